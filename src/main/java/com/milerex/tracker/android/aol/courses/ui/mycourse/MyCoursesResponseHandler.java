/*
 * Kotlin callback that casts its argument to MyCoursesResponse and forwards it with the captured
 * fragment to the static onMyCoursesResponse. A value of any other type throws ClassCastException.
 */
package com.milerex.tracker.android.aol.courses.ui.mycourse;

import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

public final class MyCoursesResponseHandler implements Function1 {
    public final MyCourseFragment fragment;

    public MyCoursesResponseHandler(MyCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object myCourses) {
        return MyCourseFragment.onMyCoursesResponse(fragment, (Models.MyCoursesResponse) myCourses);
    }
}
