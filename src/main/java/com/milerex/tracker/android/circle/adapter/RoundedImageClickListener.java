/*
 * Forwards a tap on a rounded image to RoundedImageAdapter.onItemClicked, with the adapter and the
 * list details model captured when the listener was made, plus the clicked view.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleListModel;

public final class RoundedImageClickListener implements View.OnClickListener {
    public final RoundedImageAdapter adapter;
    public final CircleListModel.Response.DetailsModel detailsModel;

    public RoundedImageClickListener(RoundedImageAdapter roundedImageAdapter, CircleListModel.Response.DetailsModel detailsModel) {
        this.adapter = roundedImageAdapter;
        this.detailsModel = detailsModel;
    }

    @Override
    public final void onClick(View view) {
        RoundedImageAdapter.onItemClicked(this.adapter, this.detailsModel, view);
    }
}
