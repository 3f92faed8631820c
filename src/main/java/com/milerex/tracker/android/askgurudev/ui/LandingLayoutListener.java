/*
 * After each global layout pass reported by the view tree observer, calls static
 * AskGurudevLandingActivity.onKeyboardLayoutChanged with the captured activity.
 */
package com.milerex.tracker.android.askgurudev.ui;

import android.view.ViewTreeObserver;

public final class LandingLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AskGurudevLandingActivity activity;

    public LandingLayoutListener(AskGurudevLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        AskGurudevLandingActivity.onKeyboardLayoutChanged(this.activity);
    }
}
