/*
 * Forwards each click to the video session activity's static button handler, with the activity
 * captured at construction and the clicked view.
 */
package com.milerex.tracker.android.livesession.ui;

import android.view.View;

public final class VideoSessionButtonClickListener implements View.OnClickListener {
    public final VideoSessionActivity activity;

    public VideoSessionButtonClickListener(VideoSessionActivity videoSessionActivity) {
        this.activity = videoSessionActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoSessionActivity.onButtonClick(this.activity, view);
    }
}
