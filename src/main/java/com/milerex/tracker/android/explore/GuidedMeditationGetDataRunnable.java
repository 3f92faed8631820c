/*
 * Runnable that captures a retrofit2.t_2 and a fragment, so handleGetDataResponse receives both
 * only when run() executes, not when the runnable is created.
 */
package com.milerex.tracker.android.explore;

public final class GuidedMeditationGetDataRunnable implements Runnable {
    public final retrofit2.t_2 call;
    public final NewGuidedMeditationFragment fragment;

    public GuidedMeditationGetDataRunnable(retrofit2.t_2 call, NewGuidedMeditationFragment newGuidedMeditationFragment) {
        this.call = call;
        this.fragment = newGuidedMeditationFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Arguments go in the same order as the constructor's parameters.
        NewGuidedMeditationFragment$getData$1.handleGetDataResponse(this.call, this.fragment);
    }
}
