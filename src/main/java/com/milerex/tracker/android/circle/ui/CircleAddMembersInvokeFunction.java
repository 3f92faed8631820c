/*
 * Wraps CircleAddMembersActivity.createViewModel as a Kotlin no-argument function, so building the
 * view model for the captured activity waits until invoke runs.
 */
package com.milerex.tracker.android.circle.ui;

import kotlin.jvm.functions.Function0;

public final class CircleAddMembersInvokeFunction implements Function0 {
    public final CircleAddMembersActivity activity;

    public CircleAddMembersInvokeFunction(CircleAddMembersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return CircleAddMembersActivity.createViewModel(activity);
    }
}
