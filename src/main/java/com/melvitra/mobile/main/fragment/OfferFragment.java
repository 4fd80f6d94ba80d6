/*
 * Offers screen. onCreateView inflates the layout, binds views and builds an OfferPresenter.
 * onViewCreated then attaches an OfferAdapter over the presenter's offer list and asks the
 * presenter to load offers. After that, the presenter drives the screen through list refresh, the
 * empty state and the progress overlay hooks.
 */
package com.melvitra.mobile.main.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.melvitra.mobile.base.fragment.BaseFragment;
import com.melvitra.mobile.main.adapter.OfferAdapter;
import com.melvitra.mobile.main.contract.OfferContract;
import com.melvitra.mobile.main.presenter.OfferPresenter;

import mobile.mee.com.mee.R;

public class OfferFragment extends BaseFragment implements OfferContract.View {
    @BindView(R.id.rv_offers)
    RecyclerView rvOffers;
    @BindView(R.id.tv_no_offers_available)
    TextView tvNoOffersAvailable;
    @BindView(R.id.fl_progress_layout)
    FrameLayout flProgressLayout;
    private OfferContract.Presenter presenter;
    private OfferAdapter offerAdapter;

    public static OfferFragment newInstance() {
        return new OfferFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offer, container, false);
        bindView(view);
        presenter = new OfferPresenter(getApplication(), this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before getOffers, so offerAdapter is already set whenever the presenter
        // calls notifyDataSetChanged during or after the load.
        initView();
        presenter.getOffers();
    }

    private void initView() {
        // The adapter holds whatever list object this returns, so the presenter must fill that
        // same list, not replace it, for new offers to show.
        offerAdapter = new OfferAdapter(presenter.getOffersList());
        rvOffers.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOffers.setAdapter(offerAdapter);
    }

    @Override
    public void showNoOffersAvailable() {
        tvNoOffersAvailable.setVisibility(View.VISIBLE);
        // The list goes GONE, so the empty text alone fills the screen.
        rvOffers.setVisibility(View.GONE);
    }

    @Override
    public void onNetworkOperationStart() {
        // This stays shown until onNetworkOperationStop sets it back to GONE.
        flProgressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNetworkOperationStop() {
        flProgressLayout.setVisibility(View.GONE);
    }

    @Override
    public void notifyDataSetChanged() {
        offerAdapter.notifyDataSetChanged();
    }
}
