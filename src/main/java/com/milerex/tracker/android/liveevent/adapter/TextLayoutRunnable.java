/*
 * Calls LiveEventItemBinder.updateTextPostLayout with a captured text view and color array when
 * run. The array is held by reference, so edits made to it before run are seen.
 */
package com.milerex.tracker.android.liveevent.adapter;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextLayoutRunnable implements Runnable {
    public final AppCompatTextView textView;
    public final int[] colors;

    public TextLayoutRunnable(AppCompatTextView tv, int[] colors) {
        this.textView = tv;
        this.colors = colors;
    }

    @Override
    public final void run() {
        LiveEventItemBinder.updateTextPostLayout(this.textView, this.colors);
    }
}
