/*
 * Runnable that calls SoftClickForHomeBottomNavKt.bounceClickReset on the captured view with its
 * stored duration and scale.
 */
package com.milerex.tracker.android.utils;

import android.view.View;

public final class SoftClickFloatRunnable implements Runnable {
    public final float scale;
    public final long timeMillis;
    public final View view;

    public SoftClickFloatRunnable(View view, long j, float f) {
        this.view = view;
        this.timeMillis = j;
        this.scale = f;
    }

    @Override
    public final void run() {
        // The argument order is view, time, scale, the same as the constructor's.
        SoftClickForHomeBottomNavKt.bounceClickReset(this.view, this.timeMillis, this.scale);
    }
}
