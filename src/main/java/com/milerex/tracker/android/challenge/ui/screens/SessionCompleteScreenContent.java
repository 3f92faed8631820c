/*
 * Keeps an AttendanceCheckOutResponse, two no-argument actions and an int mask, and each invoke
 * passes them, with the Composer and the unboxed flags, to
 * SessionCompleteScreenKt.restartSessionCompleteScreen.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.data.api.AttendanceCheckOutResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SessionCompleteScreenContent implements Function2 {
    public final int changed;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final AttendanceCheckOutResponse response;

    /**
     * firstAction and secondAction share the Function0 type, so exchanging them at construction
     * compiles but hands restartSessionCompleteScreen the actions in reverse.
     */
    public SessionCompleteScreenContent(AttendanceCheckOutResponse response, Function0 firstAction, Function0 secondAction, int changed) {
        this.response = response;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        return SessionCompleteScreenKt.restartSessionCompleteScreen(this.response, this.firstAction, this.secondAction, this.changed, (Composer) composer, ((Integer) flags).intValue());
    }
}
