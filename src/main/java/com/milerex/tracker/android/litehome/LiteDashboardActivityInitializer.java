/*
 * Returns whatever LiteDashboardActivity.getProfileViewModelFactory yields on every call to
 * invoke, holding no state of its own.
 */
package com.milerex.tracker.android.litehome;

import kotlin.jvm.functions.Function0;

public final class LiteDashboardActivityInitializer implements Function0 {
    @Override
    public final Object invoke() {
        return LiteDashboardActivity.getProfileViewModelFactory();
    }
}
