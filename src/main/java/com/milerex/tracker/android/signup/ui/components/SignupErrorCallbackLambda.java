/*
 * Wraps one Function0. When invoked with a TextFieldValueHolder, it hands both to
 * SignupComponentsKt.invokeTextFieldKeyboardAction and returns the result.
 */
package com.milerex.tracker.android.signup.ui.components;

import textfield.TextFieldValueHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SignupErrorCallbackLambda implements Function1 {
    public final Function0 onError;

    public SignupErrorCallbackLambda(Function0 function0) {
        this.onError = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument that is not a TextFieldValueHolder throws ClassCastException here.
        return SignupComponentsKt.invokeTextFieldKeyboardAction(this.onError, (TextFieldValueHolder) obj);
    }
}
