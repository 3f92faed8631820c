/*
 * Dialog button listener that passes the dialog and the pressed button's int, unchanged, to
 * JourneyDetailsActivity.onPopupOkClick together with the captured activity.
 */
package com.milerex.tracker.android.journey.ui;

import android.content.DialogInterface;

public final class DetailsDialogClickListener implements DialogInterface.OnClickListener {
    public final JourneyDetailsActivity activity;

    public DetailsDialogClickListener(JourneyDetailsActivity journeyDetailsActivity) {
        this.activity = journeyDetailsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        JourneyDetailsActivity.onPopupOkClick(this.activity, dialogInterface, i);
    }
}
