/*
 * Sends a dialog button press to MyPlayListActivity.MyAdapter.deleteItem with the activity and
 * list position captured at construction, plus the dialog and button int.
 */
package com.milerex.tracker.android.playlist;

public final class MyPlayListAdapterDialogCancelListener implements android.content.DialogInterface.OnClickListener {
    public final MyPlayListActivity activity;
    /**
     * Final, so the handler gets the position as it was when the dialog was set up.
     */
    public final int position;
    public MyPlayListAdapterDialogCancelListener(MyPlayListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
    @Override public final void onClick(android.content.DialogInterface arg0, int arg1) {
        MyPlayListActivity.MyAdapter.deleteItem(activity, position, arg0, arg1);
    }
}
