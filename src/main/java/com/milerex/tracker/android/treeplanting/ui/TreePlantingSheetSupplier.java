/*
 * Stateless supplier that returns TreePlantingLandingBottomSheet.viewModel_delegate$lambda$1() on
 * each call.
 */
package com.milerex.tracker.android.treeplanting.ui;

import kotlin.jvm.functions.Function0;

public final class TreePlantingSheetSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return TreePlantingLandingBottomSheet.viewModel_delegate$lambda$1();
    }
}
