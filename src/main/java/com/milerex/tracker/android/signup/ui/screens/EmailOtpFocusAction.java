/*
 * Bundles four objects from the OTP screen and, when called with no arguments, passes them in
 * constructor order to onOtpFieldTapped. It keeps no state beyond those four references.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.h2_2;
import androidx.compose.ui.platform.y3_2;

import kotlin.jvm.functions.Function0;

public final class EmailOtpFocusAction implements Function0 {
    public final h2_2 state;
    public final androidx.compose.ui.focus.r_2 requester;
    public final androidx.compose.ui.focus.h0_2 focusManager;
    public final y3_2 keyboardController;

    public EmailOtpFocusAction(h2_2 mutableState, androidx.compose.ui.focus.r_2 focusRequester, androidx.compose.ui.focus.h0_2 focusManager, y3_2 softwareKeyboardController) {
        this.state = mutableState;
        this.requester = focusRequester;
        this.focusManager = focusManager;
        this.keyboardController = softwareKeyboardController;
    }

    @Override
    public final Object invoke() {
        // Returns the result of onOtpFieldTapped directly. Nothing is computed or checked here, so
        // null fields reach that method as null.
        return EmailOtpScreenKt.onOtpFieldTapped(this.state, this.requester, this.focusManager, this.keyboardController);
    }
}
