/*
 * Callback a cart row uses to report delete or confirm taps by adapter position.
 */
package com.melvitra.mobile.main.listener;

public interface CartItemCallBack {

    void onDeleteClick(int position);
    void onConfirmClick(int position);
}
