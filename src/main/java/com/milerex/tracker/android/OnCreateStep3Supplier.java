/*
 * Stateless Function0 that calls App$onCreate$3.migratePrefsBlobs on each invoke and returns its
 * result.
 */
package com.milerex.tracker.android;

import kotlin.jvm.functions.Function0;

public final class OnCreateStep3Supplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return App$onCreate$3.migratePrefsBlobs();
    }
}
