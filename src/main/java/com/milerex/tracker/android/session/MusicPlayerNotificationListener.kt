/*
 * Moves SessionRunningService into and out of the foreground as the player notification is posted
 * or cancelled. The service's isForegroundService flag records the current state.
 */
package com.milerex.tracker.android.session

import android.app.Notification
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerNotificationManager

@UnstableApi
class MusicPlayerNotificationListener(
    private val musicService: SessionRunningService
) : PlayerNotificationManager.NotificationListener {

    override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
        super.onNotificationPosted(notificationId, notification, ongoing)
        // Only ongoing notifications promote the service. The flag stops the promotion from
        // repeating on every notification update.
        if (ongoing && !musicService.isForegroundService) {
            ContextCompat.startForegroundService(
                musicService,
                Intent(musicService.applicationContext, SessionRunningService::class.java)
            )

            musicService.startForeground(1, notification)
            musicService.isForegroundService = true
        }
    }

    override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
        super.onNotificationCancelled(notificationId, dismissedByUser)
        // Removes the notification and clears the flag, so a later ongoing post promotes the
        // service again. It then stops the service.
        musicService.stopForeground(true)
        musicService.isForegroundService = false
        musicService.stopSelf()
    }
}
