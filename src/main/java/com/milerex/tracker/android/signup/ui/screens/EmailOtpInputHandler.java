/*
 * Adapts a String callback by adding a fixed limit, a Function2 and an h2_2 value, then delegating
 * to onOtpTextChanged with the text last.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.h2_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmailOtpInputHandler implements Function1 {
    public final int limit;
    public final Function2 content;
    public final h2_2 state;

    public EmailOtpInputHandler(int i, Function2 function2, h2_2 mutableState) {
        this.limit = i;
        this.content = function2;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException, while a null String passes the cast and
        // is forwarded as null.
        return EmailOtpScreenKt.onOtpTextChanged(this.limit, this.content, this.state, (String) obj);
    }
}
