/*
 * A zero-argument callback that returns the captured dashboard fragment's state object each time
 * it is invoked, fetched through the loader's static getFragmentState call.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function0;

public final class DashboardSupplier implements Function0 {
    public final DashboardFragment fragment;

    public DashboardSupplier(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return DashboardFragment$loadDataForUI$6.getFragmentState(this.fragment);
    }
}
