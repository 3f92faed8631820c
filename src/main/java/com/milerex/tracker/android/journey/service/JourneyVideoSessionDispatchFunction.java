package com.milerex.tracker.android.journey.service;

import androidx.activity.result.ActivityResult;

import com.milerex.tracker.android.startupmenus.Login;
import com.milerex.tracker.android.upcomingevents.presentation.screen.WhereFromSheetKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Function1 chosen by kind. Kind 0 passes an Integer focus result to
 * JourneyVideoSessionService.onPlayDownloadedSongRetryFocusResult. Kind 1 passes a String code to
 * Login.onCountryCodeResult. Every other kind passes an ActivityResult, with a Function0 target,
 * to WhereFromSheetKt.handleActivityResult.
 */
public final class JourneyVideoSessionDispatchFunction implements Function1 {
    public final int kind;
    public final Object target;

    public JourneyVideoSessionDispatchFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Integer focusResult = (Integer) obj;
                // The Integer stays boxed, so a null focus result is handed on rather than
                // throwing here.
                return JourneyVideoSessionService.onPlayDownloadedSongRetryFocusResult((JourneyVideoSessionService) this.target, focusResult);
            case 1:
                String code = (String) obj;
                return Login.onCountryCodeResult((Login) this.target, code);
            // Any kind other than 0 or 1 ends up here, so the target must be a Function0 and the
            // argument an ActivityResult.
            default:
                ActivityResult activityResult = (ActivityResult) obj;
                return WhereFromSheetKt.handleActivityResult((Function0) this.target, activityResult);
        }
    }
}
