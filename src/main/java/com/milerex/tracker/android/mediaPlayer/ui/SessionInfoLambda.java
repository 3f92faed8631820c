/*
 * Freezes the arguments of one recomposeSessionInfo call. Four strings, three long colors, an
 * enabled flag, a state object and two int flag words are captured once. Every invoke forwards
 * them in constructor order, then the cast Composer and the unboxed Integer.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SessionInfoLambda implements Function2 {
    public final String title;

    public final String subtitle;

    public final String label;

    public final String value;

    public final long primaryColor;

    public final long secondaryColor;

    public final long accentColor;

    public final boolean enabled;

    public final I0.m_2 state;

    public final int changed;

    /**
     * Kept as a separate int beside changed. Both are passed through as they are and never
     * combined or altered here.
     */
    public final int defaultFlags;

    public SessionInfoLambda(String title, String subtitle, String label, String value, long primaryColor, long secondaryColor, long accentColor, boolean enabled, I0.m_2 state, int changed, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.value = value;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.accentColor = accentColor;
        this.enabled = enabled;
        this.state = state;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        // The argument order here must match the constructor order. Swapping two same-typed
        // values, such as the three longs or the four strings, would still compile but would pass
        // the wrong values.
        return SessionScreenKt.recomposeSessionInfo(this.title, this.subtitle, this.label, this.value, this.primaryColor, this.secondaryColor, this.accentColor, this.enabled, this.state, this.changed, this.defaultFlags, ((Composer) object0), ((Integer) object1).intValue());
    }
}
