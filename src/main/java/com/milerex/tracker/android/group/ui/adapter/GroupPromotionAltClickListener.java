/*
 * Forwards a tap to the static GroupPormotionAdapter.onQuoteClick with the announcement item and
 * adapter captured at construction.
 */
package com.milerex.tracker.android.group.ui.adapter;

import android.view.View;

import com.milerex.tracker.android.group.model.GroupAnnouncementsModel;

public final class GroupPromotionAltClickListener implements View.OnClickListener {

    public final GroupPormotionAdapter adapter;

    public final GroupAnnouncementsModel.Response.Detail.Item item;

    public GroupPromotionAltClickListener(GroupAnnouncementsModel.Response.Detail.Item item2, GroupPormotionAdapter groupPormotionAdapter) {
        item = item2;
        adapter = groupPormotionAdapter;
    }

    @Override
    public final void onClick(View view) {
        // The item precedes the adapter here even though the adapter field is declared first.
        GroupPormotionAdapter.onQuoteClick(item, adapter, view);
    }
}
