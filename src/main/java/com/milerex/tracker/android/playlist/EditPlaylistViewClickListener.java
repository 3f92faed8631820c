/*
 * Turns a click on a view into a call to EditPlaylistActivity.onViewClick, passing the activity
 * stored at construction and the clicked view.
 */
package com.milerex.tracker.android.playlist;

public final class EditPlaylistViewClickListener implements android.view.View.OnClickListener {
    public final EditPlaylistActivity activity;
    public EditPlaylistViewClickListener(EditPlaylistActivity activity) { this.activity = activity; }
    @Override public final void onClick(android.view.View arg0) {
        EditPlaylistActivity.onViewClick(activity, arg0);
    }
}
