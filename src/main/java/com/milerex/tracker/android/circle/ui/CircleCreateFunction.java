/*
 * Wraps a no-argument Kotlin function so that calling it runs the create activity's create-circle
 * handler for the held activity and returns its result.
 */
package com.milerex.tracker.android.circle.ui;

import kotlin.jvm.functions.Function0;

public final class CircleCreateFunction implements Function0 {
    public final CircleCreateActivity activity;

    public CircleCreateFunction(CircleCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return CircleCreateActivity.onCreateCircleRequested(this.activity);
    }
}
