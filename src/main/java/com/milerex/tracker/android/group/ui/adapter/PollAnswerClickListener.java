/*
 * Forwards a tap on a poll answer to the static PollAdapter.onAnswerClick with the adapter and the
 * answer captured at construction.
 */
package com.milerex.tracker.android.group.ui.adapter;

import android.view.View;

import com.milerex.tracker.android.group.model.GroupAnnouncementsModel;

public final class PollAnswerClickListener implements View.OnClickListener {

    public final GroupAnnouncementsModel.Response.Detail.Item.Answer answer;

    public final PollAdapter adapter;

    public PollAnswerClickListener(PollAdapter pollAdapter, GroupAnnouncementsModel.Response.Detail.Item.Answer answer2) {
        adapter = pollAdapter;
        answer = answer2;
    }

    @Override
    public final void onClick(View view) {
        // The answer is a final field, so each listener instance serves exactly one answer.
        PollAdapter.onAnswerClick(adapter, answer, view);
    }
}
