/*
 * Passes editor actions from the songs search field, with the stored activity, to that activity's
 * handler and returns its boolean result.
 */
package com.milerex.tracker.android.dashboardshortcuts;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SongsEditorActionListener implements TextView.OnEditorActionListener {
    public final AddSongsShortCut activity;

    public SongsEditorActionListener(AddSongsShortCut activity) {
        this.activity = activity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Under the Android contract, a true result marks the action as handled and skips default
        // handling.
        return AddSongsShortCut.initialiseAdapterWithListener$lambda$26(this.activity, textView, actionId, keyEvent);
    }
}
