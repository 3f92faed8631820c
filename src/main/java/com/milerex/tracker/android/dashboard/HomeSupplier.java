/*
 * Supplier bound to a home screen instance; invoking it returns the result of a static home helper
 * called with that instance.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function0;

public final class HomeSupplier implements Function0 {
    public final Home home;

    public HomeSupplier(Home home) {
        this.home = home;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Home.lambda$onCreateHome$5(this.home);
    }
}
