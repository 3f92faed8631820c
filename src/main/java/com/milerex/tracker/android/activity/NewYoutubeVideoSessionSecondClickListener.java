/*
 * Click listener bound at construction to one NewYoutubeVideoSessionActivity; every click calls
 * the static NewYoutubeVideoSessionActivity.onCompleteClick with that activity and the clicked
 * view, returning nothing.
 */
package com.milerex.tracker.android.activity;

import android.view.View;

public final class NewYoutubeVideoSessionSecondClickListener implements View.OnClickListener {
    public final NewYoutubeVideoSessionActivity activity;

    public NewYoutubeVideoSessionSecondClickListener(NewYoutubeVideoSessionActivity newYoutubeVideoSessionActivity) {
        this.activity = newYoutubeVideoSessionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewYoutubeVideoSessionActivity.onCompleteClick(this.activity, view);
    }
}
