/*
 * Captures one index so each invoke can call recomposeSessionIndex with it, the cast Composer and
 * the unboxed Integer; a null second argument throws NullPointerException.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SessionIndexLambda implements Function2 {
    public final int index;

    public SessionIndexLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        return SessionScreenKt.recomposeSessionIndex(this.index, ((Composer) object0), ((Integer) object1).intValue());
    }
}
