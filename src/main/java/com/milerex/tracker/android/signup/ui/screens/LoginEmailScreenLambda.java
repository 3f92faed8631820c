/*
 * Keeps the login screen's state, the e-mail and password strings, the strings object and five
 * click callbacks. As a three-argument function it forwards them to
 * LoginEmailScreenKt.loginEmailScreenContent, followed by the scope, composer and flags. Unlike
 * the other login lambdas, it carries the text values directly instead of change callbacks.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.SignupStringsUiState;
import com.milerex.tracker.android.signup.ui.SignupUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import host.EventSheetHost;

// Scoped content lambda that forwards its captured arguments to the login e-mail composable.
public final class LoginEmailScreenLambda implements Function3 {
    public final SignupUiState uiState;
    /**
     * Email and password are plain final strings captured at construction, so a later edit is only
     * seen through a new instance.
     */
    public final String email;
    public final String password;
    public final Function0 onForgotClick;
    public final SignupStringsUiState strings;
    public final Function0 onSignInClick;
    public final Function0 onSignUpClick;
    public final Function0 onGoogleClick;
    public final Function0 onAppleClick;

    public LoginEmailScreenLambda(SignupUiState uiState, String email, String password, Function0 onForgotClick, SignupStringsUiState strings, Function0 onSignInClick, Function0 onSignUpClick, Function0 onGoogleClick, Function0 onAppleClick) {
        this.uiState = uiState;
        this.email = email;
        this.password = password;
        this.onForgotClick = onForgotClick;
        this.strings = strings;
        this.onSignInClick = onSignInClick;
        this.onSignUpClick = onSignUpClick;
        this.onGoogleClick = onGoogleClick;
        this.onAppleClick = onAppleClick;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        // The scope argument is cast to EventSheetHost, so this lambda only works where the
        // invoker supplies that type.
        return LoginEmailScreenKt.loginEmailScreenContent(uiState, email, password, onForgotClick, strings, onSignInClick, onSignUpClick, onGoogleClick, onAppleClick, (EventSheetHost) scope, (Composer) composer, (Integer) flags);
    }
}
