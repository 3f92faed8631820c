/*
 * Captures the full set of login e-mail screen inputs: two one-argument callbacks, eight
 * no-argument callbacks and two ints. When invoked as a two-argument function it calls
 * LoginEmailScreenKt.loginEmailFull with all of them plus the composer and flags. Nothing is
 * computed here; the class only keeps the values until invocation.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.SignupStringsUiState;
import com.milerex.tracker.android.signup.ui.SignupUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition lambda that re-invokes the login e-mail composable with its captured arguments.
public final class LoginEmailFullLambda implements Function2 {
    public final SignupUiState uiState;
    public final SignupStringsUiState strings;
    public final Function1 onEmailChange;
    public final Function1 onPasswordChange;
    public final Function0 onBackClick;
    public final Function0 onSubmit;
    public final Function0 onForgotClick;
    public final Function0 onSignUpClick;
    public final Function0 onGoogleClick;
    public final Function0 onAppleClick;
    public final Function0 onTermsClick;
    public final Function0 onPrivacyClick;
    /**
     * Both ints go to loginEmailFull right after the callbacks, changed first and then changed1.
     * Because both are int, the compiler would not catch the two being swapped at the construction
     * site.
     */
    public final int changed;
    public final int changed1;

    /**
     * Eight of these parameters are Function0, so the compiler cannot detect a swapped pair such
     * as onTermsClick and onPrivacyClick; callers must pass them in exactly this order.
     */
    public LoginEmailFullLambda(SignupUiState uiState, SignupStringsUiState strings, Function1 onEmailChange, Function1 onPasswordChange, Function0 onBackClick, Function0 onSubmit, Function0 onForgotClick, Function0 onSignUpClick, Function0 onGoogleClick, Function0 onAppleClick, Function0 onTermsClick, Function0 onPrivacyClick, int changed, int changed1) {
        this.uiState = uiState;
        this.strings = strings;
        this.onEmailChange = onEmailChange;
        this.onPasswordChange = onPasswordChange;
        this.onBackClick = onBackClick;
        this.onSubmit = onSubmit;
        this.onForgotClick = onForgotClick;
        this.onSignUpClick = onSignUpClick;
        this.onGoogleClick = onGoogleClick;
        this.onAppleClick = onAppleClick;
        this.onTermsClick = onTermsClick;
        this.onPrivacyClick = onPrivacyClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The composer and flags are cast rather than type-checked, so a caller passing other
        // types gets a ClassCastException at runtime instead of a compile error.
        return LoginEmailScreenKt.loginEmailFull(uiState, strings, onEmailChange, onPasswordChange, onBackClick, onSubmit, onForgotClick, onSignUpClick, onGoogleClick, onAppleClick, onTermsClick, onPrivacyClick, changed, changed1, (Composer) composer, (Integer) flags);
    }
}
