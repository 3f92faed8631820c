/*
 * Handles a repeating reminder alarm. It reads the title, message and next target from the alarm
 * intent and schedules the following alarm through CommonTasks.setTreeAlarm. It then builds a
 * high-importance notification on the "tree" channel that opens SplashScreen. The notification is
 * posted only when prefs.sessionDate differs from today's date and the context can post
 * notifications. Any exception is printed and ends the call.
 */
package com.milerex.tracker.android.reciver_service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.provider.Settings

import androidx.core.app.NotificationCompat

import com.milerex.tracker.android.R
import com.milerex.tracker.android.SplashScreen
import com.milerex.tracker.android.utils.CommonTasks
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.canPostNotifications
import com.milerex.tracker.android.utils.prefs

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.ThreadLocalRandom

class TreeAlarmReceiver : BroadcastReceiver() {
    val NOTIFICATION_CHANNEL_ID = 501
    var mNotificationManager: NotificationManager? = null
    var notificationManager: NotificationManager? = null

    var mBuilder: NotificationCompat.Builder? = null

    var myNotification: Notification? = null

    /**
     * The alarm id passed to setTreeAlarm is this value as a string. Because scheduling happens
     * before notify, a fresh instance passes "501".
     */
    var MY_NOTIFICATION_ID = 501
    override fun onReceive(context: Context, alarmIntent: Intent?) {
        try {
            DebugLog.log("rem", "Alamer Reciver")


            DebugLog.log("rem", "Intent in Reciver $alarmIntent")
            var title: String? = ""
            var message: String? = ""
            var dayOfWeek: String? = ""

            if (alarmIntent != null) {
                try {
                    // Title and message stay empty strings when their extras are absent.
                    if (alarmIntent.hasExtra("alarmTitle")) title = alarmIntent.getStringExtra("alarmTitle")
                    if (alarmIntent.hasExtra("alarmMessage")) message = alarmIntent.getStringExtra("alarmMessage")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                var targetCal: String? = null
                try {
                    // If the dayOfWeek extra is missing, the !! throws into the catch before
                    // targetCal is read, so targetCal stays null.
                    if (alarmIntent.getStringExtra("dayOfWeek")!!.length == 0) {
                    } else {
                        dayOfWeek = alarmIntent.getStringExtra("dayOfWeek")
                    }
                    targetCal = alarmIntent.getStringExtra("targetCal")
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                // The next alarm is scheduled before any notification is built. If targetCal is
                // null, the !! throws here, and the outer catch ends onReceive without posting.
                CommonTasks.setTreeAlarm(context, "" + MY_NOTIFICATION_ID, targetCal!!, title, message)
            }

            DebugLog.log("rem", "Completed setting Next Notification ")
            val intent = Intent(context, SplashScreen::class.java)
            // Tapping the notification opens SplashScreen. FLAG_IMMUTABLE is required for
            // PendingIntents on Android 12 and later.
            val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
            val sound = Settings.System.DEFAULT_NOTIFICATION_URI
            val icon = R.drawable.ic_notfication_icon

            val cal = Calendar.getInstance()
            @SuppressLint("SimpleDateFormat") val sdf = SimpleDateFormat("yyyy-MM-dd")
            // Today's date in yyyy-MM-dd form is compared case-insensitively with
            // prefs.sessionDate below.
            val var_date_pattern = sdf.format(cal.time)
            DebugLog.print(":// notification oreo ")


            // setSmallIcon is called twice, and the later call with the drawable icon is the one
            // that takes effect.
            mBuilder = NotificationCompat.Builder(context)
                    .setSmallIcon(R.string.app_name)
                    .setContentTitle(title)
                    .setAutoCancel(true)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                    .setSound(sound)
                    .setSmallIcon(icon)   // Icon
                    .setContentIntent(pendingIntent)
            mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val importance = NotificationManager.IMPORTANCE_HIGH

            // Re-creating "tree" on each alarm keeps the settings from its first creation, because
            // the platform only updates the name and description of an existing channel.
            val channelnotification = NotificationChannel("tree", "tree", importance)
            channelnotification.enableLights(true)
            channelnotification.lightColor = Color.RED
            channelnotification.enableVibration(true)

            mBuilder?.setChannelId("tree")

            mNotificationManager?.createNotificationChannel(channelnotification)

            // Skip the reminder when a session was already recorded today
            if (!prefs.sessionDate.equals(var_date_pattern, ignoreCase=true)) {
                // When this check fails, the next alarm has still been scheduled, but nothing is
                // shown.
                if (context.canPostNotifications()) {
                    if (mNotificationManager != null) {
                        // Post-increment means this post uses the current id. A later post from
                        // the same instance gets the next id and does not replace this one.
                        mNotificationManager!!.notify(MY_NOTIFICATION_ID++, mBuilder?.build())
                    }
                }
            }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Returns a value inclusive of both ends by passing max + 1 as nextInt's exclusive bound. For
     * example, (1, 6) draws from 1 through 6. nextInt throws IllegalArgumentException when min
     * exceeds max, or when max is Int.MAX_VALUE because the bound wraps negative.
     */
    fun generateRandomNumber(min: Int, max: Int): Int {
        return ThreadLocalRandom.current().nextInt(min, max + 1)
    }
}
