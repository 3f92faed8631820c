/*
 * Sends a click to EveryOneFeedAdapter.openPlaylistOrRoutine, with the adapter, position and JSON
 * array given at construction plus the clicked view.
 */
package com.milerex.tracker.android.feeds;

import org.json.JSONArray;

public final class EveryOneFeedArrayClickListener implements android.view.View.OnClickListener {
   public EveryOneFeedArrayClickListener(EveryOneFeedAdapter adapter, int position, JSONArray array) {
      this.adapter = adapter;
      this.position = position;
      this.array = array;
   }

   public final EveryOneFeedAdapter adapter;
   /**
    * The position is fixed at construction and is not looked up again when the click happens.
    */
   public final int position;
   public final org.json.JSONArray array;

   @Override
   public final void onClick(android.view.View view) {
      EveryOneFeedAdapter.openPlaylistOrRoutine(adapter, position, array, view);
   }
}
