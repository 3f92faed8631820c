package com.milerex.tracker.android.surprise;

import android.view.View;

import java.util.ArrayList;

public final class RewardAdapterClickListener implements View.OnClickListener {
    public final ArrayList items;
    public final UnlockedSurprisesActivity activity;
    public final UnlockedSurprisesActivity.RewardAdapter adapter;
    /**
     * The position is captured when the listener is created and is final, so it is not updated if
     * the list later shifts.
     */
    public final int position;

    public RewardAdapterClickListener(ArrayList arrayList, int i, UnlockedSurprisesActivity unlockedSurprisesActivity, UnlockedSurprisesActivity.RewardAdapter rewardAdapter) {
        this.items = arrayList;
        this.position = i;
        this.activity = unlockedSurprisesActivity;
        this.adapter = rewardAdapter;
    }

    @Override
    public final void onClick(View view) {
        UnlockedSurprisesActivity.RewardAdapter.onRewardClick(this.items, this.position, this.activity, this.adapter, view);
    }
}
