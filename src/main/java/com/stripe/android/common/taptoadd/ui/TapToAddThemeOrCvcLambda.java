/*
 * Lets kind pick the target call. Kind 0 passes receiver as a TapToAddImageRepository and argument
 * as a Function2 to TapToAddThemeKt.b. Any other kind passes receiver as a CvcRecollectionActivity
 * and argument as an e5_2 to CvcRecollectionActivity.r.
 */
package com.stripe.android.common.taptoadd.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e5_2;

import com.stripe.android.common.taptoadd.TapToAddImageRepository;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity;

import kotlin.jvm.functions.Function2;

public final class TapToAddThemeOrCvcLambda implements Function2 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public TapToAddThemeOrCvcLambda(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        // Both branches append the Composer and Integer from invoke and return the callee's result
        // as is. A receiver or argument whose type does not match kind fails here with
        // ClassCastException.
        switch (kind) {
            case 0:
                return TapToAddThemeKt.b(
                        (TapToAddImageRepository) receiver,
                        (Function2) argument,
                        (Composer) value,
                        (Integer) value1
                );
            default:
                return CvcRecollectionActivity.r(
                        (CvcRecollectionActivity) receiver,
                        (e5_2) argument,
                        (Composer) value,
                        (Integer) value1
                );
        }
    }
}
