/*
 * Sends focus changes of a form text field to CircleFormAdapter.TextViewHolder.onFocusChanged. The
 * holder is captured at construction, while the view and focus flag come from the event.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

public final class CircleFormTextFocusListener implements View.OnFocusChangeListener {
    public final CircleFormAdapter.TextViewHolder holder;

    public CircleFormTextFocusListener(CircleFormAdapter.TextViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        CircleFormAdapter.TextViewHolder.onFocusChanged(holder, v, hasFocus);
    }
}
