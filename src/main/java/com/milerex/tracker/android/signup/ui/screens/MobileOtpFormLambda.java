/*
 * Two-argument composable function object that captures the UI state, strings, a two-argument
 * input handler, three actions and an int flag value. On each invoke it forwards these seven
 * values, with the Composer and change flags, to MobileOtpScreenKt.recomposeMobileOtpScreen.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.SignupStringsUiState;
import com.milerex.tracker.android.signup.ui.SignupUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MobileOtpFormLambda implements Function2 {
    public final SignupUiState uiState;
    public final SignupStringsUiState strings;
    public final Function2 onInput;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final int flags;

    public MobileOtpFormLambda(SignupUiState uiState, SignupStringsUiState strings, Function2 onInput, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int flags) {
        this.uiState = uiState;
        this.strings = strings;
        this.onInput = onInput;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.flags = flags;
    }

    @Override 
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The stored flags field and this per-call change value are distinct ints, passed in that
        // order with the stored value first.
        int intValue = (Integer) changed;
        return MobileOtpScreenKt.recomposeMobileOtpScreen(this.uiState, this.strings, this.onInput, this.firstAction, this.secondAction, this.thirdAction, this.flags, c, intValue);
    }
}
