/*
 * Binds one activity. When the search field reports an editor action, it calls the activity's
 * static handler and returns that result to Android.
 */
package com.milerex.tracker.android.friends;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Editor action listener that forwards to FriendsListActivity.
 */
public final class FriendsListEditorActionListener implements TextView.OnEditorActionListener {
    public final FriendsListActivity activity;

    public FriendsListEditorActionListener(FriendsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Per Android, true means the action was handled. keyEvent is null when the action came
        // from an IME action rather than the Enter key.
        return FriendsListActivity.onSearchEditorAction(activity, textView, actionId, keyEvent);
    }
}
