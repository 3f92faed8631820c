/*
 * Kotlin one-argument callback holding one CircleDetailsActivity; each call casts its value to a
 * CircleRewardsModel.Response.Item and hands both to onRewardItemClick, returning that method's
 * result unchanged.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.rewards.model.CircleRewardsModel;

import kotlin.jvm.functions.Function1;

public final class CircleDetailsRewardItemHandler implements Function1 {
    public final /* synthetic */ CircleDetailsActivity activity;

    public /* synthetic */ CircleDetailsRewardItemHandler(CircleDetailsActivity circleDetailsActivity) {
        this.activity = circleDetailsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CircleDetailsActivity.onRewardItemClick(this.activity, (CircleRewardsModel.Response.Item) obj);
    }
}
