/*
 * Receives an activity result for the stored search activity and hands it to that activity's media
 * router launcher handler.
 */
package com.milerex.tracker.android.dashboard.search;

import androidx.activity.result.ActivityResult;

import result.ActivityResultListener;

public final class SearchResultCallback implements ActivityResultListener {
    public final DashboardSearchActivity activity;

    public SearchResultCallback(DashboardSearchActivity activity) {
        this.activity = activity;
    }

    @Override // result.ActivityResultListener
    public final void onActivityResult(Object obj) {
        // The result object must be an ActivityResult; any other type throws ClassCastException.
        DashboardSearchActivity.mediaRouterActivityLauncher$lambda$1(this.activity, (ActivityResult) obj);
    }
}
