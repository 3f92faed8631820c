/*
 * Function1 that casts its argument to Models.LeaveJourneyResponse and passes it with the captured
 * activity to JourneyDetailsActivity.onLeaveJourneyResult, returning that result.
 */
package com.milerex.tracker.android.journey.ui;

import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

public final class JourneyDetailsLeaveResponseHandler
implements Function1 {
    public final JourneyDetailsActivity activity;

    public JourneyDetailsLeaveResponseHandler(JourneyDetailsActivity journeyDetailsActivity) {
        this.activity = journeyDetailsActivity;
    }

    @Override
    public final Object invoke(Object object) {
        // Any other argument type throws ClassCastException, while null passes the cast unchanged.
        return JourneyDetailsActivity.onLeaveJourneyResult(this.activity, (Models.LeaveJourneyResponse)object);
    }
}
