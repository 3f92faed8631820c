/*
 * Binds a BadgeDetailsActivity and one MilestoneData so that a later callback receiving a single
 * Milestone can hand all three to onMilestoneClick in BadgeDetailsActivity$recyclerViewInit$1.
 * Returns that method's result.
 */
package com.milerex.tracker.android.awards.badges;

import com.milerex.tracker.android.utils.Models$MilestoneResponse;

import kotlin.jvm.functions.Function1;

public final class MilestoneBindingFunction implements Function1 {
    public final BadgeDetailsActivity activity;
    public final Models$MilestoneResponse.MilestoneData milestoneData;

    public MilestoneBindingFunction(BadgeDetailsActivity badgeDetailsActivity, Models$MilestoneResponse.MilestoneData milestoneData) {
        this.activity = badgeDetailsActivity;
        this.milestoneData = milestoneData;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return BadgeDetailsActivity$recyclerViewInit$1.onMilestoneClick(this.activity, this.milestoneData, (Models$MilestoneResponse.MilestoneData.Milestone) obj);
    }
}
