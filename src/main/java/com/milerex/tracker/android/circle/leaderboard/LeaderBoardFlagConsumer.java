/*
 * Adapts CircleLeaderBoardFragment.updateLoadingIndicator to a Kotlin one-argument function,
 * supplying the fragment captured at construction with each Boolean value.
 */
package com.milerex.tracker.android.circle.leaderboard;

import kotlin.jvm.functions.Function1;

public final class LeaderBoardFlagConsumer implements Function1 {
    public final CircleLeaderBoardFragment fragment;

    public LeaderBoardFlagConsumer(CircleLeaderBoardFragment circleLeaderBoardFragment) {
        this.fragment = circleLeaderBoardFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The result of the static call is returned as the function's result, and a non-Boolean
        // argument fails the cast.
        return CircleLeaderBoardFragment.updateLoadingIndicator(this.fragment, (Boolean) obj);
    }
}
