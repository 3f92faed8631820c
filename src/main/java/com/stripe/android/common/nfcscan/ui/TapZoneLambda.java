package com.stripe.android.common.nfcscan.ui;

import com.stripe.android.common.nfcscan.tapzone.TapZone;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument function that holds one untyped argument, whose expected type depends on index.
 */
public final class TapZoneLambda implements Function0 {
    // Selects which of the shared bodies runs.
    public final int index;
    public final Object argument;

    public TapZoneLambda(Object argument, int index) {
        this.index = index;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Index 0 treats the argument as a TapZone for NfcScanningScreenKt.k. Any other index
        // treats it as a String for PaymentAnalyticsRequestFactory.b, and a mismatched pairing
        // throws ClassCastException.
        switch (this.index) {
            case 0:
                return NfcScanningScreenKt.k((TapZone) this.argument);
            default:
                return PaymentAnalyticsRequestFactory.b((String) this.argument);
        }
    }
}
