/*
 * Turns a click on a view into a call to MyPlayListActivity.dismissDialog, passing the dialog
 * field stored at construction and the clicked view.
 */
package com.milerex.tracker.android.playlist;

public final class MyPlayListViewClickListener implements android.view.View.OnClickListener {
    public final androidx.appcompat.app.c dialog;
    public MyPlayListViewClickListener(androidx.appcompat.app.c dialog) { this.dialog = dialog; }
    @Override public final void onClick(android.view.View arg0) {
        MyPlayListActivity.dismissDialog(dialog, arg0);
    }
}
