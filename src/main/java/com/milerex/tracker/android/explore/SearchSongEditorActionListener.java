/*
 * Relays TextView editor actions to SearchSongActivity.onSearchEditorAction, passing the stored
 * activity ahead of the text view, action id and key event.
 */
package com.milerex.tracker.android.explore;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchSongEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchSongActivity activity;

    public SearchSongEditorActionListener(SearchSongActivity searchSongActivity) {
        this.activity = searchSongActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // The key event may be null under the OnEditorActionListener contract; the boolean
        // returned tells the framework whether the action was consumed.
        return SearchSongActivity.onSearchEditorAction(this.activity, textView, i, keyEvent);
    }
}
