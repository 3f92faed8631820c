/*
 * Routes a click to one of six static handlers across several activities and a bottom sheet,
 * picked by an integer fixed at construction. The single untyped target is cast at click time to
 * the type the chosen handler belongs to, and the clicked view is passed along.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

import com.milerex.tracker.android.crop.CropImage;
import com.milerex.tracker.android.dashboard.search.DashboardSearchActivity;
import com.milerex.tracker.android.group.ui.sheet.ProfileListBottomSheet;
import com.milerex.tracker.android.reminders.CreateRimders;
import com.milerex.tracker.android.startupmenus.FirstTimeQueries;

public final class MultiActivityClickListener implements View.OnClickListener {

    // selects which handler onClick dispatches to
    public final int variant;
    /**
     * Typed as Object so one field can hold whatever the variant needs, such as a
     * ProfileListBottomSheet for variant 3 or a CropImage for variant 1.
     */
    public final Object target;

    public MultiActivityClickListener(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                CoursePaymentDetailsActivity.openLocationSearch((CoursePaymentDetailsActivity) this.target, view);
                return;
            case 1:
                CropImage.onRotateClick((CropImage) this.target, view);
                return;
            case 2:
                DashboardSearchActivity.onClearClick((DashboardSearchActivity) this.target, view);
                return;
            case 3:
                ProfileListBottomSheet.dismissSheet((ProfileListBottomSheet) this.target, view);
                return;
            case 4:
                CreateRimders.onAddClick((CreateRimders) this.target, view);
                return;
            // Every value outside 0 to 4 reaches this branch and needs a FirstTimeQueries target.
            default:
                FirstTimeQueries.toggleReduceStress((FirstTimeQueries) this.target, view);
                return;
        }
    }
}
