/*
 * Kotlin one-argument callback bound to one SpecialCircleJoinActivity and two strings; each call
 * forwards the activity, both strings and the Boolean argument to onEntitlementChecked.
 */
package com.milerex.tracker.android.circle.ui;

import kotlin.jvm.functions.Function1;

public final class SpecialCircleJoinBooleanHandler implements Function1 {
    public final /* synthetic */ SpecialCircleJoinActivity activity;
    public final /* synthetic */ String firstString;
    /**
     * The constructor's second parameter becomes firstString and its third secondString, and they
     * reach the handler in that order.
     */
    public final /* synthetic */ String secondString;

    public /* synthetic */ SpecialCircleJoinBooleanHandler(SpecialCircleJoinActivity specialCircleJoinActivity, String str, String str2) {
        this.activity = specialCircleJoinActivity;
        this.firstString = str;
        this.secondString = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return SpecialCircleJoinActivity.onEntitlementChecked(this.activity, this.firstString, this.secondString, (Boolean) obj);
    }
}
