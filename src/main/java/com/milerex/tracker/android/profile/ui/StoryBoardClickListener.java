/*
 * Click listener that hands each click to StoryBoardActivity.onCloseClicked. It passes the
 * activity captured at construction and the clicked view, so one static handler can serve any
 * activity instance.
 */
package com.milerex.tracker.android.profile.ui;

import android.view.View;

public final class StoryBoardClickListener implements android.view.View.OnClickListener {
    public final StoryBoardActivity activity;

    public StoryBoardClickListener(StoryBoardActivity storyBoardActivity) {
        this.activity = storyBoardActivity;
    }

    @Override
    public final void onClick(View view) {
        StoryBoardActivity.onCloseClicked(this.activity, view);
    }
}
