/*
 * Forwards each CircleCommonSuccessModel to CircleDetailsActivity.onCommonSuccess with the
 * captured activity and returns that method's result unchanged.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel;

import kotlin.jvm.functions.Function1;

public final class CircleDetailsResultFunction2 implements Function1 {
    public final CircleDetailsActivity activity;

    public CircleDetailsResultFunction2(CircleDetailsActivity circleDetailsActivity) {
        this.activity = circleDetailsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // This handler is separate from onCommonActionSuccess, which
        // CircleDetailsCommonSuccessFunction calls with the same argument type.
        return CircleDetailsActivity.onCommonSuccess(this.activity, (CircleCommonSuccessModel) obj);
    }
}
