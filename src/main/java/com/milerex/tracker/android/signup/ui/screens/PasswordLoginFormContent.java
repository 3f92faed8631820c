/*
 * Stores the password login screen inputs and passes them, with a Composer and an int, to
 * invokePasswordLoginScreen each time it is invoked. The single Function1 goes to
 * onPasswordChange, and the three Function0 values keep constructor order as onBack, onForgot and
 * onLogin.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.SignupStringsUiState;
import com.milerex.tracker.android.signup.ui.SignupUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PasswordLoginFormContent implements Function2 {
    public final SignupUiState uiState;
    public final SignupStringsUiState stringsState;
    public final Function1 onPasswordChange;
    public final Function0 onBack;
    public final Function0 onForgot;
    public final Function0 onLogin;
    /**
     * Passed before the Composer and kept apart from the int taken from the second invoke
     * argument.
     */
    public final int changedFlags;

    public PasswordLoginFormContent(SignupUiState signupUiState, SignupStringsUiState signupStringsUiState, Function1 function1, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.uiState = signupUiState;
        this.stringsState = signupStringsUiState;
        this.onPasswordChange = function1;
        this.onBack = function0;
        this.onForgot = function02;
        this.onLogin = function03;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting fails with ClassCastException if the first argument is not a Composer, and a
        // null second argument throws NullPointerException at intValue.
        return PasswordLoginScreenKt.invokePasswordLoginScreen(this.uiState, this.stringsState, this.onPasswordChange, this.onBack, this.onForgot, this.onLogin, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
    }
}
