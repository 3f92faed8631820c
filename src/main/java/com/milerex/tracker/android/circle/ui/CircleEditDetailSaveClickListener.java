/*
 * Handles clicks by calling the edit-detail activity's static save handler with the activity
 * captured at construction and the clicked view; it keeps no other state.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class CircleEditDetailSaveClickListener implements View.OnClickListener {
    public final CircleEditDetailActivity activity;

    public CircleEditDetailSaveClickListener(CircleEditDetailActivity circleEditDetailActivity) {
        this.activity = circleEditDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        CircleEditDetailActivity.onSaveClick(this.activity, view);
    }
}
