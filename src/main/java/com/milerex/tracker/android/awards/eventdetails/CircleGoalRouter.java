/*
 * Maps a one-argument callback onto an activity method by lambdaId and returns that handler's
 * result. Id 0 passes a String to EventDetailActivity.setUnlockDesText, and any other id passes a
 * Boolean to CircleSetGoalActivity.showLoading.
 */
package com.milerex.tracker.android.awards.eventdetails;

import androidx.appcompat.app.AppCompatActivity;

import com.milerex.tracker.android.circle.setGoal.CircleSetGoalActivity;

import kotlin.jvm.functions.Function1;

public final class CircleGoalRouter implements Function1 {
    public final int lambdaId;
    public final AppCompatActivity activity;

    /**
     * The activity must be of the class that the chosen id casts to, or invoke throws
     * ClassCastException.
     */
    public CircleGoalRouter(AppCompatActivity activity, int i) {
        this.lambdaId = i;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return EventDetailActivity.setUnlockDesText((EventDetailActivity) this.activity, (String) obj);
            default:
                return CircleSetGoalActivity.showLoading((CircleSetGoalActivity) this.activity, (Boolean) obj);
        }
    }
}
