/*
 * Carries what an image click in the form needs and hands it, plus the clicked view, to
 * CircleFormAdapter.ImageViewHolder.handleImageClick. That is the view holder, the form adapter,
 * two Function3 callbacks, the page-content item and its position.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleListModel;

import kotlin.jvm.functions.Function3;

public final class FormImageClickListener implements View.OnClickListener {
    public final CircleFormAdapter.ImageViewHolder holder;
    public final CircleFormAdapter adapter;
    public final Function3 callback;
    public final CircleListModel.Response.PageContentItemModel model;
    /**
     * Fixed at construction, so it is not updated if rows shift before the click.
     */
    public final int position;
    public final Function3 secondCallback;

    public FormImageClickListener(CircleFormAdapter.ImageViewHolder holder, CircleFormAdapter adapter, Function3 callback,
            CircleListModel.Response.PageContentItemModel model, int position, Function3 secondCallback) {
        this.holder = holder;
        this.adapter = adapter;
        this.callback = callback;
        this.model = model;
        this.position = position;
        this.secondCallback = secondCallback;
    }

    @Override
    public final void onClick(View p1) {
        // Both callbacks share the Function3 type, so swapping callback and secondCallback in this
        // call or in the constructor would still compile.
        CircleFormAdapter.ImageViewHolder.handleImageClick(this.holder, this.adapter, this.callback, this.model, this.position, this.secondCallback, p1);
    }
}
