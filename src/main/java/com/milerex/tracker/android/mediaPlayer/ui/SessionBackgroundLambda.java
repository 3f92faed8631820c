/*
 * Holds a long color, a state object and a changed int. Each invoke calls
 * recomposeSessionBackground again with those three, followed by the Composer and the unboxed int
 * passed in. The held values never change after construction.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SessionBackgroundLambda implements Function2 {
    public final long color;

    public final I0.m_2 state;

    public final int changed;

    public SessionBackgroundLambda(long color, I0.m_2 state, int changed) {
        this.color = color;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        return SessionScreenKt.recomposeSessionBackground(this.color, this.state, this.changed, ((Composer) object0), ((Integer) object1).intValue());
    }
}
