/*
 * Click listener holding only a dialog, with no activity reference. Each click calls
 * BoardEventActivity.dismissDialog with that dialog and the view.
 */
package com.milerex.tracker.android.circle.board;

import android.app.Dialog;
import android.view.View;

public final class BoardEventDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public BoardEventDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        BoardEventActivity.dismissDialog(dialog, v);
    }
}
