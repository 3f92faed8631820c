/*
 * Click listener tied to one banner-journey section and its adapter; on click it passes the
 * section, the adapter and the clicked view to the static BannerJourneyAdapter.handleItemClick.
 */
package com.milerex.tracker.android.explore.adapter;

import android.view.View;

import com.milerex.tracker.android.explore.model.ExploreDetailModel;

public final class BannerJourneySectionClickListener implements View.OnClickListener{

    public final BannerJourneyAdapter adapter;

    /**
     * Final, so a listener always reports the section it was built with, even if its view later
     * shows another.
     */
    public final ExploreDetailModel.Response.ItemsModel.SectionModel item;

    public BannerJourneySectionClickListener(ExploreDetailModel.Response.ItemsModel.SectionModel item, BannerJourneyAdapter adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(android.view.View v) {
        BannerJourneyAdapter.handleItemClick(this.item, this.adapter, v);
    }

}
