/*
 * Click listener bound to one YouTubePlayer: each click passes the captured activity, that player
 * and the clicked view to YoutubePlayerActivity$playerColntrol$1.togglePlayback.
 */
package com.milerex.tracker.android.group.ui.activity;

import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public final class YoutubePlayerPlayerClickListener implements View.OnClickListener {
   public final YoutubePlayerActivity activity;
   /**
    * Final, so every click acts on the player given at construction.
    */
   public final YouTubePlayer player;

   public YoutubePlayerPlayerClickListener(YoutubePlayerActivity activity, YouTubePlayer player) {
      this.activity = activity;
      this.player = player;
   }

   @Override
   public final void onClick(View view) {
      YoutubePlayerActivity$playerColntrol$1.togglePlayback(this.activity, this.player, view);
   }
}
