/*
 * Routes each click, with the clicked view, to static AskQuestionAnswerActivity.onSendClick,
 * passing the activity captured at construction.
 */
package com.milerex.tracker.android.askgurudev.ui;

import android.view.View;

public final class AnswerClickListener implements View.OnClickListener {
    public final AskQuestionAnswerActivity activity;

    public AnswerClickListener(AskQuestionAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AskQuestionAnswerActivity.onSendClick(this.activity, v);
    }
}
