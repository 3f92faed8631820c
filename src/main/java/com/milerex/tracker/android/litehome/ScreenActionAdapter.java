/*
 * One-argument function that keeps a zero-argument action and passes it, with the incoming S0.c
 * value, to LiteHomeScreenKt.fadeTopDrawContent.
 */
package com.milerex.tracker.android.litehome;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenActionAdapter implements Function1 {
    public final Function0 action;

    public ScreenActionAdapter(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object value) {
        return LiteHomeScreenKt.fadeTopDrawContent(this.action, (S0.c) value);
    }
}
