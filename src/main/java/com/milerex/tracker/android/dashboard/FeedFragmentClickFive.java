/*
 * Click listener holding one FeedFragment and passing it with the clicked view to
 * FeedFragment.onFeedActionFive on every click.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class FeedFragmentClickFive implements View.OnClickListener {
   public final FeedFragment fragment;

   public FeedFragmentClickFive(FeedFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      FeedFragment.onFeedActionFive(this.fragment, view);
   }
}
