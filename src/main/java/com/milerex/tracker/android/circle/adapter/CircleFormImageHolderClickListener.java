/*
 * Forwards a click in a form image row to CircleFormAdapter.ImageViewHolder.onConfirmClick. It
 * hands over the holder, the owning adapter, two Function3 callbacks, the item model and its
 * position.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleListModel;

import kotlin.jvm.functions.Function3;

public final class CircleFormImageHolderClickListener implements View.OnClickListener {
    public final CircleFormAdapter.ImageViewHolder holder;
    public final CircleFormAdapter adapter;
    public final Function3 listener;
    public final CircleListModel.Response.PageContentItemModel model;
    public final int position;
    public final Function3 callback;

    public CircleFormImageHolderClickListener(CircleFormAdapter.ImageViewHolder holder, CircleFormAdapter adapter, Function3 listener, CircleListModel.Response.PageContentItemModel model, int position, Function3 callback) {
        this.holder = holder;
        this.adapter = adapter;
        this.listener = listener;
        this.model = model;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public final void onClick(View it) {
        // Argument order matters because listener and callback share the raw Function3 type. The
        // listener goes third and the callback sixth, and swapping them would still compile.
        CircleFormAdapter.ImageViewHolder.onConfirmClick(holder, adapter, listener, model, position, callback, it);
    }
}
