/*
 * Freezes the arguments of one recomposeSessionActions call. The title, enabled flag, two long
 * colors, the SessionActions and a changed int are captured once, and every invoke replays them,
 * in constructor order, with the Composer and int it receives.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SessionActionsLambda implements Function2 {
    public final String title;

    public final boolean enabled;

    public final long backgroundColor;

    public final long contentColor;

    public final SessionActions actions;

    public final int changed;

    public SessionActionsLambda(String title, boolean enabled, long backgroundColor, long contentColor, SessionActions actions, int changed) {
        this.title = title;
        this.enabled = enabled;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.actions = actions;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        // The first argument is only cast to Composer, but the second is unboxed, so a null second
        // argument throws NullPointerException before the call.
        return SessionScreenKt.recomposeSessionActions(this.title, this.enabled, this.backgroundColor, this.contentColor, this.actions, this.changed, ((Composer) object0), ((Integer) object1).intValue());
    }
}
