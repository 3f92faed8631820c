/*
 * On click, calls RecentlyPlayedActivity.RecyclerAdapter.ViewHolder.onDeleteClick with the holder,
 * view, activity and shortcut Detail captured at construction, then the clicked view, in that
 * order.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class RecentlyPlayedViewHolderClickListener implements View.OnClickListener {
        public final RecentlyPlayedActivity.RecyclerAdapter.ViewHolder holder;
        /**
         * Distinct from the clicked view v that onClick receives; both reach the handler, with
         * this one passed first.
         */
        public final View view;
        public final RecentlyPlayedActivity activity;
        /**
         * Fixed at construction, so each listener carries only the one Detail it was built with.
         */
        public final Models.UserShortcutDetails.Response.Detail detail;

        public RecentlyPlayedViewHolderClickListener(
                RecentlyPlayedActivity.RecyclerAdapter.ViewHolder holder,
                View view,
                RecentlyPlayedActivity activity,
                Models.UserShortcutDetails.Response.Detail detail
        ) {
            this.holder = holder;
            this.view = view;
            this.activity = activity;
            this.detail = detail;
        }

        @Override
        public void onClick(View v) {
            RecentlyPlayedActivity.RecyclerAdapter.ViewHolder.onDeleteClick(this.holder, this.view, this.activity, this.detail, v);
        }
    }
