/*
 * Keeps a BaseActivity and an int kind, both fixed at construction. On each click it passes the
 * activity and the clicked view to one of two static activity handlers, chosen by kind.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.playlist.PlaylistDetailActivity;

// Forwards clicks to the handler selected by kind.
public final class BaseActivityClickListener implements View.OnClickListener {
    /**
     * 0 selects the circle-edit save handler; every other value, such as 1 or -3, selects the
     * playlist add-music handler.
     */
    public final int kind;

    public final BaseActivity activity;

    public BaseActivityClickListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // The cast throws ClassCastException unless activity is a
                // CircleEditDetailActivity, so kind and activity type must be paired when the
                // listener is built.
                CircleEditDetailActivity.onSaveClick((CircleEditDetailActivity) activity, view);
                break;
            }
            default: {
                PlaylistDetailActivity.onAddMusicClick((PlaylistDetailActivity) activity, view);
                break;
            }
        }
    }
}
