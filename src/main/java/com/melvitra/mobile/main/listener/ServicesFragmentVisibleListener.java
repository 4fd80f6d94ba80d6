/*
 * Receives a single flag telling whether the services fragment is visible.
 */
package com.melvitra.mobile.main.listener;

public interface ServicesFragmentVisibleListener {

    void onServiceFragmentVisible(boolean isVisible);
}
