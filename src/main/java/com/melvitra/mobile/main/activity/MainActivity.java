/*
 * Hosts one screen at a time in the fl_container frame: the services screen on start, then
 * whatever the bottom bar selects, built with newInstance on each selection. Every screen change
 * in this class goes through showFragment. It records currentFragment, which the search field's
 * watcher reads to decide whether typed text reaches the services screen, and it shows the search
 * field only for that screen. The options menu's sign-out item clears stored preferences and hands
 * over to NavigationActivity.
 */
package com.melvitra.mobile.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.melvitra.mobile.base.activity.BaseActivity;
import com.melvitra.mobile.base.util.AppPref;
import com.melvitra.mobile.base.util.FragmentUtil;
import com.melvitra.mobile.features.registration.activity.NavigationActivity;
import com.melvitra.mobile.features.services.fragment.AllServicesFragment;
import com.melvitra.mobile.main.fragment.CartFragment;
import com.melvitra.mobile.main.fragment.OfferFragment;
import com.melvitra.mobile.main.fragment.OrderFragment;
import com.melvitra.mobile.main.fragment.ReferAFriendFragment;

import mobile.mee.com.mee.R;

/**
 * Dashboard: one of the services, offers, orders, cart and refer screens at a time, switched by
 * the bottom navigation bar. The search field filters the services screen.
 */
public class MainActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.bottom_navigation)
    BottomNavigationView bottomNavigation;

    /**
     * The fragment last passed to showFragment; it is null until onCreate's first call.
     */
    private Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bindView();
        bottomNavigation.setOnNavigationItemSelectedListener(this);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the services screen receives the query; on any other screen the typed text
                // goes nowhere.
                if (currentFragment instanceof AllServicesFragment) {
                    ((AllServicesFragment) currentFragment).searchTextChange(s.toString());
                }
            }
        });
        // Shown directly because attaching the listener fires no selection event at start.
        showFragment(AllServicesFragment.newInstance());
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_offers:
                showFragment(OfferFragment.newInstance());
                break;
            case R.id.nav_orders:
                showFragment(OrderFragment.newInstance());
                break;
            case R.id.nav_cart:
                showFragment(CartFragment.newInstance());
                break;
            case R.id.nav_refer:
                showFragment(ReferAFriendFragment.newInstance());
                break;
            // Any id not listed, the services item included, falls back to the services screen.
            default:
                showFragment(AllServicesFragment.newInstance());
        }
        // Returning true lets the bar mark the tapped item as selected.
        return true;
    }

    private void showFragment(Fragment fragment) {
        // The query is cleared while the old screen is still current, so the new one starts
        // unfiltered.
        etSearch.setText("");
        // Set before the visibility check and the transaction, so any later typing already reaches
        // the new screen.
        currentFragment = fragment;
        etSearch.setVisibility(fragment instanceof AllServicesFragment ? View.VISIBLE : View.GONE);
        FragmentUtil.addFragmentWithoutBackStack(this, R.id.fl_container, fragment);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_sign_out) {
            // Both preference removals run before the next screen starts, so a later start finds
            // no signed-in flag and the splash routes to sign-in, as AccountTest checks.
            AppPref.removePreferenceOnSignOut();
            AppPref.removeAllPreferences();
            startActivity(new Intent(this, NavigationActivity.class));
            // Finishing drops the dashboard, so Back from the sign-in screen cannot return to it.
            finish();
            return true;
        }
        // Other items keep the base class's handling.
        return super.onOptionsItemSelected(item);
    }
}
