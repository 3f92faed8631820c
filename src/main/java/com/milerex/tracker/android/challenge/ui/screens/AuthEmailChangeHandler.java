/*
 * Turns a String callback into a call to AuthScreenKt.updateEmail, passing the stored emailState
 * with the new value; an argument that is not a String fails the cast.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.a1_2;

import kotlin.jvm.functions.Function1;

public final class AuthEmailChangeHandler implements Function1 {
    public final a1_2 emailState;



    public AuthEmailChangeHandler(a1_2 emailState) {
        this.emailState = emailState;
    }

    @Override
    public final Object invoke(Object it) {
        String value = (String) it;
        return AuthScreenKt.updateEmail(this.emailState, value);
    }
}
