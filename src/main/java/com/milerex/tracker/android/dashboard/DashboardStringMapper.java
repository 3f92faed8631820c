/*
 * Stateless Kotlin function that casts its argument to String and returns
 * DashboardFragment.handleRemoteSdkKeyTwo of it.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function1;

public final class DashboardStringMapper implements Function1 {
    public DashboardStringMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        return DashboardFragment.handleRemoteSdkKeyTwo(str);
    }
}
