/*
 * Confirm listener carrying a dialog and the activity. Clicks go to
 * BoardEventActivity.onDialogConfirmClick with the dialog first, then the activity and the view.
 */
package com.milerex.tracker.android.circle.board;

import android.app.Dialog;
import android.view.View;

public final class BoardEventDialogConfirmListener implements View.OnClickListener {

    public final Dialog dialog;
    public final BoardEventActivity activity;

    public BoardEventDialogConfirmListener(Dialog dialog, BoardEventActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BoardEventActivity.onDialogConfirmClick(dialog, activity, v);
    }
}
