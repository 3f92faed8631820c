/*
 * Freezes the arguments of one recomposeSessionScreen call. A flags int, a Q0.w0_2 value, a
 * content state and two int flag words are captured once, and every invoke forwards them with the
 * cast Composer and the unboxed Integer.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import Q0.w0_2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SessionScreenLambda implements Function2 {
    public final int flags;

    public final w0_2 modifier;

    public final I0.m_2 contentState;

    public final int changed;

    public final int defaultFlags;

    public SessionScreenLambda(int flags, w0_2 modifier, I0.m_2 contentState, int changed, int defaultFlags) {
        this.flags = flags;
        this.modifier = modifier;
        this.contentState = contentState;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        return SessionScreenKt.recomposeSessionScreen(this.flags, this.modifier, this.contentState, this.changed, this.defaultFlags, ((Composer) object0), ((Integer) object1).intValue());
    }
}
