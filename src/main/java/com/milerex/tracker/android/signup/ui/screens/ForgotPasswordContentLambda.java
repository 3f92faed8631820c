/*
 * Holds six values captured at construction and, when invoked as a three-argument function, passes
 * them in the same order to ForgotPasswordScreenKt.forgotPasswordContent, followed by the scope,
 * composer and flags it receives. The fields are public and final, so the captured values cannot
 * change after construction but any caller can read them.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.SignupStringsUiState;
import com.milerex.tracker.android.signup.ui.SignupUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import host.EventSheetHost;

// Scoped content lambda that forwards its captured arguments to the forgot-password composable.
public final class ForgotPasswordContentLambda implements Function3 {
    public final Function0 onBackClick;
    public final SignupStringsUiState strings;
    public final SignupUiState uiState;
    public final Function1 onEmailChange;
    public final Function0 onSubmit;
    public final androidx.compose.ui.focus.h0_2 emailFocusRequester;

    public ForgotPasswordContentLambda(Function0 onBackClick, SignupStringsUiState strings, SignupUiState uiState, Function1 onEmailChange, Function0 onSubmit, androidx.compose.ui.focus.h0_2 emailFocusRequester) {
        this.onBackClick = onBackClick;
        this.strings = strings;
        this.uiState = uiState;
        this.onEmailChange = onEmailChange;
        this.onSubmit = onSubmit;
        this.emailFocusRequester = emailFocusRequester;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        // The casts run before the call. A scope that is not an EventSheetHost, a composer that is
        // not a Composer, or flags that are not an Integer fail with ClassCastException before
        // forgotPasswordContent starts.
        return ForgotPasswordScreenKt.forgotPasswordContent(onBackClick, strings, uiState, onEmailChange, onSubmit, emailFocusRequester, (EventSheetHost) scope, (Composer) composer, (Integer) flags);
    }
}
