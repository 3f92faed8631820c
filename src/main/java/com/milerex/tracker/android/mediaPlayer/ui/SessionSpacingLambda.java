package com.milerex.tracker.android.mediaPlayer.ui;

import Q0.w0_2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Freezes the arguments of one recomposeSessionSpacing call. Three ints, two floats, a state
 * object, a Q0.w0_2 value and a click callback are captured once, and every invoke forwards them
 * in constructor order with the Composer and the unboxed Integer.
 */
public final class SessionSpacingLambda implements Function2 {
    public final int changed;

    public final float padding;

    public final I0.m_2 state;

    public final w0_2 modifier;

    public final float elevation;

    public final Function0 onClick;

    public final int flags;

    public final int defaultFlags;

    /**
     * Here changed comes first, ahead of padding, and invoke passes it first as well. padding and
     * elevation are both floats, so swapping them compiles silently.
     */
    public SessionSpacingLambda(int changed, float padding, I0.m_2 state, w0_2 modifier, float elevation, Function0 onClick, int flags, int defaultFlags) {
        this.changed = changed;
        this.padding = padding;
        this.state = state;
        this.modifier = modifier;
        this.elevation = elevation;
        this.onClick = onClick;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        return SessionScreenKt.recomposeSessionSpacing(this.changed, this.padding, this.state, this.modifier, this.elevation, this.onClick, this.flags, this.defaultFlags, ((Composer) object0), ((Integer) object1).intValue());
    }
}
