/*
 * Defers work as a Runnable: run calls the static dispatchResponse of
 * MeNewFragment$checkDataLoadFrom$1 with the t_2 value and fragment captured at construction.
 */
package com.milerex.tracker.android.dashboard;

import retrofit2.t_2;

public final class MeNewFragmentCheckRunnable implements Runnable {
    public final t_2 response;
    public final MeNewFragment fragment;

    public MeNewFragmentCheckRunnable(t_2 response, MeNewFragment meNewFragment) {
        this.response = response;
        this.fragment = meNewFragment;
    }

    @Override
    public final void run() {
        // Nothing is dispatched until run is called, on whichever thread executes this Runnable.
        MeNewFragment$checkDataLoadFrom$1.dispatchResponse(this.response, this.fragment);
    }
}
