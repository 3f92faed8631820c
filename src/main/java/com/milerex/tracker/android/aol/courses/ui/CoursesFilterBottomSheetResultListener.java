/*
 * Forwards each fragment result delivered to it, with request key and bundle, to the filter
 * sheet's static onFragmentResult together with the held sheet; no key check happens here.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

public final class CoursesFilterBottomSheetResultListener implements FragmentResultListener {
    public final CoursesFilterBottomSheet sheet;

    public CoursesFilterBottomSheetResultListener(CoursesFilterBottomSheet bottomSheet) {
        this.sheet = bottomSheet;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        CoursesFilterBottomSheet.onFragmentResult(this.sheet, str, bundle);
    }
}
