/*
 * Kotlin one-argument callback that casts its value to Boolean and passes it with the captured
 * CircleListActivity to onJoinPaywallResult, returning that method's result to the caller.
 */
package com.milerex.tracker.android.circle.ui;

import kotlin.jvm.functions.Function1;

public final class CircleListToggleHandler implements Function1 {
    public final /* synthetic */ CircleListActivity activity;

    public /* synthetic */ CircleListToggleHandler(CircleListActivity circleListActivity) {
        this.activity = circleListActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CircleListActivity.onJoinPaywallResult(this.activity, (Boolean) obj);
    }
}
