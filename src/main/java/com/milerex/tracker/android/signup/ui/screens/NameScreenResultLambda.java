/*
 * Wraps one Function1 and forwards it, with each ActivityResult it receives, to
 * SignupNameScreenKt.handleNameResult, returning the result.
 */
package com.milerex.tracker.android.signup.ui.screens;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.functions.Function1;

public final class NameScreenResultLambda implements Function1 {
    public final Function1 onResult;

    public NameScreenResultLambda(Function1 function1) {
        this.onResult = function1;
    }



    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Arguments that are not an ActivityResult throw ClassCastException here.
        return SignupNameScreenKt.handleNameResult(this.onResult, (ActivityResult) obj);
    }
}
