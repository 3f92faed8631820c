/*
 * Captures an activity and a drawable at construction, then passes both with the clicked view to
 * SessionSummaryActivity.onDrawableClicked. The drawable is fixed here, not read again at click
 * time.
 */
package com.milerex.tracker.android.breathwork;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class SessionSummaryDrawableClickListener implements View.OnClickListener {
    public final SessionSummaryActivity activity;
    public final Drawable drawable;

    public SessionSummaryDrawableClickListener(SessionSummaryActivity activity, Drawable drawable) {
        this.activity = activity;
        this.drawable = drawable;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SessionSummaryActivity.onDrawableClicked(this.activity, this.drawable, view);
    }
}
