/*
 * A no-argument function that passes its captured view model, two-argument callback and
 * eligibility result, in that order, to WhereFromSheetKt.handleEligibilityResult.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import com.milerex.tracker.android.upcomingevents.domain.model.BlissEligibilityResult;
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WhereFromSheetResultAction implements Function0 {
    public final UpcomingEventsDemoViewModel viewModel;
    public final Function2 callback;
    public final BlissEligibilityResult result;

    /**
     * The constructor order is view model, callback, result, unlike WhereFromSheetLoader, where
     * the result comes first. The types all differ, so a mix-up fails to compile.
     */
    public WhereFromSheetResultAction(UpcomingEventsDemoViewModel viewModel, Function2 callback, BlissEligibilityResult result) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.result = result;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return WhereFromSheetKt.handleEligibilityResult(this.viewModel, this.callback, this.result);
    }
}
