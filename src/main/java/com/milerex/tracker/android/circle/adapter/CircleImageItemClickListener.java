/*
 * Routes a tap on an image cell to CircleImageAdapter.selectImage. It passes the adapter, the cell
 * position and its InnerItemModel, all fixed at construction.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleListModel;

public final class CircleImageItemClickListener implements View.OnClickListener {
    public final CircleImageAdapter adapter;
    public final int position;
    public final CircleListModel.Response.InnerItemModel model;

    public CircleImageItemClickListener(CircleImageAdapter adapter, int position, CircleListModel.Response.InnerItemModel model) {
        this.adapter = adapter;
        this.position = position;
        this.model = model;
    }

    @Override
    public final void onClick(View it) {
        // The position precedes the model here, and it is the index the cell had when it was
        // bound.
        CircleImageAdapter.selectImage(adapter, position, model, it);
    }
}
