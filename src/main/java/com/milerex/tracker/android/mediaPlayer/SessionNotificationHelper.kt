package com.milerex.tracker.android.mediaPlayer

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import com.milerex.tracker.android.R
import com.milerex.tracker.android.dashboard.Home

/** Posts the notifications the session screen shows when its time is up or the session completes. */
class SessionNotificationHelper(private val context: Context) {

    /** Wakes the screen for 15 s and tells that the meditation time is over. */
    @SuppressLint("InvalidWakeLockTag", "WakelockTimeout")
    fun showTimeEndNotification() {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        @Suppress("DEPRECATION")
        powerManager.newWakeLock(
            PowerManager.FULL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
            "com.meditating.tracker:wavelock"
        ).acquire(15000)
        post(100, context.getString(R.string.str_meditation_completed))
    }

    fun showSessionCompletedNotification() {
        post(101, context.getString(R.string.str_meditation_completed))
    }

    private fun post(id: Int, message: String) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val intent = Intent(context, Home::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, channel(context))
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.drawable.app_logo)
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(true)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(message)
            .build()
        manager.notify(id, notification)
    }

    companion object {
        /** Creates the session notices' channel (Android 8+ drops a notice without one) and returns its id. */
        fun channel(context: Context): String {
            val channelId = "session_complete"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                    NotificationChannel(channelId, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
                )
            }
            return channelId
        }
    }
}
