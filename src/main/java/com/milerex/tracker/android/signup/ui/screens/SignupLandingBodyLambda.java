/*
 * Captures the landing screen's state, strings, seven click callbacks, a loading flag and two
 * ints. When invoked with a composer and flags, it calls SignupLandingScreenKt.signupLandingBody
 * with all of them in constructor order. It differs from SignupLandingContentLambda in taking no
 * scope and in placing isLoading after the callbacks rather than first.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.SignupStringsUiState;
import com.milerex.tracker.android.signup.ui.SignupUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition lambda that re-invokes the signup landing composable with its captured arguments.
public final class SignupLandingBodyLambda implements Function2 {
    public final SignupUiState uiState;
    public final SignupStringsUiState strings;
    public final Function0 onBackClick;
    public final Function0 onCreateAccount;
    public final Function0 onLoginClick;
    public final Function0 onNextClick;
    public final Function0 onTermsClick;
    public final Function0 onPrivacyClick;
    public final Function0 onHelpClick;
    /**
     * Forwarded after the callbacks and before the ints; because it is a boolean, it cannot be
     * confused with the int values at the call site.
     */
    public final boolean isLoading;
    /**
     * Both ints pass through untouched in the order changed, changed1; swapping them would still
     * compile.
     */
    public final int changed;
    public final int changed1;

    /**
     * All seven callbacks share the Function0 type, so their order here is the only thing that
     * pairs each one with the right parameter of signupLandingBody.
     */
    public SignupLandingBodyLambda(SignupUiState uiState, SignupStringsUiState strings, Function0 onBackClick, Function0 onCreateAccount, Function0 onLoginClick, Function0 onNextClick, Function0 onTermsClick, Function0 onPrivacyClick, Function0 onHelpClick, boolean isLoading, int changed, int changed1) {
        this.uiState = uiState;
        this.strings = strings;
        this.onBackClick = onBackClick;
        this.onCreateAccount = onCreateAccount;
        this.onLoginClick = onLoginClick;
        this.onNextClick = onNextClick;
        this.onTermsClick = onTermsClick;
        this.onPrivacyClick = onPrivacyClick;
        this.onHelpClick = onHelpClick;
        this.isLoading = isLoading;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The composer and flags casts throw ClassCastException on other runtime types.
        return SignupLandingScreenKt.signupLandingBody(uiState, strings, onBackClick, onCreateAccount, onLoginClick, onNextClick, onTermsClick, onPrivacyClick, onHelpClick, isLoading, changed, changed1, (Composer) composer, (Integer) flags);
    }
}
