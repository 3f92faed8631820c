/*
 * Runnable that, when run, passes the call object and meditation fragment captured at construction
 * to NewGuidedMeditationFragment$checkDataLoadFrom$1$1.dispatchCheckDataResponse.
 */
package com.milerex.tracker.android.explore;

import retrofit2.w_2;

public final class CheckDataLoadRunnable implements Runnable {
    public final w_2 call;
    public final NewGuidedMeditationFragment fragment;

    public CheckDataLoadRunnable(w_2 call, NewGuidedMeditationFragment fragment) {
        this.call = call;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Both fields are final, so every run of this object sends the same pair.
        NewGuidedMeditationFragment$checkDataLoadFrom$1$1.dispatchCheckDataResponse(this.call, this.fragment);
    }
}
