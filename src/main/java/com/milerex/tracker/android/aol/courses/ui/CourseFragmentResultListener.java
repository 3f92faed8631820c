/*
 * One stored owner serves two interfaces: fragment results go to
 * CourseListingActivity.onFilterResult, and timeUsToTargetTime converts a microsecond time using
 * fields read from the owner.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.media3.common.util.Util;

public final class CourseFragmentResultListener implements FragmentResultListener, l4.f_2.d_2 {
    public final Object owner;

    public CourseFragmentResultListener(Object owner) {
        this.owner = owner;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public void onFragmentResult(String str, Bundle bundle) {
        CourseListingActivity.onFilterResult((CourseListingActivity) this.owner, str, bundle);
    }

    // Scales the time by the owner's rate and clamps it to the owner's range.
    @Override
    public long timeUsToTargetTime(long timeUs) {
        l4.z_2 metadata = (l4.z_2) this.owner;
        // Multiplying before dividing keeps sub-second precision: e = 30 and timeUs = 2,500,000
        // give 75, which is then clamped into 0 to j - 1.
        return Util.constrainValue((metadata.e * timeUs) / 1000000, 0L, metadata.j - 1);
    }
}
