/*
 * Stateless two-argument callback that casts both arguments to String and passes them to
 * SignupMobileScreenKt.ignoreStringPair, returning its result.
 */
package com.milerex.tracker.android.signup.ui.screens;

import kotlin.jvm.functions.Function2;

public final class SignupMobileTextLambda implements Function2 {
    @Override 
    public final Object invoke(Object first, Object second) {
        String entry = (String) first;
        String fieldValue = (String) second;
        return SignupMobileScreenKt.ignoreStringPair(entry, fieldValue);
    }
}
