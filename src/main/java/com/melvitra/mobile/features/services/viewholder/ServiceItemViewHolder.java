/*
 * Row holder for one service: bindData shows the service's name and icon and remembers the
 * service, and a tap on the row hands that service to the listener supplied at construction.
 */
package com.melvitra.mobile.features.services.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvitra.mobile.base.viewholder.BaseViewHolder;
import com.melvitra.mobile.features.services.listener.ServiceItemClickListener;
import com.melvitra.mobile.features.services.model.MainService;

import mobile.mee.com.mee.R;

/**
 * Service row: the service's icon and name; a tap hands the service to the listener.
 */
public class ServiceItemViewHolder extends BaseViewHolder {

    @BindView(R.id.iv_service_icon)
    ImageView ivServiceIcon;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;

    private ServiceItemClickListener serviceItemClickListener;
    /**
     * Replaced on each bindData call, so a recycled row reports the service it is showing now.
     */
    private MainService mainService;

    public ServiceItemViewHolder(@NonNull View itemView, ServiceItemClickListener serviceItemClickListener) {
        super(itemView);
        this.serviceItemClickListener = serviceItemClickListener;
    }

    @Override
    public void bindData(int position, Object object, View view) {
        // The cast needs a MainService, so the adapter must send only service items to this
        // holder.
        mainService = (MainService) object;
        tvServiceName.setText(mainService.getName());
        // The icon comes from the app-set resourceId, not from the server.
        ivServiceIcon.setImageResource(mainService.getResourceId());
    }

    @OnClick(R.id.ll_service_item)
    void onServiceItemClick() {
        // Taps are handled by the ll_service_item layout.
        serviceItemClickListener.onServiceItemClick(mainService);
    }
}
