/*
 * Connects a click on an answer to JourneyQueryAdapter.onAnswerClicked, passing the Answer, the
 * ViewHolder that shows it and the adapter, all captured at construction, plus the clicked view.
 */
package com.milerex.tracker.android.journey.adapter;

import android.view.View;

import com.milerex.tracker.android.journey.data.JourneyLandingModel;

public final class JourneyQueryAnswerClickListener implements View.OnClickListener {
    public final JourneyQueryAdapter.ViewHolder holder;
    public final JourneyLandingModel.Response.ItemsModel.QuestionAnswer.Answer answer;
    public final JourneyQueryAdapter adapter;

    public JourneyQueryAnswerClickListener(JourneyLandingModel.Response.ItemsModel.QuestionAnswer.Answer answer, JourneyQueryAdapter.ViewHolder holder, JourneyQueryAdapter adapter) {
        this.answer = answer;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        JourneyQueryAdapter.onAnswerClicked(answer, holder, adapter, view);
    }
}
