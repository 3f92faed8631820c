/*
 * Captures an index, a Function2 and an a1_2 holder. Each String it receives becomes a call to
 * EmailOtpScreenKt.onOtpTextChanged with those three values.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.compose.runtime.a1_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmailOtpIndexLambda implements Function1 {
    public final int index;
    public final Function2 content;
    public final a1_2 state;

    public EmailOtpIndexLambda(int i, Function2 function2, a1_2 stateHolder) {
        this.index = i;
        this.content = function2;
        this.state = stateHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument that is not a String throws ClassCastException; a null passes the cast
        // unchanged.
        return EmailOtpScreenKt.onOtpTextChanged(this.index, this.content, this.state, (String) obj);
    }
}
