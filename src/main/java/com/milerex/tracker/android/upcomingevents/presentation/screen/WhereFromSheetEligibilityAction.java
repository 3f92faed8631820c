/*
 * Binds the view model, a two-argument callback and an eligibility result. A no-argument invoke
 * calls WhereFromSheetKt.onEligibilityAction with all three and returns its result.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import com.milerex.tracker.android.upcomingevents.domain.model.BlissEligibilityResult;
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WhereFromSheetEligibilityAction implements Function0 {
    public final /* synthetic */ Function2 callback;
    public final /* synthetic */ BlissEligibilityResult eligibility;
    public final /* synthetic */ UpcomingEventsDemoViewModel viewModel;

    /**
     * The eligibility result is fixed when the instance is built, so reflecting a newer result
     * needs a new instance.
     */
    public /* synthetic */ WhereFromSheetEligibilityAction(UpcomingEventsDemoViewModel upcomingEventsDemoViewModel, Function2 function2, BlissEligibilityResult blissEligibilityResult) { this.viewModel = upcomingEventsDemoViewModel; this.callback = function2; this.eligibility = blissEligibilityResult; }

    @Override
    public final Object invoke() { return WhereFromSheetKt.onEligibilityAction(viewModel, callback, eligibility); }
}
