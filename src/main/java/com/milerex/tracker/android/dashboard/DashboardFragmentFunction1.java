/*
 * Callback that casts its argument to Models.RemoveDashBoardJourneyResponse and passes it, with
 * the captured fragment, to DashboardFragment.onRemoveJourneyResponse, returning that method's
 * result; another type throws ClassCastException.
 */
package com.milerex.tracker.android.dashboard;

import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

public final class DashboardFragmentFunction1 implements Function1 {
    public final DashboardFragment fragment;

    public DashboardFragmentFunction1(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        return DashboardFragment.onRemoveJourneyResponse(this.fragment, (Models.RemoveDashBoardJourneyResponse) obj);
    }
}
