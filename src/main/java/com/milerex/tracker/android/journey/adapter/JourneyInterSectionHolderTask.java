package com.milerex.tracker.android.journey.adapter;

import com.milerex.tracker.android.journey.data.JourneyLandingModel;

/**
 * Runnable that keeps one QuestionAnswer, its position and a ProgressViewHolder. When run, it
 * passes them to the static JourneyInterSectionAdapter.addProgressPoint; it holds no adapter, only
 * the view holder.
 */
public final class JourneyInterSectionHolderTask implements Runnable {
    public final JourneyLandingModel.Response.ItemsModel.QuestionAnswer question;
    /**
     * This field is fixed at construction, so if the holder is rebound to another row before run
     * executes, the call still receives this holder with the original question and position.
     */
    public final JourneyInterSectionAdapter.ProgressViewHolder holder;
    public final int position;

    public JourneyInterSectionHolderTask(JourneyLandingModel.Response.ItemsModel.QuestionAnswer questionAnswer, int i, JourneyInterSectionAdapter.ProgressViewHolder progressViewHolder) {
        this.question = questionAnswer;
        this.position = i;
        this.holder = progressViewHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        JourneyInterSectionAdapter.addProgressPoint(this.question, this.position, this.holder);
    }
}
