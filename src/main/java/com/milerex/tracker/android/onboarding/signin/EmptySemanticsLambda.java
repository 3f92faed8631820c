/*
 * Stateless function that casts its argument to J_2 and returns the result of
 * SignInScreenKt.emptySemanticsBlock for it.
 */
package com.milerex.tracker.android.onboarding.signin;

import kotlin.jvm.functions.Function1;

import s1.J_2;

public final class EmptySemanticsLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return SignInScreenKt.emptySemanticsBlock((J_2) obj);
    }
}
