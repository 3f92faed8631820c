/*
 * Stateless callback that casts its argument to String and returns
 * DashboardFragment.onFirstStringResult of it.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function1;

public final class DashboardFragmentStringFunction1 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return DashboardFragment.onFirstStringResult((String) obj);
    }
}
