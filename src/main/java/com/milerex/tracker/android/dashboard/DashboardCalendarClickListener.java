/*
 * On click, calls DashboardFragment.onCalendarClick with the Calendar and the fragment captured at
 * construction, then the clicked view, in that order.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import java.util.Calendar;

public final class DashboardCalendarClickListener implements View.OnClickListener {
    /**
     * The same Calendar instance is passed on every click; no new one is made per click.
     */
    public final Calendar calendar;
    public final DashboardFragment fragment;

    public DashboardCalendarClickListener(Calendar calendar, DashboardFragment dashboardFragment) {
        this.calendar = calendar;
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment.onCalendarClick(this.calendar, this.fragment, view);
    }
}
