/*
 * Schedules exact, idle-permitted wake-up broadcasts from an "HH:mm" string. It sets a daily or a
 * weekly reminder for AlarmReceiver and a daily tree reminder for TreeAlarmReceiver. Each method
 * works out the next matching wall-clock moment with Calendar, pushing it forward when it is not
 * in the future. It then packs the time parts and titles into Intent extras and registers a
 * PendingIntent keyed by the alarm id. setExactAndAllowWhileIdle fires once, so the extras carry
 * what a receiver needs to schedule again. Reusing an id for the same receiver replaces the
 * earlier alarm.
 */
package com.milerex.tracker.android.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.milerex.tracker.android.reciver_service.AlarmReceiver
import com.milerex.tracker.android.reciver_service.TreeAlarmReceiver
import java.util.Calendar

object CommonTasks {
    //Set a daily alarm on AlarmManager for the given "HH:mm" time
    fun setAlarm(context: Context, targetCal: String?, alarmID: String?, alarmTitle: String?) {
        try {
            L.m("rem", "from fun$targetCal")
            // A null or empty time returns before anything is scheduled. A string without a colon
            // makes parts[1] throw, and the general catch logs it.
            if (targetCal == null || targetCal.isEmpty()) return
            val parts = targetCal.split(":").toTypedArray()
            val calendar: Calendar = Calendar.getInstance()
            // The clone keeps today's date, so only the hour, minute and lower fields change.
            val alarmCalendar: Calendar = calendar.clone() as Calendar
            L.m("rem", "Present Time --> ${calendar.time}")
            L.m("rem", "Hour of day ${parts[0]}")
            L.m("rem", "mins ${parts[1]}")
            alarmCalendar[Calendar.HOUR_OF_DAY] = parts[0].toInt()
            alarmCalendar[Calendar.MINUTE] = parts[1].toInt()
            alarmCalendar[Calendar.SECOND] = 0
            alarmCalendar[Calendar.MILLISECOND] = 0
            // compareTo <= 0 means the time equals or precedes now. For example, at 18:30, "08:00"
            // moves to 08:00 tomorrow, while "19:00" stays today.
            if (alarmCalendar.compareTo(calendar) <= 0) {
                // Today Set time passed, count to tomorrow
                L.m("rem", "Need to add a Day")
                alarmCalendar.add(Calendar.DATE, 1)
            }
            L.m("rem", "Time Set  ${alarmCalendar.time}")
            val receiver = Intent(context, AlarmReceiver::class.java)
            // The empty dayOfWeek extra tells these intents apart from setAlarmfortheday's, which
            // carry a day number.
            receiver.putExtra("dayOfWeek", "")
            receiver.putExtra("hrs", parts[0])
            receiver.putExtra("mins", parts[1])
            receiver.putExtra("alarmID", alarmID)
            receiver.putExtra("targetCal", targetCal)
            receiver.putExtra("alarmTitle", alarmTitle)
            // A null or non-numeric alarmID falls back to request code 0, so all such alarms share
            // one PendingIntent and each one replaces the last.
            val intId = alarmID?.toIntOrNull() ?: 0 // Safely convert to Int
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                intId,     // Now a proper Int
                receiver,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            L.m("rem", "Alarm set for: ${alarmCalendar.time}")
            // The exact alarm fires even in Doze. A SecurityException, raised when exact alarms
            // are not permitted, is caught below and only logged.
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                alarmCalendar.timeInMillis,
                pendingIntent
            )
            L.m("rem", "Alarm Set Successfully")
        } catch (e: SecurityException) {
            L.m("rem", "SecurityException at setAlarm: ${e.message}")
            e.printStackTrace()
        } catch (e: Exception) {
            L.m("rem", "Exception at setAlarm: ${e.message}")
            e.printStackTrace()
        }
    }

    //Set the alarm on AlarmManager with respect to the day
    fun setAlarmfortheday(
        context: Context,
        alarmID: String,
        targetCal: String?,
        dayOfWeek: String,
        alarmTitle: String?
    ) {
        try {
            L.m("rem", "from fun $targetCal day $dayOfWeek")
            val calendar: Calendar = Calendar.getInstance()
            // Only SecurityException and NumberFormatException are caught here, so a time with no
            // minutes part throws an index exception out to the caller.
            if (targetCal == null || targetCal == "") return
            val daykey = dayOfWeek
            val arrOfStr = targetCal.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            val cal: Calendar = Calendar.getInstance()
            // dayOfWeek must parse to a Calendar day number, 1 for Sunday through 7 for Saturday.
            // Setting it moves cal within the current week.
            cal.set(Calendar.DAY_OF_WEEK, daykey.toInt())
            cal.set(Calendar.HOUR_OF_DAY, arrOfStr[0].toInt())
            cal.set(Calendar.MINUTE, arrOfStr[1].toInt())
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)
            // A day and time that already passed this week, or that equal now, is pushed one week
            // on. For example, on a Wednesday, day 2 (Monday) lands on the next Monday.
            if (cal.compareTo(calendar) <= 0) {
                // Alarm Time is passed out
                L.m("rem", "Need to add A Week ")
                cal.set(
                    Calendar.WEEK_OF_MONTH,
                    cal.get(Calendar.WEEK_OF_MONTH) + 1
                ) // 1 week added
                L.m("rem", "aDDED A week ")
            }
            L.m("rem", "Alarm Set Time for the day  --> ${cal.time} $alarmID")
            val time: Long = cal.timeInMillis
            val receiver = Intent(context, AlarmReceiver::class.java)
            receiver.putExtra("dayOfWeek", dayOfWeek)
            receiver.putExtra("hrs", arrOfStr[0])
            receiver.putExtra("mins", arrOfStr[1])
            receiver.putExtra("alarmID", alarmID)
            receiver.putExtra("targetCal", targetCal)
            receiver.putExtra("alarmTitle", alarmTitle)
            // alarmID must parse as an Int, or NumberFormatException is caught and nothing is
            // scheduled. FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with
            // this code.
            val pendingIntent = PendingIntent.getBroadcast(
                context, alarmID.toInt(),
                receiver,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            L.print(":// alarmset timeforthday ${cal.time}")
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent)
            L.print(":// alarm set time ${cal.time}")
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    //Set the daily tree reminder on AlarmManager for the given "HH:mm" time; TreeAlarmReceiver sets the next one
    fun setTreeAlarm(context: Context, alarmID: String, targetCal: String, alarmTitle: String?, alarmMessage: String?) {
        try {
            // There is no null or empty guard here. A malformed time or a non-numeric alarmID
            // throws inside try, is only printed, and no alarm is set.
            val parts = targetCal.split(":").toTypedArray()
            val calendar: Calendar = Calendar.getInstance()
            val alarmCalendar: Calendar = calendar.clone() as Calendar
            alarmCalendar[Calendar.HOUR_OF_DAY] = parts[0].toInt()
            alarmCalendar[Calendar.MINUTE] = parts[1].toInt()
            alarmCalendar[Calendar.SECOND] = 0
            alarmCalendar[Calendar.MILLISECOND] = 0
            // Same rule as setAlarm: a time at or before now is moved to tomorrow.
            if (alarmCalendar.compareTo(calendar) <= 0) alarmCalendar.add(Calendar.DATE, 1)
            val receiver = Intent(context, TreeAlarmReceiver::class.java)
            receiver.putExtra("dayOfWeek", "")
            receiver.putExtra("targetCal", targetCal)
            receiver.putExtra("alarmTitle", alarmTitle)
            receiver.putExtra("alarmMessage", alarmMessage)
            // PendingIntent matching includes the target component, so a tree alarm and an
            // AlarmReceiver alarm with the same id do not replace each other.
            val pendingIntent = PendingIntent.getBroadcast(
                context, alarmID.toInt(), receiver,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmCalendar.timeInMillis, pendingIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
