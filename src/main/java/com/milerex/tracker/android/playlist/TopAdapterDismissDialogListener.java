/*
 * Stateless listener that forwards each dialog button press, with the dialog and button index, to
 * MyPlayListActivity.TopAdapter.onDialogCancel.
 */
package com.milerex.tracker.android.playlist;

public final class TopAdapterDismissDialogListener implements android.content.DialogInterface.OnClickListener {
    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        MyPlayListActivity.TopAdapter.onDialogCancel(dialog, which);
    }
}
