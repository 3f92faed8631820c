/*
 * Forwards each click to the YouTube video session activity's static session-click handler,
 * passing the activity captured at construction and the clicked view.
 */
package com.milerex.tracker.android.livesession.ui;

import android.view.View;

public final class YoutubeSessionClickListener implements View.OnClickListener {
    public final YoutubeVideoSessionActivity activity;

    public YoutubeSessionClickListener(YoutubeVideoSessionActivity youtubeVideoSessionActivity) {
        this.activity = youtubeVideoSessionActivity;
    }

    @Override
    public final void onClick(View view) {
        YoutubeVideoSessionActivity.onSessionClick(this.activity, view);
    }
}
