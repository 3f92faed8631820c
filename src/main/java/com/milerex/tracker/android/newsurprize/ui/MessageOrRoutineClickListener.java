/*
 * Sends a click to either the surprise-message scheduling handler or the routine edit dialog
 * handler, picked by kind, with the stored activity cast to the type that handler expects.
 */
package com.milerex.tracker.android.newsurprize.ui;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.routine.RoutineDetailsActivity;

// kind 0 = SurpriseMessageActivity::onScheduleClick; any other kind =
// RoutineDetailsActivity::showEditRoutineDialog.
public final class MessageOrRoutineClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final int kind;

    public MessageOrRoutineClickListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the message screen; every other value reaches the routine cast, which
        // throws ClassCastException if the activity is another type.
        if (kind == 0) {
            SurpriseMessageActivity.onScheduleClick((SurpriseMessageActivity) activity, view);
        } else {
            RoutineDetailsActivity.showEditRoutineDialog((RoutineDetailsActivity) activity, view);
        }
    }
}
