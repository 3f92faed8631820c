/*
 * Dialog button listener that passes the captured activity, the dialog and the button id to
 * NewWisdomDetailActivity.onOpenLocationSettings.
 */
package com.milerex.tracker.android.wisdom;

import android.content.DialogInterface;

public final class WisdomDialogClickListener implements DialogInterface.OnClickListener {
    public final NewWisdomDetailActivity activity;

    public WisdomDialogClickListener(NewWisdomDetailActivity newWisdomDetailActivity) {
        this.activity = newWisdomDetailActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // which is the platform's button or item index and is forwarded unchanged.
        NewWisdomDetailActivity.onOpenLocationSettings(this.activity, dialogInterface, which);
    }
}
