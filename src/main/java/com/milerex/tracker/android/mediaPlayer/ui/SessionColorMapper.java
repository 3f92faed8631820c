/*
 * Binds one long color to drawWithColor. Each invoke casts its argument to S0.f_2 and passes it
 * with that color, returning the call's result.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import kotlin.jvm.functions.Function1;

public final class SessionColorMapper implements Function1 {
    public final long color;

    public SessionColorMapper(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object object0) {
        return SessionScreenKt.drawWithColor(this.color, ((S0.f_2) object0));
    }
}
