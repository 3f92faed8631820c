/*
 * Captures the signup e-mail screen's state, strings, one one-argument callback, six no-argument
 * callbacks and two ints. When invoked with a composer and flags, it passes everything to
 * SignupEmailScreenKt.signupEmailScreen in constructor order. The class performs no logic of its
 * own, so any change to the target's parameter list must be matched here and in every constructor
 * call.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.SignupStringsUiState;
import com.milerex.tracker.android.signup.ui.SignupUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition lambda that re-invokes the signup e-mail composable with its captured arguments.
public final class SignupEmailScreenLambda implements Function2 {
    public final SignupUiState uiState;
    public final SignupStringsUiState strings;
    /**
     * The only one-argument callback here; the other six take no arguments.
     */
    public final Function1 onEmailChange;
    public final Function0 onBackClick;
    public final Function0 onTermsClick;
    public final Function0 onPrivacyClick;
    public final Function0 onLoginClick;
    public final Function0 onNextClick;
    /**
     * Forwarded last among the callbacks, just before the two ints.
     */
    public final Function0 onRetryClick;
    /**
     * Passed to signupEmailScreen as-is, with changed before changed1.
     */
    public final int changed;
    public final int changed1;

    public SignupEmailScreenLambda(SignupUiState uiState, SignupStringsUiState strings, Function1 onEmailChange, Function0 onBackClick, Function0 onTermsClick, Function0 onPrivacyClick, Function0 onLoginClick, Function0 onNextClick, Function0 onRetryClick, int changed, int changed1) {
        this.uiState = uiState;
        this.strings = strings;
        this.onEmailChange = onEmailChange;
        this.onBackClick = onBackClick;
        this.onTermsClick = onTermsClick;
        this.onPrivacyClick = onPrivacyClick;
        this.onLoginClick = onLoginClick;
        this.onNextClick = onNextClick;
        this.onRetryClick = onRetryClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Casts composer to Composer and flags to Integer; any other runtime type ends the call
        // with ClassCastException.
        return SignupEmailScreenKt.signupEmailScreen(uiState, strings, onEmailChange, onBackClick, onTermsClick, onPrivacyClick, onLoginClick, onNextClick, onRetryClick, changed, changed1, (Composer) composer, (Integer) flags);
    }
}
