/*
 * Passes each String it receives, with the stored activity, to
 * CircleCreateActivity.onUploadStateChanged and returns that method's result unchanged.
 */
package com.milerex.tracker.android.circle.ui;

import kotlin.jvm.functions.Function1;

public final class CircleCreateStringFunction implements Function1 {
    public final CircleCreateActivity activity;

    public CircleCreateStringFunction(CircleCreateActivity circleCreateActivity) {
        this.activity = circleCreateActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return CircleCreateActivity.onUploadStateChanged(this.activity, (String) obj);
    }
}
