/*
 * Runnable that, when run, passes the captured call object and meditation fragment to
 * NewGuidedMeditationFragment$loadMoreData$1$1.dispatchLoadMoreResponse.
 */
package com.milerex.tracker.android.explore;

import retrofit2.w_2;

public final class LoadMoreDataRunnable implements Runnable {
    public final w_2 call;
    public final NewGuidedMeditationFragment fragment;

    public LoadMoreDataRunnable(w_2 call, NewGuidedMeditationFragment fragment) {
        this.call = call;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Both fields are final, so repeated runs send the same pair.
        NewGuidedMeditationFragment$loadMoreData$1$1.dispatchLoadMoreResponse(this.call, this.fragment);
    }
}
