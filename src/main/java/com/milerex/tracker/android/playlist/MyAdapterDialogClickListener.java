/*
 * Dialog button listener that forwards the dialog and the pressed button id to
 * MyPlayListActivity.MyAdapter.ignoreDialog.
 */
package com.milerex.tracker.android.playlist;

import android.content.DialogInterface;

public final class MyAdapterDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MyPlayListActivity.MyAdapter.ignoreDialog(dialog, which);
    }
}
