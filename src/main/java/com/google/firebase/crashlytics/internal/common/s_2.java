/*
 * Callable that holds a CrashlyticsCore and returns CrashlyticsCore.b's result for it.
 */
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.Callable;

public final class s_2 implements Callable {
    public final CrashlyticsCore p;

    public s_2(CrashlyticsCore core) {
        this.p = core;
    }

    @Override
    public final Object call() {
        return CrashlyticsCore.b(this.p);
    }
}
