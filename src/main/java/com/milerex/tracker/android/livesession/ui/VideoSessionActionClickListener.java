/*
 * Forwards each click to the video session activity's static action handler, passing the activity
 * captured at construction together with the clicked view.
 */
package com.milerex.tracker.android.livesession.ui;

import android.view.View;

public final class VideoSessionActionClickListener implements View.OnClickListener {
    public final VideoSessionActivity activity;

    public VideoSessionActionClickListener(VideoSessionActivity videoSessionActivity) {
        this.activity = videoSessionActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoSessionActivity.onActionClick(this.activity, view);
    }
}
