/*
 * A stateless ActivityResultHandler that casts each result to ActivityResult and passes it to
 * RemindersListActivity.onAlarmPermissionResult.
 */
package com.milerex.tracker.android.reminders;

import androidx.activity.result.ActivityResult;

import callback.ActivityResultHandler;

public final class RemindersListActivityResultListener implements ActivityResultHandler {
    @Override
    public final void onActivityResult(Object result) {
        RemindersListActivity.onAlarmPermissionResult((ActivityResult) result);
    }
}
