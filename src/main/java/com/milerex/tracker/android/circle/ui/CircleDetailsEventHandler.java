/*
 * Kotlin one-argument callback bound to one CircleDetailsActivity; each call casts the value to
 * GurudevCircleEventModel and passes it with the activity to onCircleEventModelChanged, returning
 * that method's result.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.GurudevCircleEventModel;

import kotlin.jvm.functions.Function1;

public final class CircleDetailsEventHandler implements Function1 {
    public final /* synthetic */ CircleDetailsActivity activity;

    public /* synthetic */ CircleDetailsEventHandler(CircleDetailsActivity circleDetailsActivity) {
        this.activity = circleDetailsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CircleDetailsActivity.onCircleEventModelChanged(this.activity, (GurudevCircleEventModel) obj);
    }
}
