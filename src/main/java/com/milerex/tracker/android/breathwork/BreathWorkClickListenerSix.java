/*
 * Click listener that calls BreathWorkActivity.onFullScreenExitTap with the activity captured at
 * construction and the clicked view; it keeps no other state.
 */
package com.milerex.tracker.android.breathwork;

import android.view.View;

public final class BreathWorkClickListenerSix implements View.OnClickListener {
    public final BreathWorkActivity activity;

    public BreathWorkClickListenerSix(BreathWorkActivity a) {
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        BreathWorkActivity.onFullScreenExitTap(activity, v);
    }
}
