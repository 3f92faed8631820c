/*
 * Captures a header value and an int. On invocation it casts the first argument to Composer,
 * unboxes the second Integer, and forwards all four to QuestionScreenKt.invokeQuestionHeader.
 */
package com.milerex.tracker.android.onboarding.question;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import Y4.f_2;

public final class QuestionHeaderLambda implements Function2 {
    public final f_2 header;
    public final int changed;
    public QuestionHeaderLambda(f_2 header, int changed) {
        this.header = header;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return QuestionScreenKt.invokeQuestionHeader(header, changed, (Composer) obj, ((Integer) obj2).intValue());
    }
}
