/*
 * Dialog button listener that passes the captured detail activity, the dialog and the index of the
 * pressed button to a static routine on that activity.
 */
package com.milerex.tracker.android.mudras;

import android.content.DialogInterface;

public final class MudrasDialogButtonListener implements DialogInterface.OnClickListener {
    public final MudrasDetailActivity activity;

    public MudrasDialogButtonListener(MudrasDetailActivity mudrasDetailActivity) {
        this.activity = mudrasDetailActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MudrasDetailActivity.openLocationSettings(this.activity, dialogInterface, which);
    }
}
