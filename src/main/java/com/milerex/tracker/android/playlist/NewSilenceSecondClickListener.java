/*
 * Passes each click, with the clicked view, to NewSilenceAddActivity.onSaveClick$lambda$2 for the
 * captured activity.
 */
package com.milerex.tracker.android.playlist;

import android.view.View;

public final class NewSilenceSecondClickListener implements View.OnClickListener {
    public final NewSilenceAddActivity activity;

    public NewSilenceSecondClickListener(NewSilenceAddActivity newSilenceAddActivity) {
        this.activity = newSilenceAddActivity;
    }

    @Override
    public final void onClick(View view) {
        NewSilenceAddActivity.onSaveClick$lambda$2(this.activity, view);
    }
}
