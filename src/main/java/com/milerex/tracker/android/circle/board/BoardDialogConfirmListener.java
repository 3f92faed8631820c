/*
 * A click calls BoardEventActivity's camera-option handler, passing the dialog and activity
 * captured at construction along with the clicked view; both references live as long as the
 * listener.
 */
package com.milerex.tracker.android.circle.board;

import android.app.Dialog;
import android.view.View;

public final class BoardDialogConfirmListener implements View.OnClickListener {
    public final Dialog dialog;
    public final BoardEventActivity activity;

    public BoardDialogConfirmListener(Dialog dialog, BoardEventActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BoardEventActivity.onCameraOptionClicked(dialog, activity, v);
    }
}
