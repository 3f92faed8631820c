/*
 * Binds a click on a form text holder's view to the static handler
 * CircleFormAdapter.TextViewHolder.onContinueClick. The holder, the callback, the item model and
 * the position are all fixed when the listener is built.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleListModel;

import kotlin.jvm.functions.Function3;

public final class CircleFormEditClickListener implements View.OnClickListener {
    public final CircleFormAdapter.TextViewHolder holder;
    public final Function3 listener;
    public final CircleListModel.Response.PageContentItemModel model;
    public final int position;

    public CircleFormEditClickListener(CircleFormAdapter.TextViewHolder holder, Function3 listener, CircleListModel.Response.PageContentItemModel model, int position) {
        this.holder = holder;
        this.listener = listener;
        this.model = model;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The captured values go first and the clicked view goes last. The position is a snapshot
        // from construction time and is not re-read when the click happens.
        CircleFormAdapter.TextViewHolder.onContinueClick(holder, listener, model, position, v);
    }
}
