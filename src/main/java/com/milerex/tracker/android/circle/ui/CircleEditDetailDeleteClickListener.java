/*
 * Routes a click to the edit-detail activity's static delete handler, passing along the activity
 * captured at construction and the view that was clicked.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class CircleEditDetailDeleteClickListener implements View.OnClickListener {
    public final CircleEditDetailActivity activity;

    public CircleEditDetailDeleteClickListener(CircleEditDetailActivity circleEditDetailActivity) {
        this.activity = circleEditDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        CircleEditDetailActivity.onDeleteClick(this.activity, view);
    }
}
