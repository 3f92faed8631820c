/*
 * Routes each click, with the clicked view, to static AskQuestionAnswerActivity.onBackClick,
 * passing the activity captured when the listener was made.
 */
package com.milerex.tracker.android.askgurudev.ui;

import android.view.View;

public final class AnswerViewClickListener implements View.OnClickListener {
    public final AskQuestionAnswerActivity activity;

    public AnswerViewClickListener(AskQuestionAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AskQuestionAnswerActivity.onBackClick(this.activity, v);
    }
}
