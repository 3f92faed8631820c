/*
 * No-argument factory returning SilenceDurationSheet.createViewModel(sheet); each invoke calls it
 * afresh, so caching is left to the caller.
 */
package com.milerex.tracker.android.routine.sheet;

import kotlin.jvm.functions.Function0;

public final class SilenceDurationSupplier implements Function0 {
    public final SilenceDurationSheet sheet;

    public SilenceDurationSupplier(SilenceDurationSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public Object invoke() {
        return SilenceDurationSheet.createViewModel(sheet);
    }
}
