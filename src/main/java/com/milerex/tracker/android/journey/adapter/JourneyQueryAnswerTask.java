/*
 * Runnable that calls JourneyQueryAdapter.notifySelected with the adapter and Answer captured at
 * construction, so the step can be handed to anything that accepts a Runnable and run later.
 */
package com.milerex.tracker.android.journey.adapter;

import com.milerex.tracker.android.journey.data.JourneyLandingModel;

public final class JourneyQueryAnswerTask implements Runnable {
    public final JourneyQueryAdapter adapter;
    public final JourneyLandingModel.Response.ItemsModel.QuestionAnswer.Answer answer;

    public JourneyQueryAnswerTask(JourneyQueryAdapter adapter, JourneyLandingModel.Response.ItemsModel.QuestionAnswer.Answer answer) {
        this.adapter = adapter;
        this.answer = answer;
    }

    @Override
    public final void run() {
        JourneyQueryAdapter.notifySelected(adapter, answer);
    }
}
