/*
 * Two-argument composable function object that captures the signup UI state, strings, three input
 * handlers, six actions, a selection callback, a boolean and three int flag values. Each invoke
 * passes all sixteen captured values to BlissAuthScreenKt.updateBlissAuthScreen, then the Composer
 * and change flags it receives, and returns that call's result. The order in that call must match
 * the field order exactly: many parameters share a type, so a swap would still compile.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.SignupStringsUiState;
import com.milerex.tracker.android.signup.ui.SignupUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BlissAuthOverlayLambda implements Function2 {
    public final SignupUiState uiState;
    public final SignupStringsUiState strings;
    public final Function1 onFirstInput;
    public final Function1 onSecondInput;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final Function0 sixthAction;
    public final boolean flag;
    public final Function2 onSelection;
    public final Function1 onThirdInput;
    /**
     * These three ints are fixed at construction and passed after onThirdInput, separate from the
     * per-call change value read in invoke.
     */
    public final int firstFlags;
    public final int secondFlags;
    public final int thirdFlags;

    public BlissAuthOverlayLambda(SignupUiState uiState, SignupStringsUiState strings, Function1 onFirstInput, Function1 onSecondInput, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function0 sixthAction, boolean flag, Function2 onSelection, Function1 onThirdInput, int firstFlags, int secondFlags, int thirdFlags) {
        this.uiState = uiState;
        this.strings = strings;
        this.onFirstInput = onFirstInput;
        this.onSecondInput = onSecondInput;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.flag = flag;
        this.onSelection = onSelection;
        this.onThirdInput = onThirdInput;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
        this.thirdFlags = thirdFlags;
    }

    @Override 
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // A null change argument throws NullPointerException on unboxing.
        int intValue = (Integer) changed;
        return BlissAuthScreenKt.updateBlissAuthScreen(this.uiState, this.strings, this.onFirstInput, this.onSecondInput, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, this.flag, this.onSelection, this.onThirdInput, this.firstFlags, this.secondFlags, this.thirdFlags, c, intValue);
    }
}
