/*
 * Captures the seven values that WhereFromSheetKt.whereFromSheetFullContent takes ahead of the
 * composer. These are an a0_2 value, an eligibility result, the view model, a two-argument
 * callback, a title, a boxed request code and an int. On invoke it passes them with the Composer
 * and the unboxed Integer.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.upcomingevents.domain.model.BlissEligibilityResult;
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel;

import kotlin.jvm.functions.Function2;

import y.a0_2;

public final class WhereFromSheetFullContent implements Function2 {
    public final a0_2 host;
    public final BlissEligibilityResult result;
    public final UpcomingEventsDemoViewModel viewModel;
    /**
     * Passed through without being invoked here.
     */
    public final Function2 callback;
    public final String title;
    /**
     * This is a boxed Integer, so it may be null. It is passed on as-is and never unboxed here,
     * unlike the int size.
     */
    public final Integer requestCode;
    public final int size;

    public WhereFromSheetFullContent(a0_2 host, BlissEligibilityResult result, UpcomingEventsDemoViewModel viewModel, Function2 callback, String title, Integer requestCode, int size) {
        this.host = host;
        this.result = result;
        this.viewModel = viewModel;
        this.callback = callback;
        this.title = title;
        this.requestCode = requestCode;
        this.size = size;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        return WhereFromSheetKt.whereFromSheetFullContent(this.host, this.result, this.viewModel, this.callback, this.title, this.requestCode, this.size, composer, intValue);
    }
}
