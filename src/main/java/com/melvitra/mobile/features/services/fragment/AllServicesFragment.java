/*
 * Screen that lists all services and filters them by search text. onCreateView binds the views and
 * creates a ServicePresenter with this fragment as its view. It hands the presenter's item list to
 * a ServiceAdapter, then asks the presenter to load items. The presenter fills that same list and
 * calls back notifyDataSetChanged, which the fragment forwards to the adapter. Item clicks go
 * through the presenter back to launchServiceActivity, and searchTextChange passes queries to the
 * adapter's filter.
 */
package com.melvitra.mobile.features.services.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.melvitra.mobile.base.fragment.BaseFragment;
import com.melvitra.mobile.base.util.UiUtils;
import com.melvitra.mobile.features.services.ServicesActivity;
import com.melvitra.mobile.features.services.adapter.ServiceAdapter;
import com.melvitra.mobile.features.services.contract.ServiceContract;
import com.melvitra.mobile.features.services.listener.ServiceItemClickListener;
import com.melvitra.mobile.features.services.model.MainService;
import com.melvitra.mobile.features.services.presenter.ServicePresenter;

import mobile.mee.com.mee.R;

/**
 * Fragment listing all offered services
 */

public class AllServicesFragment extends BaseFragment implements ServiceContract.View,
                                                                    ServiceItemClickListener {

    private ServiceContract.Presenter presenter;
    private ServiceAdapter serviceAdapter;
    @BindView(R.id.rv_all_services) RecyclerView rvAllServices;
    @BindView(R.id.fl_progress_layout) FrameLayout flProgressLayout;


    public static AllServicesFragment newInstance() {
        return new AllServicesFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_all_services, container, false);
        // Binding must come before initAdapter, which uses rvAllServices.
        bindView(rootView);
        presenter = new ServicePresenter(getApplication(),this);

        // The adapter must exist before loading starts, since the presenter's reply calls
        // notifyDataSetChanged on it.
        initAdapter();
        presenter.prepareServiceItems();
        return rootView;
    }

    private void initAdapter() {
        // The adapter keeps the presenter's list object itself, so items the presenter adds later
        // appear without a new list being passed.
        serviceAdapter = new ServiceAdapter(presenter.getServiceItems(), this);
        rvAllServices.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAllServices.setAdapter(serviceAdapter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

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
    public void showSnackBar(String message) {
        // Messages are shown as a toast.
        UiUtils.showToast(getContext(), message);
    }

    @Override
    public void notifyDataSetChanged() {
        serviceAdapter.notifyDataSetChanged();
    }

    @Override
    public void launchServiceActivity(MainService service) {
        Intent intent = new Intent(getActivity(), ServicesActivity.class);
        // The service is passed under the key "MainService", which the started activity must read
        // with the same key.
        intent.putExtra("MainService", service);
        startActivity(intent);
    }

    @Override
    public void onServiceItemClick(int position) {
    }

    @Override
    public void onServiceItemClick(MainService mainService) {
        presenter.handleServiceItemClick(mainService);
    }

    public void searchTextChange(String query) {
        // Filtering runs asynchronously, so the list updates only when the filter publishes its
        // results.
        serviceAdapter.getFilter().filter(query);

    }
}
