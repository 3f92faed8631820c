/*
 * Casts the untyped argument to CircleCreateModel and passes it with the held create activity to
 * the static circle-created handler, returning that handler's result unchanged.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleCreateModel;

import kotlin.jvm.functions.Function1;

public final class CircleCreateModelFunction implements Function1 {
    public final CircleCreateActivity activity;

    public CircleCreateModelFunction(CircleCreateActivity circleCreateActivity) {
        this.activity = circleCreateActivity;
    }

    @Override
    public final Object invoke(Object model) {
        return CircleCreateActivity.onCircleCreated(this.activity, (CircleCreateModel) model);
    }
}
