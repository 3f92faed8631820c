/*
 * Callback bound to a dashboard fragment that receives an upcoming event model and returns what a
 * static dashboard helper returns for that fragment and event.
 */
package com.milerex.tracker.android.dashboard;

import com.milerex.tracker.android.dashboard.events.UpcomingEventUiModel;

import kotlin.jvm.functions.Function1;

public final class UpcomingEventCallback implements Function1 {
    public final DashboardFragment dashboardFragment;

    public UpcomingEventCallback(DashboardFragment dashboardFragment) {
        this.dashboardFragment = dashboardFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The input must be an UpcomingEventUiModel; anything else fails the cast.
        return DashboardFragment$loadDataForUI$6.lambda$loadDataForUI$4(this.dashboardFragment, (UpcomingEventUiModel) obj);
    }
}
