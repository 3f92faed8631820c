/*
 * Freezes the arguments of one recomposeSessionMedia call. An index, two strings, two booleans,
 * two long colors, an onChange callback, a state object and two int flag words are captured once.
 * Every invoke forwards them in constructor order, then the Composer and the unboxed Integer.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SessionMediaLambda implements Function2 {
    public final int index;

    public final String title;

    public final boolean enabled;

    public final boolean visible;

    public final String subtitle;

    public final long color;

    public final long secondaryColor;

    /**
     * This callback is only handed on to recomposeSessionMedia; this class never calls it, so any
     * side effects happen inside that method.
     */
    public final Function1 onChange;

    public final I0.m_2 state;

    public final int changed;

    public final int defaultFlags;

    public SessionMediaLambda(int index, String title, boolean enabled, boolean visible, String subtitle, long color, long secondaryColor, Function1 onChange, I0.m_2 state, int changed, int defaultFlags) {
        this.index = index;
        this.title = title;
        this.enabled = enabled;
        this.visible = visible;
        this.subtitle = subtitle;
        this.color = color;
        this.secondaryColor = secondaryColor;
        this.onChange = onChange;
        this.state = state;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        // A null second argument throws NullPointerException during unboxing, before
        // recomposeSessionMedia runs.
        return SessionScreenKt.recomposeSessionMedia(this.index, this.title, this.enabled, this.visible, this.subtitle, this.color, this.secondaryColor, this.onChange, this.state, this.changed, this.defaultFlags, ((Composer) object0), ((Integer) object1).intValue());
    }
}
