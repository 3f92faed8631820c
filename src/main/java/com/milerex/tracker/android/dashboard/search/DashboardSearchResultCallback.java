/*
 * Receives an activity result as a plain Object, casts it to ActivityResult and passes it with the
 * captured activity to DashboardSearchActivity.onVerificationResult.
 */
package com.milerex.tracker.android.dashboard.search;

import androidx.activity.result.ActivityResult;

public final class DashboardSearchResultCallback implements j.a_2 {

    public final DashboardSearchActivity activity;
    public DashboardSearchResultCallback(DashboardSearchActivity activity) { this.activity = activity; }

    @Override
    public final void onActivityResult(Object result) {
        DashboardSearchActivity.onVerificationResult(activity, (ActivityResult) result);
    }
}
