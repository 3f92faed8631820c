/*
 * Binds a title, an enabled flag, two colors, a SessionActions instance and an int to
 * SessionScreenKt.invokeHeadingRow. It exposes that call as a two-argument function whose
 * arguments are cast to Composer and Integer. The same SessionActions reference is passed on every
 * call; this class reads none of its members.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class HeadingRowComposable
        implements Function2 {
    public final String title;
    public final boolean enabled;
    public final long color;
    public final long textColor;
    public final SessionActions actions;
    public final int changed;

    public HeadingRowComposable(String title, boolean enabled, long color, long textColor, SessionActions actions, int changed) {
        this.title = title;
        this.enabled = enabled;
        this.color = color;
        this.textColor = textColor;
        this.actions = actions;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return SessionScreenKt.invokeHeadingRow(title, enabled, color, textColor, actions, changed, (Composer)object, (Integer)object2);
    }
}
