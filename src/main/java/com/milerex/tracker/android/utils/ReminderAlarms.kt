package com.milerex.tracker.android.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.milerex.tracker.android.reciver_service.AlarmReceiver

/**
 * Cancels the alarm scheduled with a PendingIntent to AlarmReceiver under the request code
 * alarmID, as RemindersListActivity.cancelAlarm does. alarmID must be a decimal int string.
 */
fun cancelAlarm(context: Context, alarmID: String) {
    L.m("rem", "cancel this alamr " + alarmID)
    val intent = Intent(context, AlarmReceiver::class.java)
    val pendingIntent = PendingIntent.getBroadcast(context, alarmID.toInt(), intent, PendingIntent.FLAG_IMMUTABLE)
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    alarmManager.cancel(pendingIntent)
}
