/*
 * Forwards a click to NewSilenceAddActivity.onBackClick, passing the activity captured at
 * construction and the clicked view.
 */
package com.milerex.tracker.android.playlist;

import android.view.View;

public final class SilenceAddClickListener implements View.OnClickListener {
    public final NewSilenceAddActivity activity;

    public SilenceAddClickListener(NewSilenceAddActivity newSilenceAddActivity) {
        this.activity = newSilenceAddActivity;
    }

    @Override
    public final void onClick(View it) {
        NewSilenceAddActivity.onBackClick(activity, it);
    }
}
