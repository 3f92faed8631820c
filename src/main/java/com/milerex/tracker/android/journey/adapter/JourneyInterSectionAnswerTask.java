/*
 * Deferred call that runs JourneyInterSectionAdapter.showProgressPoint with the QuestionAnswer,
 * position and ProgressViewHolder captured at construction.
 */
package com.milerex.tracker.android.journey.adapter;

import com.milerex.tracker.android.journey.data.JourneyLandingModel;

public final class JourneyInterSectionAnswerTask implements Runnable {
    public final JourneyInterSectionAdapter.ProgressViewHolder holder;
    public final JourneyLandingModel.Response.ItemsModel.QuestionAnswer answer;
    public final int position;

    public JourneyInterSectionAnswerTask(JourneyLandingModel.Response.ItemsModel.QuestionAnswer answer, int position, JourneyInterSectionAdapter.ProgressViewHolder holder) {
        this.answer = answer;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // Uses the captured holder object, so if that holder was rebound to another row before run
        // executes, the call still reaches the same holder.
        JourneyInterSectionAdapter.showProgressPoint(answer, position, holder);
    }
}
