/*
 * Delivers each CircleDataModel it is invoked with to CircleEditDetailActivity.onCircleDataLoaded
 * along with the activity captured at construction, and returns that static method's result as its
 * own.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleDataModel;

import kotlin.jvm.functions.Function1;

public final class CircleEditDetailDataFunction implements Function1 {
    public final CircleEditDetailActivity activity;

    public CircleEditDetailDataFunction(CircleEditDetailActivity circleEditDetailActivity) {
        this.activity = circleEditDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return CircleEditDetailActivity.onCircleDataLoaded(this.activity, (CircleDataModel) obj);
    }
}
