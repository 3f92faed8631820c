/*
 * Forwards a view click to MyPlayListActivity.addToExistingOnConfirm, passing the dialog field,
 * the activity and the position, all fixed at construction, followed by the clicked view.
 */
package com.milerex.tracker.android.playlist;

public final class MyPlayListAdapterViewClickListener implements android.view.View.OnClickListener {
    public final androidx.appcompat.app.c dialog;
    public final MyPlayListActivity activity;
    /**
     * Final, so a click always uses the position captured when this listener was built.
     */
    public final int position;
    public MyPlayListAdapterViewClickListener(androidx.appcompat.app.c dialog, MyPlayListActivity activity, int position) {
        this.dialog = dialog;
        this.activity = activity;
        this.position = position;
    }
    @Override public final void onClick(android.view.View arg0) {
        MyPlayListActivity.addToExistingOnConfirm(dialog, activity, position, arg0);
    }
}
