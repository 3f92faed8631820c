/*
 * Passes a dialog button press to MyAdapter.confirmDeletePlaylist together with the activity and
 * list position captured when this listener was built.
 */
package com.milerex.tracker.android.playlist;

import android.content.DialogInterface;

public final class MyAdapterPositionDialogListener implements DialogInterface.OnClickListener {
    public final MyPlayListActivity activity;
    /**
     * Copied at construction and never updated, so every press acts on the same position.
     */
    public final int position;

    public MyAdapterPositionDialogListener(MyPlayListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MyPlayListActivity.MyAdapter.confirmDeletePlaylist(activity, position, dialog, which);
    }
}
