/*
 * Maps a click on a view to CircleEditDetailActivity.onSongClick, handing over the activity
 * captured at construction and the clicked view with no extra handling.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

public final class CircleEditDetailViewClickListener implements View.OnClickListener {
    public final CircleEditDetailActivity activity;

    public CircleEditDetailViewClickListener(CircleEditDetailActivity circleEditDetailActivity) {
        this.activity = circleEditDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        CircleEditDetailActivity.onSongClick(this.activity, view);
    }
}
