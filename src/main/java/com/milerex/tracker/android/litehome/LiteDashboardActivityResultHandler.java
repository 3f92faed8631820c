/*
 * Wraps one LiteDashboardActivity so that an incoming result object can be forwarded to that
 * activity's static edit-profile result handler.
 */
package com.milerex.tracker.android.litehome;

import androidx.activity.result.ActivityResult;

// ActivityResult Handlers
public final class LiteDashboardActivityResultHandler implements j.a_2 {
    /**
     * Set once in the constructor and passed as the first argument on every result.
     */
    public final LiteDashboardActivity activity;

    public LiteDashboardActivityResultHandler(LiteDashboardActivity liteDashboardActivity) {
        this.activity = liteDashboardActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The cast throws ClassCastException if the delivered object is not an ActivityResult.
        LiteDashboardActivity.onEditProfileResult(this.activity, (ActivityResult) obj);
    }
}
