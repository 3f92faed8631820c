/*
 * Runs after each global layout of the observed view tree, so the question screen re-evaluates
 * keyboard visibility via AskQuestionAnswerActivity.handleKeyboardVisibility.
 */
package com.milerex.tracker.android.askgurudev.ui;

import android.view.ViewTreeObserver;

public final class AskQuestionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AskQuestionAnswerActivity activity;

    public AskQuestionLayoutListener(AskQuestionAnswerActivity askQuestionAnswerActivity) {
        this.activity = askQuestionAnswerActivity;
    }

    @Override
    public final void onGlobalLayout() {
        AskQuestionAnswerActivity.handleKeyboardVisibility(this.activity);
    }
}
