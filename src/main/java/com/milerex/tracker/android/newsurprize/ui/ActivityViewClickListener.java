/*
 * Routes a click to a static handler on one of two screens, chosen by the kind fixed at
 * construction, so one listener class can serve both.
 */
package com.milerex.tracker.android.newsurprize.ui;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.statics.NewCalendarActivity;

public final class ActivityViewClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final int kind; // 0 = Surprise onSendMessageClicked, 1 = NewCalendar showNextMonth

    public ActivityViewClickListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the surprise handler; any other value reaches the calendar cast, which
        // throws ClassCastException unless the activity is a NewCalendarActivity.
        if (kind == 0) {
            SurpriseDetailsActivity.onSendMessageClicked((SurpriseDetailsActivity) activity, view);
        } else {
            NewCalendarActivity.showNextMonth((NewCalendarActivity) activity, view);
        }
    }
}
