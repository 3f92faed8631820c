/*
 * Forwards an activity result to one of two static handlers, chosen by an integer fixed at
 * construction, so one listener class serves both a feed screen and a Google Pay launcher
 * callback.
 */
package com.milerex.tracker.android.dashboard;

import androidx.activity.result.ActivityResult;

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;

// Shared result listener; the type picks which handler receives the result.
public final class ActivityResultDispatcher implements activityresult.ActivityResultListener {
    /**
     * Only 0 is matched explicitly; every other value, such as 1 or -3, falls to the default
     * branch.
     */
    public final int type;
    /**
     * Its runtime type must match the branch that type selects, or the cast in onActivityResult
     * throws ClassCastException.
     */
    public final Object target;

    public ActivityResultDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 0:
                FeedFragment.onFeedOptionsResult((FeedFragment) this.target, (ActivityResult) obj);
                return;
            default:
                GooglePayPaymentMethodLauncher.a((GooglePayPaymentMethodLauncher.ResultCallback) this.target, (GooglePayPaymentMethodLauncher.Result) obj);
                return;
        }
    }
}
