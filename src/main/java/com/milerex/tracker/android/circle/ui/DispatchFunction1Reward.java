/*
 * A one-argument callback: kind 0 sends a chosen rewards item to
 * CircleDetailsActivity.onRewardItemSelected, and any other kind passes a y5.m0_2 target and a
 * String to LiveEventNavGraphKt.navigateToRouteFromBackStack.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.rewards.model.CircleRewardsModel;
import com.milerex.tracker.android.upcomingevents.navigation.LiveEventNavGraphKt;

import kotlin.jvm.functions.Function1;

// Forwards invoke() to the callback selected by kind.
public final class DispatchFunction1Reward implements Function1 {
    public final int kind;

    /**
     * A CircleDetailsActivity for kind 0 and a y5.m0_2 otherwise; the casts in invoke throw
     * ClassCastException on a mismatch.
     */
    public final Object target;

    public DispatchFunction1Reward(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                return CircleDetailsActivity.onRewardItemSelected((CircleDetailsActivity) target, (CircleRewardsModel.Response.Item) value);
            }
            default: {
                // value must be a String or null here, for example a route name supplied by the
                // caller.
                return LiveEventNavGraphKt.navigateToRouteFromBackStack((y5.m0_2) target, (String) value);
            }
        }
    }
}
