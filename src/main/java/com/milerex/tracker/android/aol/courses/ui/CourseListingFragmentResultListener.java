/*
 * FragmentResultListener bound to a CourseListingMainActivity: each delivered result passes the
 * request key and Bundle unchanged to CourseListingMainActivity.handlePaymentReminderResult. The
 * listener itself checks neither the key nor the bundle before handing them on.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

public final class CourseListingFragmentResultListener implements FragmentResultListener {
    public final CourseListingMainActivity activity;

    public CourseListingFragmentResultListener(CourseListingMainActivity courseListingMainActivity) {
        this.activity = courseListingMainActivity;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        CourseListingMainActivity.handlePaymentReminderResult(this.activity, requestKey, bundle);
    }
}
