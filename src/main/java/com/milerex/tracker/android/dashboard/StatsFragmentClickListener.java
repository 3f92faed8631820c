/*
 * Click listener holding one stats fragment; each click forwards the fragment and the clicked view
 * to a static stats helper.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class StatsFragmentClickListener implements View.OnClickListener {
    public final StatsFragment statsFragment;

    public StatsFragmentClickListener(StatsFragment statsFragment) {
        this.statsFragment = statsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StatsFragment.lambda$onViewCreated$3(this.statsFragment, view);
    }
}
