/*
 * Stateless dialog button listener that forwards the dialog and the pressed button index to
 * RecentlyPlayedActivity.RecyclerAdapter.ViewHolder.onDialogClick.
 */
package com.milerex.tracker.android.dashboard;

import android.content.DialogInterface;

public final class RecentlyPlayedDialogClickListener implements DialogInterface.OnClickListener {
    public RecentlyPlayedDialogClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        RecentlyPlayedActivity.RecyclerAdapter.ViewHolder.onDialogClick(dialog, which);
    }
}
