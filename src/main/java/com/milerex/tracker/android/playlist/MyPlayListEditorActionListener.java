/*
 * Hands editor actions from a text field to MyPlayListActivity.onSearchEditorAction, together with
 * the activity captured at construction.
 */
package com.milerex.tracker.android.playlist;

import android.view.KeyEvent;
import android.widget.TextView;

public final class MyPlayListEditorActionListener implements TextView.OnEditorActionListener {

    public final MyPlayListActivity activity;

    public MyPlayListEditorActionListener(MyPlayListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The handler's boolean goes straight back to the framework, where true marks the action
        // as consumed.
        return MyPlayListActivity.onSearchEditorAction(activity, v, actionId, event);
    }
}
