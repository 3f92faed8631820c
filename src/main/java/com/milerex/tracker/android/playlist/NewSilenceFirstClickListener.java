/*
 * Passes each click, with the clicked view, to NewSilenceAddActivity.onBackClick$lambda$1 for the
 * captured activity.
 */
package com.milerex.tracker.android.playlist;

import android.view.View;

public final class NewSilenceFirstClickListener implements View.OnClickListener {
    public final NewSilenceAddActivity activity;

    public NewSilenceFirstClickListener(NewSilenceAddActivity newSilenceAddActivity) {
        this.activity = newSilenceAddActivity;
    }

    @Override
    public final void onClick(View view) {
        NewSilenceAddActivity.onBackClick$lambda$1(this.activity, view);
    }
}
