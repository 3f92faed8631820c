/*
 * Holds the forgot-password screen's state, its strings and its three callbacks so that the screen
 * function can be run again later. The caller supplies only a Composer and an int at that point.
 * Each invoke forwards every captured value unchanged, in constructor order, to one static screen
 * function and returns its result.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.SignupStringsUiState;
import com.milerex.tracker.android.signup.ui.SignupUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForgotPasswordScreenContent implements Function2 {
    public final SignupUiState uiState;
    public final SignupStringsUiState strings;
    public final Function1 onEmailChange;
    public final Function0 onSubmit;
    public final Function0 onBack;
    /**
     * Passed through untouched as the argument just before the Composer; this class never reads or
     * changes it.
     */
    public final int changed;

    public ForgotPasswordScreenContent(SignupUiState uiState, SignupStringsUiState strings, Function1 onEmailChange, Function0 onSubmit, Function0 onBack, int changed) {
        this.uiState = uiState;
        this.strings = strings;
        this.onEmailChange = onEmailChange;
        this.onSubmit = onSubmit;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Composer and p1 an Integer, or the casts throw ClassCastException; a null
        // p1 throws NullPointerException when it is unboxed.
        return ForgotPasswordScreenKt.ForgotPasswordScreenInvoke(this.uiState, this.strings, this.onEmailChange, this.onSubmit, this.onBack, this.changed, (Composer) p0, ((Integer) p1).intValue());
    }
}
