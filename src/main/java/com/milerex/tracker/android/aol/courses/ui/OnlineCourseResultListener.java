/*
 * Receives fragment results and passes the request key, the result bundle and the captured
 * fragment to OnlineCourseFragment.onFilterResult.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

public final class OnlineCourseResultListener implements FragmentResultListener {
    public final OnlineCourseFragment fragment;

    public OnlineCourseResultListener(OnlineCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        OnlineCourseFragment.onFilterResult(this.fragment, str, bundle);
    }
}
