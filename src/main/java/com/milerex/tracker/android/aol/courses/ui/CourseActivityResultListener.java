/*
 * Bridges an activity-result callback to the static CourseListingActivity.onPermissionsResult,
 * passing along the activity instance held here.
 */
package com.milerex.tracker.android.aol.courses.ui;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class CourseActivityResultListener implements ActivityResultCallback {
    public final CourseListingActivity owner;

    public CourseActivityResultListener(CourseListingActivity courseListingActivity) {
        this.owner = courseListingActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The untyped result is cast to Map; any other result type throws ClassCastException.
        CourseListingActivity.onPermissionsResult(this.owner, (Map) obj);
    }
}
