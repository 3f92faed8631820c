/*
 * Captures five screen arguments plus an int and, as a two-argument function, hands them to
 * ForgotPasswordScreenKt.forgotPasswordSection together with the composer and flags it is called
 * with. Unlike the content lambda, it holds no focus handle, and its argument order puts uiState
 * first.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.SignupStringsUiState;
import com.milerex.tracker.android.signup.ui.SignupUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition lambda that re-invokes the forgot-password composable with its captured arguments.
public final class ForgotPasswordSectionLambda implements Function2 {
    public final SignupUiState uiState;
    public final SignupStringsUiState strings;
    public final Function1 onEmailChange;
    public final Function0 onBackClick;
    public final Function0 onSubmit;
    /**
     * Passed through unchanged as the int argument just before the composer; this class never
     * reads or alters it.
     */
    public final int changed;

    public ForgotPasswordSectionLambda(SignupUiState uiState, SignupStringsUiState strings, Function1 onEmailChange, Function0 onBackClick, Function0 onSubmit, int changed) {
        this.uiState = uiState;
        this.strings = strings;
        this.onEmailChange = onEmailChange;
        this.onBackClick = onBackClick;
        this.onSubmit = onSubmit;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Casting composer and flags here means a wrong runtime type fails with ClassCastException
        // before the screen function runs.
        return ForgotPasswordScreenKt.forgotPasswordSection(uiState, strings, onEmailChange, onBackClick, onSubmit, changed, (Composer) composer, (Integer) flags);
    }
}
