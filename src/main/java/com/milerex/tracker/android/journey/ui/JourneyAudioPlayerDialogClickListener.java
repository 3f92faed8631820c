/*
 * Forwards a click to JourneyAudioPlayerActivity.onSaveNoteClick with the EditText, activity and
 * Dialog captured when the listener was built, so each instance is tied to one dialog and its text
 * field.
 */
package com.milerex.tracker.android.journey.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

public final class JourneyAudioPlayerDialogClickListener
implements View.OnClickListener {
    public final EditText editText;
    public final JourneyAudioPlayerActivity activity;
    public final Dialog dialog;

    public JourneyAudioPlayerDialogClickListener(EditText editText, JourneyAudioPlayerActivity journeyAudioPlayerActivity, Dialog dialog) {
        this.editText = editText;
        this.activity = journeyAudioPlayerActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Argument order is editText, activity, dialog, then the clicked view, and it must stay in
        // step with the static method's signature.
        JourneyAudioPlayerActivity.onSaveNoteClick(this.editText, this.activity, this.dialog, view);
    }
}
