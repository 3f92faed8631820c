/*
 * Click listener that runs SoftClickForHomeBottomNavKt.bounceClickAnimate on the clicked view
 * using two captured scales and a duration in milliseconds.
 */
package com.milerex.tracker.android.utils;

import android.view.View;

public final class SoftClickFloatClickListener implements View.OnClickListener {
    public final float primaryScale;
    public final long timeMillis;
    public final float secondaryScale;

    public SoftClickFloatClickListener(long j, float f, float f2) {
        this.primaryScale = f;
        this.timeMillis = j;
        this.secondaryScale = f2;
    }

    @Override
    public final void onClick(View view) {
        // The constructor takes time, primary, secondary, but the helper receives primary, time,
        // secondary.
        SoftClickForHomeBottomNavKt.bounceClickAnimate(this.primaryScale, this.timeMillis, this.secondaryScale, view);
    }
}
