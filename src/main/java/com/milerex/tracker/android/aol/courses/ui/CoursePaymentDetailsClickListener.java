/*
 * Sends a click to one of four static handlers on four activities, selected by an integer fixed at
 * construction. The stored activity is cast to that handler's screen type, and the clicked view is
 * passed along.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

import com.milerex.tracker.android.crop.CropImage;
import com.milerex.tracker.android.reminders.ReminderList;
import com.milerex.tracker.android.startupmenus.FirstTimeQueries;

import androidx.appcompat.app.AppCompatActivity;

public final class CoursePaymentDetailsClickListener implements View.OnClickListener {

    // selects which handler onClick dispatches to
    public final int variant;
    public final AppCompatActivity host;

    public CoursePaymentDetailsClickListener(AppCompatActivity appCompatActivity, int i) {
        this.variant = i;
        this.host = appCompatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Variant 0 calls selectCardPayment, 1 calls onResetClick and 2 calls
        // onAddEmptyReminderClick; any other value, such as 3 or -1, calls toggleImproveFocus and
        // needs a FirstTimeQueries host.
        switch (this.variant) {
            case 0:
                CoursePaymentDetailsActivity.selectCardPayment((CoursePaymentDetailsActivity) this.host, view);
                return;
            case 1:
                CropImage.onResetClick((CropImage) this.host, view);
                return;
            case 2:
                ReminderList.onAddEmptyReminderClick((ReminderList) this.host, view);
                return;
            default:
                FirstTimeQueries.toggleImproveFocus((FirstTimeQueries) this.host, view);
                return;
        }
    }
}
