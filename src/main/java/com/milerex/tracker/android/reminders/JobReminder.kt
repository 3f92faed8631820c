/*
 * Runs as a scheduled job that posts one high-priority reminder notification and then finishes.
 * Each run logs the current time and creates the "reminders" channel. It then builds a
 * notification titled with the app name whose reminder text is also used for the expanded big-text
 * view, and attaches a tap action that opens SplashScreen. The notification is posted only when
 * canPostNotifications allows it, and all work is done inside onStartJob.
 */
package com.milerex.tracker.android.reminders

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.milerex.tracker.android.R
import com.milerex.tracker.android.SplashScreen
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.canPostNotifications
import java.text.SimpleDateFormat
import java.util.Date

class JobReminder : JobService() {
    /**
     * Starts at 1 and increments after each post, so notifications posted by the same service
     * instance get distinct ids instead of replacing each other.
     */
    private var MY_NOTIFICATION_ID = 1

    override fun onStartJob(params: JobParameters): Boolean {

        val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
        val currentDateandTime = sdf.format(Date())
        L.m("rem", "Rxecuted .... $currentDateandTime")

        val resultIntent = Intent(this, SplashScreen::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across runs instead of
        // creating a new one each time.
        val mainActivityPendingIntent = PendingIntent.getActivity(
            this,
            0,
            resultIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Creating a channel that already exists is allowed, so running this every time ensures
        // the channel id used by the builder is present.
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder("reminders", NotificationManagerCompat.IMPORTANCE_HIGH)
                .setName(RemoteStringHelper.getString(this, "app_name", R.string.app_name))
                .build()
        )
        val mBuilder = NotificationCompat.Builder(this, "reminders")
        mBuilder.setContentTitle(RemoteStringHelper.getString(this, "app_name", R.string.app_name))

        mBuilder.setContentText(
            RemoteStringHelper.getString(
                this,
                "str_time_maditate",
                R.string.str_time_maditate
            )
        )
        mBuilder.setAutoCancel(true)


        mBuilder.setWhen(System.currentTimeMillis())


        mBuilder.setContentIntent(mainActivityPendingIntent)

        mBuilder.priority = Notification.PRIORITY_HIGH


        val longDescription = RemoteStringHelper.getString(this, "str_time_maditate", R.string.str_time_maditate)
        val style = NotificationCompat.BigTextStyle().also {
            it.bigText(longDescription)
        }
        mBuilder.setStyle(style)
        mBuilder.setSmallIcon(R.drawable.ic_app_)

        val mNotificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        if (canPostNotifications(this)) {
            mNotificationManager.notify(MY_NOTIFICATION_ID++, mBuilder.build())
        }
        // Returning false tells the system the work is already done, so no jobFinished call
        // follows.
        return false
    }

    /**
     * Returning false asks the system not to reschedule the job when it is stopped.
     */
    override fun onStopJob(params: JobParameters): Boolean {
        return false
    }
}
