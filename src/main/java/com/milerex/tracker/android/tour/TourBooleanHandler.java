/*
 * Adapts a one-argument Kotlin callback that receives a Boolean into a call to
 * TourActivity.handlePaywallResult. The activity and the three strings are fixed at construction
 * and are passed ahead of the flag.
 */
package com.milerex.tracker.android.tour;

import kotlin.jvm.functions.Function1;

public final class TourBooleanHandler implements Function1 {
    public final /* synthetic */ TourActivity activity;
    public final /* synthetic */ String firstText;
    public final /* synthetic */ String secondText;
    public final /* synthetic */ String thirdText;

    public /* synthetic */ TourBooleanHandler(TourActivity tourActivity, String str, String str2, String str3) {
        this.activity = tourActivity;
        this.firstText = str;
        this.secondText = str2;
        this.thirdText = str3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to Boolean and unboxed first, so a null or non-Boolean argument
        // throws before handlePaywallResult is reached.
        return TourActivity.handlePaywallResult(this.activity, this.firstText, this.secondText, this.thirdText, ((Boolean) obj).booleanValue());
    }
}
