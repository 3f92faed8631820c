/*
 * Adapts a one-argument callback that receives a Boolean into
 * CircleDetailsActivity.onDetailToggled, with the activity and one detail record fixed at
 * construction.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleDetailsModel;

import kotlin.jvm.functions.Function1;

public final class CircleDetailsDetailFunction1 implements Function1 {
    public final CircleDetailsActivity activity;

    public final CircleDetailsModel.Response.Detail detail;

    public CircleDetailsDetailFunction1(CircleDetailsActivity activity, CircleDetailsModel.Response.Detail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing needs a non-null Boolean: a null obj throws NullPointerException, and any other
        // type throws ClassCastException.
        boolean locked = ((Boolean) obj).booleanValue();
        return CircleDetailsActivity.onDetailToggled(activity, detail, locked);
    }
}
