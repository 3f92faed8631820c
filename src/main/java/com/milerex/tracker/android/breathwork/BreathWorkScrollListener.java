/*
 * Forwards every scroll change on the watched view to BreathWorkActivity.onScrollChanged, together
 * with the captured activity.
 */
package com.milerex.tracker.android.breathwork;

import android.view.View;

public final class BreathWorkScrollListener implements View.OnScrollChangeListener {
    public final BreathWorkActivity activity;

    public BreathWorkScrollListener(BreathWorkActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        // The four ints arrive as new scroll x, new scroll y, old scroll x and old scroll y, and
        // are passed on in that same order.
        BreathWorkActivity.onScrollChanged(this.activity, view, i, i2, i3, i4);
    }
}
