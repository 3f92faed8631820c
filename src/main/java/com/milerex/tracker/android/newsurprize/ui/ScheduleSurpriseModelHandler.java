/*
 * One-argument function that casts its argument to ScheduleSurpriseModel and passes it, with the
 * held activity, to ScheduleSurpriseActivity.onModelLoaded, returning that method's result.
 */
package com.milerex.tracker.android.newsurprize.ui;

import com.milerex.tracker.android.newsurprize.model.ScheduleSurpriseModel;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ScheduleSurpriseModelHandler implements Function1 {
    public final /* synthetic */ ScheduleSurpriseActivity activity;

    public /* synthetic */ ScheduleSurpriseModelHandler(ScheduleSurpriseActivity scheduleSurpriseActivity) {
        this.activity = scheduleSurpriseActivity;
    }

    @Override
    public final Object invoke(Object p0) {
        // An argument of another type throws ClassCastException at this cast, while null passes
        // through unchanged.
        return ScheduleSurpriseActivity.onModelLoaded(activity, (ScheduleSurpriseModel) p0);
    }
}
