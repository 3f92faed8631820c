/*
 * Kotlin no-argument supplier whose result is chosen by the kind code. Kind 0 returns
 * DashboardFragment.getApiInstance() and kind 1 returns AnalyticsRequestV2.c().
 */
package com.milerex.tracker.android.dashboard;

import com.stripe.android.core.networking.AnalyticsRequestV2;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity;

import kotlin.jvm.functions.Function0;

public final class DefaultSupplier implements Function0 {
    public final int kind;

    public DefaultSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any kind other than 0 or 1, including negative values, falls to the default branch,
        // PollingActivity.z().
        switch (this.kind) {
            case 0:
                return DashboardFragment.getApiInstance();
            case 1:
                return AnalyticsRequestV2.c();
            default:
                return PollingActivity.z();
        }
    }
}
