/*
 * Passes each fragment result, with its request key and bundle, to applyFilterResult for the held
 * activity; the key is not checked here, so every delivered result reaches that method.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

public final class CourseListingActivityResultListener implements FragmentResultListener {
    public final CourseListingActivity activity;

    public CourseListingActivityResultListener(CourseListingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        CourseListingActivity.applyFilterResult(this.activity, str, bundle);
    }
}
