/*
 * Forwards a click on any view to onDialogClick together with the dialog captured at construction;
 * unlike the activity-bound listener, no activity travels with it.
 */
package com.milerex.tracker.android.mediaPlayer;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MediaPlayerSessionInProgressActivity.onDialogClick(this.dialog, view);
    }
}
