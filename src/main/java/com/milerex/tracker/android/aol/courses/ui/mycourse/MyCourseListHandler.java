/*
 * Kotlin callback that casts its argument to a raw List and forwards it with the captured fragment
 * to the static onMasterCoursesChanged, returning that method's result.
 */
package com.milerex.tracker.android.aol.courses.ui.mycourse;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MyCourseListHandler implements Function1 {
    public final MyCourseFragment fragment;

    public MyCourseListHandler(MyCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object courses) {
        return MyCourseFragment.onMasterCoursesChanged(fragment, (List)courses);
    }
}
