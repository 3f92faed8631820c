/*
 * Captures the StatsFragment, its NonSwipableViewPager and a TypedValue. Each click passes them,
 * plus the clicked view, to StatsFragment.onDayTabClick.
 */
package com.milerex.tracker.android.dashboard;

import android.util.TypedValue;
import android.view.View;

import com.milerex.tracker.android.utils.NonSwipableViewPager;

public final class StatsFragmentClickListener2 implements View.OnClickListener {
    public final StatsFragment fragment;
    public final NonSwipableViewPager pager;
    /**
     * The TypedValue is held by reference, so whatever is written into it before a click is what
     * onDayTabClick receives.
     */
    public final TypedValue typedValue;

    public StatsFragmentClickListener2(StatsFragment statsFragment, NonSwipableViewPager nonSwipableViewPager, TypedValue typedValue) {
        this.fragment = statsFragment;
        this.pager = nonSwipableViewPager;
        this.typedValue = typedValue;
    }

    @Override
    public final void onClick(View view) {
        StatsFragment.onDayTabClick(this.fragment, this.pager, this.typedValue, view);
    }
}
