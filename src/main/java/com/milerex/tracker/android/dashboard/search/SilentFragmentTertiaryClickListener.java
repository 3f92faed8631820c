/*
 * Routes each click to SilentFragment.addTimerSlot, passing the fragment captured at construction
 * together with the view that was clicked.
 */
package com.milerex.tracker.android.dashboard.search;

import android.view.View;

public final class SilentFragmentTertiaryClickListener implements View.OnClickListener {

    public final SilentFragment fragment;

    public SilentFragmentTertiaryClickListener(SilentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SilentFragment.addTimerSlot(fragment, view);
    }
}
