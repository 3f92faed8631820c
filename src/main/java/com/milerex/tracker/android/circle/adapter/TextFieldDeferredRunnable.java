/*
 * Runnable that, when run, calls CircleFormAdapter.TextViewHolder.handleDeferredRun for the
 * captured text view holder.
 */
package com.milerex.tracker.android.circle.adapter;

public final class TextFieldDeferredRunnable implements Runnable {
    public final CircleFormAdapter.TextViewHolder holder;

    public TextFieldDeferredRunnable(CircleFormAdapter.TextViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        CircleFormAdapter.TextViewHolder.handleDeferredRun(this.holder);
    }
}
