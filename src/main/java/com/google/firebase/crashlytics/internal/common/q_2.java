/*
 * Runnable that binds a CrashlyticsCore, a key and a value at construction. On run it passes them
 * in that order to CrashlyticsCore.k.
 */
package com.google.firebase.crashlytics.internal.common;

public final class q_2 implements Runnable {
    public final CrashlyticsCore p;
    public final String B;
    public final String G;

    public q_2(CrashlyticsCore core, String key, String value) {
        this.p = core;
        this.B = key;
        this.G = value;
    }

    @Override
    public final void run() {
        String key = this.B;
        String value = this.G;
        CrashlyticsCore.k(this.p, key, value);
    }
}
