/*
 * Wraps one Function1 and, for each String it receives, returns SignupNameScreenKt.updateNameValue
 * called with that function and the string.
 */
package com.milerex.tracker.android.signup.ui.screens;

import kotlin.jvm.functions.Function1;

public final class NameScreenValueLambda implements Function1 {
    public final Function1 onValue;

    public NameScreenValueLambda(Function1 function1) {
        this.onValue = function1;
    }



    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return SignupNameScreenKt.updateNameValue(this.onValue, (String) obj);
    }
}
