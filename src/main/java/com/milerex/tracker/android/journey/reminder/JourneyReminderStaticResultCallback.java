/*
 * Stateless result callback that passes each ActivityResult to the static
 * JourneyReminderBottomSheetDialog.onAlarmPermissionResult; no dialog is held, so the target gets
 * only the result.
 */
package com.milerex.tracker.android.journey.reminder;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class JourneyReminderStaticResultCallback implements ActivityResultCallback {
    @Override
    public final void onActivityResult(Object o) {
        JourneyReminderBottomSheetDialog.onAlarmPermissionResult((ActivityResult) o);
    }
}
