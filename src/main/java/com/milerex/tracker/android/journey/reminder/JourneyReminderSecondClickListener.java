/*
 * Forwards a click to JourneyReminderBottomSheetDialog.onCompleteClick with the dialog captured at
 * construction and the clicked view.
 */
package com.milerex.tracker.android.journey.reminder;

import android.view.View;

public final class JourneyReminderSecondClickListener implements View.OnClickListener {
    public final JourneyReminderBottomSheetDialog dialog;

    public JourneyReminderSecondClickListener(JourneyReminderBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        JourneyReminderBottomSheetDialog.onCompleteClick(dialog, view);
    }
}
