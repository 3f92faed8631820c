/*
 * Click listener that captures a stats fragment, its non-swipeable pager and a TypedValue, and
 * forwards them with the view to a static stats helper on each click.
 */
package com.milerex.tracker.android.dashboard;

import android.util.TypedValue;
import android.view.View;

import com.milerex.tracker.android.utils.NonSwipableViewPager;

public final class StatsFragmentPagerClickListener implements View.OnClickListener {
    public final StatsFragment statsFragment;
    public final NonSwipableViewPager nonSwipableViewPager;
    public final TypedValue typedValue;

    /**
     * The constructor takes the TypedValue first, but the helper receives fragment, pager,
     * TypedValue, then view; keep both orders in mind when adding parameters.
     */
    public StatsFragmentPagerClickListener(TypedValue typedValue, StatsFragment statsFragment, NonSwipableViewPager nonSwipableViewPager) {
        this.statsFragment = statsFragment;
        this.nonSwipableViewPager = nonSwipableViewPager;
        this.typedValue = typedValue;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StatsFragment.lambda$onViewCreated$2(this.statsFragment, this.nonSwipableViewPager, this.typedValue, view);
    }
}
