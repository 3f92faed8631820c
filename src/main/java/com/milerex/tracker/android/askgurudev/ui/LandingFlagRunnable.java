/*
 * Carries a boolean and an activity fixed at construction and, when run, passes both to static
 * AskGurudevLandingActivity.navigateToSubscription.
 */
package com.milerex.tracker.android.askgurudev.ui;

public final class LandingFlagRunnable implements Runnable {
    public final boolean flag;
    public final AskGurudevLandingActivity activity;

    public LandingFlagRunnable(boolean flag, AskGurudevLandingActivity activity) {
        this.flag = flag;
        this.activity = activity;
    }

    @Override
    public void run() {
        AskGurudevLandingActivity.navigateToSubscription(this.flag, this.activity);
    }
}
