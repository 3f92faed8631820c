/*
 * Captures one int so each invoke can call recomposeSessionIcon with it, the cast Composer and the
 * unboxed Integer; a null second argument throws NullPointerException.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SessionIconLambda implements Function2 {
    public final int resId;

    public SessionIconLambda(int resId) {
        this.resId = resId;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        return SessionScreenKt.recomposeSessionIcon(this.resId, ((Composer) object0), ((Integer) object1).intValue());
    }
}
