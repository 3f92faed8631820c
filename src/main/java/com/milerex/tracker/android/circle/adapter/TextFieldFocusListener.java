/*
 * Focus listener that passes the captured text view holder, the view and its new focus state to
 * CircleFormAdapter.TextViewHolder.handleFocusChange.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

public final class TextFieldFocusListener implements View.OnFocusChangeListener {
    public final CircleFormAdapter.TextViewHolder holder;

    public TextFieldFocusListener(CircleFormAdapter.TextViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View p1, boolean p2) {
        CircleFormAdapter.TextViewHolder.handleFocusChange(this.holder, p1, p2);
    }
}
