/*
 * Click listener that calls SessionSummaryActivity.shareScreenshot with the activity and Drawable
 * captured at construction plus the clicked view. The same drawable is used on every click.
 */
package com.milerex.tracker.android.breathwork;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class SessionSummaryClickListenerOne implements View.OnClickListener {
    public final SessionSummaryActivity activity;
    public final Drawable drawable;

    public SessionSummaryClickListenerOne(SessionSummaryActivity a, Drawable d) {
        activity = a;
        drawable = d;
    }

    @Override
    public final void onClick(View v) {
        SessionSummaryActivity.shareScreenshot(activity, drawable, v);
    }
}
