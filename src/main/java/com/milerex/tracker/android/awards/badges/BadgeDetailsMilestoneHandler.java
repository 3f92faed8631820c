/*
 * Binds a MilestoneData to a BadgeDetailsActivity and turns each invoked Milestone into a call to
 * onMilestoneItemClicked.
 */
package com.milerex.tracker.android.awards.badges;

import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

public final class BadgeDetailsMilestoneHandler implements Function1 {
    public final BadgeDetailsActivity activity;
    /**
     * Captured at construction, so every call on this instance reports the same parent data
     * alongside the milestone passed in.
     */
    public final Models.MilestoneResponse.MilestoneData milestoneData;

    public BadgeDetailsMilestoneHandler(BadgeDetailsActivity activity, Models.MilestoneResponse.MilestoneData milestoneData) {
        this.activity = activity;
        this.milestoneData = milestoneData;
    }

    @Override
    public final Object invoke(Object value) {
        return BadgeDetailsActivity.onMilestoneItemClicked(activity, milestoneData, (Models.MilestoneResponse.MilestoneData.Milestone) value);
    }
}
