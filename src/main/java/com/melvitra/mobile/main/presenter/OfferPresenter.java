/*
 * Builds the offer list for the view: a fixed local entry is added and shown at once, then offers
 * fetched for the stored user id are appended when the request returns. getOffersList hands this
 * same list to the adapter, so each addition is followed by notifyDataSetChanged. A failed request
 * shows the no-offers state, while an empty or missing body leaves the list holding only what it
 * already had.
 */
package com.melvitra.mobile.main.presenter;

import android.app.Application;

import com.melvitra.mobile.base.model.BaseDataModel;
import com.melvitra.mobile.base.presenter.ParentPresenter;
import com.melvitra.mobile.base.util.AppPref;
import com.melvitra.mobile.main.contract.OfferContract;
import com.melvitra.mobile.main.model.OfferResponse;
import com.melvitra.mobile.main.model.Offers;
import com.melvitra.mobile.network.ApiUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OfferPresenter extends ParentPresenter implements OfferContract.Presenter {

    private List<BaseDataModel> offersList;
    private OfferContract.View view;

    public OfferPresenter(Application application, OfferContract.View view) {
        super(application);
        this.offersList = new ArrayList<>();
        this.view = view;
    }

    @Override
    public void getOffers() {

        // Added before the connectivity check, so this entry appears even offline or when the
        // request fails.
        Offers offers = new Offers();
        offers.setType("10% of on all the orders");
        offersList.add(offers);
        view.notifyDataSetChanged();

        if (checkInternetAndStartProgress(view)) {

            int userId = AppPref.getIntPreference("USER_Id");
            ApiUtil.getApi().getOffers(userId, 0, 100).enqueue(new Callback<OfferResponse>() {
                @Override
                public void onResponse(Call<OfferResponse> call, Response<OfferResponse> response) {
                    view.onNetworkOperationStop();
                    // Retrofit gives a null body for non-success HTTP codes; that case is ignored
                    // here and nothing is shown.
                    if (response.body() != null) {
                        OfferResponse offerResponse = response.body();
                        if (!offerResponse.getOffers().isEmpty()) {
                            offersList.addAll(offerResponse.getOffers());
                            view.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void onFailure(Call<OfferResponse> call, Throwable t) {
                    view.onNetworkOperationStop();
                    view.showNoOffersAvailable();
                }
            });

        } else {
            view.showNoInternetDialog();
        }
    }

    @Override
    public List<BaseDataModel> getOffersList() {
        return offersList;
    }

    @Override
    public void disposeObservables() {

    }
}
