/*
 * Relays a checked-state change from a CompoundButton to
 * CircleFormAdapter.ImageViewHolder.handleCheckedChange. It passes the view holder and
 * page-content item bound at construction.
 */
package com.milerex.tracker.android.circle.adapter;

import android.widget.CompoundButton;

import com.milerex.tracker.android.circle.model.CircleListModel;

public final class FormCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CircleFormAdapter.ImageViewHolder holder;
    public final CircleListModel.Response.PageContentItemModel model;

    public FormCheckedChangeListener(CircleFormAdapter.ImageViewHolder holder,
            CircleListModel.Response.PageContentItemModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onCheckedChanged(CompoundButton p1, boolean p2) {
        // The captured holder and model come first, then the button and its new checked state.
        CircleFormAdapter.ImageViewHolder.handleCheckedChange(this.holder, this.model, p1, p2);
    }
}
