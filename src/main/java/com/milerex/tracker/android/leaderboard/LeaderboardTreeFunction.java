/*
 * Adapts three unrelated one-argument callbacks to Kotlin's Function1 interface. invoke casts the
 * stored target and the incoming argument, forwards both to a static method picked by caseId and
 * returns that method's result unchanged.
 */
package com.milerex.tracker.android.leaderboard;

import com.milerex.tracker.android.session.SessionRunningService;
import com.milerex.tracker.android.utils.Models$LeaderboardTreeResponse;

import io.customer.messaginginapp.gist.presentation.PollingLifecycleManager;

import kotlin.jvm.functions.Function1;

public final class LeaderboardTreeFunction implements Function1 {
    public final int caseId;
    public final Object target;

    public LeaderboardTreeFunction(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any caseId other than 0 or 1 takes the default branch, so target must then be a
        // PollingLifecycleManager and obj a Long, or the casts throw.
        switch (this.caseId) {
            case 0:
                return TreeFragment.handleLeaderboardResponse((TreeFragment) this.target, (Models$LeaderboardTreeResponse) obj);
            case 1:
                return SessionRunningService.forwardPlayDownloadedSongIndex((SessionRunningService) this.target, (Integer) obj);
            default:
                return PollingLifecycleManager.d((PollingLifecycleManager) this.target, (Long) obj);
        }
    }
}
