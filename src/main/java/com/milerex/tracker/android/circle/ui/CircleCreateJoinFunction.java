/*
 * Captures an activity, a string and a CircleListModel so that a later one-argument Boolean
 * callback can reach CircleCreateActivity.onEntitlementCheckResult with all four values.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleListModel;

import kotlin.jvm.functions.Function1;

public final class CircleCreateJoinFunction implements Function1 {
    public final CircleCreateActivity activity;
    public final String text;
    public final CircleListModel model;

    public CircleCreateJoinFunction(CircleCreateActivity circleCreateActivity, String str, CircleListModel circleListModel) {
        this.activity = circleCreateActivity;
        this.text = str;
        this.model = circleListModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The incoming Object must be a non-null Boolean, because unboxing a null throws before
        // the activity is called.
        return CircleCreateActivity.onEntitlementCheckResult(this.activity, this.text, this.model, ((Boolean) obj).booleanValue());
    }
}
