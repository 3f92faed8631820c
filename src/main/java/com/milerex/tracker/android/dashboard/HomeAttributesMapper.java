/*
 * Kotlin function bound to a Home instance that takes a RevenueCatAttributesModel and returns the
 * result of Home.checkSubscription2 for that instance and model.
 */
package com.milerex.tracker.android.dashboard;

import com.milerex.tracker.android.dashboard.model.RevenueCatAttributesModel;

import kotlin.jvm.functions.Function1;

public final class HomeAttributesMapper implements Function1 {
    public final Home home;

    public HomeAttributesMapper(Home home) {
        this.home = home;
    }

    @Override
    public final Object invoke(Object obj) {
        return Home.checkSubscription2(this.home, (RevenueCatAttributesModel) obj);
    }
}
