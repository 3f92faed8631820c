/*
 * Handles a reminder alarm broadcast off the main thread. onReceive hands handleAlarm to
 * BroadcastAsync, which releases the broadcast when the work ends or when its watchdog fires.
 * handleAlarm first reads the alarm's extras and asks CommonTasks to schedule the next alarm. It
 * then builds and posts a notification that opens SplashScreen. The text comes from string
 * lookups, or from a random entry of the stored reminderContentList when that list is non-empty.
 */
package com.milerex.tracker.android.reciver_service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.Settings

import androidx.core.app.NotificationCompat

import com.milerex.tracker.android.R
import com.milerex.tracker.android.SplashScreen
import com.milerex.tracker.android.utils.CommonTasks
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.canPostNotifications
import com.milerex.tracker.android.utils.getPrefs

import java.util.concurrent.ThreadLocalRandom

class AlarmReceiver : BroadcastReceiver() {
    private lateinit var notificationManager: NotificationManager
    private lateinit var myNotification: Notification
    /**
     * Incremented after each post, so a second notify on the same receiver instance uses a new id
     * and does not replace the first notification.
     */
    private var MY_NOTIFICATION_ID = 1
    private var mBuilder: NotificationCompat.Builder? = null
    private var mNotificationManager: NotificationManager? = null
    /**
     * Runs on the worker pool via [BroadcastAsync].
     */
    override fun onReceive(context: Context, intent: Intent?) {
        // No timeoutMs is passed, so BroadcastAsync's default of 8000 ms applies.
        BroadcastAsync.run(this, "AlarmReceiver") { handleAlarm(context, intent) }
    }

    private fun handleAlarm(context: Context, intent: Intent?) {
        try {
            L.m("rem", "Alamer Reciver")
            // Starts as empty text, so the content fallback below applies when the intent lacks an
            // alarmTitle extra. If the extra is present but holds null, the !! at the content step
            // throws and the notification is skipped.
            var alarmTitle: String? = ""
            L.m("rem", "Intent in Reciver $intent")

            if (intent != null) {
                try {
                    if (intent.hasExtra("alarmTitle")) {
                        alarmTitle = intent.getStringExtra("alarmTitle")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                var dayOfWeek: String? = null
                var alarmID: String? = null
                var targetcal: String? = null
                try {
                    // An empty dayOfWeek counts as no day. If the extra is absent, the !! throws
                    // and the catch leaves all three values null. The alarmID!! below then throws
                    // into the outer catch, so nothing is rescheduled or posted.
                    dayOfWeek = if (intent.getStringExtra("dayOfWeek")!!.length == 0) {
                        null
                    } else {
                        intent.getStringExtra("dayOfWeek")
                    }

                    alarmID = intent.getStringExtra("alarmID")
                    targetcal = intent.getStringExtra("targetCal")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // With no day, the alarm goes to CommonTasks.setAlarm; otherwise it goes to
                // setAlarmfortheday with the day. Both calls receive alarmID, targetcal and the
                // title.
                if (dayOfWeek == null) {
                    CommonTasks.setAlarm(context, targetcal, alarmID!!, alarmTitle)
                } else {
                    CommonTasks.setAlarmfortheday(context, alarmID!!, targetcal, dayOfWeek, alarmTitle)
                }
            }
            try {
                L.m("rem", "Completed setting Next Notification ")

                // Rescheduling happens before this block, so a failure here does not stop the next
                // alarm from being set.
                val notificationIntent = Intent(context, SplashScreen::class.java)

                // Android 12 and later require FLAG_IMMUTABLE or FLAG_MUTABLE on PendingIntents.
                // With request code 0 and an identical intent, every alarm reuses the same
                // PendingIntent.
                val pendingIntent = PendingIntent.getActivity(
                    context, 0, notificationIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
                L.print(":// notification oreo ")
                // using the Builder class for notification
                mBuilder = NotificationCompat.Builder(context)
                mBuilder!!.setSmallIcon(R.mipmap.ic_launcher)
                val defaultReminderName =
                    RemoteStringHelper.getString(context, "reminder_name", R.string.reminder_name)
                // With the title "Walk", content is the reminder name, a space, then "Walk". With
                // an empty title it is the reminder name alone.
                var content = if (alarmTitle!!.length == 0) {
                    defaultReminderName
                } else {
                    "$defaultReminderName $alarmTitle"
                }

                var contentTitle =
                    RemoteStringHelper.getString(context, "str_time_maditate", R.string.str_time_maditate)
                val list = getPrefs()
                    .reminderContentList
                // A non-empty stored list overrides both the title and the text with one entry
                // picked at random. With three entries, generateRandomNumber(0, 2) yields 0, 1 or
                // 2.
                if (list != null && list.size > 0) {
                    val num = generateRandomNumber(0, list.size - 1)
                    try {
                        contentTitle = list[num].title
                        content = list[num].description
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                val alarmSound: Uri = Settings.System.DEFAULT_NOTIFICATION_URI
                mBuilder!!.setContentTitle(
                    contentTitle
                )
                mBuilder!!.setContentText(content)
                mBuilder!!.setAutoCancel(true)
                mBuilder!!.setSound(alarmSound)
                mBuilder!!.setSmallIcon(R.drawable.notif_icon)
                mBuilder!!.setContentIntent(pendingIntent)

                // Same value as NOTIFICATION_CHANNEL_ID. Creating a channel with an existing id
                // does not change that channel's importance, so the settings below take effect
                // only when the channel is first created.
                val CHANNEL_ID = "10001"
                mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val notificationChannel = NotificationChannel(
                    CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH
                )
                notificationChannel.enableLights(true)
                notificationChannel.setLightColor(Color.RED)
                notificationChannel.enableVibration(true)
                if (mNotificationManager == null) {
                    throw IllegalStateException("Required value was null.")
                }
                // Android 8 and later require a channel on each notification. The builder was
                // created without one, so it is given one here.
                mBuilder!!.setChannelId(CHANNEL_ID)
                mNotificationManager!!.createNotificationChannel(notificationChannel)
                // The channel is created either way. The notification itself is posted only when
                // canPostNotifications returns true.
                if (canPostNotifications(context)) {
                    mNotificationManager!!.notify(MY_NOTIFICATION_ID++, mBuilder!!.build())
                }
                return
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
    }

    companion object {
        const val NOTIFICATION_CHANNEL_ID = "10001"

        /**
         * Returns a value from min to max inclusive, since nextInt's upper bound is exclusive,
         * hence max + 1. Requires min <= max; for example, (0, 0) always gives 0.
         */
        fun generateRandomNumber(min: Int, max: Int): Int {
            return ThreadLocalRandom.current().nextInt(min, max + 1);
        }
    }


}
