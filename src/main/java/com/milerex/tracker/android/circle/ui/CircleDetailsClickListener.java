/*
 * Forwards each click to CircleDetailsActivity.onDetailsClick, supplying the activity captured at
 * construction alongside the view that was clicked.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class CircleDetailsClickListener implements View.OnClickListener {
    public final CircleDetailsActivity activity;

    public CircleDetailsClickListener(CircleDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CircleDetailsActivity.onDetailsClick(activity, view);
    }
}
