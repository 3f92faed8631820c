/*
 * Click listener holding one FeedFragment and passing it with the clicked view to
 * FeedFragment.onFeedActionThree on every click.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class FeedFragmentClickThree implements View.OnClickListener {
   public final FeedFragment fragment;

   public FeedFragmentClickThree(FeedFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      FeedFragment.onFeedActionThree(this.fragment, view);
   }
}
