/*
 * Routes a click on an image item to CircleImageAdapter.handleItemClick, supplying the adapter,
 * position and item model fixed at construction, plus the clicked view.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleListModel;

/**
 * Click listener for an image item.
 */
public final class CircleImageClickListener implements View.OnClickListener {

    public final CircleImageAdapter adapter;
    /**
     * Captured when the listener is built and never re-read, so it keeps that value even if the
     * list later shifts.
     */
    public final int position;
    public final CircleListModel.Response.InnerItemModel model;

    public CircleImageClickListener(CircleImageAdapter adapter,
                                    int position,
                                    CircleListModel.Response.InnerItemModel model) {
        this.adapter = adapter;
        this.position = position;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        CircleImageAdapter.handleItemClick(adapter, position, model, v);
    }
}
