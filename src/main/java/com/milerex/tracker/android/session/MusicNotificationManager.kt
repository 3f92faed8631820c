/*
 * Shows and updates the playback notification for an ExoPlayer. The init block binds a
 * MediaControllerCompat to the session token and builds a media3 PlayerNotificationManager once.
 * The manager takes its title, text and tap intent from that controller's metadata through
 * DescriptionAdapter. Nothing is shown until showNotification attaches a player; after that, the
 * manager reports posts and cancellations to the given listener.
 */
package com.milerex.tracker.android.session

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerNotificationManager
import com.milerex.tracker.android.R

@UnstableApi
class MusicNotificationManager(
    private val context: Context,
    sessionToken: MediaSessionCompat.Token,
    notificationListener: PlayerNotificationManager.NotificationListener,
    private val newSongCallback: () -> Unit
) {

    private val notificationManager: PlayerNotificationManager

    init {
        val mediaController = MediaControllerCompat(context, sessionToken)

        // Notification id 1 matches the id that MusicPlayerNotificationListener passes to
        // startForeground. The channel name and description both use app_name.
        notificationManager = PlayerNotificationManager.Builder(context, 1, "10001")
            .setMediaDescriptionAdapter(DescriptionAdapter(mediaController))
            .setNotificationListener(notificationListener)
            .setChannelDescriptionResourceId(R.string.app_name)
            .setChannelNameResourceId(R.string.app_name)
            .build()
    }

    fun showNotification(player: ExoPlayer) {
        notificationManager.setPlayer(player)
    }

    inner class DescriptionAdapter(private val mediaController: MediaControllerCompat) :
        PlayerNotificationManager.MediaDescriptionAdapter {

        override fun getCurrentContentTitle(player: Player): CharSequence {
            // Empty title until the controller has metadata.
            return mediaController.metadata?.description?.title?.toString() ?: ""
        }

        /**
         * The session may have no activity set; a null here leaves the notification with no tap
         * action.
         */
        override fun createCurrentContentIntent(player: Player): PendingIntent? {
            return mediaController.sessionActivity
        }

        /**
         * This is null while there is no metadata or subtitle, so the notification then shows no
         * text line.
         */
        override fun getCurrentContentText(player: Player): CharSequence? {
            return mediaController.metadata?.description?.subtitle?.toString()
        }

        /**
         * Returning null and never calling the callback leaves the notification without a large
         * icon.
         */
        override fun getCurrentLargeIcon(player: Player, callback: PlayerNotificationManager.BitmapCallback): Bitmap? {
            return null
        }
    }
}
