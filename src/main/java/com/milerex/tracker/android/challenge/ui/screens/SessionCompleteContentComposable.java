/*
 * Captures an AttendanceCheckOutResponse, continue and retry callbacks and a flag set, and replays
 * SessionCompleteScreenKt.sessionCompleteContent with them whenever invoked with a Composer and a
 * changed value.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.data.api.AttendanceCheckOutResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SessionCompleteContentComposable implements Function2 {
    public final AttendanceCheckOutResponse response;
    public final Function0 onContinue;
    public final Function0 onRetry;
    public final int changedFlags;



    public SessionCompleteContentComposable(AttendanceCheckOutResponse response, Function0 onContinue, Function0 onRetry, int changedFlags) {
        this.response = response;
        this.onContinue = onContinue;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // onContinue comes before onRetry. Both are Function0, so the compiler would not catch the
        // two being swapped. The response is passed as it is, including null.
        return SessionCompleteScreenKt.sessionCompleteContent(
                this.response,
                this.onContinue,
                this.onRetry,
                this.changedFlags,
                (Composer) composer,
                ((Integer) changed).intValue());
    }
}
