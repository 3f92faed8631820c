/*
 * Turns a click into a call to CircleFormAdapter.ImageViewHolder.handleHolderClick with the stored
 * Function1, the view holder and the clicked view. The function is only passed along and is not
 * invoked here.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class FormHolderClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final CircleFormAdapter.ImageViewHolder holder;

    public FormHolderClickListener(Function1 callback, CircleFormAdapter.ImageViewHolder holder) {
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final void onClick(View p1) {
        CircleFormAdapter.ImageViewHolder.handleHolderClick(this.callback, this.holder, p1);
    }
}
