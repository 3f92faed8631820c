/*
 * Passes each fragment result, with request key and bundle, to handleFilterResult for the held
 * online fragment; no key check happens here, so every delivered result reaches it.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

public final class OnlineCourseFragmentResultListener implements FragmentResultListener {
    public final OnlineCourseFragment fragment;

    public OnlineCourseFragmentResultListener(OnlineCourseFragment onlineCourseFragment) {
        this.fragment = onlineCourseFragment;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        OnlineCourseFragment.handleFilterResult(this.fragment, str, bundle);
    }
}
