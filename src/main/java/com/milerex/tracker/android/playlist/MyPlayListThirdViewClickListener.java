/*
 * Turns a click on a view into a call to MyPlayListActivity.onDonePlaylistClick, passing the
 * activity stored at construction and the clicked view.
 */
package com.milerex.tracker.android.playlist;

public final class MyPlayListThirdViewClickListener implements android.view.View.OnClickListener {
    public final MyPlayListActivity activity;
    public MyPlayListThirdViewClickListener(MyPlayListActivity activity) { this.activity = activity; }
    @Override public final void onClick(android.view.View arg0) {
        MyPlayListActivity.onDonePlaylistClick(activity, arg0);
    }
}
