/*
 * Relays every scroll change of a view to CircleDetailsActivity.onScrollChanged, passing the new
 * and previous scroll offsets in the same order Android supplies them: x, y, old x, old y.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class CircleDetailsScrollChangeListener2 implements View.OnScrollChangeListener {
    public final CircleDetailsActivity activity;

    public CircleDetailsScrollChangeListener2(CircleDetailsActivity circleDetailsActivity) {
        this.activity = circleDetailsActivity;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        CircleDetailsActivity.onScrollChanged(this.activity, view, scrollX, scrollY, oldScrollX, oldScrollY);
    }
}
