/*
 * Turns a loaded CircleRewardsModel into a call to CircleDetailsActivity.onRewardsLoaded with the
 * captured activity, and returns whatever that method returns. The argument is cast with no null
 * check, so a null value is passed straight through.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.rewards.model.CircleRewardsModel;

import kotlin.jvm.functions.Function1;

public final class CircleDetailsRewardsFunction implements Function1 {
    public final CircleDetailsActivity activity;

    public CircleDetailsRewardsFunction(CircleDetailsActivity circleDetailsActivity) {
        this.activity = circleDetailsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return CircleDetailsActivity.onRewardsLoaded(activity, (CircleRewardsModel) obj);
    }
}
