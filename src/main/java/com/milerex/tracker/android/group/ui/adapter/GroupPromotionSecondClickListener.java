/*
 * Click listener that binds one announcement item to its GroupPormotionAdapter; each click passes
 * the item, the adapter and the clicked view to GroupPormotionAdapter.onQuoteClick, item first as
 * the constructor takes it.
 */
package com.milerex.tracker.android.group.ui.adapter;

import android.view.View;

import com.milerex.tracker.android.group.model.GroupAnnouncementsModel;

public final class GroupPromotionSecondClickListener implements View.OnClickListener {
    public final GroupAnnouncementsModel.Response.Detail.Item item;
    public final GroupPormotionAdapter adapter;

    public GroupPromotionSecondClickListener(GroupAnnouncementsModel.Response.Detail.Item item, GroupPormotionAdapter groupPormotionAdapter) {
        this.item = item;
        this.adapter = groupPormotionAdapter;
    }

    @Override
    public final void onClick(View view) {
        GroupPormotionAdapter.onQuoteClick(this.item, this.adapter, view);
    }
}
