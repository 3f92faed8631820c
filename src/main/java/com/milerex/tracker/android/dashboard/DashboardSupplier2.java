/*
 * No-argument supplier bound to a dashboard fragment; each call passes that fragment to a static
 * dashboard helper and returns the helper's result as is.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function0;

public final class DashboardSupplier2 implements Function0 {
    public final DashboardFragment dashboardFragment;

    public DashboardSupplier2(DashboardFragment dashboardFragment) {
        this.dashboardFragment = dashboardFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return DashboardFragment$loadDataForUI$6.lambda$loadDataForUI$5(this.dashboardFragment);
    }
}
