package com.milerex.tracker.android.mudras;

import android.content.DialogInterface;

/**
 * Dialog button listener that passes the held activity, the dialog and the Android which index of
 * the pressed button or item to MudrasDetailActivity.openLocationSettings.
 */
public final class MudrasDialogOptionListener implements DialogInterface.OnClickListener {
    public final MudrasDetailActivity activity;

    public MudrasDialogOptionListener(MudrasDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MudrasDetailActivity.openLocationSettings(
                activity, dialog, which
        );
    }
}
