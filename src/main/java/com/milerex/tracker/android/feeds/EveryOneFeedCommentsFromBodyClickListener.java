package com.milerex.tracker.android.feeds;

/**
 * Feed click handler for one row; the position is fixed at creation and passed to
 * openCommentsFromBody.
 */
public final class EveryOneFeedCommentsFromBodyClickListener implements android.view.View.OnClickListener {
   public EveryOneFeedCommentsFromBodyClickListener(EveryOneFeedAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   public final EveryOneFeedAdapter adapter;
   public final int position;

   @Override
   public final void onClick(android.view.View view) {
      EveryOneFeedAdapter.openCommentsFromBody(adapter, position, view);
   }
}
