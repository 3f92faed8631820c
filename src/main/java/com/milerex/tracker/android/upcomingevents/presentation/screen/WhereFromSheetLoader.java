/*
 * A no-argument function that calls WhereFromSheetKt.loadWhereFromSheet with a captured
 * eligibility result, view model, string key and two-argument callback. It returns that call's
 * result.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import com.milerex.tracker.android.upcomingevents.domain.model.BlissEligibilityResult;
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WhereFromSheetLoader implements Function0 {
    public final BlissEligibilityResult result;
    public final UpcomingEventsDemoViewModel viewModel;
    /**
     * Forwarded unchanged; no null or empty check is made here.
     */
    public final String sheetKey;
    /**
     * This class never invokes the callback itself.
     */
    public final Function2 callback;

    public WhereFromSheetLoader(BlissEligibilityResult result, UpcomingEventsDemoViewModel viewModel, String sheetKey, Function2 callback) {
        this.result = result;
        this.viewModel = viewModel;
        this.sheetKey = sheetKey;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return WhereFromSheetKt.loadWhereFromSheet(this.result, this.viewModel, this.sheetKey, this.callback);
    }
}
