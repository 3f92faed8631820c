/*
 * Freezes the arguments of one recomposeSessionTitle call. Two strings, a long color, a state
 * object and two int flag words are captured once. Every invoke forwards them in constructor order
 * with the cast Composer and the unboxed Integer; a null second argument throws
 * NullPointerException.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SessionTitleLambda implements Function2 {
    public final String text;

    public final String label;

    public final long color;

    public final I0.m_2 state;

    public final int changed;

    public final int defaultFlags;

    public SessionTitleLambda(String text, String label, long color, I0.m_2 state, int changed, int defaultFlags) {
        this.text = text;
        this.label = label;
        this.color = color;
        this.state = state;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        return SessionScreenKt.recomposeSessionTitle(this.text, this.label, this.color, this.state, this.changed, this.defaultFlags, ((Composer) object0), ((Integer) object1).intValue());
    }
}
