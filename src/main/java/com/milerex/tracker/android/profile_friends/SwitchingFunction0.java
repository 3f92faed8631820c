/*
 * Single no-argument Function0 class whose invoke result depends on the id fixed at construction.
 * One class stands in for three unrelated suppliers, so the id chosen by the caller decides which
 * call runs.
 */
package com.milerex.tracker.android.profile_friends;

import com.milerex.tracker.android.dashboard.network.RetrofitBuilder;
import com.milerex.tracker.android.upcomingevents.presentation.screen.EventsListScreenKt;

import kotlin.jvm.functions.Function0;

public final class SwitchingFunction0 implements Function0 {
    // Selects which of the shared supplier bodies this instance runs
    public final int functionId;

    public SwitchingFunction0(int functionId) {
        this.functionId = functionId;
    }

    @Override
    public final Object invoke() {
        // Id 0 calls EditMyProfile.checkCameFromLite and id 1 calls EventsListScreenKt.invokeNoOp.
        // Any other value, e.g. 2 or -1, falls to RetrofitBuilder.createCache.
        switch (this.functionId) {
            case 0:
                return EditMyProfile.checkCameFromLite();
            case 1:
                return EventsListScreenKt.invokeNoOp();
            default:
                return RetrofitBuilder.createCache();
        }
    }
}
