/*
 * Passes each Boolean it receives, with the stored activity, to
 * CircleEditDetailActivity.onLoadingChanged; a null argument is cast without error and reaches
 * that method as null.
 */
package com.milerex.tracker.android.circle.ui;

import kotlin.jvm.functions.Function1;

public final class CircleEditDetailBooleanFunction implements Function1 {
    public final CircleEditDetailActivity activity;

    public CircleEditDetailBooleanFunction(CircleEditDetailActivity circleEditDetailActivity) {
        this.activity = circleEditDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return CircleEditDetailActivity.onLoadingChanged(this.activity, (Boolean) obj);
    }
}
