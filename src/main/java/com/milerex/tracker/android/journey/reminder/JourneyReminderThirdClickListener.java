/*
 * Forwards a click to JourneyReminderBottomSheetDialog.onNotNowClick with the dialog captured at
 * construction and the clicked view.
 */
package com.milerex.tracker.android.journey.reminder;

import android.view.View;

public final class JourneyReminderThirdClickListener implements View.OnClickListener {
    public final JourneyReminderBottomSheetDialog dialog;

    public JourneyReminderThirdClickListener(JourneyReminderBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        JourneyReminderBottomSheetDialog.onNotNowClick(dialog, view);
    }
}
