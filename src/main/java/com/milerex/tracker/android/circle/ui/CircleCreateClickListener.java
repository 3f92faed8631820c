/*
 * Adapts a view click into a call to CircleCreateActivity.handleBackClick, passing the activity
 * captured at construction and the clicked view unchanged.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class CircleCreateClickListener implements View.OnClickListener {
    public final CircleCreateActivity activity;

    public CircleCreateClickListener(CircleCreateActivity circleCreateActivity) {
        this.activity = circleCreateActivity;
    }

    @Override
    public final void onClick(View view) {
        CircleCreateActivity.handleBackClick(this.activity, view);
    }
}
