/*
 * No-argument function that returns whatever SurpriseViewBottomSheet.createViewModel builds for
 * the held sheet, calling it again on every invoke.
 */
package com.milerex.tracker.android.newsurprize.ui;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class SurpriseViewSheetSupplier implements Function0 {
    public final /* synthetic */ SurpriseViewBottomSheet sheet;

    public /* synthetic */ SurpriseViewSheetSupplier(SurpriseViewBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        return SurpriseViewBottomSheet.createViewModel(sheet);
    }
}
