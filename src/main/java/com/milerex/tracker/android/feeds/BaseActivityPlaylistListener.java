/*
 * Forwards a view click to one of two static activity handlers, chosen by the kind set at
 * construction. The held activity is cast on each click, so a kind paired with the wrong activity
 * type throws ClassCastException only when clicked.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.playlist.PlaylistDetailActivity;

public final class BaseActivityPlaylistListener implements android.view.View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    public BaseActivityPlaylistListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // kind selects which activity type this listener is bound to
        switch (kind) {
            case 0:
                NotesSubmitActivity.onCancelClick((NotesSubmitActivity) activity, v);
                break;
            // Any nonzero kind, such as 1 or 7, takes this branch.
            default:
                PlaylistDetailActivity.onShortcutClick((PlaylistDetailActivity) activity, v);
                break;
        }
    }
}
