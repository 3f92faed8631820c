package com.milerex.tracker.android.journey.adapter;

import android.view.View;

import com.milerex.tracker.android.journey.data.JourneyDetailsModel;

/**
 * Click handler for one meditation list row. It keeps the row's DetailsModel, its position and the
 * JourneyMeditaionListAdapter. On click it passes them, with the clicked view, to the static
 * JourneyMeditaionListAdapter.onItemClick.
 */
public final class JourneyMeditationListClickListener implements View.OnClickListener {
    public final JourneyMeditaionListAdapter adapter;
    public final JourneyDetailsModel.ItemsMdoel.Detail.DetailsModel detailsModel;
    public final int position;

    public JourneyMeditationListClickListener(JourneyDetailsModel.ItemsMdoel.Detail.DetailsModel detailsModel, int i, JourneyMeditaionListAdapter journeyMeditaionListAdapter) {
        this.detailsModel = detailsModel;
        this.position = i;
        this.adapter = journeyMeditaionListAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.position;
        JourneyMeditaionListAdapter journeyMeditaionListAdapter = this.adapter;
        // The call takes the arguments in the order detailsModel, position, adapter, view. This
        // matches the constructor's order, not the position-then-adapter order that the sibling
        // listeners use.
        JourneyMeditaionListAdapter.onItemClick(this.detailsModel, i, journeyMeditaionListAdapter, view);
    }
}
