/*
 * Two-argument composable function object that captures the signup UI state, strings, a
 * one-argument input handler, eight actions, a selection callback, a second input handler and
 * three int flag values. On each invoke it forwards all sixteen, then the Composer and change
 * flags, to SignupMobileScreenKt.rerenderSignupMobileScreen and returns its result. It only relays
 * values and neither checks nor changes them. Eight parameters are plain Function0 actions, so the
 * positional order in the constructor is what binds each action to its slot in the call, and a
 * reorder would still compile.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.SignupStringsUiState;
import com.milerex.tracker.android.signup.ui.SignupUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SignupMobileScreenLambda implements Function2 {
    public final SignupUiState uiState;
    public final SignupStringsUiState strings;
    public final Function1 onInput;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final Function0 sixthAction;
    public final Function0 seventhAction;
    public final Function0 eighthAction;
    public final Function2 onSelection;
    public final Function1 onSecondInput;
    /**
     * These three ints are fixed at construction and sit after onSecondInput in the call, ahead of
     * the per-call change value from invoke.
     */
    public final int firstFlags;
    public final int secondFlags;
    public final int thirdFlags;

    public SignupMobileScreenLambda(SignupUiState uiState, SignupStringsUiState strings, Function1 onInput, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function0 sixthAction, Function0 seventhAction, Function0 eighthAction, Function2 onSelection, Function1 onSecondInput, int firstFlags, int secondFlags, int thirdFlags) {
        this.uiState = uiState;
        this.strings = strings;
        this.onInput = onInput;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.eighthAction = eighthAction;
        this.onSelection = onSelection;
        this.onSecondInput = onSecondInput;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
        this.thirdFlags = thirdFlags;
    }

    @Override 
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Unboxing throws NullPointerException if the change argument is null.
        int intValue = (Integer) changed;
        return SignupMobileScreenKt.rerenderSignupMobileScreen(this.uiState, this.strings, this.onInput, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, this.seventhAction, this.eighthAction, this.onSelection, this.onSecondInput, this.firstFlags, this.secondFlags, this.thirdFlags, c, intValue);
    }
}
