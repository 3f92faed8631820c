package com.milerex.tracker.android.dashboard;

import android.app.AlarmManager;

/**
 * Checks whether the app can schedule exact alarms.
 */
public final class ExactAlarmPermissionChecker {

    /**
     * Returns true if the app is allowed to schedule exact alarms,
     * as reported by AlarmManager.canScheduleExactAlarms().
     *
     * @param alarmManager the system AlarmManager
     * @return true if exact alarms are allowed
     */
    public static boolean canScheduleExact(AlarmManager alarmManager) {
        // Call only where this AlarmManager method exists on the running platform version.
        return alarmManager.canScheduleExactAlarms();
    }
}
