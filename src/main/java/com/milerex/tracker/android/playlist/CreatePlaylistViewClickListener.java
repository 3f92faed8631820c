/*
 * Turns a click on a view into a call to CreatePlaylistActivity.onFriendsClick, passing the
 * activity stored at construction and the clicked view.
 */
package com.milerex.tracker.android.playlist;

public final class CreatePlaylistViewClickListener implements android.view.View.OnClickListener {
    public final CreatePlaylistActivity activity;
    public CreatePlaylistViewClickListener(CreatePlaylistActivity activity) { this.activity = activity; }
    @Override public final void onClick(android.view.View arg0) {
        CreatePlaylistActivity.onFriendsClick(activity, arg0);
    }
}
