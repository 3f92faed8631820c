/*
 * Stateless listener that forwards each dialog button press, with the dialog and button index, to
 * MyPlayListActivity.MyAdapter.dismissDialog.
 */
package com.milerex.tracker.android.playlist;

import android.content.DialogInterface;

public final class MyAdapterDismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        MyPlayListActivity.MyAdapter.dismissDialog(dialog, which);
    }
}
