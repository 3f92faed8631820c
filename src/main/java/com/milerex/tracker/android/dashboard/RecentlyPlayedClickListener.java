/*
 * Click listener for one row of the recently played list. It captures the view holder, the row's
 * item view, the activity and the row's shortcut detail, and forwards them with the clicked view
 * to a static view holder helper.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.utils.Models$UserShortcutDetails;

public final class RecentlyPlayedClickListener implements View.OnClickListener {
    public final RecentlyPlayedActivity.RecyclerAdapter.ViewHolder viewHolder;
    public final View itemView;
    public final RecentlyPlayedActivity recentlyPlayedActivity;
    /**
     * The detail is fixed when the listener is made, so a holder bound to a new item needs a new
     * listener, or clicks act on the old item.
     */
    public final Models$UserShortcutDetails.Response.Detail detail;

    public RecentlyPlayedClickListener(RecentlyPlayedActivity.RecyclerAdapter.ViewHolder viewHolder, View itemView, RecentlyPlayedActivity recentlyPlayedActivity, Models$UserShortcutDetails.Response.Detail detail) {
        this.viewHolder = viewHolder;
        this.itemView = itemView;
        this.recentlyPlayedActivity = recentlyPlayedActivity;
        this.detail = detail;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecentlyPlayedActivity.RecyclerAdapter.ViewHolder.lambda$retrieveOutputItem$0(this.viewHolder, this.itemView, this.recentlyPlayedActivity, this.detail, view);
    }
}
