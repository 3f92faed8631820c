/*
 * Runnable that stores a retrofit2.w_2 value and a MeNewFragment, then passes both to
 * MeNewFragment$loadProfileData$1.handleResponse when run.
 */
package com.milerex.tracker.android.dashboard;

import retrofit2.w_2;

public final class ProfileLoadRunnable implements Runnable {
    public final w_2 result;
    public final MeNewFragment fragment;

    public ProfileLoadRunnable(w_2 result, MeNewFragment meNewFragment) {
        this.result = result;
        this.fragment = meNewFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MeNewFragment$loadProfileData$1.handleResponse(this.result, this.fragment);
    }
}
