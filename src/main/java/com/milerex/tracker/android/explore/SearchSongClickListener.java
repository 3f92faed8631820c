/*
 * Connects a View click to the static SearchSongActivity.onBackClick, supplying the activity held
 * since construction and the clicked view.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

public final class SearchSongClickListener implements View.OnClickListener {

    public final SearchSongActivity activity;

    public SearchSongClickListener(SearchSongActivity searchSongActivity) {
        this.activity = searchSongActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Adds no logic of its own; the handler does all the work.
        SearchSongActivity.onBackClick(this.activity, view);
    }
}
