/*
 * Passes a click on a view to CircleAskGurudevAdapter.onItemClick, together with the feed item and
 * adapter given at construction and then the clicked view. Both fields are final, so each listener
 * instance stays tied to one item.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.GurudevFeedModel;

public final class AskGurudevClickListener implements View.OnClickListener {
    public final GurudevFeedModel.Response.Item.ItemX item;
    public final CircleAskGurudevAdapter adapter;

    public AskGurudevClickListener(GurudevFeedModel.Response.Item.ItemX item, CircleAskGurudevAdapter adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View p1) {
        CircleAskGurudevAdapter.onItemClick(this.item, this.adapter, p1);
    }
}
