/*
 * Click listener made per adapter row: it captures the adapter, the row position and that row's
 * CircleMusicItem, then passes all three plus the view to MusicViewHolder.handleItemClick.
 */
package com.milerex.tracker.android.circle.setGoal.musicBottomSheet.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.setGoal.musicBottomSheet.model.CircleMusicItem;

public final class MusicItemClickListener implements View.OnClickListener {
   public final CircleMusicAdapter adapter;
   /**
    * Fixed when the listener is built, so a click reports the bind-time position, not a re-read
    * one.
    */
   public final int position;
   public final CircleMusicItem item;

   public MusicItemClickListener(CircleMusicAdapter adapter, int position, CircleMusicItem item) {
      this.adapter = adapter;
      this.position = position;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      CircleMusicAdapter.MusicViewHolder.handleItemClick(this.adapter, this.position, this.item, view);
   }
}
