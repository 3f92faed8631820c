/*
 * Wraps a captured object and an int selector in a one-argument callback; the selector decides
 * whether the argument is treated as a drawing scope or as an NFC scan result.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.e5_2;

import com.stripe.android.common.nfcscan.NfcScanningAction;
import com.stripe.android.common.nfcscan.NfcScanningContract;

import kotlin.jvm.functions.Function1;

// Shared lambda class: kind selects which call the captured value is passed to.
public final class ChallengeLandingOrNfcResultLambda implements Function1 {
    public final Object captured;
    public final int kind;

    public ChallengeLandingOrNfcResultLambda(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return ChallengeLandingScreenKt.drawMandala((e5_2) this.captured, (drawing.DrawingScope) value);
            // Every kind except 0 lands here, with the captured object cast to Function1.
            default:
                return NfcScanningAction.a((Function1) this.captured, (NfcScanningContract.Result) value);
        }
    }
}
