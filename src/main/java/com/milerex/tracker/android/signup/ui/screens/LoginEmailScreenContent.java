/*
 * Holds everything the login email screen function needs except the Composer and a trailing int,
 * so the screen can be run again on demand. That covers state, strings, one email-change callback
 * taking a single argument and eight no-argument actions. Invoking it passes the captured values
 * in constructor order, then the two supplied arguments, to one static function. The fields are
 * public and final, so the set of captured values is fixed once the instance is built.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.SignupStringsUiState;
import com.milerex.tracker.android.signup.ui.SignupUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginEmailScreenContent implements Function2 {
    public final SignupUiState uiState;
    public final SignupStringsUiState strings;
    public final Function1 onEmailChange;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final Function0 onFourthAction;
    public final Function0 onFifthAction;
    public final Function0 onSixthAction;
    public final Function0 onSeventhAction;
    public final Function0 onEighthAction;
    /**
     * Two separate ints are carried because the target function takes both; they are forwarded as
     * given, changed before changed1, and never inspected here.
     */
    public final int changed;
    public final int changed1;

    public LoginEmailScreenContent(SignupUiState uiState, SignupStringsUiState strings, Function1 onEmailChange, Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction, Function0 onFourthAction, Function0 onFifthAction, Function0 onSixthAction, Function0 onSeventhAction, Function0 onEighthAction, int changed, int changed1) {
        this.uiState = uiState;
        this.strings = strings;
        this.onEmailChange = onEmailChange;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
        this.onFifthAction = onFifthAction;
        this.onSixthAction = onSixthAction;
        this.onSeventhAction = onSeventhAction;
        this.onEighthAction = onEighthAction;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The action arguments must stay in this exact order, since they are matched by position
        // and not by name; swapping two would silently wire one button to another's handler. A
        // non-Composer p0 or non-Integer p1 fails the cast.
        return LoginEmailScreenKt.invokeLoginEmailScreen(this.uiState, this.strings, this.onEmailChange, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.onFourthAction, this.onFifthAction, this.onSixthAction, this.onSeventhAction, this.onEighthAction, this.changed, this.changed1, (Composer) p0, ((Integer) p1).intValue());
    }
}
