/*
 * Function1 that casts its argument to Boolean and returns
 * DashboardFragment.TrackerAdapter.handleMusicEntitlement applied to the captured fragment and
 * that value; a non-Boolean argument fails the cast.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function1;

public final class DashboardTrackerAdapterBooleanCallback implements Function1 {
    public final DashboardFragment fragment;
    public DashboardTrackerAdapterBooleanCallback(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        return DashboardFragment.TrackerAdapter.handleMusicEntitlement(fragment, (Boolean) object);
    }
}
