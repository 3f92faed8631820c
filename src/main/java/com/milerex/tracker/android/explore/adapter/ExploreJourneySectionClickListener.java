/*
 * Click listener tied to one explore-journey section and its adapter; on click it passes the
 * section, the adapter and the clicked view to the static ExploreJourneyAdapter.handleItemClick.
 */
package com.milerex.tracker.android.explore.adapter;

import android.view.View;

import com.milerex.tracker.android.explore.model.ExploreListModel;

public final class ExploreJourneySectionClickListener implements View.OnClickListener{

    public final ExploreJourneyAdapter adapter;

    /**
     * Final, so a listener always reports the section it was built with, even if its view later
     * shows another.
     */
    public final ExploreListModel.Response.ItemsModel.SectionModel item;

    public ExploreJourneySectionClickListener(ExploreListModel.Response.ItemsModel.SectionModel item, ExploreJourneyAdapter adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(android.view.View v) {
        ExploreJourneyAdapter.handleItemClick(this.item, this.adapter, v);
    }

}
