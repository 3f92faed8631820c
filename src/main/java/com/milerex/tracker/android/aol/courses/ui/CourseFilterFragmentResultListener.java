/*
 * Passes a fragment result's request key and bundle, together with the filter sheet that owns this
 * listener, to the sheet's static onFilterResult handler.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

public final class CourseFilterFragmentResultListener implements FragmentResultListener {
    public final CoursesFilterBottomSheet owner;

    public CourseFilterFragmentResultListener(CoursesFilterBottomSheet coursesFilterBottomSheet) {
        this.owner = coursesFilterBottomSheet;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        CoursesFilterBottomSheet.onFilterResult(this.owner, str, bundle);
    }
}
