/*
 * Binds one activity. When the search field reports an editor action, it calls the activity's
 * static handler and returns that result to Android.
 */
package com.milerex.tracker.android.friends;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Editor action listener that forwards to NewFriendsActivity.
 */
public final class NewFriendsEditorActionListener implements TextView.OnEditorActionListener {
    public final NewFriendsActivity activity;

    public NewFriendsEditorActionListener(NewFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Per Android, true means the action was consumed. keyEvent is null when the action came
        // from an IME action rather than the Enter key.
        return NewFriendsActivity.onSearchEditorAction(activity, textView, actionId, keyEvent);
    }
}
