/*
 * Click handler that serves two unrelated screens, chosen by kind. Kind 0 passes the target, as a
 * JourneyReminderBottomSheetDialog, to onTimeFieldClick. Every other kind passes it, as a
 * MileStoneViewActivity, to onShareClick.
 */
package com.milerex.tracker.android.journey.reminder;

import android.view.View;

import com.milerex.tracker.android.milestone.activity.MileStoneViewActivity;

public final class JourneyReminderMilestoneClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public JourneyReminderMilestoneClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                JourneyReminderBottomSheetDialog.onTimeFieldClick((JourneyReminderBottomSheetDialog) this.target, v);
                break;
            // Any kind other than 0 lands here. A target that does not match the kind fails the
            // cast with a ClassCastException at click time.
            default:
                MileStoneViewActivity.onShareClick((MileStoneViewActivity) this.target, v);
                break;
        }
    }
}
