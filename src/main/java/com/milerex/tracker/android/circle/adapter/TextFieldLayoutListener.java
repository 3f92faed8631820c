/*
 * Global-layout listener that calls CircleFormAdapter.TextViewHolder.handleGlobalLayout with the
 * captured view and holder. Such listeners fire on every global layout pass until they are
 * removed.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;
import android.view.ViewTreeObserver;

public final class TextFieldLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final CircleFormAdapter.TextViewHolder holder;

    public TextFieldLayoutListener(View view, CircleFormAdapter.TextViewHolder holder) {
        this.view = view;
        this.holder = holder;
    }

    @Override
    public final void onGlobalLayout() {
        CircleFormAdapter.TextViewHolder.handleGlobalLayout(this.view, this.holder);
    }
}
