/*
 * Casts the untyped success result to CircleCommonSuccessModel and hands it, with the held
 * edit-detail activity, to the static update-success handler, returning that handler's result
 * unchanged.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel;

import kotlin.jvm.functions.Function1;

public final class CircleEditDetailSuccessFunction2 implements Function1 {
    public final CircleEditDetailActivity activity;

    public CircleEditDetailSuccessFunction2(CircleEditDetailActivity circleEditDetailActivity) {
        this.activity = circleEditDetailActivity;
    }

    @Override
    public final Object invoke(Object model) {
        return CircleEditDetailActivity.onUpdateSuccess(this.activity, (CircleCommonSuccessModel) model);
    }
}
