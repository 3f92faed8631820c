/*
 * Passes a dialog button press to TopAdapter.confirmDeleteTopPlaylist together with the activity
 * and position captured when this listener was built.
 */
package com.milerex.tracker.android.playlist;

import android.content.DialogInterface;

public final class TopAdapterPositionDialogListener implements DialogInterface.OnClickListener {
    public final MyPlayListActivity activity;
    /**
     * Copied at construction and never updated, so every press acts on the same position.
     */
    public final int position;

    public TopAdapterPositionDialogListener(MyPlayListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MyPlayListActivity.TopAdapter.confirmDeleteTopPlaylist(activity, position, dialog, which);
    }
}
