/*
 * Zero-argument Kotlin function that, each time it is invoked, calls the edit-detail activity's
 * static action handler for the held activity and returns its result.
 */
package com.milerex.tracker.android.circle.ui;

import kotlin.jvm.functions.Function0;

public final class CircleEditDetailFunction implements Function0 {
    public final CircleEditDetailActivity activity;

    public CircleEditDetailFunction(CircleEditDetailActivity circleEditDetailActivity) {
        this.activity = circleEditDetailActivity;
    }

    @Override
    public final Object invoke() {
        return CircleEditDetailActivity.onEditDetailAction(this.activity);
    }
}
