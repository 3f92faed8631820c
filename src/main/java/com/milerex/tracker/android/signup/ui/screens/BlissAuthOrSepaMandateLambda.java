/*
 * Shared two-argument function object whose kind field picks one of two unrelated targets: kind 0
 * forwards a country selection to BlissAuthScreenKt.onCountrySelected, and any other kind renders
 * through SepaMandateActivity.r. The captures are untyped, so the types they must have depend
 * entirely on kind.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2_2;

import com.stripe.android.paymentsheet.ui.SepaMandateActivity;
import com.stripe.android.paymentsheet.ui.SepaMandateContract;

import kotlin.jvm.functions.Function2;

public final class BlissAuthOrSepaMandateLambda implements Function2 {
    // Selects which call invoke() makes.
    public final int kind;
    public final Object firstCapture;
    public final Object secondCapture;

    public BlissAuthOrSepaMandateLambda(int kind, Object firstCapture, Object secondCapture) {
        this.kind = kind;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    @Override 
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return BlissAuthScreenKt.onCountrySelected((Function2) this.firstCapture, (h2_2) this.secondCapture, (String) first, (String) second);
            default:
                // For any non-zero kind, the captures must be the mandate Args and the activity,
                // in that order, and the arguments must be a Composer and an Integer, or the casts
                // throw.
                SepaMandateContract.Args args = (SepaMandateContract.Args) this.firstCapture;
                return SepaMandateActivity.r((SepaMandateActivity) this.secondCapture, args, (Composer) first, (Integer) second);
        }
    }
}
