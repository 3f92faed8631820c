/*
 * Relays each click to the static MeNewFragment.onStatsClicked with the fragment captured at
 * construction and the view that was clicked.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class MeNewFragmentClickHandler2 implements View.OnClickListener {
    public final MeNewFragment fragment;

    public MeNewFragmentClickHandler2(MeNewFragment meNewFragment) {
        this.fragment = meNewFragment;
    }

    @Override
    public final void onClick(View view) {
        MeNewFragment.onStatsClicked(this.fragment, view);
    }
}
