/*
 * Adapts a Kotlin one-argument callback that receives a Boolean into a call to onToggleResult,
 * supplying the captured fragment, key and source, and returns that call's result.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function1;

public final class DashboardBooleanCallback implements Function1 {
    public final DashboardFragment fragment;
    public final String key;
    public final String source;

    public DashboardBooleanCallback(DashboardFragment fragment, String key, String source) {
        this.fragment = fragment;
        this.key = key;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException for a null argument.
        boolean value = (Boolean) obj;
        return DashboardFragment$loadDataForUI$6.onToggleResult(fragment, key, source, value);
    }
}
