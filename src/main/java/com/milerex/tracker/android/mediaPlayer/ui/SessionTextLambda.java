/*
 * Freezes the arguments of one recomposeSessionText call. A flags int, a float, a title, a long
 * color, a Q0.w0_2 value, a click callback, a state object and two int flag words are captured
 * once. Every invoke forwards them in constructor order with the Composer and the unboxed Integer.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import Q0.w0_2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SessionTextLambda implements Function2 {
    public final int flags;

    public final float elevation;

    public final String title;

    public final long color;

    public final w0_2 modifier;

    /**
     * This click callback is only handed on to recomposeSessionText; this class never invokes it.
     */
    public final Function0 onClick;

    public final I0.m_2 state;

    public final int changed;

    public final int defaultFlags;

    public SessionTextLambda(int flags, float elevation, String title, long color, w0_2 modifier, Function0 onClick, I0.m_2 state, int changed, int defaultFlags) {
        this.flags = flags;
        this.elevation = elevation;
        this.title = title;
        this.color = color;
        this.modifier = modifier;
        this.onClick = onClick;
        this.state = state;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        // flags, changed and defaultFlags are all ints, so the order here must match the
        // constructor's to keep each in its place.
        return SessionScreenKt.recomposeSessionText(this.flags, this.elevation, this.title, this.color, this.modifier, this.onClick, this.state, this.changed, this.defaultFlags, ((Composer) object0), ((Integer) object1).intValue());
    }
}
