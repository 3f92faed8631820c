/*
 * Captures one progress int so each invoke can call recomposeSessionProgress with it, the cast
 * Composer and the unboxed Integer; a null second argument throws NullPointerException.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SessionProgressLambda implements Function2 {
    public final int progress;

    public SessionProgressLambda(int progress) {
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        return SessionScreenKt.recomposeSessionProgress(this.progress, ((Composer) object0), ((Integer) object1).intValue());
    }
}
