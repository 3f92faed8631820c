/*
 * Turns a click on a member row into a call to CircleProfileListAdapter.handleItemClick, carrying
 * the adapter and the row item captured at construction.
 */
package com.milerex.tracker.android.circle.members.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleDetailsModel;

public final class CircleProfileItemClickListener implements View.OnClickListener {
    public final CircleProfileListAdapter adapter;
    public final CircleDetailsModel.Response.Detail.Item item;

    public CircleProfileItemClickListener(CircleProfileListAdapter circleProfileListAdapter, CircleDetailsModel.Response.Detail.Item item) {
        this.adapter = circleProfileListAdapter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The item is fixed when the listener is built, so every click on this listener reports
        // that same item together with the clicked view.
        CircleProfileListAdapter.handleItemClick(this.adapter, this.item, view);
    }
}
