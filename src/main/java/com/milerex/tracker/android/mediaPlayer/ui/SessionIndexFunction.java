/*
 * Wraps one int and forwards it, together with the Composer and Integer it is invoked with, to
 * SessionScreenKt.playingPreview, returning that call's result.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SessionIndexFunction implements Function2 {
    public final int index;

    public SessionIndexFunction(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return SessionScreenKt.playingPreview(
                index,
                (Composer) p1,
                (Integer) p2
        );
    }
}
