/*
 * Captures an activity and two strings so that a Boolean callback can later call
 * SpecialCircleJoinActivity.onEntitlementChecked with all of them.
 */
package com.milerex.tracker.android.circle.ui;

import kotlin.jvm.functions.Function1;

public final class SpecialCircleJoinFunction implements Function1 {
    public final SpecialCircleJoinActivity activity;
    public final String text1;
    public final String text2;

    public SpecialCircleJoinFunction(SpecialCircleJoinActivity specialCircleJoinActivity, String text1, String text2) {
        this.activity = specialCircleJoinActivity;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing requires a non-null Boolean. The two strings keep their constructor order.
        return SpecialCircleJoinActivity.onEntitlementChecked(this.activity, this.text1, this.text2, ((Boolean) obj).booleanValue());
    }
}
