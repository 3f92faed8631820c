/*
 * Three-argument function object that captures a leading action, strings, a boolean, UI state, a
 * one-argument input handler, the focus value, an action and two state holders. On each invoke it
 * forwards them, with the padding, Composer and change flags, to
 * SignupMobileScreenKt.mobileFormContent.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2_2;

import com.milerex.tracker.android.signup.ui.SignupStringsUiState;
import com.milerex.tracker.android.signup.ui.SignupUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import layout.EventSheetHost;

public final class SignupMobileFormLambda implements Function3 {
    public final Function0 leadingAction;
    public final SignupStringsUiState strings;
    public final boolean flag;
    public final SignupUiState uiState;
    public final Function1 onInput;
    /**
     * The same instance is kept for every invoke, so mobileFormContent always receives the object
     * given at construction.
     */
    public final androidx.compose.ui.focus.h0_2 focus;
    public final Function0 action;
    public final h2_2 firstState;
    public final h2_2 secondState;

    public SignupMobileFormLambda(Function0 leadingAction, SignupStringsUiState strings, boolean flag, SignupUiState uiState, Function1 onInput, androidx.compose.ui.focus.h0_2 focus, Function0 action, h2_2 firstState, h2_2 secondState) {
        this.leadingAction = leadingAction;
        this.strings = strings;
        this.flag = flag;
        this.uiState = uiState;
        this.onInput = onInput;
        this.focus = focus;
        this.action = action;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override 
    public final Object invoke(Object padding, Object composer, Object changed) {
        EventSheetHost innerPadding = (EventSheetHost) padding;
        Composer c = (Composer) composer;
        // The three incoming arguments must arrive as padding, Composer and Integer, in that
        // order, or the casts throw.
        int intValue = (Integer) changed;
        return SignupMobileScreenKt.mobileFormContent(this.leadingAction, this.strings, this.flag, this.uiState, this.onInput, this.focus, this.action, this.firstState, this.secondState, innerPadding, c, intValue);
    }
}
