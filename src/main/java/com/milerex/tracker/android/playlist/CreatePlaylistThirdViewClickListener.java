/*
 * Turns a click on a view into a call to CreatePlaylistActivity.onBackClick, passing the activity
 * stored at construction and the clicked view.
 */
package com.milerex.tracker.android.playlist;

public final class CreatePlaylistThirdViewClickListener implements android.view.View.OnClickListener {
    public final CreatePlaylistActivity activity;
    public CreatePlaylistThirdViewClickListener(CreatePlaylistActivity activity) { this.activity = activity; }
    @Override public final void onClick(android.view.View arg0) {
        CreatePlaylistActivity.onBackClick(activity, arg0);
    }
}
