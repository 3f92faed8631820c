/*
 * Dispatches a click to one of five static handlers on five different activities, picked by an
 * integer fixed at construction, and passes the stored activity and the clicked view. The activity
 * is cast at click time, so it must be the type the chosen handler expects.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

import com.milerex.tracker.android.crop.CropImage;
import com.milerex.tracker.android.dashboard.search.DashboardSearchActivity;
import com.milerex.tracker.android.reminders.ReminderList;
import com.milerex.tracker.android.startupmenus.FirstTimeQueries;

import androidx.appcompat.app.AppCompatActivity;

public final class CoursePaymentClickListener implements View.OnClickListener {

    // selects which handler onClick dispatches to
    public final int variant;
    public final AppCompatActivity host;

    public CoursePaymentClickListener(AppCompatActivity appCompatActivity, int i) {
        this.variant = i;
        this.host = appCompatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                CoursePaymentDetailsActivity.selectStripePayment((CoursePaymentDetailsActivity) this.host, view);
                return;
            case 1:
                CropImage.onDoneClick((CropImage) this.host, view);
                return;
            case 2:
                DashboardSearchActivity.onBackClick((DashboardSearchActivity) this.host, view);
                return;
            case 3:
                ReminderList.onAddReminderClick((ReminderList) this.host, view);
                return;
            // Any variant other than 0 to 3, negatives included, reaches this branch and requires
            // a FirstTimeQueries activity; a variant of 7, for example, also ends up in
            // toggleBeEnergetic.
            default:
                FirstTimeQueries.toggleBeEnergetic((FirstTimeQueries) this.host, view);
                return;
        }
    }
}
