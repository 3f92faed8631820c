/*
 * Captures a SignupUiState, a SignupStringsUiState, one Function1, eight Function0 callbacks and
 * two ints. On each invoke it forwards them in field order, with the Composer and int it receives,
 * to SignupMobileScreenKt.recomposeSignupMobileScreenAgain.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.signup.ui.SignupStringsUiState;
import com.milerex.tracker.android.signup.ui.SignupUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SignupMobileScreenContent implements Function2 {
    public final SignupUiState uiState;
    public final SignupStringsUiState strings;
    public final Function1 onInput;
    public final Function0 onBack;
    public final Function0 onNext;
    public final Function0 onSkip;
    public final Function0 onEdit;
    public final Function0 onHelp;
    public final Function0 onTerms;
    public final Function0 onPrivacy;
    public final Function0 onClose;
    public final int flags;
    public final int flags2;

    /**
     * The Function1 comes first, then eight Function0 values assigned by position to onBack,
     * onNext, onSkip, onEdit, onHelp, onTerms, onPrivacy and onClose. Because they share a type, a
     * misplaced argument compiles and swaps actions.
     */
    public SignupMobileScreenContent(SignupUiState signupUiState, SignupStringsUiState signupStringsUiState, Function1 function1, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, int i, int i2) {
        this.uiState = signupUiState;
        this.strings = signupStringsUiState;
        this.onInput = function1;
        this.onBack = function0;
        this.onNext = function02;
        this.onSkip = function03;
        this.onEdit = function04;
        this.onHelp = function05;
        this.onTerms = function06;
        this.onPrivacy = function07;
        this.onClose = function08;
        this.flags = i;
        this.flags2 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The field list matches SignupMobileScreenPreviewContent exactly; the only difference is
        // the target, recomposeSignupMobileScreenAgain rather than recomposeSignupMobileScreen.
        return SignupMobileScreenKt.recomposeSignupMobileScreenAgain(this.uiState, this.strings, this.onInput, this.onBack, this.onNext, this.onSkip, this.onEdit, this.onHelp, this.onTerms, this.onPrivacy, this.onClose, this.flags, this.flags2, (Composer) obj, ((Integer) obj2).intValue());
    }
}
