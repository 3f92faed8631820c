/*
 * Forwards a click on a child row to the static SearchSongActivity.ChildAdapter.onItemClick,
 * passing the adapter, row position and activity captured at construction, then the clicked view.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

public final class SearchChildClickListener implements View.OnClickListener {

    public final SearchSongActivity.ChildAdapter adapter;

    /**
     * The position is copied once when the listener is built and does not follow later changes to
     * the adapter's contents.
     */
    public final int position;

    public final SearchSongActivity activity;

    public SearchChildClickListener(SearchSongActivity.ChildAdapter childAdapter, int i, SearchSongActivity searchSongActivity) {
        this.adapter = childAdapter;
        this.position = i;
        this.activity = searchSongActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The arguments keep the constructor's order, adapter, position, activity, with the view
        // last.
        SearchSongActivity.ChildAdapter.onItemClick(this.adapter, this.position, this.activity, view);
    }
}
