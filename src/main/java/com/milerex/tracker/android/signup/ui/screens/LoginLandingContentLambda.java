/*
 * Three-argument function object that captures a leading action, the signup strings and UI state,
 * and five further actions. On each invoke it forwards all eight, with the padding, Composer and
 * change flags, to LoginLandingScreenKt.buildLoginContent. It computes nothing itself, and the
 * captured references are fixed at construction, so updated UI state reaches buildLoginContent
 * only through a newly built instance.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.SignupStringsUiState;
import com.milerex.tracker.android.signup.ui.SignupUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import layout.EventSheetHost;

public final class LoginLandingContentLambda implements Function3 {
    public final Function0 leadingAction;
    public final SignupStringsUiState strings;
    public final SignupUiState uiState;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;

    public LoginLandingContentLambda(Function0 leadingAction, SignupStringsUiState strings, SignupUiState uiState, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction) {
        this.leadingAction = leadingAction;
        this.strings = strings;
        this.uiState = uiState;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
    }

    @Override 
    public final Object invoke(Object padding, Object composer, Object changed) {
        EventSheetHost innerPadding = (EventSheetHost) padding;
        Composer c = (Composer) composer;
        // A null change argument throws NullPointerException when unboxed to int.
        int intValue = (Integer) changed;
        return LoginLandingScreenKt.buildLoginContent(this.leadingAction, this.strings, this.uiState, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, innerPadding, c, intValue);
    }
}
