/*
 * When run, passes the view and activity fixed at construction to static
 * AskQuestionAnswerActivity.scrollToBottom, so the call can be queued and run later.
 */
package com.milerex.tracker.android.askgurudev.ui;

import android.view.View;

public final class AnswerViewRunnable implements Runnable {
    public final View view;
    public final AskQuestionAnswerActivity activity;

    public AnswerViewRunnable(View view, AskQuestionAnswerActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void run() {
        AskQuestionAnswerActivity.scrollToBottom(this.view, this.activity);
    }
}
