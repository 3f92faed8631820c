/*
 * Turns a click on a view into a call to EditPlaylistActivity.onSecondViewClick, passing the
 * activity stored at construction and the clicked view.
 */
package com.milerex.tracker.android.playlist;

public final class EditPlaylistSecondViewClickListener implements android.view.View.OnClickListener {
    public final EditPlaylistActivity activity;
    public EditPlaylistSecondViewClickListener(EditPlaylistActivity activity) { this.activity = activity; }
    @Override public final void onClick(android.view.View arg0) {
        EditPlaylistActivity.onSecondViewClick(activity, arg0);
    }
}
