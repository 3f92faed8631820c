/*
 * Kotlin callback that casts its argument to a LiteDashboardDuration and passes it, with the
 * fragment captured at construction, to onAdvancedDurationSelected. It returns whatever that
 * method returns.
 */
package com.milerex.tracker.android.dashboard;

import com.milerex.tracker.android.litehome.data.LiteDashboardDuration;

import kotlin.jvm.functions.Function1;

public final class DashboardDurationMapper implements Function1 {
    public final DashboardFragment fragment;

    public DashboardDurationMapper(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        LiteDashboardDuration liteDashboardDuration = (LiteDashboardDuration) obj;
        return DashboardFragment$loadDataForUI$6.onAdvancedDurationSelected(fragment, liteDashboardDuration);
    }
}
