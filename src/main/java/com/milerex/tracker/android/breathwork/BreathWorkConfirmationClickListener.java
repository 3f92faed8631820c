/*
 * Routes a view click to one of three screens' static handlers according to the type code fixed at
 * construction.
 */
package com.milerex.tracker.android.breathwork;

import android.view.View;

import com.milerex.tracker.android.dashboard.FeedFragment;
import com.milerex.tracker.android.tour.TourActivity;

public final class BreathWorkConfirmationClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public BreathWorkConfirmationClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Code 0 expects a BreathWorkSessionConfirmationActivity and code 1 a FeedFragment. Every
        // other code, for example 2 or 7, treats the target as a TourActivity, and a mismatched
        // target throws ClassCastException.
        switch (this.type) {
            case 0:
                BreathWorkSessionConfirmationActivity.onViewClicked((BreathWorkSessionConfirmationActivity) this.target, view);
                return;
            case 1:
                FeedFragment.onConfirmationClicked((FeedFragment) this.target, view);
                return;
            default:
                TourActivity.onConfirmationClicked((TourActivity) this.target, view);
                return;
        }
    }
}
