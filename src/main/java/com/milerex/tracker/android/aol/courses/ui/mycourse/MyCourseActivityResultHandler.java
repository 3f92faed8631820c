/*
 * Activity-result callback that casts the delivered result to a raw Map and forwards it with the
 * captured fragment to the static onCalendarPermissionsResult.
 */
package com.milerex.tracker.android.aol.courses.ui.mycourse;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class MyCourseActivityResultHandler implements ActivityResultCallback {
    public final MyCourseFragment fragment;

    public MyCourseActivityResultHandler(MyCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        MyCourseFragment.onCalendarPermissionsResult(fragment, (Map) result);
    }
}
