/*
 * Runnable that carries a retrofit2.t_2 and a MeNewFragment so that dispatchProfileResponse can
 * run later, on whatever thread the runnable is posted to.
 */
package com.milerex.tracker.android.dashboard;

public final class MeProfileRefreshRunnable implements Runnable {
    public final retrofit2.t_2 call;
    public final MeNewFragment fragment;

    public MeProfileRefreshRunnable(retrofit2.t_2 call, MeNewFragment fragment) {
        this.call = call;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        MeNewFragment$loadProfileData$1.dispatchProfileResponse(this.call, this.fragment);
    }
}
