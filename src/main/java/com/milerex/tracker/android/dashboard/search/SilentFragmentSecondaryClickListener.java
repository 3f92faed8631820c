/*
 * Same shape as the primary listener, but routes clicks to SilentFragment.incrementTimerMins,
 * passing the captured fragment and the clicked view.
 */
package com.milerex.tracker.android.dashboard.search;

import android.view.View;

public final class SilentFragmentSecondaryClickListener implements View.OnClickListener {

    public final SilentFragment fragment;

    public SilentFragmentSecondaryClickListener(SilentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SilentFragment.incrementTimerMins(fragment, view);
    }
}
