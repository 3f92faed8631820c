/*
 * Show listener bound to one reminder dialog. When the dialog appears, it passes that dialog and
 * the shown DialogInterface to JourneyReminderBottomSheetDialog.onBottomSheetShown in the order
 * dialog, interface.
 */
package com.milerex.tracker.android.journey.reminder;

import android.content.DialogInterface;

public final class JourneyReminderShowListener implements DialogInterface.OnShowListener {
    public final JourneyReminderBottomSheetDialog dialog;

    public JourneyReminderShowListener(JourneyReminderBottomSheetDialog journeyReminderBottomSheetDialog) {
        this.dialog = journeyReminderBottomSheetDialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        JourneyReminderBottomSheetDialog.onBottomSheetShown(this.dialog, dialogInterface);
    }
}
