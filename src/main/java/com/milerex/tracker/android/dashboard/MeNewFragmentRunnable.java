/*
 * Runnable that later hands the captured t_2 value and fragment, in that order, to
 * MeNewFragmentDataLoader.onMeResponse on whichever thread runs it.
 */
package com.milerex.tracker.android.dashboard;

import retrofit2.t_2;

public final class MeNewFragmentRunnable implements Runnable {
    public final t_2 call;
    public final MeNewFragment fragment;

    public MeNewFragmentRunnable(t_2 call, MeNewFragment fragment) {
        this.call = call;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        MeNewFragmentDataLoader.onMeResponse(call, fragment);
    }
}
