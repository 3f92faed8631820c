/*
 * Forwards a click, with the clicked view, to CourseDetailsActivity.onBackClicked for the activity
 * given at construction.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

public final class CourseDetailsActionClickListener implements View.OnClickListener {
    /**
     * Kept as a strong reference for the listener's whole lifetime.
     */
    public final CourseDetailsActivity activity;

    public CourseDetailsActionClickListener(CourseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CourseDetailsActivity.onBackClicked(this.activity, view);
    }
}
