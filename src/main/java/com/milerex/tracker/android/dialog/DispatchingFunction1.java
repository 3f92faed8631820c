/*
 * A one-argument function that hands its stored target and the call's argument to one of two
 * static functions chosen by branch, and returns the result.
 */
package com.milerex.tracker.android.dialog;

import androidx.compose.material.c6_2;
import androidx.compose.runtime.e5_2;

import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity;

import kotlin.jvm.functions.Function1;

public final class DispatchingFunction1 implements Function1 {
    public final Object target;
    // Selects which function this instance forwards to.
    public final int branch;

    public DispatchingFunction1(Object target, int branch) {
        this.target = target;
        this.branch = branch;
    }

    @Override
    public final Object invoke(Object o) {
        // Branch 0 passes target as a Function1 and the argument as a CountryCode. Any other value
        // goes to PollingActivity.v with e5_2 and c6_2 casts, so mismatched types throw
        // ClassCastException.
        switch (branch) {
            case 0:
                return ReminderBottomSheetFragment.onCountryCodeSelected((Function1) target, (CountryCode) o);
            default:
                return PollingActivity.v((e5_2) target, (c6_2) o);
        }
    }
}
