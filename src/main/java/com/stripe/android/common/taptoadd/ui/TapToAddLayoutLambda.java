/*
 * Holds a modifier, an action and two ints. When invoked with a Composer and an Integer, it passes
 * all six to TapToAddLayoutKt.e and returns that call's result unchanged.
 */
package com.stripe.android.common.taptoadd.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.i_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TapToAddLayoutLambda implements Function2 {
    public final i_2 modifier;
    public final Function0 onAction;
    public final int changed;
    public final int changed1;

    /**
     * The constructor takes the two ints first, but invoke passes them after modifier and
     * onAction.
     */
    public TapToAddLayoutLambda(
            int changed,
            int changed1,
            i_2 modifier,
            Function0 onAction
    ) {
        this.modifier = modifier;
        this.onAction = onAction;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        return TapToAddLayoutKt.e(
                modifier,
                onAction,
                changed,
                changed1,
                (Composer) value,
                (Integer) value1
        );
    }
}
