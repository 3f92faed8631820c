/*
 * Passes each regex MatchResult it receives to UpcomingFeedSortKt.mapLegacyGroup and returns that
 * call's result.
 */
package com.milerex.tracker.android.liveevent.ui.upcoming;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class UpcomingFeedSortMatcher implements Function1 {
    @Override
    public final Object invoke(Object match) {
        return UpcomingFeedSortKt.mapLegacyGroup((MatchResult)match);
    }
}
