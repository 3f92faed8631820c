/*
 * Forwards each click to the video session activity's static option handler, passing the captured
 * activity and the clicked view; no other state is kept.
 */
package com.milerex.tracker.android.livesession.ui;

import android.view.View;

public final class VideoSessionOptionClickListener implements View.OnClickListener {
    public final VideoSessionActivity activity;

    public VideoSessionOptionClickListener(VideoSessionActivity videoSessionActivity) {
        this.activity = videoSessionActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoSessionActivity.onOptionClick(this.activity, view);
    }
}
