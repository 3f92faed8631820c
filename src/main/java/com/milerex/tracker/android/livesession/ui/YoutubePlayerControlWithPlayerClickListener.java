/*
 * Captures a YouTube video session activity and a YouTubePlayer so a later click can act on that
 * same player; onClick passes both, with the clicked view, to the static onPlayerControlClick
 * handler.
 */
package com.milerex.tracker.android.livesession.ui;

import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public final class YoutubePlayerControlWithPlayerClickListener implements View.OnClickListener {
    public final YoutubeVideoSessionActivity activity;
    public final YouTubePlayer player;

    public YoutubePlayerControlWithPlayerClickListener(YoutubeVideoSessionActivity youtubeVideoSessionActivity, YouTubePlayer youTubePlayer) {
        this.activity = youtubeVideoSessionActivity;
        this.player = youTubePlayer;
    }

    @Override
    public final void onClick(View view) {
        YoutubeVideoSessionActivity$playerColntrol$2.onPlayerControlClick(this.activity, this.player, view);
    }
}
