/*
 * Passes each received value, cast to String, with the stored edit activity to its error-message
 * handler, and returns that handler's result; a non-string argument throws ClassCastException.
 */
package com.milerex.tracker.android.circle.ui;

import kotlin.jvm.functions.Function1;

public final class CircleEditStringFunction implements Function1 {
    public final CircleEditDetailActivity activity;

    public CircleEditStringFunction(CircleEditDetailActivity circleEditDetailActivity) {
        this.activity = circleEditDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CircleEditDetailActivity.onErrorMessage(this.activity, (String) obj);
    }
}
