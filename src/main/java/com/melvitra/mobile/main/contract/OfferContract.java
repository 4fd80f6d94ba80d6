/*
 * Contract for the offers screen: the presenter loads offers and exposes their list, while the
 * view refreshes rows or shows the no-offers state.
 */
package com.melvitra.mobile.main.contract;

import com.melvitra.mobile.base.model.BaseDataModel;
import com.melvitra.mobile.base.presenter.BasePresenter;
import com.melvitra.mobile.base.view.BaseView;

import java.util.List;

public interface OfferContract {
    interface View extends BaseView {
        void notifyDataSetChanged();

        void showNoOffersAvailable();
    }

    interface Presenter extends BasePresenter {
        void getOffers();
        List<BaseDataModel> getOffersList();
    }
}
