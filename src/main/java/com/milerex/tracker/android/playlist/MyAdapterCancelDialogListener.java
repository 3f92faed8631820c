/*
 * Stateless listener that forwards each dialog button press, with the dialog and button index, to
 * MyPlayListActivity.MyAdapter.onDialogCancel.
 */
package com.milerex.tracker.android.playlist;

import android.content.DialogInterface;

public final class MyAdapterCancelDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        MyPlayListActivity.MyAdapter.onDialogCancel(dialog, which);
    }
}
