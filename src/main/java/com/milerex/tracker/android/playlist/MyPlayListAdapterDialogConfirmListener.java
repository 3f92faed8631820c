/*
 * Stateless dialog listener that passes the dialog and button int to
 * MyPlayListActivity.MyAdapter.dismissDialog.
 */
package com.milerex.tracker.android.playlist;

public final class MyPlayListAdapterDialogConfirmListener implements android.content.DialogInterface.OnClickListener {
    @Override public final void onClick(android.content.DialogInterface arg0, int arg1) {
        MyPlayListActivity.MyAdapter.dismissDialog(arg0, arg1);
    }
}
