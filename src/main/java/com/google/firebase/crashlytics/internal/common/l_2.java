/*
 * Runnable that binds a CrashlyticsCore, a long timestamp and a message when built. On run it
 * passes them in that order to CrashlyticsCore.e, with nothing returned.
 */
package com.google.firebase.crashlytics.internal.common;

public final class l_2 implements Runnable {
    public final CrashlyticsCore p;
    public final long B;
    public final String G;

    public l_2(CrashlyticsCore core, long timestamp, String message) {
        this.p = core;
        this.B = timestamp;
        this.G = message;
    }

    @Override
    public final void run() {
        long timestamp = this.B;
        String message = this.G;
        CrashlyticsCore.e(this.p, timestamp, message);
    }
}
