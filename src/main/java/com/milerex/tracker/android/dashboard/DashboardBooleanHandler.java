/*
 * Kotlin one-argument callback that casts its argument to Boolean and returns the result of
 * DashboardFragment.setupOfflineDownloadsToggle for the captured fragment and that value.
 */
package com.milerex.tracker.android.dashboard;

import kotlin.jvm.functions.Function1;

public final class DashboardBooleanHandler implements Function1 {
    public final DashboardFragment fragment;

    public DashboardBooleanHandler(DashboardFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean enabled = (Boolean)value;
         return DashboardFragment.setupOfflineDownloadsToggle(this.fragment, enabled);
    }
}
