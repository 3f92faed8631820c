/*
 * Runnable that binds a CrashlyticsCore and a Map and passes both to CrashlyticsCore.h when run.
 */
package com.google.firebase.crashlytics.internal.common;

import java.util.Map;

public final class j_2 implements Runnable {
    public final CrashlyticsCore p;
    public final Map B;

    public j_2(CrashlyticsCore core, Map map) {
        this.p = core;
        this.B = map;
    }

    @Override
    public final void run() {
        CrashlyticsCore.h(this.p, this.B);
    }
}
