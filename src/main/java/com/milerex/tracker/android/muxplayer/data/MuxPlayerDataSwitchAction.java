/*
 * Function0 that runs one of three actions against the stored target, chosen by classId. Code 0
 * calls the player adapter's route-change handler, and code 1 builds the routine screen's view
 * model. Any other value calls RealAnalyticsRequestV2Storage.a on the target.
 */
package com.milerex.tracker.android.muxplayer.data;

import com.milerex.tracker.android.routine.AddRoutineActivity;
import com.stripe.android.core.networking.RealAnalyticsRequestV2Storage;

import kotlin.jvm.functions.Function0;

public final class MuxPlayerDataSwitchAction implements Function0 {
    public final int classId;
    public final Object target;

    /**
     * The target must match the type cast for its classId, or invoke throws ClassCastException.
     */
    public MuxPlayerDataSwitchAction(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return MuxPlayerAdapter.onRouteChanged((MuxPlayerAdapter) this.target);
            case 1:
                return AddRoutineActivity.createViewModel((AddRoutineActivity) this.target);
            // Every code other than 0 and 1 lands here.
            default:
                return RealAnalyticsRequestV2Storage.a((RealAnalyticsRequestV2Storage) this.target);
        }
    }
}
