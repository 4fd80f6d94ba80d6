/*
 * Shows a MainService's sub-services in a list and lets the user drill one level deeper before
 * opening MapsActivity with the chosen service ids. onCreate reads the top-level MainService from
 * the intent, fetches its sub-services into serviceList and shows them. A tap then either fetches
 * that item's sub-sub-services into subServiceList or, when there are none or the third level is
 * already shown, opens the map screen. Whether subServiceList is empty is the only record of which
 * level is on screen, and both the tap handler and back navigation branch on it.
 */
package com.melvitra.mobile.features.services;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melvitra.mobile.base.activity.BaseActivity;
import com.melvitra.mobile.base.model.BaseDataModel;
import com.melvitra.mobile.base.util.UiUtils;
import com.melvitra.mobile.base.view.BaseView;
import com.melvitra.mobile.features.billinglocation.activity.MapsActivity;
import com.melvitra.mobile.features.services.adapter.ServiceAdapter;
import com.melvitra.mobile.features.services.listener.ServiceItemClickListener;
import com.melvitra.mobile.features.services.model.MainService;
import com.melvitra.mobile.features.services.model.MainServiceResponse;
import com.melvitra.mobile.network.ApiUtil;

import java.util.ArrayList;
import java.util.List;

import mobile.mee.com.mee.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServicesActivity extends BaseActivity implements BaseView, ServiceItemClickListener {

    @BindView(R.id.default_title)
    TextView tvTitle;

    @BindView(R.id.rv_services)
    RecyclerView rvServices;

    @BindView(R.id.fl_progress_layout)
    FrameLayout flProgressLayout;

    /**
     * serviceList keeps the second level and subServiceList the third. shownServiceList is
     * whatever the adapter currently shows.
     */
    private List<BaseDataModel> serviceList, shownServiceList, subServiceList;
    /**
     * The MainService from the intent. Its id is the first-level id, and its resource id is copied
     * onto every listed item.
     */
    private MainService mainService;
    private ServiceAdapter serviceAdapter;
    /**
     * Ids of the chosen item at each of the three levels, sent to MapsActivity. serviceId2 and
     * serviceId3 keep their last values until they are overwritten.
     */
    private int serviceId1, serviceId2, serviceId3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_services);
        bindView();
        serviceList = new ArrayList<>();
        shownServiceList = new ArrayList<>();
        subServiceList = new ArrayList<>();

        // The intent must carry a MainService under "MainService", otherwise the next line fails
        // on null.
        mainService = getIntent().getParcelableExtra("MainService");
        serviceId1 = mainService.getId();
        initViews();
        callSubServicesApi();
    }

    private void initViews() {
        tvTitle.setText(mainService.getName());
        // The adapter is bound to shownServiceList, so every level change copies into that list
        // and notifies.
        serviceAdapter = new ServiceAdapter(shownServiceList, this);
        rvServices.setLayoutManager(new LinearLayoutManager(this));
        rvServices.setAdapter(serviceAdapter);
    }

    private void callSubServicesApi() {
        if (checkInternetAndStartProgress(this)) {
            ApiUtil.getApi().getSubServices(mainService.getId()).enqueue(new Callback<MainServiceResponse>() {
                @Override
                public void onResponse(Call<MainServiceResponse> call, Response<MainServiceResponse> response) {
                    onNetworkOperationStop();
                    if (response.body() != null) {
                        // Appends the reply to serviceList, which is still empty at this point,
                        // then shows it.
                        handleServiceDataChange(response, serviceList);
                    } else {
                        showSnackBar("Services are not available at the moment!!!");
                    }
                }

                @Override
                public void onFailure(Call<MainServiceResponse> call, Throwable t) {
                    onNetworkOperationStop();
                    onError(t.getMessage());
                }
            });
        } else {
            showNoInternetDialog();

        }
    }

    @Override
    public void showSnackBar(String message) {
        UiUtils.showToast(ServicesActivity.this, message);
    }

    @Override
    public void showNoInternetDialog() {
        super.showInternetNotAvailable();
    }

    @Override
    public void onError(String errorMessage) {
        UiUtils.showToast(ServicesActivity.this, errorMessage);
    }

    @Override
    public void onError(Response errorResponse) {

    }

    @Override
    public boolean isAlive() {
        return false;
    }

    @Override
    public void onNetworkOperationStart() {
        flProgressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNetworkOperationStop() {
        flProgressLayout.setVisibility(View.GONE);
    }

    @Override
    public void onServiceItemClick(int id) {

    }

    /**
     * The mainService parameter hides the field of the same name; addIconsForSubService still
     * reads the field.
     */
    @Override
    public void onServiceItemClick(MainService mainService) {
        // An empty subServiceList means the second level is on screen, so the tap records the
        // second-level id and looks for a third level.
        if (subServiceList.isEmpty()) {
            if (checkInternetAndStartProgress(this)) {
                serviceId2 = mainService.getId();
                ApiUtil.getApi().getSubSubServices(mainService.getId()).enqueue(
                        new Callback<MainServiceResponse>() {
                            @Override
                            public void onResponse(Call<MainServiceResponse> call, Response<MainServiceResponse> response) {
                                onNetworkOperationStop();
                                if (response.body() != null) {
                                    // An empty list of sub-sub-services means there is no third
                                    // level, so the map screen opens with only the first two ids.
                                    if (response.body().getMessage().isEmpty()) {
                                        launchAddressActivity(false);
                                    } else {
                                        handleServiceDataChange(response, subServiceList);
                                    }
                                } else {
                                    showSnackBar("Not able to process your request!!");
                                }
                            }

                            @Override
                            public void onFailure(Call<MainServiceResponse> call, Throwable t) {
                                onNetworkOperationStop();
                                onError(t.getMessage());
                            }
                        }
                );
            } else {
                showNoInternetDialog();
            }
        } else {
            // With the third level shown, the tap picks the final id and opens the map screen with
            // all three ids.
            serviceId3 = mainService.getId();
            launchAddressActivity(true);
        }
    }

    private void launchAddressActivity(boolean serviceId3Available) {
        Intent intent = new Intent(ServicesActivity.this, MapsActivity.class);
        intent.putExtra("ServiceId1", serviceId1);
        intent.putExtra("ServiceId2", serviceId2);
        // When false, the ServiceId3 extra is left out of the intent entirely.
        if (serviceId3Available)
            intent.putExtra("ServiceId3", serviceId3);
        startActivity(intent);
    }

    private void handleServiceDataChange(Response<MainServiceResponse> response, List<BaseDataModel> listToAdd) {
        // Appends without clearing, so the caller's list must be empty for it to hold only this
        // reply. Both lists start empty, and back navigation empties them again.
        listToAdd.addAll(response.body().getMessage());
        addIconsForSubService(listToAdd);
        // shownServiceList is cleared and refilled rather than replaced, because the adapter holds
        // this same list object.
        shownServiceList.clear();
        shownServiceList.addAll(listToAdd);
        serviceAdapter.notifyDataSetChanged();
    }

    private void addIconsForSubService(List<BaseDataModel> listToAddIcons) {
        // Every element must be a MainService or the cast throws ClassCastException; each item
        // gets the top-level service's resource id.
        for (BaseDataModel model : listToAddIcons) {
            ((MainService) model).setResourceId(mainService.getResourceId());
        }
    }

    @Override
    public void onBackPressed() {
        // On the second level, back clears both lists and closes the screen. On the third, it
        // empties subServiceList and shows serviceList again, so a later tap fetches the third
        // level afresh.
        if (subServiceList.isEmpty()) {
            shownServiceList.clear();
            serviceList.clear();
            finish();
        } else {
            subServiceList.clear();
            shownServiceList.clear();
            shownServiceList.addAll(serviceList);
            serviceAdapter.notifyDataSetChanged();
        }
    }
}
