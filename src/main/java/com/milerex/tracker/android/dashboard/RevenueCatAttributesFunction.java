/*
 * Passes a RevenueCatAttributesModel, with the Home captured at construction, to
 * Home.invokeSubscriptionCheck and returns its result; any other argument type throws
 * ClassCastException.
 */
package com.milerex.tracker.android.dashboard;

import com.milerex.tracker.android.dashboard.model.RevenueCatAttributesModel;

import kotlin.jvm.functions.Function1;

public final class RevenueCatAttributesFunction implements Function1 {
    public final Home home;

    public RevenueCatAttributesFunction(Home home) {
        this.home = home;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return Home.invokeSubscriptionCheck(this.home, (RevenueCatAttributesModel) obj);
    }
}
