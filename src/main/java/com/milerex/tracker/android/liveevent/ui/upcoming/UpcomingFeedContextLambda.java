/*
 * Passes a Context to UpcomingFeedListKt.createFeedView and returns whatever view that call
 * builds, so the class can serve as a Function1 view factory.
 */
package com.milerex.tracker.android.liveevent.ui.upcoming;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class UpcomingFeedContextLambda implements Function1 {
    @Override
    public final Object invoke(Object context) {
        return UpcomingFeedListKt.createFeedView((Context)context);
    }
}
