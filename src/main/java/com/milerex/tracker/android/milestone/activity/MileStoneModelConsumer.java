/*
 * Function1 that casts its argument to MileStoneDetailModel and passes it with the held activity
 * to MileStoneViewActivity.updateMileStoneViews, returning that result. An argument of another
 * type throws ClassCastException.
 */
package com.milerex.tracker.android.milestone.activity;

import com.milerex.tracker.android.milestone.model.MileStoneDetailModel;

import kotlin.jvm.functions.Function1;

public final class MileStoneModelConsumer implements Function1 {
    public final MileStoneViewActivity activity;

    public MileStoneModelConsumer(MileStoneViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        return MileStoneViewActivity.updateMileStoneViews(
                activity, (MileStoneDetailModel) p1
        );
    }
}
