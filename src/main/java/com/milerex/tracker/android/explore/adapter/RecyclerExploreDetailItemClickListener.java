/*
 * Click listener for one detail-list item; on click it passes the adapter, the item captured at
 * construction and the clicked view to RecyclerExploreDetailAdapter.onSeeAllClicked.
 */
package com.milerex.tracker.android.explore.adapter;

import android.view.View;

import com.milerex.tracker.android.explore.model.ExploreDetailModel;

public final class RecyclerExploreDetailItemClickListener implements View.OnClickListener{

    public final RecyclerExploreDetailAdapter adapter;

    /**
     * Final, so the listener keeps reporting this item even if its view is later bound to another
     * one.
     */
    public final ExploreDetailModel.Response.ItemsModel item;

    public RecyclerExploreDetailItemClickListener(RecyclerExploreDetailAdapter adapter, ExploreDetailModel.Response.ItemsModel item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(android.view.View v) {
        RecyclerExploreDetailAdapter.onSeeAllClicked(this.adapter, this.item, v);
    }

}
