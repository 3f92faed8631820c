/*
 * Freezes the arguments of one recomposeSessionSwitch call. Two booleans, a long color, a change
 * callback, a state object and two int flag words are captured once. Every invoke forwards them
 * with the Composer and the unboxed Integer.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SessionSwitchLambda implements Function2 {
    public final boolean enabled;

    public final boolean visible;

    public final long color;

    /**
     * This callback is only passed along and is never called by this class. Null is not checked
     * here.
     */
    public final Function1 onChange;

    public final I0.m_2 state;

    public final int changed;

    public final int defaultFlags;

    public SessionSwitchLambda(boolean enabled, boolean visible, long color, Function1 onChange, I0.m_2 state, int changed, int defaultFlags) {
        this.enabled = enabled;
        this.visible = visible;
        this.color = color;
        this.onChange = onChange;
        this.state = state;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        // A null second argument throws NullPointerException during unboxing, before
        // recomposeSessionSwitch is reached.
        return SessionScreenKt.recomposeSessionSwitch(this.enabled, this.visible, this.color, this.onChange, this.state, this.changed, this.defaultFlags, ((Composer) object0), ((Integer) object1).intValue());
    }
}
