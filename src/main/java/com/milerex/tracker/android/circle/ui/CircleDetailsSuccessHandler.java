/*
 * Kotlin one-argument callback holding one CircleDetailsActivity; each call casts its value to
 * CircleCommonSuccessModel and hands both to handleCommonSuccess, returning that method's result
 * unchanged to the caller.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel;

import kotlin.jvm.functions.Function1;

public final class CircleDetailsSuccessHandler implements Function1 {
    public final /* synthetic */ CircleDetailsActivity activity;

    public /* synthetic */ CircleDetailsSuccessHandler(CircleDetailsActivity circleDetailsActivity) {
        this.activity = circleDetailsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CircleDetailsActivity.handleCommonSuccess(this.activity, (CircleCommonSuccessModel) obj);
    }
}
