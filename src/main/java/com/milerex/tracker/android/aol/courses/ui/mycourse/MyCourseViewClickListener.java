/*
 * Click listener that passes the captured fragment and the clicked view to the fragment's static
 * onRetryClicked and holds no other state.
 */
package com.milerex.tracker.android.aol.courses.ui.mycourse;

import android.view.View;

public final class MyCourseViewClickListener implements View.OnClickListener {
    public final MyCourseFragment fragment;

    public MyCourseViewClickListener(MyCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MyCourseFragment.onRetryClicked(fragment, view);
    }
}
