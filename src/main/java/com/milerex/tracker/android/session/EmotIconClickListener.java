/*
 * Passes a tap on an emoticon row to SetTimerActivity.EmotIconRecyclerAdapter.onItemClick, along
 * with the adapter, position, view holder and item map captured at construction, plus the tapped
 * view.
 */
package com.milerex.tracker.android.session;

import android.view.View;

import java.util.HashMap;

public final class EmotIconClickListener implements View.OnClickListener
{
   public final SetTimerActivity.EmotIconRecyclerAdapter onItemClick;
   public final int position;
   public final SetTimerActivity.EmotIconViewHolder holder;
   /**
    * This is a raw HashMap, so no key or value types are checked before the handler receives it.
    */
   public final HashMap item;

   public EmotIconClickListener(SetTimerActivity.EmotIconRecyclerAdapter adapter, int position, SetTimerActivity.EmotIconViewHolder holder, HashMap item) {
      this.onItemClick = adapter;
      this.position = position;
      this.holder = holder;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      SetTimerActivity.EmotIconRecyclerAdapter.onItemClick(this.onItemClick, this.position, this.holder, this.item, view);
   }
}
