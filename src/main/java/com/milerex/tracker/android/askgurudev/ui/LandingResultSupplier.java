/*
 * Each invoke calls static AskGurudevLandingActivity.createViewModel with the captured activity
 * and returns its result; this class caches nothing between calls.
 */
package com.milerex.tracker.android.askgurudev.ui;

import kotlin.jvm.functions.Function0;

public final class LandingResultSupplier implements Function0 {
    public final AskGurudevLandingActivity activity;

    public LandingResultSupplier(AskGurudevLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return AskGurudevLandingActivity.createViewModel(this.activity);
    }
}
