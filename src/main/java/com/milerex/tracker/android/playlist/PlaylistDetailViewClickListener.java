/*
 * Turns a click on a view into a call to PlaylistDetailActivity.onSubscriptionClicked, passing the
 * activity stored at construction and the clicked view.
 */
package com.milerex.tracker.android.playlist;

public final class PlaylistDetailViewClickListener implements android.view.View.OnClickListener {
    public final PlaylistDetailActivity activity;
    public PlaylistDetailViewClickListener(PlaylistDetailActivity activity) { this.activity = activity; }
    @Override public final void onClick(android.view.View arg0) {
        PlaylistDetailActivity.onSubscriptionClicked(activity, arg0);
    }
}
