/*
 * Captures an emoticon row's adapter, position, view holder and map when built. On each click it
 * hands all four, plus the clicked view, to
 * NotesSubmitActivity.EmotIconRecyclerAdapter.onEmotIconClick.
 */
package com.milerex.tracker.android.feeds;

import java.util.HashMap;

public final class EmotIconPositionClickListener implements android.view.View.OnClickListener {
   public EmotIconPositionClickListener(NotesSubmitActivity.EmotIconRecyclerAdapter adapter, int position, NotesSubmitActivity.EmotIconViewHolder holder, HashMap map) {
      this.adapter = adapter;
      this.position = position;
      this.holder = holder;
      this.map = map;
   }

   public final NotesSubmitActivity.EmotIconRecyclerAdapter adapter;
   public final int position;
   public final NotesSubmitActivity.EmotIconViewHolder holder;
   /**
    * A raw HashMap, so its entries are untyped here. The same instance is passed on every click.
    */
   public final java.util.HashMap map;

   @Override
   public final void onClick(android.view.View view) {
      NotesSubmitActivity.EmotIconRecyclerAdapter.onEmotIconClick(adapter, position, holder, map, view);
   }
}
