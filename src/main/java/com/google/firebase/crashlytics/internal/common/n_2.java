/*
 * Runnable that binds a CrashlyticsCore and a Throwable and passes both to CrashlyticsCore.c when
 * run.
 */
package com.google.firebase.crashlytics.internal.common;

public final class n_2 implements Runnable {
    public final CrashlyticsCore p;
    public final Throwable B;

    public n_2(CrashlyticsCore core, Throwable ex) {
        this.p = core;
        this.B = ex;
    }

    @Override
    public final void run() {
        CrashlyticsCore.c(this.p, this.B);
    }
}
