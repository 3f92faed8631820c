/*
 * Kotlin one-argument callback that calls CircleDetailsActivity.onDetailEntitlementResult with the
 * activity and detail captured at construction and the Boolean it receives, returning that
 * method's result.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleDetailsModel;

import kotlin.jvm.functions.Function1;

public final class CircleDetailsDetailBooleanHandler implements Function1 {
    public final /* synthetic */ CircleDetailsActivity activity;
    public final /* synthetic */ CircleDetailsModel.Response.Detail detail;

    public /* synthetic */ CircleDetailsDetailBooleanHandler(CircleDetailsActivity circleDetailsActivity, CircleDetailsModel.Response.Detail detail) {
        this.activity = circleDetailsActivity;
        this.detail = detail;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Same shape as CircleDetailsBooleanHandler but routed to a different static method; a
        // non-Boolean argument throws ClassCastException.
        return CircleDetailsActivity.onDetailEntitlementResult(this.activity, this.detail, (Boolean) obj);
    }
}
