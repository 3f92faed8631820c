/*
 * Adapts CircleLeaderBoardFragment.updateLeaderboard to a Kotlin one-argument function, passing
 * each received List with the fragment held here.
 */
package com.milerex.tracker.android.circle.leaderboard;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LeaderBoardListConsumer implements Function1 {
    public final CircleLeaderBoardFragment fragment;

    public LeaderBoardListConsumer(CircleLeaderBoardFragment circleLeaderBoardFragment) {
        this.fragment = circleLeaderBoardFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast is to a raw List, so the element types are not checked at this point.
        return CircleLeaderBoardFragment.updateLeaderboard(this.fragment, (List) obj);
    }
}
