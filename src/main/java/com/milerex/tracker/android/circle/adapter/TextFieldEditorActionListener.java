/*
 * Editor-action listener for a form text field that passes the holder, the Function3 callback, the
 * page-content item and its position to CircleFormAdapter.TextViewHolder.handleEditorAction. The
 * TextView, action ID and KeyEvent follow them.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.KeyEvent;
import android.widget.TextView;

import com.milerex.tracker.android.circle.model.CircleListModel;

import kotlin.jvm.functions.Function3;

public final class TextFieldEditorActionListener implements TextView.OnEditorActionListener {
    public final CircleFormAdapter.TextViewHolder holder;
    public final Function3 callback;
    public final CircleListModel.Response.PageContentItemModel model;
    public final int position;

    public TextFieldEditorActionListener(CircleFormAdapter.TextViewHolder holder, Function3 callback,
            CircleListModel.Response.PageContentItemModel model, int position) {
        this.holder = holder;
        this.callback = callback;
        this.model = model;
        this.position = position;
    }

    @Override
    public final boolean onEditorAction(TextView p1, int p2, KeyEvent p3) {
        // TextView treats a true return as the action being consumed. The KeyEvent is null unless
        // an enter key triggered the action.
        return CircleFormAdapter.TextViewHolder.handleEditorAction(this.holder, this.callback, this.model, this.position, p1, p2, p3);
    }
}
