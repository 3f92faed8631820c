/*
 * Activity result callback bound to one dashboard fragment; each result it receives goes to that
 * fragment's verification-result handler.
 */
package com.milerex.tracker.android.dashboard;

import androidx.activity.result.ActivityResult;

public final class DashboardActivityResultListener implements androidx.activity.result.ActivityResultCallback<ActivityResult> {
    public final DashboardFragment dashboardFragment;

    public DashboardActivityResultListener(DashboardFragment dashboardFragment) {
        this.dashboardFragment = dashboardFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        // The fragment is both the receiver and the first argument, so the handler gets it
        // explicitly next to the result.
        this.dashboardFragment.handleVerificationResult(this.dashboardFragment, obj);
    }
}
