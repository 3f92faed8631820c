/*
 * Holds the email signup form inputs and, when invoked with three arguments, passes them plus an
 * EventSheetHost, a Composer and an int to signupFormContent. onBack leads, the strings state
 * comes before the UI state, and the focus manager is the last captured value.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.SignupStringsUiState;
import com.milerex.tracker.android.signup.ui.SignupUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import layout.EventSheetHost;

public final class SignupEmailFormContent implements Function3 {
    public final Function0 onBack;
    public final SignupStringsUiState stringsState;
    public final SignupUiState uiState;
    public final Function1 onEmailChange;
    public final Function0 onNext;
    /**
     * Only passed through to signupFormContent. This class calls nothing on it.
     */
    public final androidx.compose.ui.focus.h0_2 focusManager;

    public SignupEmailFormContent(Function0 function0, SignupStringsUiState signupStringsUiState, SignupUiState signupUiState, Function1 function1, Function0 function02, androidx.compose.ui.focus.h0_2 focusManager) {
        this.onBack = function0;
        this.stringsState = signupStringsUiState;
        this.uiState = signupUiState;
        this.onEmailChange = function1;
        this.onNext = function02;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A null or non-Integer third argument throws before signupFormContent runs. A null first
        // argument passes the cast and is forwarded as null.
        return SignupEmailScreenKt.signupFormContent(this.onBack, this.stringsState, this.uiState, this.onEmailChange, this.onNext, this.focusManager, (EventSheetHost) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
