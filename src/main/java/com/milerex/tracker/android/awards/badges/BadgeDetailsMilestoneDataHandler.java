/*
 * Adapts BadgeDetailsActivity.onMilestoneDataChanged to a Kotlin Function1 bound to one activity.
 */
package com.milerex.tracker.android.awards.badges;

import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

public final class BadgeDetailsMilestoneDataHandler implements Function1 {
    public final BadgeDetailsActivity activity;

    public BadgeDetailsMilestoneDataHandler(BadgeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // The untyped argument is cast to MilestoneData; any other type throws ClassCastException,
        // while null passes through to the activity method.
        return BadgeDetailsActivity.onMilestoneDataChanged(activity, (Models.MilestoneResponse.MilestoneData) value);
    }
}
