/*
 * Adapts BadgeDetailsActivity.onMilestonesUpdated to a Kotlin Function1 taking MilestoneData.
 */
package com.milerex.tracker.android.awards.badges;

import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

public final class BadgeDetailsMilestoneUpdateHandler implements Function1 {
    public final BadgeDetailsActivity activity;

    public BadgeDetailsMilestoneUpdateHandler(BadgeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // Returns whatever the activity method returns; an argument that is not MilestoneData
        // fails the cast with ClassCastException.
        return BadgeDetailsActivity.onMilestonesUpdated(activity, (Models.MilestoneResponse.MilestoneData) value);
    }
}
