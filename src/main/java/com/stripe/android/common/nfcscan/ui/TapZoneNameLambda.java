package com.stripe.android.common.nfcscan.ui;

import analytics.AnalyticsRequestParams;

import com.stripe.android.common.nfcscan.tapzone.TapZone;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument function like TapZoneLambda, with an untyped argument whose cast is chosen by
 * index.
 */
public final class TapZoneNameLambda implements Function0 {
    // Selects which of the shared bodies runs.
    public final int index;
    public final Object argument;

    public TapZoneNameLambda(Object argument, int index) {
        this.index = index;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Index 0 passes a TapZone to NfcScanningScreenKt.g. Every other index passes an
        // AnalyticsRequestParams to PaymentAnalyticsRequestFactory.c.
        switch (this.index) {
            case 0:
                return NfcScanningScreenKt.g((TapZone) this.argument);
            default:
                return PaymentAnalyticsRequestFactory.c((AnalyticsRequestParams) this.argument);
        }
    }
}
