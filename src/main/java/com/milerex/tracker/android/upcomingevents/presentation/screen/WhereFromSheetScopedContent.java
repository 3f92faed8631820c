/*
 * Captures a sheet scope, the eligibility result, the view model, a confirm callback, a label, an
 * Integer count and flags. Each invoke forwards them, with the Composer and the unboxed int, to
 * WhereFromSheetKt.recomposeWhereFromSheetContent.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.upcomingevents.domain.model.BlissEligibilityResult;
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel;

import kotlin.jvm.functions.Function2;

public final class WhereFromSheetScopedContent implements Function2 {
    /**
     * A boxed Integer that may be null. It is passed through without unboxing, so a null count
     * does not fail in this class.
     */
    public final /* synthetic */ Integer count;
    public final /* synthetic */ int flags;
    public final /* synthetic */ BlissEligibilityResult eligibility;
    public final /* synthetic */ y.a0_2 scope;
    public final /* synthetic */ String label;
    public final /* synthetic */ Function2 onConfirm;
    public final /* synthetic */ UpcomingEventsDemoViewModel viewModel;

    /**
     * The parameter order here matches the order of the call in invoke, unlike several sibling
     * classes.
     */
    public /* synthetic */ WhereFromSheetScopedContent(y.a0_2 sheetScope, BlissEligibilityResult blissEligibilityResult, UpcomingEventsDemoViewModel upcomingEventsDemoViewModel, Function2 function2, String str, Integer num, int i) { this.scope = sheetScope; this.eligibility = blissEligibilityResult; this.viewModel = upcomingEventsDemoViewModel; this.onConfirm = function2; this.label = str; this.count = num; this.flags = i; }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj;
        return WhereFromSheetKt.recomposeWhereFromSheetContent(this.scope, this.eligibility, this.viewModel, this.onConfirm, this.label, this.count, this.flags, composer, i);
    }
}
