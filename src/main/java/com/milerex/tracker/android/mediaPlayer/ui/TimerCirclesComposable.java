/*
 * Binds a SessionUiState, a title and subtitle, three colors, an enabled flag and an int to
 * SessionScreenKt.invokeTimerCircles. It exposes the call as a two-argument function taking a
 * Composer and an Integer. The three colors reach the delegate in the order color1, color2,
 * color3, just as the constructor received them.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.mediaPlayer.SessionUiState;

import kotlin.jvm.functions.Function2;

public final class TimerCirclesComposable
        implements Function2 {
    /**
     * The same state object is passed on every invoke, so any change made to it between calls is
     * what the delegate sees.
     */
    public final SessionUiState uiState;
    public final String title;
    public final String subtitle;
    public final long color1;
    public final long color2;
    public final long color3;
    public final boolean enabled;
    public final int changed;

    public TimerCirclesComposable(SessionUiState uiState, String title, String subtitle, long color1, long color2, long color3, boolean enabled, int changed) {
        this.uiState = uiState;
        this.title = title;
        this.subtitle = subtitle;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return SessionScreenKt.invokeTimerCircles(uiState, title, subtitle, color1, color2, color3, enabled, changed, (Composer)object, (Integer)object2);
    }
}
