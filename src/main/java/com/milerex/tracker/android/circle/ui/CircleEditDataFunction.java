/*
 * Casts each value it receives to CircleDataModel and hands it, with the activity stored at
 * construction, to the edit screen's details-loaded handler, returning that handler's result.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleDataModel;

import kotlin.jvm.functions.Function1;

public final class CircleEditDataFunction implements Function1 {
    public final CircleEditDetailActivity activity;

    public CircleEditDataFunction(CircleEditDetailActivity circleEditDetailActivity) {
        this.activity = circleEditDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CircleEditDetailActivity.onCircleDetailsLoaded(this.activity, (CircleDataModel) obj);
    }
}
