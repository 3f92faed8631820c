/*
 * Click listener for one feed item, forwarding the adapter, stored position, parameter map and
 * clicked view to FeedExploreAdapter.handleItemClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import java.util.HashMap;

public final class FeedExploreClickOne implements View.OnClickListener {
   public final FeedExploreAdapter adapter;
   /**
    * Fixed when the listener is built; it is not re-read from the adapter at click time.
    */
   public final int position;
   public final HashMap params;

   public FeedExploreClickOne(FeedExploreAdapter adapter, int position, HashMap params) {
      this.adapter = adapter;
      this.position = position;
      this.params = params;
   }

   @Override
   public final void onClick(View view) {
      FeedExploreAdapter.handleItemClick(this.adapter, this.position, this.params, view);
   }
}
