/*
 * Forwards a click to JourneyReminderBottomSheetDialog.onTimeClick with the dialog captured at
 * construction and the clicked view.
 */
package com.milerex.tracker.android.journey.reminder;

import android.view.View;

public final class JourneyReminderFirstClickListener implements View.OnClickListener {
    public final JourneyReminderBottomSheetDialog dialog;

    public JourneyReminderFirstClickListener(JourneyReminderBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        JourneyReminderBottomSheetDialog.onTimeClick(dialog, view);
    }
}
