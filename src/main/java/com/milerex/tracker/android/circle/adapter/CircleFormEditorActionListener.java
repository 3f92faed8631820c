/*
 * Routes the IME action of a form text field to CircleFormAdapter.TextViewHolder.onEditorAction.
 * The holder, the callback, the model and the position are fixed when the listener is built.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.KeyEvent;
import android.widget.TextView;

import com.milerex.tracker.android.circle.model.CircleListModel;

import kotlin.jvm.functions.Function3;

public final class CircleFormEditorActionListener implements TextView.OnEditorActionListener {
    public final CircleFormAdapter.TextViewHolder holder;
    public final Function3 listener;
    public final CircleListModel.Response.PageContentItemModel model;
    public final int position;

    public CircleFormEditorActionListener(CircleFormAdapter.TextViewHolder holder, Function3 listener, CircleListModel.Response.PageContentItemModel model, int position) {
        this.holder = holder;
        this.listener = listener;
        this.model = model;
        this.position = position;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The handler's boolean goes back to TextView unchanged. Under the OnEditorActionListener
        // contract, true marks the action as consumed, so the default IME behaviour is skipped.
        return CircleFormAdapter.TextViewHolder.onEditorAction(holder, listener, model, position, v, actionId, event);
    }
}
