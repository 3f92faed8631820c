/*
 * Stateless dialog listener that hands the dialog and the pressed button index to
 * RecentlyPlayedActivity.RecyclerAdapter.ViewHolder.onCancelClick.
 */
package com.milerex.tracker.android.dashboard;

import android.content.DialogInterface;

public final class RecentlyPlayedViewHolderCancelListener implements DialogInterface.OnClickListener {
    public RecentlyPlayedViewHolderCancelListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RecentlyPlayedActivity.RecyclerAdapter.ViewHolder.onCancelClick(dialog, which);
    }
}
