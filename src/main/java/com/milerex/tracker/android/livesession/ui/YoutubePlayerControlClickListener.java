/*
 * Forwards each click to the static onControlClick handler, passing the YouTube video session
 * activity captured at construction and the clicked view; the listener keeps no other state.
 */
package com.milerex.tracker.android.livesession.ui;

import android.view.View;

public final class YoutubePlayerControlClickListener implements View.OnClickListener {
    public final YoutubeVideoSessionActivity activity;

    public YoutubePlayerControlClickListener(YoutubeVideoSessionActivity youtubeVideoSessionActivity) {
        this.activity = youtubeVideoSessionActivity;
    }

    @Override
    public final void onClick(View view) {
        YoutubeVideoSessionActivity$playerColntrol$2.onControlClick(this.activity, view);
    }
}
