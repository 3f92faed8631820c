/*
 * Stateless no-argument function whose invoke returns the result of
 * DashboardFragment.createRemoveJourneyDelegateFactory on each call.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function0;

public final class DashboardFragmentValueSupplier implements Function0 {
    public DashboardFragmentValueSupplier() {
    }

    @Override
    public final Object invoke() {
        return DashboardFragment.createRemoveJourneyDelegateFactory();
    }
}
