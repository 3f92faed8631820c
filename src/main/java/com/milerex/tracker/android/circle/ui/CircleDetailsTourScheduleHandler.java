/*
 * Kotlin one-argument callback holding one CircleDetailsActivity; each call casts its value to
 * TourScheduleModel and hands both to onTourScheduleLoaded, returning that method's result
 * unchanged to the caller.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.TourScheduleModel;

import kotlin.jvm.functions.Function1;

public final class CircleDetailsTourScheduleHandler implements Function1 {
    public final /* synthetic */ CircleDetailsActivity activity;

    public /* synthetic */ CircleDetailsTourScheduleHandler(CircleDetailsActivity circleDetailsActivity) {
        this.activity = circleDetailsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CircleDetailsActivity.onTourScheduleLoaded(this.activity, (TourScheduleModel) obj);
    }
}
