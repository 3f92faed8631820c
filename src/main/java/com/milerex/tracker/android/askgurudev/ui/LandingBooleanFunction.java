/*
 * Kotlin callback that casts its argument to Boolean and forwards it with the captured activity to
 * AskGurudevLandingActivity.onEntitlementChecked, returning that result.
 */
package com.milerex.tracker.android.askgurudev.ui;

import kotlin.jvm.functions.Function1;

public final class LandingBooleanFunction implements Function1 {
    public final AskGurudevLandingActivity activity;

    public LandingBooleanFunction(AskGurudevLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        return AskGurudevLandingActivity.onEntitlementChecked(this.activity, (Boolean) p1);
    }
}
