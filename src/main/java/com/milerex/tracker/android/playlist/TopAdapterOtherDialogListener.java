/*
 * Stateless dialog listener that forwards the dialog and the button id to
 * MyPlayListActivity.TopAdapter.ignoreDialog.
 */
package com.milerex.tracker.android.playlist;

import android.content.DialogInterface;

public final class TopAdapterOtherDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MyPlayListActivity.TopAdapter.ignoreDialog(dialog, which);
    }
}
