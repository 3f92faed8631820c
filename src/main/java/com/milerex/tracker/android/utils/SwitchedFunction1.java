/*
 * Function1 whose kind sets how the argument is handled: kind 0 passes it as a regex MatchResult
 * to RemoteStringHelper.replaceMatch, and any other kind passes it as CustomerMetadata to
 * DefaultCustomerStateHolder.a.
 */
package com.milerex.tracker.android.utils;

import com.stripe.android.lpmfoundations.paymentmethod.CustomerMetadata;
import com.stripe.android.paymentsheet.DefaultCustomerStateHolder;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class SwitchedFunction1 implements Function1 {
    public final int kind;

    public SwitchedFunction1(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of the wrong type for the kind throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                return RemoteStringHelper.replaceMatch((MatchResult) obj);
            default:
                return DefaultCustomerStateHolder.a((CustomerMetadata) obj);
        }
    }
}
