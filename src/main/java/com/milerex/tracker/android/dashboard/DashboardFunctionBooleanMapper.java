/*
 * Adapts a Kotlin Function1 call into DashboardFragment.onCheckResult: the single argument is cast
 * to Boolean and passed along with the Function0 stored at construction.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DashboardFunctionBooleanMapper implements Function1 {
    public final Function0 callback;

    public DashboardFunctionBooleanMapper(Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException here; whatever onCheckResult returns
        // becomes the result of invoke.
        return DashboardFragment.onCheckResult(this.callback, (Boolean) obj);
    }
}
