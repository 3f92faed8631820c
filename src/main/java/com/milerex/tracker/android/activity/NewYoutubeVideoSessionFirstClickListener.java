/*
 * Click listener bound at construction to one NewYoutubeVideoSessionActivity; every click calls
 * the static NewYoutubeVideoSessionActivity.onDiscardClick with that activity and the clicked
 * view.
 */
package com.milerex.tracker.android.activity;

import android.view.View;

public final class NewYoutubeVideoSessionFirstClickListener implements View.OnClickListener {
    public final NewYoutubeVideoSessionActivity activity;

    public NewYoutubeVideoSessionFirstClickListener(NewYoutubeVideoSessionActivity newYoutubeVideoSessionActivity) {
        this.activity = newYoutubeVideoSessionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewYoutubeVideoSessionActivity.onDiscardClick(this.activity, view);
    }
}
