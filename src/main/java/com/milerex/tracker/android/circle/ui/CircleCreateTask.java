/*
 * Wraps CircleCreateActivity.createViewModel for the held activity as a no-argument Kotlin
 * function, so the view model is built only when invoke is called.
 */
package com.milerex.tracker.android.circle.ui;

import kotlin.jvm.functions.Function0;

public final class CircleCreateTask implements Function0 {
    public final CircleCreateActivity activity;

    public CircleCreateTask(CircleCreateActivity circleCreateActivity) {
        this.activity = circleCreateActivity;
    }

    @Override
    public final Object invoke() {
        return CircleCreateActivity.createViewModel(this.activity);
    }
}
