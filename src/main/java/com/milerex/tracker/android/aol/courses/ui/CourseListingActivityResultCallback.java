/*
 * Receives an activity result, casts it to a Map and hands it to onCalendarPermissionsResult with
 * the held activity; a result of another type throws ClassCastException.
 */
package com.milerex.tracker.android.aol.courses.ui;

import java.util.Map;

import androidx.activity.result.ActivityResultCallback;

public final class CourseListingActivityResultCallback implements ActivityResultCallback {
    public final CourseListingActivity activity;

    public CourseListingActivityResultCallback(CourseListingActivity course) {
        this.activity = course;
    }

    @Override
    public final void onActivityResult(Object obj) {
        CourseListingActivity.onCalendarPermissionsResult(this.activity, (Map) obj);
    }
}
