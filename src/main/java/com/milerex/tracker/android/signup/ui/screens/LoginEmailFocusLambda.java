/*
 * Stores eight values fixed at construction and, when invoked with a scope, composer and flags,
 * calls LoginEmailScreenKt.loginEmailFocusContent with them in declaration order followed by the
 * three invocation arguments. The scope must be an EventSheetHost and the flags an Integer, or the
 * casts throw.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.SignupStringsUiState;
import com.milerex.tracker.android.signup.ui.SignupUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import host.EventSheetHost;

// Scoped content lambda that forwards its captured arguments, including the focus handle, to the login composable.
public final class LoginEmailFocusLambda implements Function3 {
    public final Function0 onBackClick;
    public final SignupStringsUiState strings;
    public final SignupUiState uiState;
    public final Function1 onEmailChange;
    public final Function0 onPasswordChange;
    /**
     * Typed with the focus package class named h0_2 and forwarded as the sixth argument, between
     * onPasswordChange and onTogglePassword.
     */
    public final androidx.compose.ui.focus.h0_2 emailFocusRequester;
    public final Function1 onTogglePassword;
    public final Function0 onSubmit;

    public LoginEmailFocusLambda(Function0 onBackClick, SignupStringsUiState strings, SignupUiState uiState, Function1 onEmailChange, Function0 onPasswordChange, androidx.compose.ui.focus.h0_2 emailFocusRequester, Function1 onTogglePassword, Function0 onSubmit) {
        this.onBackClick = onBackClick;
        this.strings = strings;
        this.uiState = uiState;
        this.onEmailChange = onEmailChange;
        this.onPasswordChange = onPasswordChange;
        this.emailFocusRequester = emailFocusRequester;
        this.onTogglePassword = onTogglePassword;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        // The argument order mirrors the constructor order exactly. If the fields or constructor
        // parameters are reordered without matching this call, callbacks of the same type, such as
        // the three Function0 values, would silently reach the wrong parameters.
        return LoginEmailScreenKt.loginEmailFocusContent(onBackClick, strings, uiState, onEmailChange, onPasswordChange, emailFocusRequester, onTogglePassword, onSubmit, (EventSheetHost) scope, (Composer) composer, (Integer) flags);
    }
}
