package com.milerex.tracker.android.statics;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SelectSongsEditorActionListener implements TextView.OnEditorActionListener {
    public final SelectSongsToCreateStreak activity;

    public SelectSongsEditorActionListener(SelectSongsToCreateStreak selectSongsToCreateStreak) {
        this.activity = selectSongsToCreateStreak;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // The boolean goes straight back to the framework, so the activity's method alone decides
        // whether the action counts as handled.
        return SelectSongsToCreateStreak.onSearchEditorAction(this.activity, textView, i, keyEvent);
    }
}
