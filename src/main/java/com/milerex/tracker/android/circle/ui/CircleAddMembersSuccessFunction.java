/*
 * Bridges a Kotlin one-argument callback to CircleAddMembersActivity.handleAddSuccess, passing the
 * captured activity, and returns that method's result from invoke.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel;

import kotlin.jvm.functions.Function1;

public final class CircleAddMembersSuccessFunction implements Function1 {
    public final CircleAddMembersActivity activity;

    public CircleAddMembersSuccessFunction(CircleAddMembersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a CircleCommonSuccessModel throws ClassCastException here,
        // before the handler is reached.
        return CircleAddMembersActivity.handleAddSuccess(activity, (CircleCommonSuccessModel) obj);
    }
}
