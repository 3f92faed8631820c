/*
 * Forwards each CircleDetailsModel it is given, together with the activity captured at
 * construction, to CircleDetailsActivity.onCircleDetailsChanged and returns that method's result
 * to the invoker.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleDetailsModel;

import kotlin.jvm.functions.Function1;

public final class CircleDetailsModelFunction implements Function1 {
    public final CircleDetailsActivity activity;

    public CircleDetailsModelFunction(CircleDetailsActivity circleDetailsActivity) {
        this.activity = circleDetailsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return CircleDetailsActivity.onCircleDetailsChanged(this.activity, (CircleDetailsModel) obj);
    }
}
