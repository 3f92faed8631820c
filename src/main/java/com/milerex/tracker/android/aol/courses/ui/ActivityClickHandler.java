/*
 * Routes a view click to one of three static screen handlers, chosen by the kind code fixed at
 * construction, and passes each handler the stored activity and the clicked view.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.app.Activity;
import android.view.View;

import com.milerex.tracker.android.circle.adapter.CircleStreakAdapter;
import com.milerex.tracker.android.startupmenus.FirstTimeQueries;

public final class ActivityClickHandler implements View.OnClickListener {
    public final int kind;
    public final Activity target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 and 1 match exactly. Any other kind, such as 2, falls to the default branch,
        // whose cast fails at click time if the target is of another type.
        switch (this.kind) {
            case 0:
                CourseListingMainActivity.onFilterButtonClick((CourseListingMainActivity) this.target, view);
                return;
            case 1:
                CircleStreakAdapter.TabViewHolder.onAddMembersClick(this.target, view);
                return;
            default:
                FirstTimeQueries.selectNoMeditation((FirstTimeQueries) this.target, view);
                return;
        }
    }

    public ActivityClickHandler(Activity activity, int i) {
        this.kind = i;
        this.target = activity;
    }
}
