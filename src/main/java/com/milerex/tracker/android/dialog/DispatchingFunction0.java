/*
 * A no-argument function that forwards its stored target and extra to one of two static functions
 * chosen by branch, and returns that function's result.
 */
package com.milerex.tracker.android.dialog;

import androidx.compose.runtime.h2_2;

import com.milerex.tracker.android.upcomingevents.presentation.screen.WhereFromSheetKt;
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchingFunction0 implements Function0 {
    // Selects which function this instance forwards to.
    public final int branch;
    public final Object target;
    public final Object extra;

    public DispatchingFunction0(int branch, Object target, Object extra) {
        this.branch = branch;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        // Branch 0 reads target as a Function1 and extra as h2_2 for submitSelection. Any other
        // branch reads target as the UpcomingEventsDemoViewModel and extra as a String for
        // selectWhereFrom.
        switch (branch) {
            case 0:
                return ReminderBottomSheetFragmentKt.submitSelection((h2_2) extra, (Function1) target);
            default:
                return WhereFromSheetKt.selectWhereFrom((UpcomingEventsDemoViewModel) target, (String) extra);
        }
    }
}
