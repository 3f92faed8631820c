/*
 * Captures the password login scaffold inputs, including a focus manager and an h2_2 value, and
 * passes all eight with an EventSheetHost, a Composer and an int to invokeScaffoldContent. The
 * focus manager sits between onForgot and onLogin in both the constructor and the call, and the
 * h2_2 value is last. The two orders must stay in step, because the three Function0 values share a
 * type and a swap would still compile.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2_2;

import com.milerex.tracker.android.signup.ui.SignupStringsUiState;
import com.milerex.tracker.android.signup.ui.SignupUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import layout.EventSheetHost;

public final class PasswordLoginScreenContent implements Function3 {
    public final Function0 onBack;
    public final SignupStringsUiState stringsState;
    public final SignupUiState uiState;
    public final Function1 onPasswordChange;
    public final Function0 onForgot;
    public final androidx.compose.ui.focus.h0_2 focusManager;
    public final Function0 onLogin;
    public final h2_2 state;

    public PasswordLoginScreenContent(Function0 function0, SignupStringsUiState signupStringsUiState, SignupUiState signupUiState, Function1 function1, Function0 function02, androidx.compose.ui.focus.h0_2 focusManager, Function0 function03, h2_2 mutableState) {
        this.onBack = function0;
        this.stringsState = signupStringsUiState;
        this.uiState = signupUiState;
        this.onPasswordChange = function1;
        this.onForgot = function02;
        this.focusManager = focusManager;
        this.onLogin = function03;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments are cast in order to EventSheetHost, Composer and Integer, and a wrong type at
        // any position throws ClassCastException. A null third argument throws
        // NullPointerException at intValue.
        return PasswordLoginScreenKt.invokeScaffoldContent(this.onBack, this.stringsState, this.uiState, this.onPasswordChange, this.onForgot, this.focusManager, this.onLogin, this.state, (EventSheetHost) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
