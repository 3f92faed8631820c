/*
 * Binds a showProgress flag so that a one-argument function can pass it, together with the J_2
 * argument, to QuestionScreenKt.progressSemantics.
 */
package com.milerex.tracker.android.onboarding.question;

import kotlin.jvm.functions.Function1;

import s1.J_2;

public final class QuestionProgressLambda implements Function1 {
    public final boolean showProgress;
    public QuestionProgressLambda(boolean showProgress) {
        this.showProgress = showProgress;
    }

    @Override
    public final Object invoke(Object obj) {
        return QuestionScreenKt.progressSemantics(showProgress, (J_2) obj);
    }
}
