/*
 * Ties one music list row to its click. The adapter, row position and map are captured when the
 * listener is built and passed with the clicked view to SessionMusicListAdapter.onItemClick.
 */
package com.milerex.tracker.android.mediaPlayer;

import android.view.View;

import java.util.HashMap;

public final class MediaPlayerMusicItemClickListener implements View.OnClickListener {
   public final SessionMusicListAdapter adapter;
   public final int position;
   public final HashMap map;

   public MediaPlayerMusicItemClickListener(SessionMusicListAdapter adapter, int position, HashMap map) {
      this.adapter = adapter;
      this.position = position;
      this.map = map;
   }

   @Override
   public final void onClick(View view) {
      int position = this.position;
      HashMap map = this.map;
      SessionMusicListAdapter.onItemClick(this.adapter, position, map, view);
   }
}
