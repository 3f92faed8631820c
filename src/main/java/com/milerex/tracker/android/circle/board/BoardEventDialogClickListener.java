/*
 * Click listener tied to one dialog and one activity. Each click passes both, plus the clicked
 * view, to BoardEventActivity.onDialogClick.
 */
package com.milerex.tracker.android.circle.board;

import android.app.Dialog;
import android.view.View;

public final class BoardEventDialogClickListener implements View.OnClickListener {

    /**
     * Dialog comes first in both the constructor and the callback arguments.
     */
    public final Dialog dialog;
    public final BoardEventActivity activity;

    public BoardEventDialogClickListener(Dialog dialog, BoardEventActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BoardEventActivity.onDialogClick(dialog, activity, v);
    }
}
