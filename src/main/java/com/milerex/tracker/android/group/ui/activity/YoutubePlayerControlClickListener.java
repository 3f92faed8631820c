/*
 * Click listener that binds a YoutubePlayerActivity and a YouTubePlayer and, on each click, passes
 * both with the view to YoutubePlayerActivity$playerColntrol$1.togglePlayPause.
 */
package com.milerex.tracker.android.group.ui.activity;

import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public final class YoutubePlayerControlClickListener implements View.OnClickListener {
    public final YoutubePlayerActivity activity;
    /**
     * Fixed at construction, so every click passes this same player instance.
     */
    public final YouTubePlayer player;

    public YoutubePlayerControlClickListener(YoutubePlayerActivity youtubePlayerActivity, YouTubePlayer youTubePlayer) {
        this.activity = youtubePlayerActivity;
        this.player = youTubePlayer;
    }

    @Override
    public final void onClick(View view) {
        YoutubePlayerActivity$playerColntrol$1.togglePlayPause(this.activity, this.player, view);
    }
}
