/*
 * Freezes the arguments of one recomposeSessionRoot call. The SessionUiState, SessionChrome,
 * SessionLabels, SessionActions, two nested Function2 values and two int flag words are captured
 * once. Every invoke forwards them in that order with the Composer and the unboxed Integer.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.mediaPlayer.SessionUiState;

import kotlin.jvm.functions.Function2;

public final class SessionRootLambda implements Function2 {
    public final SessionUiState uiState;

    public final SessionChrome chrome;

    public final SessionLabels labels;

    public final SessionActions actions;

    /**
     * topBar and content are both Function2 and are passed along in this order without being
     * invoked here; swapping them at construction would still compile.
     */
    public final Function2 topBar;

    public final Function2 content;

    public final int changed;

    public final int defaultFlags;

    public SessionRootLambda(SessionUiState uiState, SessionChrome chrome, SessionLabels labels, SessionActions actions, Function2 topBar, Function2 content, int changed, int defaultFlags) {
        this.uiState = uiState;
        this.chrome = chrome;
        this.labels = labels;
        this.actions = actions;
        this.topBar = topBar;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        return SessionScreenKt.recomposeSessionRoot(this.uiState, this.chrome, this.labels, this.actions, this.topBar, this.content, this.changed, this.defaultFlags, ((Composer) object0), ((Integer) object1).intValue());
    }
}
