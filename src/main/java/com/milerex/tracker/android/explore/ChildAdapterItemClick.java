/*
 * Click listener that binds an adapter, a position and a SearchSongActivity, then forwards each
 * click, with the clicked view, to ChildAdapter.openSongDetail.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

public final class ChildAdapterItemClick implements View.OnClickListener {
    public final SearchSongActivity.ChildAdapter adapter;
    /**
     * Position fixed at construction; this class never updates it, so every click reports the same
     * index.
     */
    public final int index;
    public final SearchSongActivity activity;

    public ChildAdapterItemClick(SearchSongActivity.ChildAdapter adapter, int index, SearchSongActivity activity) {
        this.adapter = adapter;
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SearchSongActivity.ChildAdapter.openSongDetail(adapter, index, activity, view);
    }
}
