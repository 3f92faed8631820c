/*
 * Result callback of type i.a_2 that is bound to one reminder dialog. It casts the raw result to
 * ActivityResult and passes it, together with that dialog, to onNotificationPermissionResult.
 */
package com.milerex.tracker.android.journey.reminder;

import androidx.activity.result.ActivityResult;

public final class JourneyReminderResultListener implements i.a_2 {
    public final JourneyReminderBottomSheetDialog dialog;

    public JourneyReminderResultListener(JourneyReminderBottomSheetDialog journeyReminderBottomSheetDialog) {
        this.dialog = journeyReminderBottomSheetDialog;
    }

    @Override
    public final void onActivityResult(Object obj) {
        JourneyReminderBottomSheetDialog.onNotificationPermissionResult(this.dialog, (ActivityResult) obj);
    }
}
