/*
 * Kotlin callback that casts its argument to FeedItemResult and forwards it with the captured
 * activity to the static onBackPressedCallback, returning that method's result unchanged.
 */
package com.milerex.tracker.android.aol.courses.ui.courselandinglist;

import callbacks.FeedItemResult;

import kotlin.jvm.functions.Function1;

public final class LandingResultHandler implements Function1 {
    public final CourseListLandingActivity activity;

    public LandingResultHandler(CourseListLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object feedItemResult) {
        return CourseListLandingActivity.onBackPressedCallback(activity, (FeedItemResult) feedItemResult);
    }
}
