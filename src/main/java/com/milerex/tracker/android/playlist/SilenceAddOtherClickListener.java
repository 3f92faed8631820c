/*
 * Forwards a click to NewSilenceAddActivity.onSaveClick with the activity captured at construction
 * and the clicked view.
 */
package com.milerex.tracker.android.playlist;

import android.view.View;

public final class SilenceAddOtherClickListener implements View.OnClickListener {
    public final NewSilenceAddActivity activity;

    public SilenceAddOtherClickListener(NewSilenceAddActivity newSilenceAddActivity) {
        this.activity = newSilenceAddActivity;
    }

    @Override
    public final void onClick(View it) {
        NewSilenceAddActivity.onSaveClick(activity, it);
    }
}
