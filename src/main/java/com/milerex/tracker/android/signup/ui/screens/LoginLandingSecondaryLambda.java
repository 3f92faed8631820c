/*
 * Two-argument composable function object that captures the signup UI state, strings, seven
 * actions and one int flag value. On each invoke it hands all ten, followed by the Composer and
 * change flags, to LoginLandingScreenKt.replayLoginLandingScreen and returns its result. The seven
 * actions share one type and travel in fixed positions, so their order in the constructor is the
 * only thing that ties each one to its role in that call.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.SignupStringsUiState;
import com.milerex.tracker.android.signup.ui.SignupUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoginLandingSecondaryLambda implements Function2 {
    public final SignupUiState uiState;
    public final SignupStringsUiState strings;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final Function0 sixthAction;
    public final Function0 seventhAction;
    /**
     * This value is fixed at construction and passed just before the per-call change value, so the
     * two ints stay distinct in the call.
     */
    public final int flags;

    public LoginLandingSecondaryLambda(SignupUiState uiState, SignupStringsUiState strings, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function0 sixthAction, Function0 seventhAction, int flags) {
        this.uiState = uiState;
        this.strings = strings;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.flags = flags;
    }

    @Override 
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int intValue = (Integer) changed;
        return LoginLandingScreenKt.replayLoginLandingScreen(this.uiState, this.strings, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, this.seventhAction, this.flags, c, intValue);
    }
}
