/*
 * Freezes the arguments of one recomposeSessionButton call. A nested Function2, two long colors,
 * two strings, the SessionActions and a changed int are captured once, and every invoke forwards
 * them in the same order, followed by the Composer and the unboxed int it receives.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SessionButtonLambda implements Function2 {
    /**
     * This nested Function2 is only passed along to recomposeSessionButton; this class never
     * invokes it itself.
     */
    public final Function2 content;

    public final long background;

    public final long contentColor;

    public final String primaryText;

    public final String secondaryText;

    public final SessionActions actions;

    public final int changed;

    public SessionButtonLambda(Function2 content, long background, long contentColor, String primaryText, String secondaryText, SessionActions actions, int changed) {
        this.content = content;
        this.background = background;
        this.contentColor = contentColor;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.actions = actions;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        return SessionScreenKt.recomposeSessionButton(this.content, this.background, this.contentColor, this.primaryText, this.secondaryText, this.actions, this.changed, ((Composer) object0), ((Integer) object1).intValue());
    }
}
