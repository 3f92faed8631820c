/*
 * Captures the notification screen inputs and passes them to updateNotificationScreen on each
 * invoke with a Composer and an int.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.SignupStringsUiState;
import com.milerex.tracker.android.signup.ui.SignupUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NotificationScreenContent implements Function2 {
    public final SignupUiState uiState;
    public final SignupStringsUiState stringsState;
    public final Function0 onNext;
    /**
     * Passed before the Composer and kept separate from the invoke int. The two values are never
     * combined here.
     */
    public final int changedFlags;

    public NotificationScreenContent(SignupUiState signupUiState, SignupStringsUiState signupStringsUiState, Function0 function0, int i) {
        this.uiState = signupUiState;
        this.stringsState = signupStringsUiState;
        this.onNext = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument must be an Integer. A null or another type throws before
        // updateNotificationScreen is reached.
        return NotificationScreenKt.updateNotificationScreen(this.uiState, this.stringsState, this.onNext, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
    }
}
