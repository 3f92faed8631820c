/*
 * Click listener for one explore-list item; on click it passes the adapter, the captured item and
 * the clicked view to the adapter's companion handler.
 */
package com.milerex.tracker.android.explore.adapter;

import android.view.View;

import com.milerex.tracker.android.explore.model.ExploreListModel;

public final class RecyclerExploreListItemClickListener implements View.OnClickListener{

    public final RecyclerExploreListAdapter adapter;

    public final ExploreListModel.Response.ItemsModel item;

    public RecyclerExploreListItemClickListener(RecyclerExploreListAdapter adapter, ExploreListModel.Response.ItemsModel item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Reached through RecyclerExploreListAdapter.Companion rather than a static method on the
        // adapter class itself.
        RecyclerExploreListAdapter.Companion.onSeeAllClicked(this.adapter, this.item, v);
    }

}
