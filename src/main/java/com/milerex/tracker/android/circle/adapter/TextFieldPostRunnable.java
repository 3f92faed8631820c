/*
 * Runnable that, when run, hands the captured text view holder and view to
 * CircleFormAdapter.TextViewHolder.handlePostedView.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

public final class TextFieldPostRunnable implements Runnable {
    public final CircleFormAdapter.TextViewHolder holder;
    public final View view;

    public TextFieldPostRunnable(CircleFormAdapter.TextViewHolder holder, View view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public final void run() {
        CircleFormAdapter.TextViewHolder.handlePostedView(this.holder, this.view);
    }
}
