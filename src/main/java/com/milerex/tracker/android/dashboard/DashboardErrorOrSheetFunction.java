/*
 * One-argument callback whose constructor int selects between a dashboard offline-downloads error
 * handler and a where-from sheet dismiss helper. It holds no other state, so the argument carries
 * all the input.
 */
package com.milerex.tracker.android.dashboard;

import com.milerex.tracker.android.upcomingevents.presentation.screen.WhereFromSheetKt;
import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DashboardErrorOrSheetFunction implements Function1 {
    // Selects which handler invoke dispatches to.
    public final int caseId;

    public DashboardErrorOrSheetFunction(int caseId) {
        this.caseId = caseId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.caseId) {
            case 0:
                return DashboardFragment.handleOfflineDownloadsError$lambda$149((PurchasesError) value);
            // Any caseId other than 0 takes this branch, which expects a Function0 rather than a
            // PurchasesError.
            default:
                return WhereFromSheetKt.onWhereFromSheetDismiss$lambda$1((Function0) value);
        }
    }
}
