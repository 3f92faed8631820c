package com.milerex.tracker.android.achievements;

import android.view.View;

import com.milerex.tracker.android.utils.Models$SpecialMentionsModel;

/**
 * Click listener for one special-mention row. It captures the adapter, the hosting activity and
 * the row's item when built. Each click passes all three and the clicked view to
 * SpecialMentionsAdapter.openSpecialMention.
 */
public final class SpecialMentionsAdapterClickListener implements View.OnClickListener {
    public final AchievementsActivity.SpecialMentionsAdapter adapter;
    public final AchievementsActivity activity;
    public final Models$SpecialMentionsModel.Response.Section.Item item;

    @Override
    public final void onClick(View view) {
        AchievementsActivity.SpecialMentionsAdapter.openSpecialMention(this.adapter, this.activity, this.item, view);
    }

    /**
     * Each row needs its own instance, since the item is fixed here and cannot be changed later.
     */
    public SpecialMentionsAdapterClickListener(AchievementsActivity.SpecialMentionsAdapter specialMentionsAdapter, AchievementsActivity achievementsActivity, Models$SpecialMentionsModel.Response.Section.Item item) {
        this.adapter = specialMentionsAdapter;
        this.activity = achievementsActivity;
        this.item = item;
    }
}
