/*
 * Stores the name screen inputs and passes them, with a Composer and an int, to invokeScreen each
 * time it is invoked. The first Function1 goes out as onEmailChange and the second as
 * onNameChange. Both have the same type, so swapping them would compile without error.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.SignupStringsUiState;
import com.milerex.tracker.android.signup.ui.SignupUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SignupNameScreenContent implements Function2 {
    public final SignupUiState uiState;
    public final SignupStringsUiState stringsState;
    public final Function1 onEmailChange;
    public final Function1 onNameChange;
    public final Function0 onContinue;
    /**
     * Forwarded before the Composer and separate from the int unboxed in invoke.
     */
    public final int changedFlags;

    public SignupNameScreenContent(SignupUiState signupUiState, SignupStringsUiState signupStringsUiState, Function1 function1, Function1 function12, Function0 function0, int i) {
        this.uiState = signupUiState;
        this.stringsState = signupStringsUiState;
        this.onEmailChange = function1;
        this.onNameChange = function12;
        this.onContinue = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null or non-Integer second argument throws before invokeScreen is reached.
        return SignupNameScreenKt.invokeScreen(this.uiState, this.stringsState, this.onEmailChange, this.onNameChange, this.onContinue, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
    }
}
