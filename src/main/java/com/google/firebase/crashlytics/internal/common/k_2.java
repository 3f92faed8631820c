/*
 * Runnable that binds a CrashlyticsCore and a SettingsProvider at construction and passes both to
 * CrashlyticsCore.f when it runs.
 */
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public final class k_2 implements Runnable {
    public final CrashlyticsCore p;
    public final SettingsProvider B;

    public k_2(CrashlyticsCore core, SettingsProvider settingsProvider) {
        this.p = core;
        this.B = settingsProvider;
    }

    @Override
    public final void run() {
        CrashlyticsCore.f(this.p, this.B);
    }
}
