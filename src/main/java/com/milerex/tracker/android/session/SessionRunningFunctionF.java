/*
 * Forwards an Integer to SessionRunningService.onPlayerPrepared with the captured service first,
 * so that method can go where a one-argument Kotlin function is expected.
 */
package com.milerex.tracker.android.session;

import kotlin.jvm.functions.Function1;

public final class SessionRunningFunctionF implements Function1 {
    public final SessionRunningService runningService;

    public SessionRunningFunctionF(SessionRunningService sessionRunningService) {
        this.runningService = sessionRunningService;
    }

    /**
     * A null argument passes through as null, and a non-Integer throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        return SessionRunningService.onPlayerPrepared(this.runningService, (Integer) obj);
    }
}
