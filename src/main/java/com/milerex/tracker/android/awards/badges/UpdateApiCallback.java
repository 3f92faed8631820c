/*
 * Forwards MilestoneData delivered to this callback, together with the captured
 * BadgeDetailsActivity, to onTitleLoaded in BadgeDetailsActivity$updateApi$2. Returns that
 * method's result unchanged.
 */
package com.milerex.tracker.android.awards.badges;

import com.milerex.tracker.android.utils.Models$MilestoneResponse;

import kotlin.jvm.functions.Function1;

public final class UpdateApiCallback implements Function1 {
    public final BadgeDetailsActivity activity;

    public UpdateApiCallback(BadgeDetailsActivity badgeDetailsActivity) {
        this.activity = badgeDetailsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return BadgeDetailsActivity$updateApi$2.onTitleLoaded(this.activity, (Models$MilestoneResponse.MilestoneData) obj);
    }
}
