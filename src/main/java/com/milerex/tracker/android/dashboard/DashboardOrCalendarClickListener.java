/*
 * Click listener shared by two screens: the which code picks the handler, and target is cast to
 * the type that handler expects.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.statics.NewCalendarActivity;

public final class DashboardOrCalendarClickListener implements View.OnClickListener {
    public final int which;
    public final Object target;

    public DashboardOrCalendarClickListener(Object target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 selects the dashboard tracker handler. Any other value, 1 or 9 alike, falls to
        // the calendar activity handler, and a target of the wrong type throws ClassCastException
        // at click time.
        switch (this.which) {
            case 0:
                DashboardFragment.TrackerAdapter.lambda$onBindViewHolder$1((DashboardFragment) this.target, view);
                return;
            default:
                NewCalendarActivity.lambda$showTopNavigationIcons$1((NewCalendarActivity) this.target, view);
                return;
        }
    }
}
