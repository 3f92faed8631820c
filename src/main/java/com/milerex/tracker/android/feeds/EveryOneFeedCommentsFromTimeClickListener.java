package com.milerex.tracker.android.feeds;

/**
 * Feed click handler for one row; the position is fixed at creation and passed to
 * openCommentsFromTime.
 */
public final class EveryOneFeedCommentsFromTimeClickListener implements android.view.View.OnClickListener {
   public EveryOneFeedCommentsFromTimeClickListener(EveryOneFeedAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   public final EveryOneFeedAdapter adapter;
   public final int position;

   @Override
   public final void onClick(android.view.View view) {
      EveryOneFeedAdapter.openCommentsFromTime(adapter, position, view);
   }
}
