/*
 * Turns a click on a view into a call to PlaylistDetailActivity.onStartSessionClicked, passing the
 * activity stored at construction and the clicked view along.
 */
package com.milerex.tracker.android.playlist;

public final class PlaylistDetailSeptenaryClickListener implements android.view.View.OnClickListener {
    public final PlaylistDetailActivity activity;
    public PlaylistDetailSeptenaryClickListener(PlaylistDetailActivity activity) { this.activity = activity; }
    @Override public final void onClick(android.view.View arg0) {
        PlaylistDetailActivity.onStartSessionClicked(activity, arg0);
    }
}
