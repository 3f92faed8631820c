/*
 * Click listener holding one FeedFragment and passing it with the clicked view to
 * FeedFragment.onFeedActionTwo on every click.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class FeedFragmentClickTwo implements View.OnClickListener {
   public final FeedFragment fragment;

   public FeedFragmentClickTwo(FeedFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      FeedFragment.onFeedActionTwo(this.fragment, view);
   }
}
