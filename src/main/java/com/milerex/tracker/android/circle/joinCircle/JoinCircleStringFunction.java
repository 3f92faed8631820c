/*
 * Function1 that takes a Boolean entitlement result and forwards it, with the activity and string
 * captured at construction, to JoinCircleActivity.onEntitlementChecked.
 */
package com.milerex.tracker.android.circle.joinCircle;

import kotlin.jvm.functions.Function1;

public final class JoinCircleStringFunction implements Function1 {
    public final JoinCircleActivity activity;
    public final String text;

    public JoinCircleStringFunction(JoinCircleActivity joinCircleActivity, String text) {
        this.activity = joinCircleActivity;
        this.text = text;
    }

    @Override
    public final Object invoke(Object argument) {
        // Unboxing here throws NullPointerException if the argument is null.
        boolean booleanValue = (Boolean) argument;
        return JoinCircleActivity.onEntitlementChecked(this.activity, this.text, booleanValue);
    }
}
