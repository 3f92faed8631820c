/*
 * Receives a loaded circle list as an untyped argument, casts it to CircleListModel and hands it
 * with the held create activity to the static list-loaded handler, returning its result.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleListModel;

import kotlin.jvm.functions.Function1;

public final class CircleCreateListFunction implements Function1 {
    public final CircleCreateActivity activity;

    public CircleCreateListFunction(CircleCreateActivity circleCreateActivity) {
        this.activity = circleCreateActivity;
    }

    @Override
    public final Object invoke(Object model) {
        return CircleCreateActivity.onCircleListLoaded(this.activity, (CircleListModel) model);
    }
}
