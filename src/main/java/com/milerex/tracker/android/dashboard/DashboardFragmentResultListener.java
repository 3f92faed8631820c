package com.milerex.tracker.android.dashboard;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

/**
 * Receives fragment results and passes the request key and bundle unchanged to onReloadHomeResult.
 */
public final class DashboardFragmentResultListener implements FragmentResultListener {
    public final DashboardFragment fragment;

    public DashboardFragmentResultListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        DashboardFragment.onReloadHomeResult(fragment, requestKey, result);
    }
}
