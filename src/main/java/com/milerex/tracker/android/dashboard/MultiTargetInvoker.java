/*
 * One-argument function that dispatches on which to a calendar click helper, a video track loader
 * or a semantics helper. target serves as a callback, a service or a string, depending on the
 * case.
 */
package com.milerex.tracker.android.dashboard;

import com.milerex.tracker.android.journey.service.JourneyVideoSessionService;
import com.milerex.tracker.android.upcomingevents.presentation.screen.WhereFromSheetKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiTargetInvoker implements Function1 {
    public final int which;
    public final Object target;

    public MultiTargetInvoker(Object target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Case 0 passes target as a no-argument callback with the Boolean input; case 1 passes the
        // service with an Integer input.
        switch (this.which) {
            case 0:
                return DashboardFragment.lambda$calendarClicked$0((Function0) this.target, (Boolean) obj);
            case 1:
                return JourneyVideoSessionService.lambda$loadVideoTrack$5((JourneyVideoSessionService) this.target, (Integer) obj);
            default:
                // In the default case target must be a String, and it is passed after the input to
                // applySemantics.
                String str = (String) this.target;
                return WhereFromSheetKt.applySemantics((androidx.compose.ui.semantics.l0_2) obj, str);
        }
    }
}
