/*
 * Turns a one-argument callback that receives a Boolean into a call to
 * CircleDetailsActivity.handleDetailResponse. It supplies the activity and the detail captured at
 * construction, and the handler's return value becomes the callback's result.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleDetailsModel;

import kotlin.jvm.functions.Function1;

public final class CircleDetailsBooleanFunction implements Function1 {
    public final CircleDetailsActivity activity;
    public final CircleDetailsModel.Response.Detail detail;

    public CircleDetailsBooleanFunction(CircleDetailsActivity circleDetailsActivity, CircleDetailsModel.Response.Detail detail) {
        this.activity = circleDetailsActivity;
        this.detail = detail;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to Boolean and unboxed, so a null or non-Boolean argument throws
        // before the handler runs.
        return CircleDetailsActivity.handleDetailResponse(this.activity, this.detail, ((Boolean) obj).booleanValue());
    }
}
