/*
 * Kotlin no-argument callback that ends the captured launch activity. It lets the activity be
 * closed from code that accepts only a Function0.
 */
package com.milerex.tracker.android.dashboard.quotes;

import kotlin.jvm.functions.Function0;

public final class DailyQuotesLaunchInitializer implements Function0 {
    public final DailyQuotesLaunchActivity activity;

    public DailyQuotesLaunchInitializer(DailyQuotesLaunchActivity dailyQuotesLaunchActivity) {
        this.activity = dailyQuotesLaunchActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Finishes this activity and returns Unit.
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
