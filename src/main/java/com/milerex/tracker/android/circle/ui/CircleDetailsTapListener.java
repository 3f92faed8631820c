/*
 * Forwards each click to CircleDetailsActivity.onTapClick, passing the captured activity and the
 * view that was clicked.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class CircleDetailsTapListener implements View.OnClickListener {
    public final CircleDetailsActivity activity;

    public CircleDetailsTapListener(CircleDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CircleDetailsActivity.onTapClick(activity, view);
    }
}
