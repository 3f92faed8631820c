/*
 * Runnable that binds a CrashlyticsCore, a key and an identifier at construction. On run it passes
 * them in that order to CrashlyticsCore.g.
 */
package com.google.firebase.crashlytics.internal.common;

public final class p_2 implements Runnable {
    public final CrashlyticsCore p;
    public final String B;
    public final String G;

    public p_2(CrashlyticsCore core, String key, String identifier) {
        this.p = core;
        this.B = key;
        this.G = identifier;
    }

    @Override
    public final void run() {
        String key = this.B;
        String identifier = this.G;
        CrashlyticsCore.g(this.p, key, identifier);
    }
}
