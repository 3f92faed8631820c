/*
 * Callback that casts its argument to KriyaCheckinModel and passes it, with the fragment captured
 * at construction, to DashboardFragment.onViewCreatedCheckin, returning that method's result;
 * another type throws ClassCastException.
 */
package com.milerex.tracker.android.dashboard;

import com.milerex.tracker.android.circle.model.KriyaCheckinModel;

import kotlin.jvm.functions.Function1;

public final class DashboardFragmentKriyaFunction1 implements Function1 {
    public final DashboardFragment fragment;

    public DashboardFragmentKriyaFunction1(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        return DashboardFragment.onViewCreatedCheckin(this.fragment, (KriyaCheckinModel) obj);
    }
}
