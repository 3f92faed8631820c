/*
 * Turns a String callback into AuthScreenKt.updateField on the stored fieldState. A null argument
 * passes through the cast as null, while any other non-String throws ClassCastException.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.a1_2;

import kotlin.jvm.functions.Function1;

public final class AuthFieldChangeHandler implements Function1 {
    public final a1_2 fieldState;



    public AuthFieldChangeHandler(a1_2 fieldState) {
        this.fieldState = fieldState;
    }

    @Override
    public final Object invoke(Object it) {
        String value = (String) it;
        return AuthScreenKt.updateField(this.fieldState, value);
    }
}
