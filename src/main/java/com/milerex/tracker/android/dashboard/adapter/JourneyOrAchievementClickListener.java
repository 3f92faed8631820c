/*
 * Click listener for two list adapters: type 0 forwards a JSONObject journey item and its
 * DashboardJourneyAdapter to DashboardJourneyAdapter.onJourneyClick, and any other type forwards a
 * GroupAnnouncementsModel item and its GroupAchievementsAdapter to
 * GroupAchievementsAdapter.onAchievementClick; the clicked view is passed last.
 */
package com.milerex.tracker.android.dashboard.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.group.model.GroupAnnouncementsModel;
import com.milerex.tracker.android.group.ui.adapter.GroupAchievementsAdapter;

import org.json.JSONObject;

public final class JourneyOrAchievementClickListener implements View.OnClickListener {
    public final int type;
    public final Object item;
    public final RecyclerView.Adapter adapter;

    /**
     * The argument order is type, adapter, item, while both handlers take the item before the
     * adapter.
     */
    public JourneyOrAchievementClickListener(int i, RecyclerView.Adapter recyclerAdapter, Object obj) {
        this.type = i;
        this.item = obj;
        this.adapter = recyclerAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DashboardJourneyAdapter.onJourneyClick((JSONObject) this.item, (DashboardJourneyAdapter) this.adapter, view);
                return;
            default:
                GroupAchievementsAdapter.onAchievementClick((GroupAnnouncementsModel.Response.Detail.Item) this.item, (GroupAchievementsAdapter) this.adapter, view);
                return;
        }
    }
}
