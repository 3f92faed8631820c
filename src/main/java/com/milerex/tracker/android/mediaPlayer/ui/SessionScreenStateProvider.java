/*
 * Holds no state; each invoke returns the result of a new SessionScreenKt.createSessionState()
 * call, so nothing is shared between calls.
 */
package com.milerex.tracker.android.mediaPlayer.ui;

import kotlin.jvm.functions.Function0;

public final class SessionScreenStateProvider implements Function0 {
    public SessionScreenStateProvider() {
    }

    @Override
    public final Object invoke() {
        return SessionScreenKt.createSessionState();
    }
}
