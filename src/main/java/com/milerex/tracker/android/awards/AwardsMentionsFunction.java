/*
 * Kotlin callback that casts its argument to Models.SpecialMentionsModel and forwards it with the
 * captured activity to AwardsActivity.bindTrophyData, returning that result.
 */
package com.milerex.tracker.android.awards;

import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

public final class AwardsMentionsFunction implements Function1 {
    public final AwardsActivity activity;

    public AwardsMentionsFunction(AwardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        return AwardsActivity.bindTrophyData(this.activity, (Models.SpecialMentionsModel) p1);
    }
}
