/*
 * Click listener for a form text field that calls
 * CircleFormAdapter.TextViewHolder.handleTextClick. It passes the holder, the Function3 callback,
 * the page-content item, the position and the clicked view.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleListModel;

import kotlin.jvm.functions.Function3;

public final class TextFieldClickListener implements View.OnClickListener {
    public final CircleFormAdapter.TextViewHolder holder;
    public final Function3 callback;
    public final CircleListModel.Response.PageContentItemModel model;
    /**
     * This is set once at construction and stays the same even if the item later moves.
     */
    public final int position;

    public TextFieldClickListener(CircleFormAdapter.TextViewHolder holder, Function3 callback,
            CircleListModel.Response.PageContentItemModel model, int position) {
        this.holder = holder;
        this.callback = callback;
        this.model = model;
        this.position = position;
    }

    @Override
    public final void onClick(View p1) {
        CircleFormAdapter.TextViewHolder.handleTextClick(this.holder, this.callback, this.model, this.position, p1);
    }
}
