/*
 * Bundles the inputs of a whole SessionScreenKt.invokeSessionScreen call: UI state, chrome,
 * labels, actions, two slot functions and two int values. This lets the call run later as a
 * two-argument function. Invoke passes all eight fields in constructor order, then the Composer
 * and Integer it was given.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.mediaPlayer.SessionUiState;

import kotlin.jvm.functions.Function2;

public final class SessionScreenComposable
        implements Function2 {
    public final SessionUiState uiState;
    public final SessionChrome chrome;
    public final SessionLabels labels;
    public final SessionActions actions;
    /**
     * Stored and passed to the delegate without being invoked here. Whether and when the top and
     * bottom functions run is up to invokeSessionScreen.
     */
    public final Function2 topBar;
    public final Function2 bottomBar;
    /**
     * Passed to the delegate just before the Composer as two separate ints, changedBits first.
     * Swapping them would change what the delegate receives.
     */
    public final int changedBits;
    public final int changedBits1;

    public SessionScreenComposable(SessionUiState uiState, SessionChrome chrome, SessionLabels labels, SessionActions actions, Function2 topBar, Function2 bottomBar, int changedBits, int changedBits1) {
        this.uiState = uiState;
        this.chrome = chrome;
        this.labels = labels;
        this.actions = actions;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return SessionScreenKt.invokeSessionScreen(this.uiState, this.chrome, this.labels, this.actions, this.topBar, this.bottomBar, this.changedBits, this.changedBits1, (Composer)object, (Integer)object2);
    }
}
