/*
 * Click listener that calls BreathWorkActivity.onExitFullScreenClick with the activity captured at
 * construction and the clicked view; it keeps no other state.
 */
package com.milerex.tracker.android.breathwork;

import android.view.View;

public final class BreathWorkClickListenerTwo implements View.OnClickListener {
    public final BreathWorkActivity activity;

    public BreathWorkClickListenerTwo(BreathWorkActivity a) {
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        BreathWorkActivity.onExitFullScreenClick(activity, v);
    }
}
