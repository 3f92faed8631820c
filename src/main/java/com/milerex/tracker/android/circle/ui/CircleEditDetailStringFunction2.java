/*
 * Passes each String it receives, together with the stored activity, to
 * CircleEditDetailActivity.onErrorMessage and returns that method's result unchanged to whoever
 * invoked it.
 */
package com.milerex.tracker.android.circle.ui;

import kotlin.jvm.functions.Function1;

public final class CircleEditDetailStringFunction2 implements Function1 {
    public final CircleEditDetailActivity activity;

    public CircleEditDetailStringFunction2(CircleEditDetailActivity circleEditDetailActivity) {
        this.activity = circleEditDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return CircleEditDetailActivity.onErrorMessage(this.activity, (String) obj);
    }
}
