/*
 * Captures a StatsFragment, a NonSwipableViewPager and a TypedValue at construction; each click
 * forwards all three plus the clicked view to the static StatsFragment.onYearTabClick.
 */
package com.milerex.tracker.android.dashboard;

import android.util.TypedValue;
import android.view.View;

import com.milerex.tracker.android.utils.NonSwipableViewPager;

public final class StatsFragmentClickHandler implements View.OnClickListener {
    public final StatsFragment fragment;
    public final NonSwipableViewPager pager;
    /**
     * Stored by reference, not copied, so the same TypedValue instance reaches onYearTabClick on
     * every click.
     */
    public final TypedValue typedValue;

    public StatsFragmentClickHandler(StatsFragment statsFragment, NonSwipableViewPager nonSwipableViewPager, TypedValue typedValue) {
        this.fragment = statsFragment;
        this.pager = nonSwipableViewPager;
        this.typedValue = typedValue;
    }

    @Override
    public final void onClick(View view) {
        StatsFragment.onYearTabClick(this.fragment, this.pager, this.typedValue, view);
    }
}
