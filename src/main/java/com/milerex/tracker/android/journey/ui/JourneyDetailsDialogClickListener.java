/*
 * Dialog button callback that passes the DialogInterface, the button index n and the captured
 * activity to JourneyDetailsActivity.onQuitPopupOk, leaving any check on n to that method.
 */
package com.milerex.tracker.android.journey.ui;

import android.content.DialogInterface;

public final class JourneyDetailsDialogClickListener
implements DialogInterface.OnClickListener {
    public final JourneyDetailsActivity activity;

    public JourneyDetailsDialogClickListener(JourneyDetailsActivity journeyDetailsActivity) {
        this.activity = journeyDetailsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        JourneyDetailsActivity.onQuitPopupOk(this.activity, dialogInterface, n);
    }
}
