/*
 * Stateless no-argument function returning LeaderBoardActivity.provideLeaderBoardValue() each time
 * it is invoked.
 */
package com.milerex.tracker.android.leaderboard;

import kotlin.jvm.functions.Function0;

public final class LeaderBoardSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return LeaderBoardActivity.provideLeaderBoardValue();
    }
}
