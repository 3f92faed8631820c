/*
 * Passes an untyped page position, cast to Integer, with the held create activity to its
 * page-selected handler and returns that handler's result.
 */
package com.milerex.tracker.android.circle.ui;

import kotlin.jvm.functions.Function1;

public final class CircleCreateIntegerFunction implements Function1 {
    public final CircleCreateActivity activity;

    public CircleCreateIntegerFunction(CircleCreateActivity circleCreateActivity) {
        this.activity = circleCreateActivity;
    }

    @Override
    public final Object invoke(Object position) {
        return CircleCreateActivity.onPageSelected(this.activity, (Integer) position);
    }
}
