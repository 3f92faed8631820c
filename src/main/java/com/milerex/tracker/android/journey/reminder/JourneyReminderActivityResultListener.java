/*
 * Result callback of type i.a_2. It casts the raw result to ActivityResult and passes it to
 * JourneyReminderBottomSheetDialog.onAlarmPermissionResult, and it holds no dialog instance.
 */
package com.milerex.tracker.android.journey.reminder;

import androidx.activity.result.ActivityResult;

public final class JourneyReminderActivityResultListener implements i.a_2 {
    @Override
    public final void onActivityResult(Object obj) {
        JourneyReminderBottomSheetDialog.onAlarmPermissionResult((ActivityResult) obj);
    }
}
