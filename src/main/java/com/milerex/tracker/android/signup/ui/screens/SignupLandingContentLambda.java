/*
 * Stores a loading flag, the landing screen's state and strings, and six click callbacks. As a
 * three-argument function it calls SignupLandingScreenKt.signupLandingContent with them, followed
 * by the scope, composer and flags it receives. The scope has to be an EventSheetHost for the cast
 * to succeed.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.SignupStringsUiState;
import com.milerex.tracker.android.signup.ui.SignupUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import host.EventSheetHost;

// Scoped content lambda that forwards its captured arguments to the signup landing composable.
public final class SignupLandingContentLambda implements Function3 {
    /**
     * Captured first and forwarded first, ahead of the callbacks and the state.
     */
    public final boolean isLoading;
    public final Function0 onBackClick;
    public final SignupStringsUiState strings;
    public final SignupUiState uiState;
    public final Function0 onLoginClick;
    public final Function0 onSignupClick;
    public final Function0 onTermsClick;
    public final Function0 onPrivacyClick;
    public final Function0 onHelpClick;

    /**
     * Six Function0 parameters sit here alongside strings and uiState, so a mixed-up order
     * compiles silently and wires clicks to the wrong actions.
     */
    public SignupLandingContentLambda(boolean isLoading, Function0 onBackClick, SignupStringsUiState strings, SignupUiState uiState, Function0 onLoginClick, Function0 onSignupClick, Function0 onTermsClick, Function0 onPrivacyClick, Function0 onHelpClick) {
        this.isLoading = isLoading;
        this.onBackClick = onBackClick;
        this.strings = strings;
        this.uiState = uiState;
        this.onLoginClick = onLoginClick;
        this.onSignupClick = onSignupClick;
        this.onTermsClick = onTermsClick;
        this.onPrivacyClick = onPrivacyClick;
        this.onHelpClick = onHelpClick;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        // Each captured value goes out exactly as stored; nothing is checked for null here.
        return SignupLandingScreenKt.signupLandingContent(isLoading, onBackClick, strings, uiState, onLoginClick, onSignupClick, onTermsClick, onPrivacyClick, onHelpClick, (EventSheetHost) scope, (Composer) composer, (Integer) flags);
    }
}
