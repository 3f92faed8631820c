/*
 * Casts its argument to S0.f_2 and returns drawSessionContent's result; it captures nothing, so
 * instances are interchangeable.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import kotlin.jvm.functions.Function1;

public final class SessionLambdaMapper implements Function1 {
    @Override
    public final Object invoke(Object object0) {
        return SessionScreenKt.drawSessionContent(((S0.f_2) object0));
    }
}
