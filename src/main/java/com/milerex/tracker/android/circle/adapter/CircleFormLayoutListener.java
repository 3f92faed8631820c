/*
 * Runs CircleFormAdapter.TextViewHolder.adjustBottomLayout with a fixed view and holder on each
 * global layout pass of the view tree it is registered with.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;
import android.view.ViewTreeObserver;

public final class CircleFormLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final CircleFormAdapter.TextViewHolder holder;

    public CircleFormLayoutListener(View view, CircleFormAdapter.TextViewHolder holder) {
        this.view = view;
        this.holder = holder;
    }

    @Override
    public final void onGlobalLayout() {
        // Global layout callbacks repeat on every layout change until the listener is removed, so
        // this may run many times.
        CircleFormAdapter.TextViewHolder.adjustBottomLayout(view, holder);
    }
}
