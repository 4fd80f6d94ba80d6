/*
 * Loads the main services from the API and keeps them for the list screen. prepareServiceItems
 * starts the call when checkInternetAndStartProgress allows it; otherwise it asks the view for the
 * no-internet dialog. On a successful reply the services are appended to mainServiceList and each
 * one gets a drawable by name. serviceItems, the list the adapter reads, is then refilled in place
 * before the view is told to redraw. Failures and empty bodies end the progress and show a
 * message.
 */
package com.melvitra.mobile.features.services.presenter;

import android.app.Application;

import com.melvitra.mobile.base.model.BaseDataModel;
import com.melvitra.mobile.base.presenter.ParentPresenter;
import com.melvitra.mobile.features.services.contract.ServiceContract;
import com.melvitra.mobile.features.services.model.MainService;
import com.melvitra.mobile.features.services.model.MainServiceResponse;
import com.melvitra.mobile.network.ApiUtil;

import java.util.ArrayList;
import java.util.List;

import mobile.mee.com.mee.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for the list of main services
 */

public class ServicePresenter extends ParentPresenter implements ServiceContract.Presenter {

    private ServiceContract.View view;
    private List<BaseDataModel> serviceItems;
    /**
     * Collects every reply's services; serviceItems mirrors it after each load.
     */
    private List<BaseDataModel> mainServiceList;

    public ServicePresenter(Application application, ServiceContract.View view) {
        super(application);
        this.view = view;
        serviceItems = new ArrayList<>();
        mainServiceList = new ArrayList<>();
    }

    @Override
    public List<BaseDataModel> getServiceItems() {
        return serviceItems;
    }

    @Override
    public void prepareServiceItems() {
        callAllServicesApi();
    }

    /**
     * Method to call api for fetching all main services
     */
    private void callAllServicesApi() {
        if (checkInternetAndStartProgress(view)) {
            ApiUtil.getApi().getAllServices().enqueue(new Callback<MainServiceResponse>() {
                @Override
                public void onResponse(Call<MainServiceResponse> call, Response<MainServiceResponse> response) {
                    // Progress is stopped before either branch, so it ends for empty and full
                    // replies alike.
                    view.onNetworkOperationStop();
                    if(response.body() != null) {
                        // Repeated loads append to the list rather than replace it.
                        mainServiceList.addAll(response.body().getMessage());
                        addIcons();
                        view.notifyDataSetChanged();
                    }else {
                        view.showSnackBar("Service's not available at the moment !!");
                    }
                }

                @Override
                public void onFailure(Call<MainServiceResponse> call, Throwable t) {
                    view.onNetworkOperationStop();
                    view.showSnackBar(t.getMessage());
                }
            });
        }else {
            view.showNoInternetDialog();
        }
    }

    private void addIcons() {
        for (BaseDataModel model : mainServiceList) {
            ((MainService) model).setResourceId(getImageResourceId((MainService) model));
        }
        addNewServices();
    }

    private int getImageResourceId(MainService mainService) {
        // Matching is exact and case-sensitive on the name, so "Plumbing" falls to the default.
        // Several names share ic_plumbing. A null name makes the switch throw
        // NullPointerException.
        switch (mainService.getName()) {
            case "ELECTRICAL SERVICE" : return R.drawable.ic_lightning_bolt;
            case "HOME APPLIANCES" : return R.drawable.ic_electrical;
            case "PLUMBING" : return R.drawable.ic_plumbing;
            case "PEST CONTROL" : return R.drawable.ic_insecticide;
            case "DOCUMENT SERVICES" : return R.drawable.ic_edit_doc;
            case "PACKERS AND MOVERS" : return R.drawable.ic_truck;
            case "HOME AUTOMATION" : return R.drawable.ic_home_automation;
            case "HOME CLEANING" : return R.drawable.ic_plumbing;
            default: return R.drawable.ic_plumbing;
    }
    }

    private  void addNewServices() {
        // The list is cleared and refilled rather than reassigned, because the adapter holds this
        // same list object; a new list would never reach the screen.
        serviceItems.clear();
        serviceItems.addAll(mainServiceList);
    }

    @Override
    public void disposeObservables() {

    }

    @Override
    public void handleServiceItemClick(MainService mainService) {
        // Clicks go straight to the view with no extra checks.
        view.launchServiceActivity(mainService);
    }

    public List<BaseDataModel> getMainServiceList() {
        return mainServiceList;
    }
}
