/*
 * Freezes the arguments of one recomposeSessionState call. The SessionUiState, two strings, three
 * long colors, an enabled flag and a changed int are captured once. Every invoke forwards them in
 * constructor order, then the cast Composer and the unboxed Integer.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.mediaPlayer.SessionUiState;

import kotlin.jvm.functions.Function2;

public final class SessionStateLambda implements Function2 {
    public final SessionUiState uiState;

    public final String title;

    public final String subtitle;

    public final long backgroundColor;

    public final long contentColor;

    public final long accentColor;

    public final boolean enabled;

    public final int changed;

    /**
     * The three colors are all longs and title and subtitle are both strings, so a call site that
     * swaps two of them still compiles but renders with the wrong values.
     */
    public SessionStateLambda(SessionUiState uiState, String title, String subtitle, long backgroundColor, long contentColor, long accentColor, boolean enabled, int changed) {
        this.uiState = uiState;
        this.title = title;
        this.subtitle = subtitle;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.accentColor = accentColor;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        return SessionScreenKt.recomposeSessionState(this.uiState, this.title, this.subtitle, this.backgroundColor, this.contentColor, this.accentColor, this.enabled, this.changed, ((Composer) object0), ((Integer) object1).intValue());
    }
}
