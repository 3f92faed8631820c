/*
 * Callback that casts its argument to TourCalendar and passes it, with the fragment captured at
 * construction, to DashboardFragment.handleTourCalendar, returning that method's result to the
 * invoker.
 */
package com.milerex.tracker.android.dashboard;

import com.milerex.tracker.android.tour.model.TourCalendar;

import kotlin.jvm.functions.Function1;

public final class DashboardFragmentCalendarFunction1 implements Function1 {
    public final DashboardFragment fragment;

    public DashboardFragmentCalendarFunction1(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        return DashboardFragment.handleTourCalendar(this.fragment, (TourCalendar) obj);
    }
}
