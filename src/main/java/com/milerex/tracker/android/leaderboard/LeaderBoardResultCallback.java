/*
 * One-argument Kotlin function that casts its argument to kotlin.Result and forwards it, with the
 * stored activity, to LeaderBoardActivity.onTabsFetched, returning that method's result.
 */
package com.milerex.tracker.android.leaderboard;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class LeaderBoardResultCallback implements Function1 {
    public final LeaderBoardActivity activity;

    public LeaderBoardResultCallback(LeaderBoardActivity leaderBoardActivity) {
        this.activity = leaderBoardActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return LeaderBoardActivity.onTabsFetched(this.activity, (Result) obj);
    }
}
