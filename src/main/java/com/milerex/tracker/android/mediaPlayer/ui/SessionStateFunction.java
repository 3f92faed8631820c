/*
 * Captures a SessionUiState, a padding, a long value, a SessionActions, an expanded flag, a title
 * string and an int of flags. It forwards them with the composer and integer it receives to
 * SessionScreenKt.progressLayer and returns that result.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.mediaPlayer.SessionUiState;

import kotlin.jvm.functions.Function2;

public final class SessionStateFunction implements Function2 {

    public final int padding;
    public final long color;
    public final SessionActions actions;
    public final boolean expanded;
    public final String title;
    /**
     * This field receives the constructor's first parameter and is passed first to progressLayer,
     * even though it is declared after the other fields.
     */
    public final SessionUiState sessionState;
    public final int flags;

    public SessionStateFunction(
            SessionUiState state,
            int padding,
            long color,
            SessionActions actions,
            boolean expanded,
            String title,
            int flags
    ) {
        this.sessionState = state;
        this.padding = padding;
        this.color = color;
        this.actions = actions;
        this.expanded = expanded;
        this.title = title;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Argument order follows the constructor, not the field declarations. p1 must be a
        // Composer and p2 an Integer, or the casts throw.
        return SessionScreenKt.progressLayer(
                sessionState,
                padding,
                color,
                actions,
                expanded,
                title,
                flags,
                (Composer) p1,
                (Integer) p2
        );
    }
}
