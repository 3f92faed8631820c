/*
 * Captures the pager, StatsFragment and a TypedValue. Each click passes them, plus the clicked
 * view, to StatsFragment.onWeekTabClick.
 */
package com.milerex.tracker.android.dashboard;

import android.util.TypedValue;
import android.view.View;

import com.milerex.tracker.android.utils.NonSwipableViewPager;

public final class StatsFragmentClickListener3 implements View.OnClickListener {
    public final StatsFragment fragment;
    public final NonSwipableViewPager pager;
    public final TypedValue typedValue;

    /**
     * Unlike the day-tab listener, the pager comes before the fragment here. This order matches
     * onWeekTabClick, and the differing types make a swap fail to compile.
     */
    public StatsFragmentClickListener3(NonSwipableViewPager nonSwipableViewPager, StatsFragment statsFragment, TypedValue typedValue) {
        this.pager = nonSwipableViewPager;
        this.fragment = statsFragment;
        this.typedValue = typedValue;
    }

    @Override
    public final void onClick(View view) {
        StatsFragment.onWeekTabClick(this.pager, this.fragment, this.typedValue, view);
    }
}
