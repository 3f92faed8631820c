/*
 * Forwards a click on a meditation list entry to JourneyMeditaionListAdapter.onItemClick, passing
 * the DetailsModel, position and adapter captured at construction plus the clicked view.
 */
package com.milerex.tracker.android.journey.adapter;

import android.view.View;

import com.milerex.tracker.android.journey.data.JourneyDetailsModel;

public final class JourneyMeditationListItemClickListener implements View.OnClickListener {
    public final JourneyDetailsModel.ItemsMdoel.Detail.DetailsModel detailsModel;
    public final int position;
    public final JourneyMeditaionListAdapter adapter;

    public JourneyMeditationListItemClickListener(JourneyDetailsModel.ItemsMdoel.Detail.DetailsModel detailsModel, int position, JourneyMeditaionListAdapter adapter) {
        this.detailsModel = detailsModel;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The DetailsModel is the one captured at construction; replacing the adapter's data does
        // not change it.
        JourneyMeditaionListAdapter.onItemClick(detailsModel, position, adapter, view);
    }
}
