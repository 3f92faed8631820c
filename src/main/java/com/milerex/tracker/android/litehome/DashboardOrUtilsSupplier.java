/*
 * A supplier that holds nothing but its index: 0 returns the profile view model factory from the
 * dashboard, and any other value returns the device offset computed in the utilities.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.utils.UtilsKt;

import kotlin.jvm.functions.Function0;

/* Shared supplier; index selects which target is called. */
public final class DashboardOrUtilsSupplier implements Function0 {
    /**
     * There is no target field, so both branches call static functions with no arguments.
     */
    public final int index;

    public DashboardOrUtilsSupplier(int i10) {
        this.index = i10;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return LiteDashboardActivity.createProfileViewModelFactory();
            default:
                return UtilsKt.computeDeviceOffset();
        }
    }
}
