/*
 * Forwards each click to HeartBreathActivity.onStopClicked, handing over the activity held since
 * construction and the clicked view.
 */
package com.milerex.tracker.android.breathwork.heartbreath;

import android.view.View;

public final class HeartBreathStopClickListener implements View.OnClickListener {
    public final HeartBreathActivity activity;

    public HeartBreathStopClickListener(HeartBreathActivity activity) {
        this.activity = activity;
    }

    /**
     * The static target receives the activity explicitly because it is not called on an instance.
     */
    @Override
    public final void onClick(View view) {
        HeartBreathActivity.onStopClicked(this.activity, view);
    }
}
