/*
 * Click handler for one answer option. It keeps the Answer, the ViewHolder that shows it and the
 * JourneyQueryAdapter. On click it passes them, with the clicked view, to the static
 * JourneyQueryAdapter.onItemClick.
 */
package com.milerex.tracker.android.journey.adapter;

import android.view.View;

import com.milerex.tracker.android.journey.data.JourneyLandingModel;

public final class JourneyQueryClickListener implements View.OnClickListener {
    public final JourneyQueryAdapter adapter;
    public final JourneyLandingModel.Response.ItemsModel.QuestionAnswer.Answer answer;
    /**
     * The holder is captured when the listener is built. The click therefore acts on this holder
     * even if the holder has since been rebound to a different answer.
     */
    public final JourneyQueryAdapter.ViewHolder holder;

    public JourneyQueryClickListener(JourneyLandingModel.Response.ItemsModel.QuestionAnswer.Answer answer, JourneyQueryAdapter.ViewHolder viewHolder, JourneyQueryAdapter journeyQueryAdapter) {
        this.answer = answer;
        this.holder = viewHolder;
        this.adapter = journeyQueryAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        JourneyQueryAdapter.ViewHolder viewHolder = this.holder;
        JourneyQueryAdapter journeyQueryAdapter = this.adapter;
        // The call takes the arguments in the order answer, holder, adapter, view, which is the
        // same as the constructor's order.
        JourneyQueryAdapter.onItemClick(this.answer, viewHolder, journeyQueryAdapter, view);
    }
}
