/*
 * Callable that binds a CrashlyticsCore, a long timestamp and a message at construction. It passes
 * them in that order to CrashlyticsCore.a and returns what that call gives, so a caller can wait
 * on the outcome.
 */
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.Callable;

public final class t_2 implements Callable {
    public final CrashlyticsCore p;
    public final long B;
    public final String G;

    public t_2(CrashlyticsCore core, long timestamp, String message) {
        this.p = core;
        this.B = timestamp;
        this.G = message;
    }

    @Override
    public final Object call() {
        long timestamp = this.B;
        String message = this.G;
        return CrashlyticsCore.a(this.p, timestamp, message);
    }
}
