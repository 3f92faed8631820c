/*
 * Turns a click on a view into a call to MyPlayListActivity.onCreatePlaylistClick, passing the
 * stored activity and the clicked view.
 */
package com.milerex.tracker.android.playlist;

public final class MyPlayListEditClickListener implements android.view.View.OnClickListener {
    public final MyPlayListActivity activity;
    public MyPlayListEditClickListener(MyPlayListActivity activity) { this.activity = activity; }
    @Override public final void onClick(android.view.View arg0) {
        MyPlayListActivity.onCreatePlaylistClick(activity, arg0);
    }
}
