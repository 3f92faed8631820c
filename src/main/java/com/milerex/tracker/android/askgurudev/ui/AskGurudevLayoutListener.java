/*
 * Runs on each global layout pass of the view tree it is registered with, asking the landing
 * activity to recompute keyboard visibility through its static updateKeyboardVisibility.
 */
package com.milerex.tracker.android.askgurudev.ui;

import android.view.ViewTreeObserver;

public final class AskGurudevLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AskGurudevLandingActivity activity;

    public AskGurudevLayoutListener(AskGurudevLandingActivity askGurudevLandingActivity) {
        this.activity = askGurudevLandingActivity;
    }

    @Override
    public final void onGlobalLayout() {
        AskGurudevLandingActivity.updateKeyboardVisibility(this.activity);
    }
}
