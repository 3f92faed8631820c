/*
 * The view tree observer calls this after each global layout pass, and it forwards to static
 * AskQuestionAnswerActivity.onGlobalLayoutChanged with the captured activity.
 */
package com.milerex.tracker.android.askgurudev.ui;

import android.view.ViewTreeObserver;

public final class AnswerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AskQuestionAnswerActivity activity;

    public AnswerLayoutListener(AskQuestionAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        AskQuestionAnswerActivity.onGlobalLayoutChanged(this.activity);
    }
}
