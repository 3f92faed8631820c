/*
 * Holds the quotes launch activity and, when invoked with a Composer and an Integer, passes all
 * three to that activity's content function.
 */
package com.milerex.tracker.android.dashboard.quotes;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class QuoteActivityContentLambda implements Function2 {
    public final DailyQuotesLaunchActivity activity;

    public QuoteActivityContentLambda(DailyQuotesLaunchActivity activity) {
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A null or non-Integer second argument fails on the cast or on unboxing.
        return DailyQuotesLaunchActivity.onCreate$lambda$1(this.activity, (Composer) obj, ((Integer) obj2).intValue());
    }
}
