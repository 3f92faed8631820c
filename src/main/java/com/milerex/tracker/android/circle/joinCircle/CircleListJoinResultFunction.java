/*
 * A Kotlin Function1 that casts its argument to kotlin.Result and hands it, with the captured
 * activity, to the static CircleListJoinActivity.onResult, returning that method's value.
 */
package com.milerex.tracker.android.circle.joinCircle;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class CircleListJoinResultFunction implements Function1 {

    public final CircleListJoinActivity activity;

    public CircleListJoinResultFunction(CircleListJoinActivity circleListJoinActivity) {
        this.activity = circleListJoinActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-null argument of any other type throws ClassCastException here.
        return CircleListJoinActivity.onResult(this.activity, (Result) obj);
    }
}
