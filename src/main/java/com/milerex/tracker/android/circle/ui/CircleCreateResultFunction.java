/*
 * Forwards a FeedItemResult to CircleCreateActivity.onBackPressedCallback with the stored
 * activity, and returns whatever that static method returns as this function's result.
 */
package com.milerex.tracker.android.circle.ui;

import feed.FeedItemResult;

import kotlin.jvm.functions.Function1;

public final class CircleCreateResultFunction implements Function1 {
    public final CircleCreateActivity activity;

    public CircleCreateResultFunction(CircleCreateActivity circleCreateActivity) {
        this.activity = circleCreateActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return CircleCreateActivity.onBackPressedCallback(this.activity, (FeedItemResult) obj);
    }
}
