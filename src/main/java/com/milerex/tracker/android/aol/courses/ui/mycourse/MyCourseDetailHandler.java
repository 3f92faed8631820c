/*
 * Kotlin callback that casts its argument to a CourseDetail and forwards it, with the captured
 * fragment, to the static onCourseSelected, returning that call's result.
 */
package com.milerex.tracker.android.aol.courses.ui.mycourse;

import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

public final class MyCourseDetailHandler implements Function1 {
    public final MyCourseFragment fragment;

    public MyCourseDetailHandler(MyCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object responseData) {
        return MyCourseFragment.onCourseSelected(fragment, (Models.MyCoursesResponse.ResponseData.CourseDetail) responseData);
    }
}
