/*
 * Click listener that passes the captured EditText, activity and dialog, plus the clicked view, to
 * JourneyAudioPlayerActivity.forwardDurationConfirm.
 */
package com.milerex.tracker.android.journey.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

public final class AudioRenameClickListener implements View.OnClickListener {
    public final EditText editText;
    public final JourneyAudioPlayerActivity activity;
    public final Dialog dialog;

    public AudioRenameClickListener(EditText editText, JourneyAudioPlayerActivity journeyAudioPlayerActivity, Dialog dialog) {
        this.editText = editText;
        this.activity = journeyAudioPlayerActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only references are stored and no text is copied here, so any content the callee reads
        // comes from the field as it is at the moment of the click.
        JourneyAudioPlayerActivity.forwardDurationConfirm(this.editText, this.activity, this.dialog, view);
    }
}
