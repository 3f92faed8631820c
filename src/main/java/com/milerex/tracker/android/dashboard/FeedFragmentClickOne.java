/*
 * Click listener holding one FeedFragment and passing it with the clicked view to
 * FeedFragment.onFeedActionOne on every click.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class FeedFragmentClickOne implements View.OnClickListener {
   public final FeedFragment fragment;

   public FeedFragmentClickOne(FeedFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      FeedFragment.onFeedActionOne(this.fragment, view);
   }
}
