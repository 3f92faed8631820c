/*
 * Forwards an activity result, cast to a raw Map, to the my-course fragment's permission handler;
 * a result of another type throws ClassCastException.
 */
package com.milerex.tracker.android.aol.courses.ui.mycourse;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class MyCourseResultCallback implements ActivityResultCallback {
    public final MyCourseFragment fragment;

    public MyCourseResultCallback(MyCourseFragment myCourseFragment) {
        this.fragment = myCourseFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        Object result = obj;
        MyCourseFragment.handlePermissionResults(this.fragment, (Map) result);
    }
}
