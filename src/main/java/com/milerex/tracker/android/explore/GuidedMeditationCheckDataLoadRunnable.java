/*
 * Runnable that captures a retrofit2.t_2 and a fragment, so handleCheckDataLoadResponse receives
 * both only when run() executes, not when the runnable is created.
 */
package com.milerex.tracker.android.explore;

public final class GuidedMeditationCheckDataLoadRunnable implements Runnable {
    public final retrofit2.t_2 call;
    public final NewGuidedMeditationFragment fragment;

    public GuidedMeditationCheckDataLoadRunnable(retrofit2.t_2 call, NewGuidedMeditationFragment newGuidedMeditationFragment) {
        this.call = call;
        this.fragment = newGuidedMeditationFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Arguments go in the same order as the constructor's parameters.
        NewGuidedMeditationFragment$checkDataLoadFrom$1.handleCheckDataLoadResponse(this.call, this.fragment);
    }
}
