/*
 * Turns a dialog button press into a call on the timer activity's static handler. The handler
 * receives the activity, the dialog and the int DialogInterface supplies, which is a button
 * constant or a list item index.
 */
package com.milerex.tracker.android.session;

import android.content.DialogInterface;

public final class SetTimerDialogClickListener implements DialogInterface.OnClickListener {

    public final SetTimerActivity activity;

    public SetTimerDialogClickListener(SetTimerActivity setTimerActivity) {
        this.activity = setTimerActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        SetTimerActivity.onDialogButtonClick(this.activity, dialogInterface, i);
    }
}
