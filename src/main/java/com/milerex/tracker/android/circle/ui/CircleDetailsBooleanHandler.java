/*
 * Adapts a Kotlin one-argument callback so that invoking it calls
 * CircleDetailsActivity.onDetailPaywallResult with the activity and detail fixed at construction
 * plus the Boolean it is given.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleDetailsModel;

import kotlin.jvm.functions.Function1;

public final class CircleDetailsBooleanHandler implements Function1 {
    public final /* synthetic */ CircleDetailsActivity activity;
    public final /* synthetic */ CircleDetailsModel.Response.Detail detail;

    public /* synthetic */ CircleDetailsBooleanHandler(CircleDetailsActivity circleDetailsActivity, CircleDetailsModel.Response.Detail detail) {
        this.activity = circleDetailsActivity;
        this.detail = detail;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null argument passes the cast, while any non-Boolean throws ClassCastException;
        // whatever the static method returns goes straight back to the caller.
        return CircleDetailsActivity.onDetailPaywallResult(this.activity, this.detail, (Boolean) obj);
    }
}
