/*
 * Click listener for two list adapters: type 0 forwards a HashMap item to
 * DashboardRoutineAdapter.onRoutineClick, and any other type forwards a GroupAnnouncementsModel
 * item to GroupAnnouncementsAdapter.onAnnouncementClick; both handlers take the adapter, the item,
 * then the clicked view.
 */
package com.milerex.tracker.android.dashboard.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.group.model.GroupAnnouncementsModel;
import com.milerex.tracker.android.group.ui.adapter.GroupAnnouncementsAdapter;

import java.util.HashMap;

public final class RoutineOrAnnouncementClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Typed as the generic RecyclerView.Adapter and cast on click, so a mismatch with type fails
     * with ClassCastException only then.
     */
    public final RecyclerView.Adapter adapter;
    public final Object item;

    public RoutineOrAnnouncementClickListener(int i, RecyclerView.Adapter recyclerAdapter, Object obj) {
        this.type = i;
        this.adapter = recyclerAdapter;
        this.item = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DashboardRoutineAdapter.onRoutineClick((DashboardRoutineAdapter) this.adapter, (HashMap) this.item, view);
                return;
            default:
                GroupAnnouncementsAdapter.onAnnouncementClick((GroupAnnouncementsAdapter) this.adapter, (GroupAnnouncementsModel.Response.Detail.Item) this.item, view);
                return;
        }
    }
}
