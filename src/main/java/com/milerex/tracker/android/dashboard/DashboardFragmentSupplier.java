/*
 * Kotlin no-argument function that, on every invoke, returns
 * DashboardFragment.getSubscriptionViewModelFor applied to the captured fragment, unchanged.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function0;

public final class DashboardFragmentSupplier implements Function0 {
    public final DashboardFragment fragment;

    public DashboardFragmentSupplier(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return DashboardFragment.getSubscriptionViewModelFor(fragment);
    }
}
