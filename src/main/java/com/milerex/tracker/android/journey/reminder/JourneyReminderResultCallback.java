/*
 * Receives an activity result for the reminder dialog and hands it to
 * JourneyReminderBottomSheetDialog.onNotificationPermissionResult along with the dialog captured
 * at construction.
 */
package com.milerex.tracker.android.journey.reminder;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class JourneyReminderResultCallback implements ActivityResultCallback {
    public final JourneyReminderBottomSheetDialog dialog;

    public JourneyReminderResultCallback(JourneyReminderBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onActivityResult(Object o) {
        // The raw callback receives Object; the cast throws ClassCastException if the registered
        // contract yields anything but an ActivityResult.
        JourneyReminderBottomSheetDialog.onNotificationPermissionResult(dialog, (ActivityResult) o);
    }
}
