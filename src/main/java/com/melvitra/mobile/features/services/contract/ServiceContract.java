/*
 * Pairs the service list screen with its presenter. The presenter owns the item list and reports
 * changes, and the view redraws, shows progress and opens a chosen service.
 */
package com.melvitra.mobile.features.services.contract;

import com.melvitra.mobile.base.model.BaseDataModel;
import com.melvitra.mobile.base.presenter.BasePresenter;
import com.melvitra.mobile.base.view.BaseView;
import com.melvitra.mobile.features.services.model.MainService;

import java.util.List;

/**
 * Contract defines methods that can be activated
 * from both view and presenter
 */

public interface ServiceContract {

    interface View extends BaseView{
        void notifyDataSetChanged();

        void launchServiceActivity(MainService mainService);
    }

    interface Presenter extends BasePresenter {

        void prepareServiceItems();

        void handleServiceItemClick(MainService mainService);

        /**
         * Returns the list the view hands to its adapter.
         */
        List<BaseDataModel> getServiceItems();
    }
}
