/*
 * Runnable that binds a CrashlyticsCore and a string and passes both to CrashlyticsCore.d when
 * run.
 */
package com.google.firebase.crashlytics.internal.common;

public final class o_2 implements Runnable {
    public final CrashlyticsCore p;
    public final String B;

    public o_2(CrashlyticsCore core, String str) {
        this.p = core;
        this.B = str;
    }

    @Override
    public final void run() {
        CrashlyticsCore.d(this.p, this.B);
    }
}
