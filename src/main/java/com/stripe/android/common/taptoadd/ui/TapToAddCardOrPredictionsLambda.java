/*
 * Stores five captured values and an int, then on invoke hands them, with the Composer and Integer
 * it receives, to one of two static functions chosen by kind. Kind 0 calls TapToAddCardLayoutKt.a
 * and every other kind calls InlineAddressPredictionsUIKt.m. The stored objects are untyped and
 * only cast when invoke runs. Whoever builds the object must therefore supply the types that the
 * chosen branch casts to. A non-null value of another type makes invoke throw ClassCastException.
 */
package com.stripe.android.common.taptoadd.ui;

import androidx.compose.runtime.Composer;

import com.stripe.android.model.CardBrand;
import com.stripe.android.uicore.elements.AutocompleteAddressInteractor;
import com.stripe.android.uicore.elements.InlineAddressPredictionsUIKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import y.a0_2;

public final class TapToAddCardOrPredictionsLambda implements Function2 {
    /**
     * Chooses the branch. Only 0 reaches the card layout call; any other value, for example 1 or
     * -1, reaches the predictions call.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Function fifth;
    /**
     * Passed unchanged in both branches as the int argument just before the Composer.
     */
    public final int changed;

    public TapToAddCardOrPredictionsLambda(
            Object first,
            Object second,
            Object third,
            Object fourth,
            Function fifth,
            int changed,
            int kind
    ) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        switch (kind) {
            case 0:
                return TapToAddCardLayoutKt.a(
                        (a0_2) first,
                        (CardBrand) second,
                        (String) third,
                        (String) fourth,
                        (Function2) fifth,
                        changed,
                        (Composer) value,
                        (Integer) value1
                );
            default:
                return InlineAddressPredictionsUIKt.m(
                        (AutocompleteAddressInteractor.InlinePredictionsState) first,
                        (Integer) second,
                        (Function1) third,
                        (Function0) fourth,
                        (Function0) fifth,
                        changed,
                        (Composer) value,
                        (Integer) value1
                );
        }
    }
}
