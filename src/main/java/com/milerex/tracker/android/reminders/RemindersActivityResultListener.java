/*
 * Takes an activity result as a plain Object, casts it to ActivityResult and passes it to
 * RemindersListActivity.onReminderResult.
 */
package com.milerex.tracker.android.reminders;

import androidx.activity.result.ActivityResult;

public final class RemindersActivityResultListener implements i.a_2 {
    @Override
    public final void onActivityResult(Object obj) {
        RemindersListActivity.onReminderResult((ActivityResult) obj);
    }
}
