/*
 * Holds the value in response and the fragment, then on run passes both to the static
 * handleResponse of the fragment's load-more callback class. This lets the work be queued as a
 * Runnable.
 */
package com.milerex.tracker.android.explore;

import retrofit2.w_2;

public final class SacredSoundsLoadMoreRunnable implements Runnable {
   public final w_2 response;
   public final NewSacredSoundsFragment fragment;

   public SacredSoundsLoadMoreRunnable(w_2 response, NewSacredSoundsFragment fragment) {
      this.response = response;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      NewSacredSoundsFragment$loadMoreData$1$1.handleResponse(this.response, this.fragment);
   }
}
