/*
 * Referral screen. It shows the reference id stored in AppPref under "REFERENCE_ID". The refer
 * button sends a plain-text invitation containing that id to whichever app handles ACTION_SEND.
 */
package com.melvitra.mobile.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvitra.mobile.base.fragment.BaseFragment;
import com.melvitra.mobile.base.util.AppPref;

import mobile.mee.com.mee.R;

public class ReferAFriendFragment extends BaseFragment {
    @BindView(R.id.bt_refer)
    Button btRefer;
    @BindView(R.id.tv_referenceId)
    TextView tvReferenceId;

    public static ReferAFriendFragment newInstance() {
        return new ReferAFriendFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refer_afriend, container, false);
        bindView(view);
        // initView writes into tvReferenceId, so it must come after bindView has filled that
        // field.
        initView();
        return view;
    }

    private void initView() {
        tvReferenceId.setText(AppPref.getPreference("REFERENCE_ID"));
    }

    @OnClick(R.id.bt_refer)
    void onReferClick() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // String.format puts the stored reference id in place of %s and turns %% into one percent
        // sign, so the message reads "15% Discount". The id is read again at click time, not taken
        // from the text view.
        sendIntent.putExtra(Intent.EXTRA_TEXT, String.format("Hey check out the app at: https://play.google.com/store/apps/details?id=mobile.mee.com.mee Sign up using referral code%s and get 15%% Discount on every Service purchase.",
                AppPref.getPreference("REFERENCE_ID")));
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }
}
