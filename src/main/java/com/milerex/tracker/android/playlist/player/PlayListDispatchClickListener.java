/*
 * Sends one click to one of two activities' handlers, chosen by an int fixed at construction, so
 * one class serves both PlayListSessionActivity and WisdomPlayListActivity.
 */
package com.milerex.tracker.android.playlist.player;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.milerex.tracker.android.wisdomplaylist.WisdomPlayListActivity;

// Shared click listener; type selects which activity handles the click
public final class PlayListDispatchClickListener implements View.OnClickListener {
    public final int type;
    public final AppCompatActivity target;

    public PlayListDispatchClickListener(AppCompatActivity target, int type) {
        this.type=type; this.target=target;
    }

    @Override
    public final void onClick(View it) {
        // Only 0 selects onPlayPauseClick, and every other value goes to onBackClick. The target
        // is stored as AppCompatActivity, so the wrong subclass for the chosen branch throws
        // ClassCastException.
        switch (type) {
            case 0:
                PlayListSessionActivity.onPlayPauseClick((PlayListSessionActivity) target, it);
                break;
            default:
                WisdomPlayListActivity.onBackClick((WisdomPlayListActivity) target, it);
                break;
        }
    }
}
