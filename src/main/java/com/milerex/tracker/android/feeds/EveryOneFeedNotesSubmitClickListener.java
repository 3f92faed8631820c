/*
 * Sends a click to EveryOneFeedAdapter.openNotesSubmit, with the captured adapter, the clicked
 * view and the position stored at construction rather than one read at click time.
 */
package com.milerex.tracker.android.feeds;

public final class EveryOneFeedNotesSubmitClickListener implements android.view.View.OnClickListener {
   public EveryOneFeedNotesSubmitClickListener(EveryOneFeedAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   public final EveryOneFeedAdapter adapter;
   public final int position;

   @Override
   public final void onClick(android.view.View view) {
      EveryOneFeedAdapter.openNotesSubmit(adapter, position, view);
   }
}
