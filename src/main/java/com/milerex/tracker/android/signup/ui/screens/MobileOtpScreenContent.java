/*
 * Holds the mobile OTP screen's state, strings, a two-argument value-change callback and three
 * no-argument actions, so the screen function can be run again. Invoking it forwards those values
 * plus the supplied Composer and int, in a fixed order, to one static function and returns its
 * result.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.SignupStringsUiState;
import com.milerex.tracker.android.signup.ui.SignupUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MobileOtpScreenContent implements Function2 {
    public final SignupUiState uiState;
    public final SignupStringsUiState strings;
    /**
     * Unlike the other callbacks this one is a Function2, so the screen passes it two arguments
     * per change, not one.
     */
    public final Function2 onValueChange;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final int changed;

    public MobileOtpScreenContent(SignupUiState uiState, SignupStringsUiState strings, Function2 onValueChange, Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction, int changed) {
        this.uiState = uiState;
        this.strings = strings;
        this.onValueChange = onValueChange;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // A p0 that is not a Composer fails the cast with ClassCastException, as does a p1 that is
        // not an Integer. A null p1 fails on unboxing.
        return MobileOtpScreenKt.recomposeMobileOtpScreen(this.uiState, this.strings, this.onValueChange, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.changed, (Composer) p0, ((Integer) p1).intValue());
    }
}
