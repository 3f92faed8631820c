/*
 * Forwards each view click, with the StatsFragment captured at construction, to
 * StatsFragment.onSubscribeClick; no other state is kept.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class StatsFragmentClickListener1 implements View.OnClickListener {
    public final StatsFragment fragment;

    public StatsFragmentClickListener1(StatsFragment statsFragment) {
        this.fragment = statsFragment;
    }

    @Override
    public final void onClick(View view) {
        StatsFragment.onSubscribeClick(this.fragment, view);
    }
}
