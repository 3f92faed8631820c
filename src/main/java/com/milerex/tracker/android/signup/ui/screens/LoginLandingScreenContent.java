/*
 * Holds the login landing screen's state, strings and seven no-argument actions so the screen
 * function can be run again with a fresh Composer and int. Invoking it forwards the captured
 * values, then those two arguments, to one static function and returns its result. Nothing is
 * computed or checked here; the class only stores values and forwards them.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.SignupStringsUiState;
import com.milerex.tracker.android.signup.ui.SignupUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoginLandingScreenContent implements Function2 {
    public final SignupUiState uiState;
    public final SignupStringsUiState strings;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final Function0 onFourthAction;
    public final Function0 onFifthAction;
    public final Function0 onSixthAction;
    public final Function0 onSeventhAction;
    /**
     * Forwarded unchanged just ahead of the Composer; it is not read in this class.
     */
    public final int changed;

    public LoginLandingScreenContent(SignupUiState uiState, SignupStringsUiState strings, Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction, Function0 onFourthAction, Function0 onFifthAction, Function0 onSixthAction, Function0 onSeventhAction, int changed) {
        this.uiState = uiState;
        this.strings = strings;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
        this.onFifthAction = onFifthAction;
        this.onSixthAction = onSixthAction;
        this.onSeventhAction = onSeventhAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Arguments are matched by position, so the seven actions must keep constructor order. p0
        // must be a Composer and p1 a non-null Integer, or the cast or unboxing throws.
        return LoginLandingScreenKt.invokeLoginLandingScreen(this.uiState, this.strings, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.onFourthAction, this.onFifthAction, this.onSixthAction, this.onSeventhAction, this.changed, (Composer) p0, ((Integer) p1).intValue());
    }
}
