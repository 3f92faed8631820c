/*
 * Stateless Function1: casts its argument to String and returns DashboardFragment.onStringResult
 * for that value.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function1;

public final class DashboardStringMapper1 implements Function1 {
    public DashboardStringMapper1() {
    }

    @Override
    public final Object invoke(Object obj) {
        return DashboardFragment.onStringResult((String) obj);
    }
}
