/*
 * On click, passes the stored Function1 and shortcut Detail, then the clicked view, to
 * RecentlyPlayedActivity.RecyclerAdapter.ViewHolder.invokeItemClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

public final class RecentlyPlayedViewHolderFunctionClickListener implements View.OnClickListener {
        /**
         * Raw Function1 type, so no argument type is checked when it is stored.
         */
        public final Function1 function;
        public final Models.UserShortcutDetails.Response.Detail detail;

        public RecentlyPlayedViewHolderFunctionClickListener(
                Function1 function,
                Models.UserShortcutDetails.Response.Detail detail
        ) {
            this.function = function;
            // Stored as given, with no null check.
            this.detail = detail;
        }

        @Override
        public void onClick(View v) {
            RecentlyPlayedActivity.RecyclerAdapter.ViewHolder.invokeItemClick(this.function, this.detail, v);
        }
    }
