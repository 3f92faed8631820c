/*
 * Click listener that calls BreathWorkActivity.onBackClick with the activity captured at
 * construction and the clicked view; it keeps no other state.
 */
package com.milerex.tracker.android.breathwork;

import android.view.View;

public final class BreathWorkClickListenerEight implements View.OnClickListener {
    public final BreathWorkActivity activity;

    public BreathWorkClickListenerEight(BreathWorkActivity a) {
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        BreathWorkActivity.onBackClick(activity, v);
    }
}
