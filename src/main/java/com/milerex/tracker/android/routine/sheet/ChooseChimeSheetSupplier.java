/*
 * No-argument factory returning ChooseChimeSheet.createViewModel(sheet); each invoke calls it
 * again, so any caching is up to the caller.
 */
package com.milerex.tracker.android.routine.sheet;

import kotlin.jvm.functions.Function0;

public final class ChooseChimeSheetSupplier implements Function0 {
    public final ChooseChimeSheet sheet;

    public ChooseChimeSheetSupplier(ChooseChimeSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public Object invoke() {
        return ChooseChimeSheet.createViewModel(sheet);
    }
}
