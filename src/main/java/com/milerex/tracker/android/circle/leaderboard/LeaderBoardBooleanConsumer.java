/*
 * Adapts CircleLeaderBoardFragment.updateLoadingState to a Kotlin one-argument function by passing
 * each Boolean it receives, together with the fragment held here.
 */
package com.milerex.tracker.android.circle.leaderboard;

import kotlin.jvm.functions.Function1;

public final class LeaderBoardBooleanConsumer implements Function1 {
    public final CircleLeaderBoardFragment fragment;

    public LeaderBoardBooleanConsumer(CircleLeaderBoardFragment circleLeaderBoardFragment) {
        this.fragment = circleLeaderBoardFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Boolean argument makes the cast throw ClassCastException, while null passes
        // through the cast unchanged.
        return CircleLeaderBoardFragment.updateLoadingState(this.fragment, (Boolean) obj);
    }
}
