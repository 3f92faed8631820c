/*
 * Click listener capturing a stats fragment, a non-swipeable pager and a TypedValue, and passing
 * them with the view to another static stats helper whenever the view is clicked.
 */
package com.milerex.tracker.android.dashboard;

import android.util.TypedValue;
import android.view.View;

import com.milerex.tracker.android.utils.NonSwipableViewPager;

public final class StatsPagerClickListener implements View.OnClickListener {
    public final NonSwipableViewPager nonSwipableViewPager;
    public final StatsFragment statsFragment;
    public final TypedValue typedValue;

    /**
     * The TypedValue comes first here but third in the helper call, after the fragment and the
     * pager.
     */
    public StatsPagerClickListener(TypedValue typedValue, StatsFragment statsFragment, NonSwipableViewPager nonSwipableViewPager) {
        this.nonSwipableViewPager = nonSwipableViewPager;
        this.statsFragment = statsFragment;
        this.typedValue = typedValue;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StatsFragment.lambda$onViewCreated$4(this.statsFragment, this.nonSwipableViewPager, this.typedValue, view);
    }
}
