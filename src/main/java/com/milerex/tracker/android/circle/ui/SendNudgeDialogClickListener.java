/*
 * Dialog button listener bound to one SendNudgeActivity; a press calls onAlertOkClicked with the
 * activity, the dialog and the int button identifier Android supplies, such as
 * DialogInterface.BUTTON_POSITIVE.
 */
package com.milerex.tracker.android.circle.ui;

import android.content.DialogInterface;

public final class SendNudgeDialogClickListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ SendNudgeActivity activity;

    public /* synthetic */ SendNudgeDialogClickListener(SendNudgeActivity sendNudgeActivity) {
        this.activity = sendNudgeActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        SendNudgeActivity.onAlertOkClicked(this.activity, dialogInterface, i);
    }
}
