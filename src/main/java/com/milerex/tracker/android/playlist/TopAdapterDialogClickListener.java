/*
 * Dialog button listener that calls MyPlayListActivity.TopAdapter.confirmDelete with the activity
 * and position captured at construction, then the dialog and the pressed button id. It does not
 * check which button was pressed.
 */
package com.milerex.tracker.android.playlist;

import android.content.DialogInterface;

public final class TopAdapterDialogClickListener implements DialogInterface.OnClickListener {
    public final MyPlayListActivity activity;
    public final int position;

    public TopAdapterDialogClickListener(MyPlayListActivity myPlayListActivity, int i) {
        this.activity = myPlayListActivity;
        this.position = i;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MyPlayListActivity.TopAdapter.confirmDelete(activity, position, dialog, which);
    }
}
