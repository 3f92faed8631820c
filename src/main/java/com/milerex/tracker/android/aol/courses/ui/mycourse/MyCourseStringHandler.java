/*
 * Kotlin callback that casts its argument to String and forwards it with the captured fragment to
 * the static onMyCoursesError, returning that method's result.
 */
package com.milerex.tracker.android.aol.courses.ui.mycourse;

import kotlin.jvm.functions.Function1;

public final class MyCourseStringHandler implements Function1 {
    public final MyCourseFragment fragment;

    public MyCourseStringHandler(MyCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object message) {
        return MyCourseFragment.onMyCoursesError(fragment, (String)message);
    }
}
