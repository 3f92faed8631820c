/*
 * Runnable that binds a CrashlyticsController and a string, and passes both to
 * CrashlyticsController.d when run.
 */
package com.google.firebase.crashlytics.internal.common;

public final class d_2 implements Runnable {
    public final CrashlyticsController p;
    public final String B;

    public d_2(CrashlyticsController controller, String str) {
        this.p = controller;
        this.B = str;
    }

    @Override
    public final void run() {
        CrashlyticsController.d(this.p, this.B);
    }
}
