/*
 * Click listener holding one FeedFragment and passing it with the clicked view to
 * FeedFragment.onFeedActionFour on every click.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class FeedFragmentClickFour implements View.OnClickListener {
   public final FeedFragment fragment;

   public FeedFragmentClickFour(FeedFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      FeedFragment.onFeedActionFour(this.fragment, view);
   }
}
