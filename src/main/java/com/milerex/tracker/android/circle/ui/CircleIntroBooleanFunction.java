/*
 * Boolean callback that calls CircleIntroActivity.navigateAfterEntitlement with the captured
 * model, the activity and the unboxed flag, in that order, which differs from the constructor's
 * parameter order.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleListModel;

import kotlin.jvm.functions.Function1;

public final class CircleIntroBooleanFunction implements Function1 {
    public final CircleIntroActivity activity;
    public final CircleListModel model;

    public CircleIntroBooleanFunction(CircleIntroActivity circleIntroActivity, CircleListModel circleListModel) {
        this.model = circleListModel;
        this.activity = circleIntroActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException while being unboxed, before the navigation
        // call.
        return CircleIntroActivity.navigateAfterEntitlement(this.model, this.activity, ((Boolean) obj).booleanValue());
    }
}
