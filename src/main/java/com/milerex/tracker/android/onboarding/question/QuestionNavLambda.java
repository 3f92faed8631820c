/*
 * Stateless one-argument function that casts its input to J_2 and delegates to
 * QuestionScreenKt.navSemantics.
 */
package com.milerex.tracker.android.onboarding.question;

import kotlin.jvm.functions.Function1;

import s1.J_2;

public final class QuestionNavLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return QuestionScreenKt.navSemantics((J_2) obj);
    }
}
