/*
 * Kotlin one-argument function bound to a ThanksForJoinActivity. It casts its argument to the
 * nested CourseItemModel type and returns ThanksForJoinActivity.onCourseItemClick for the activity
 * and that item. Any other type throws ClassCastException.
 */
package com.milerex.tracker.android.liveevent.ui;

import com.milerex.tracker.android.liveevent.model.ThanksJoinModel;

import kotlin.jvm.functions.Function1;

public final class ThanksForJoinCourseItemHandler implements Function1 {
    public final ThanksForJoinActivity activity;

    public ThanksForJoinCourseItemHandler(ThanksForJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        return ThanksForJoinActivity.onCourseItemClick(activity, (ThanksJoinModel.Response.DetailsModel.CourseModel.CourseItemModel) obj);
    }
}
