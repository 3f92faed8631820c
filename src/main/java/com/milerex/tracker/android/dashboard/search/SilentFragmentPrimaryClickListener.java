/*
 * Forwards each click to SilentFragment.decrementTimerMins with the fragment captured at
 * construction and the clicked view; no state is kept here.
 */
package com.milerex.tracker.android.dashboard.search;

import android.view.View;

public final class SilentFragmentPrimaryClickListener implements View.OnClickListener {

    public final SilentFragment fragment;

    public SilentFragmentPrimaryClickListener(SilentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SilentFragment.decrementTimerMins(fragment, view);
    }
}
