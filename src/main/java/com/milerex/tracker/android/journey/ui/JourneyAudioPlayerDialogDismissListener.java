/*
 * Forwards a click to JourneyAudioPlayerActivity.onDialogDismissClick along with the Dialog
 * captured at construction; unlike its sibling listeners, it holds no activity reference, only the
 * dialog.
 */
package com.milerex.tracker.android.journey.ui;

import android.app.Dialog;
import android.view.View;

public final class JourneyAudioPlayerDialogDismissListener
implements View.OnClickListener {
    public final Dialog dialog;

    public JourneyAudioPlayerDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        JourneyAudioPlayerActivity.onDialogDismissClick(this.dialog, view);
    }
}
