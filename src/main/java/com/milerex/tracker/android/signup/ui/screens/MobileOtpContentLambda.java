/*
 * Three-argument function object that captures a leading action, signup strings, UI state, a
 * two-argument input handler and two actions. On each invoke it passes them, with the padding,
 * Composer and change flags, to MobileOtpScreenKt.mobileOtpScaffoldContent. Its only work is
 * casting the three incoming arguments; the captured values never change after construction.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.SignupStringsUiState;
import com.milerex.tracker.android.signup.ui.SignupUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import layout.EventSheetHost;

public final class MobileOtpContentLambda implements Function3 {
    public final Function0 leadingAction;
    public final SignupStringsUiState strings;
    public final SignupUiState uiState;
    /**
     * This input handler takes two arguments, unlike the one-argument handlers captured by the
     * other signup content objects, and is passed to mobileOtpScaffoldContent as is.
     */
    public final Function2 onInput;
    public final Function0 firstAction;
    public final Function0 secondAction;

    public MobileOtpContentLambda(Function0 leadingAction, SignupStringsUiState strings, SignupUiState uiState, Function2 onInput, Function0 firstAction, Function0 secondAction) {
        this.leadingAction = leadingAction;
        this.strings = strings;
        this.uiState = uiState;
        this.onInput = onInput;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override 
    public final Object invoke(Object padding, Object composer, Object changed) {
        EventSheetHost innerPadding = (EventSheetHost) padding;
        Composer c = (Composer) composer;
        int intValue = (Integer) changed;
        return MobileOtpScreenKt.mobileOtpScaffoldContent(this.leadingAction, this.strings, this.uiState, this.onInput, this.firstAction, this.secondAction, innerPadding, c, intValue);
    }
}
