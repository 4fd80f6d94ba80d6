/*
 * Fragment base that implements BaseView with empty network and error callbacks, so presenters can
 * call any of them on any fragment. showNoInternetDialog shows a toast rather than a dialog.
 * showSnackBar routes to a styled snackbar attached to the host activity's content view. isAlive
 * lets presenters skip callbacks once the fragment is no longer attached.
 */
package com.melvitra.mobile.base.fragment;

import android.app.Application;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melvitra.mobile.base.activity.BaseActivity;
import com.melvitra.mobile.base.util.LogUtils;
import com.melvitra.mobile.base.util.UiUtils;
import com.melvitra.mobile.base.view.BaseView;

import mobile.mee.com.mee.R;

import retrofit2.Response;

import static android.content.ContentValues.TAG;

/**
 * Supplies no-op BaseView callbacks, and a snackbar for showSnackBar; subclasses override only the
 * ones they need.
 */
public class BaseFragment extends Fragment implements BaseView {

    /**
     * Set by bindView and held so the ButterKnife bindings can be released.
     */
    private Unbinder unbinder = null;
    /**
     * Applied to the snackbar's text view: the text size in dp, and the line count past which the
     * message is cut off.
     */
    private static final int SNACK_BAR_TEXT_SIZE = 14;
    private static final int SNACK_BAR_MAX_LINES = 5;

    /**
     * Call with the inflated root view so the annotated fields resolve against that view.
     */
    public void bindView(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onNetworkOperationStart() {
        //Do Nothing
    }

    @Override
    public void onNetworkOperationStop() {
        //Do Nothing
    }

    @Override
    public void onError(Response response) {
        //Do Nothing
    }

    @Override
    public void onError(String errorMsg) {
        //Do Nothing
    }

    @Override
    public void showNoInternetDialog() {
        UiUtils.showToast(getContext(), "Internet connection not available!!");
    }

    @Override
    public void showSnackBar(String msg) {
        showBaseSnackBar(msg);
    }


    /**
     * Throws NullPointerException when the fragment is not attached, because getActivity then
     * returns null; check isAlive first.
     */
    protected Application getApplication() {
        return getActivity().getApplication();
    }

    /**
     * Null when the host activity is not a BaseActivity, so callers must check the result.
     */
    protected BaseActivity getBaseActivity() {
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    @Override
    public boolean isAlive() {
        // True only while the fragment is added to a live activity; ParentPresenter checks it to
        // drop results that arrive after the fragment is gone.
        return getActivity() != null && isAdded();
    }

    /**
     * Returns silently when there is no activity or window. Any exception while building the
     * snackbar, such as a missing text view, is logged instead of thrown.
     */
    protected void showBaseSnackBar(String message) {
        try {
            if (getActivity() == null || getActivity().getWindow() == null) {
                return;
            }
            // Anchoring to android.R.id.content gives Snackbar a parent view without needing a
            // CoordinatorLayout in the layout.
            View root = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
            Snackbar snackbar = Snackbar.make(root, message, Snackbar.LENGTH_LONG);

            View snackBarView = snackbar.getView();
            // R.id.snackbar_text is the message TextView inside the design library's snackbar
            // layout.
            TextView textView = snackBarView.findViewById(R.id.snackbar_text);

            //[to increase the text size and max number of lines of the snackbar]

            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, SNACK_BAR_TEXT_SIZE);
            textView.setMaxLines(SNACK_BAR_MAX_LINES);

            // Checked again just before showing, so no snackbar is shown on an activity that has
            // started finishing.
            if (getActivity() != null && !getActivity().isFinishing()) {
                snackbar.show();
            }
        } catch (Exception e) {
            LogUtils.error(TAG, e.getMessage());
        }
    }

    /**
     * Context.getColor needs API level 23, and getContext is null when the fragment is detached.
     */
    protected int getColor(int id) {
        return getContext().getColor(id);
    }

    private void cleanUp() {
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
