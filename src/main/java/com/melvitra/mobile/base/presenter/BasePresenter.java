/*
 * Single-method contract that presenters implement to dispose of the observables they hold.
 */
package com.melvitra.mobile.base.presenter;

public interface BasePresenter {
    void disposeObservables();
}
