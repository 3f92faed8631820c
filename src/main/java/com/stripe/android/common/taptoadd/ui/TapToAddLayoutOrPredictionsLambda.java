/*
 * Keeps one untyped value, one Function and an int, and on invoke dispatches on kind. Kind 0 calls
 * TapToAddLayoutKt.d with first cast to StateFlow and second cast to Function1. Any other kind
 * calls InlineAddressPredictionsUIKt.a with both cast to Function0. Each branch appends the
 * Composer and Integer given to invoke. The casts happen only when invoked, so a non-null first or
 * second of the wrong type for the chosen kind fails there with ClassCastException.
 */
package com.stripe.android.common.taptoadd.ui;

import androidx.compose.runtime.Composer;

import com.stripe.android.uicore.elements.InlineAddressPredictionsUIKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class TapToAddLayoutOrPredictionsLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Function second;
    public final int changed;

    public TapToAddLayoutOrPredictionsLambda(
            Object first,
            Function second,
            int changed,
            int kind
    ) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        switch (kind) {
            case 0:
                return TapToAddLayoutKt.d(
                        (StateFlow) first,
                        (Function1) second,
                        changed,
                        (Composer) value,
                        (Integer) value1
                );
            default:
                return InlineAddressPredictionsUIKt.a(
                        (Function0) first,
                        (Function0) second,
                        changed,
                        (Composer) value,
                        (Integer) value1
                );
        }
    }
}
