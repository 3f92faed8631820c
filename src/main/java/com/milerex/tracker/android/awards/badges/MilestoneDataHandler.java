/*
 * Wraps a BadgeDetailsActivity so that a callback delivering loaded MilestoneData reaches
 * onMilestonesLoaded in BadgeDetailsActivity$recyclerViewInit$1. That method's return value
 * becomes the result of invoke.
 */
package com.milerex.tracker.android.awards.badges;

import com.milerex.tracker.android.utils.Models$MilestoneResponse;

import kotlin.jvm.functions.Function1;

public final class MilestoneDataHandler implements Function1 {
    public final BadgeDetailsActivity activity;

    public MilestoneDataHandler(BadgeDetailsActivity badgeDetailsActivity) {
        this.activity = badgeDetailsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return BadgeDetailsActivity$recyclerViewInit$1.onMilestonesLoaded(this.activity, (Models$MilestoneResponse.MilestoneData) obj);
    }
}
