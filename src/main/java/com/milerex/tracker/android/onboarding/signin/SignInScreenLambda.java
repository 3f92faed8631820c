/*
 * Captures the sign-in screen's full argument list so the screen can be invoked again later as a
 * two-argument function. That list is the UI state, nine no-argument callbacks, a modifier and
 * three int values. On each call the first argument is cast to Composer and the second is unboxed
 * from Integer. Everything is then passed, in constructor order, to
 * SignInScreenKt.invokeSignInScreen.
 */
package com.milerex.tracker.android.onboarding.signin;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import I0.m_2;

public final class SignInScreenLambda implements Function2 {
    public final SignInUiState uiState;
    public final Function0 onEmailChanged;
    public final Function0 onPasswordChanged;
    public final Function0 onSignIn;
    public final Function0 onForgotPassword;
    public final Function0 onGoogleSignIn;
    public final Function0 onAppleSignIn;
    public final Function0 onSignUp;
    public final Function0 onBack;
    public final Function0 onDismiss;
    public final m_2 modifier;
    public final int changed;
    public final int changed1;
    public final int changed2;
    public SignInScreenLambda(SignInUiState uiState, Function0 onEmailChanged, Function0 onPasswordChanged, Function0 onSignIn, Function0 onForgotPassword, Function0 onGoogleSignIn, Function0 onAppleSignIn, Function0 onSignUp, Function0 onBack, Function0 onDismiss, m_2 modifier, int changed, int changed1, int changed2) {
        this.uiState = uiState;
        this.onEmailChanged = onEmailChanged;
        this.onPasswordChanged = onPasswordChanged;
        this.onSignIn = onSignIn;
        this.onForgotPassword = onForgotPassword;
        this.onGoogleSignIn = onGoogleSignIn;
        this.onAppleSignIn = onAppleSignIn;
        this.onSignUp = onSignUp;
        this.onBack = onBack;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    /**
     * Argument order must match the parameter list of invokeSignInScreen exactly. The nine
     * neighbouring callbacks all share the Function0 type, so a swap would still compile but would
     * attach the wrong action to a control.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SignInScreenKt.invokeSignInScreen(uiState, onEmailChanged, onPasswordChanged, onSignIn, onForgotPassword, onGoogleSignIn, onAppleSignIn, onSignUp, onBack, onDismiss, modifier, changed, changed1, changed2, (Composer) obj, ((Integer) obj2).intValue());
    }
}
