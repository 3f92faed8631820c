/*
 * Dialog button listener that binds a RecentlyPlayedActivity and one shortcut Detail at
 * construction, so each dialog acts on its own item. It passes both, with the dialog and the
 * pressed button index, to onDetailDialogClick.
 */
package com.milerex.tracker.android.dashboard;

import android.content.DialogInterface;

import com.milerex.tracker.android.utils.Models;

public final class RecentlyPlayedDetailDialogListener implements DialogInterface.OnClickListener {
    public final RecentlyPlayedActivity activity;
    public final Models.UserShortcutDetails.Response.Detail detail;

    public RecentlyPlayedDetailDialogListener(RecentlyPlayedActivity activity, Models.UserShortcutDetails.Response.Detail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        RecentlyPlayedActivity.RecyclerAdapter.ViewHolder.onDetailDialogClick(activity, detail, dialog, which);
    }
}
