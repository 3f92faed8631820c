/*
 * Forwards each CircleCommonSuccessModel passed to this callback, together with the captured
 * activity, to CircleDetailsActivity.onCommonActionSuccess and returns whatever that method
 * returns.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel;

import kotlin.jvm.functions.Function1;

public final class CircleDetailsCommonSuccessFunction implements Function1 {
    public final CircleDetailsActivity activity;

    public CircleDetailsCommonSuccessFunction(CircleDetailsActivity circleDetailsActivity) {
        this.activity = circleDetailsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-null argument of another type fails the cast with ClassCastException, while null
        // passes through to the handler unchanged.
        return CircleDetailsActivity.onCommonActionSuccess(this.activity, (CircleCommonSuccessModel) obj);
    }
}
