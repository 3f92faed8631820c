/*
 * Passes each fragment result, with request key and bundle, to applyFilterArguments for the held
 * in-person fragment; the key is not checked here, so every delivered result reaches that method.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

public final class InPersonCourseFragmentResultListener implements FragmentResultListener {
    public final InPersonCourseFragment fragment;

    public InPersonCourseFragmentResultListener(InPersonCourseFragment inPersonCourseFragment) {
        this.fragment = inPersonCourseFragment;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        InPersonCourseFragment.applyFilterArguments(this.fragment, str, bundle);
    }
}
