/*
 * Each invoke calls static AskQuestionAnswerActivity.createViewModel with the captured activity
 * and returns its result; this class caches nothing between calls.
 */
package com.milerex.tracker.android.askgurudev.ui;

import kotlin.jvm.functions.Function0;

public final class AnswerResultSupplier implements Function0 {
    public final AskQuestionAnswerActivity activity;

    public AnswerResultSupplier(AskQuestionAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return AskQuestionAnswerActivity.createViewModel(this.activity);
    }
}
