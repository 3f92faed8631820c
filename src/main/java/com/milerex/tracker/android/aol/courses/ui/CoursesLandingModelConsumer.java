/*
 * Adapts onCourseLandingLoaded to a one-argument Kotlin function; the argument is cast to
 * CourseLandingModel, so another type throws ClassCastException while null passes through.
 */
package com.milerex.tracker.android.aol.courses.ui;

import com.milerex.tracker.android.aol.courses.model.CourseLandingModel;

import kotlin.jvm.functions.Function1;

public final class CoursesLandingModelConsumer implements Function1 {
    public final CoursesLandingActivity activity;

    public CoursesLandingModelConsumer(CoursesLandingActivity course) {
        this.activity = course;
    }

    @Override
    public final Object invoke(Object obj) {
        return CoursesLandingActivity.onCourseLandingLoaded(this.activity, (CourseLandingModel) obj);
    }
}
