package com.melvitra.mobile.features.services.listener;

import com.melvitra.mobile.features.services.model.MainService;

/**
 * Click listener interface for handling clicks on service items
 * while viewing all services
 */

public interface ServiceItemClickListener {

    /**
     * Both overloads must be implemented. AllServicesFragment acts only on the MainService one.
     */
    void onServiceItemClick(int position);

    void onServiceItemClick(MainService mainService);
}
