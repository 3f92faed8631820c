/*
 * Editor action listener that hands the text view, action id and key event, with the bound
 * activity, to SearchSongActivity.handleEditorAction.
 */
package com.milerex.tracker.android.explore;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Forwards editor actions to {@link SearchSongActivity}.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchSongActivity activity;

    public SearchEditorActionListener(SearchSongActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The result is returned as is; true tells the TextView that the action was consumed.
        return SearchSongActivity.handleEditorAction(activity, v, actionId, event);
    }
}
