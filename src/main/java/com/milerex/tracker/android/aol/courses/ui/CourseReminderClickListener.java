/*
 * Click listener holding a CourseReminderBottomSheet; each click calls
 * CourseReminderBottomSheet.onAddToCalendarClick with that sheet and the clicked view and does
 * nothing more itself.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

public final class CourseReminderClickListener implements View.OnClickListener {
    public final CourseReminderBottomSheet reminderSheet;

    public CourseReminderClickListener(CourseReminderBottomSheet courseReminderBottomSheet) {
        this.reminderSheet = courseReminderBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        CourseReminderBottomSheet.onAddToCalendarClick(this.reminderSheet, view);
    }
}
