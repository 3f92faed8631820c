/*
 * A click listener, not a touch listener: each click calls CircleDetailsActivity.onTouchClick with
 * the captured activity and the clicked view.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class CircleDetailsTouchClickListener implements View.OnClickListener {
    public final CircleDetailsActivity activity;

    public CircleDetailsTouchClickListener(CircleDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CircleDetailsActivity.onTouchClick(activity, view);
    }
}
