/*
 * Sends every click to the video session activity's static view-click handler, passing the
 * captured activity and the clicked view.
 */
package com.milerex.tracker.android.livesession.ui;

import android.view.View;

public final class VideoSessionClickListener implements View.OnClickListener {
    public final VideoSessionActivity activity;

    public VideoSessionClickListener(VideoSessionActivity videoSessionActivity) {
        this.activity = videoSessionActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoSessionActivity.onViewClick(this.activity, view);
    }
}
