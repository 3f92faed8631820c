/*
 * Binds one activity. When the search field reports an editor action, it calls the activity's
 * static handler and returns that handler's result to Android.
 */
package com.milerex.tracker.android.friends;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Editor action listener that forwards to AddFriendsActivity.
 */
public final class AddFriendsEditorActionListener implements TextView.OnEditorActionListener {
    public final AddFriendsActivity activity;

    public AddFriendsEditorActionListener(AddFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // By Android's contract, returning true marks the action as consumed. keyEvent is null
        // when the action came from an IME action rather than the Enter key.
        return AddFriendsActivity.onSearchEditorAction(activity, textView, actionId, keyEvent);
    }
}
