/*
 * Captures one count so each invoke can call recomposeSessionCounter with it, the cast Composer
 * and the unboxed Integer; a null second argument throws NullPointerException.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SessionCounterLambda implements Function2 {
    public final int count;

    public SessionCounterLambda(int count) {
        this.count = count;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        return SessionScreenKt.recomposeSessionCounter(this.count, ((Composer) object0), ((Integer) object1).intValue());
    }
}
