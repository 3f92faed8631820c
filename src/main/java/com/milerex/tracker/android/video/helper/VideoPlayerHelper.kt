/*
 * Wraps a MuxPlayer with a media session, a play/pause notification, Mux analytics and playback
 * callbacks. initMuxPlayer builds the player and binds a new session to it. That session's play
 * and pause callbacks change the player's playWhenReady and repost the notification. The
 * mediaSession field is shared state: it is set during session setup, read for the notification's
 * session token, and cleared by releaseMediaSession. monitorData starts analytics and forwards the
 * player's state changes to the VideoPlayBackListener.
 */
package com.milerex.tracker.android.video.helper

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log
import android.view.KeyEvent
import androidx.core.app.NotificationCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.session.AudioRouteCoordinator
import com.milerex.tracker.android.utils.RemoteKeys
import com.milerex.tracker.android.video.listener.VideoPlayBackListener
import com.mux.player.MuxPlayer
import com.mux.player.media.MediaItems
import com.mux.stats.sdk.core.model.CustomData
import com.mux.stats.sdk.core.model.CustomerData
import com.mux.stats.sdk.core.model.CustomerVideoData
import com.mux.stats.sdk.core.model.CustomerViewData
import com.mux.stats.sdk.core.util.UUID
import com.mux.stats.sdk.muxstats.monitorWithMuxData
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver

/**
 * The helper holds at most one media session at a time. The caller keeps the player and passes it
 * into each method.
 */
class VideoPlayerHelper(private val context: Context, private val videoPlayBackListener: VideoPlayBackListener) {
    /**
     * Null until setupMediaSessionSafely succeeds, and null again after releaseMediaSession.
     */
    private var mediaSession: MediaSessionCompat? = null

    /**
     * Resolved from the application context on first use, which is in refreshRoute.
     */
    private val audioManager by lazy {
        context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    // Focus changes are not acted upon
    private val  audioFocusListener = AudioManager.OnAudioFocusChangeListener { }

    /**
     * Replaces any existing session with a new active one tied to the given player. Exceptions are
     * logged and swallowed. If one occurs before the assignment below, mediaSession stays null,
     * because the old session was already released.
     */
    private fun setupMediaSessionSafely(muxPlayer: MuxPlayer?) {
        try {

            // Releasing first means a repeated call does not leave an earlier session active
            // alongside the new one.
            releaseMediaSession()

            val session = MediaSessionCompat(context, "MuxMediaSession").apply {
                // These flags route hardware media buttons and transport controls to the onPlay
                // and onPause callbacks below.
                setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or
                        MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)


                setCallback(object : MediaSessionCompat.Callback() {
                    override fun onPlay() {
                        // With a null player, only the notification changes.
                        muxPlayer?.setPlayWhenReady(true)
                        updateNotification(true)
                    }

                    override fun onPause() {
                        muxPlayer?.setPlayWhenReady(false)
                        updateNotification(false)
                    }
                })

                isActive = true
            }
            // Stored before the coordinator call, so releaseMediaSession can later pass this same
            // instance to releaseSessionIfOwned.
            mediaSession = session

            AudioRouteCoordinator.claimActiveSession(session)
        } catch (e: Exception) {
            Log.e("MediaSession", "Failed to initialize MediaSessionCompat", e)
        }
    }

    /**
     * isPlaying picks an action that shows the opposite state. For example, true gives the pause
     * icon and the label "Pause", and false gives the play icon and "Play".
     */
    private fun updateNotification(isPlaying: Boolean, title: String? = "Now Playing") {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = "mux_channel"

        // Channels exist only from API 26. Creating a channel that already exists has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, "Media Playback", NotificationManager.IMPORTANCE_LOW)
            manager.createNotificationChannel(channel)
        }

        val icon = if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play_mudra
        val actionTitle = if (isPlaying) "Pause" else "Play"

        // Play/pause key broadcast to the app's media button receiver, if one is registered
        val playPauseIntent = MediaButtonReceiver.getMediaButtonReceiverComponent(context)?.let { receiver ->
            Intent(Intent.ACTION_MEDIA_BUTTON).apply {
                component = receiver
                putExtra(
                    Intent.EXTRA_KEY_EVENT,
                    KeyEvent(
                        KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                    )
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.let { intent ->
                PendingIntent.getBroadcast(
                    context,
                    KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE,
                    intent,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                        PendingIntent.FLAG_MUTABLE
                    else 0
                )
            }
        }

        // setShowActionsInCompactView(0) points at the single action added below, so that action
        // also shows in the collapsed view.
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_music_icon)
            .setContentTitle(title)
            .setContentText("Playing video")
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setStyle(
                // The session token is null when session setup failed or the session was released.
                MediaStyle()
                    .setMediaSession(mediaSession?.sessionToken)
                    .setShowActionsInCompactView(0)
            )
            .addAction(icon, actionTitle, playPauseIntent)
            .build()

        // The id is fixed, so each call replaces the previous notification instead of adding
        // another.
        manager.notify(101, notification)
    }

    /**
     * Builds a media item from a Mux playback id, with the title in its metadata. monitorData can
     * fall back to this title.
     */
    fun getMeditItem(playbackId: String, title: String): MediaItem {
        return MediaItems.builderFromMuxPlaybackId(playbackId).setMediaMetadata(MediaMetadata.Builder().setTitle(title).build()).build()
    }

    /**
     * Returns null if building fails. On success, the player pauses when audio becomes noisy (for
     * example, headphones unplugged), carries a fresh view session id, and owns a new media
     * session.
     */
    fun initMuxPlayer(): MuxPlayer? {
        return try {
            MuxPlayer.Builder(context)
                .enableLogcat(false)
                .addMonitoringData(
                    CustomerData().apply {
                        setCustomerViewData(CustomerViewData().apply {
                            setViewSessionId(UUID.generateUUID())
                        })
                    }
                )
                .applyExoConfig {
                    setHandleAudioBecomingNoisy(true)
                }
                .build().apply {
                    // Runs inside apply so the session callbacks capture this player.
                    setupMediaSessionSafely(this)

                    addListener(object : Player.Listener {})
                }
        } catch (e: Exception) {
            Log.e("MuxPlayer", "Failed to initialize MuxPlayer", e)
            null
        }
    }

    // Monitor data to mux
    fun monitorData(muxPlayer: MuxPlayer?, playbackId: String, title: String, playerView: PlayerView) {
        // The title is the given one, else the current item's metadata title, else "Unknown". For
        // example, a blank title with no current item gives "Unknown".
        val videoTitle = title.ifBlank { muxPlayer?.getCurrentMediaItem()?.mediaMetadata?.title?.toString().orEmpty() }.ifBlank { "Unknown" }
        // Each call generates a new view session id, separate from the one attached in
        // initMuxPlayer.
        muxPlayer?.monitorWithMuxData(
            context,
            RemoteKeys.getMuxEnvironmentKey(),
            CustomerData().apply {
                setCustomerViewData(CustomerViewData().apply {
                    setViewSessionId(UUID.generateUUID())
                })
                setCustomerVideoData(CustomerVideoData().apply {
                    setVideoId(playbackId)
                    setVideoTitle(videoTitle)
                    setVideoSeries("")
                })
                setCustomData(CustomData().apply {
                    setCustomData1("")
                })
            },
            playerView
        )

        // A new listener is added on every call, so two calls on the same player deliver each
        // event twice.
        muxPlayer?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_ENDED) {
                    videoPlayBackListener.onEnded()
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // isPlaying also turns false on buffering and when playback ends, so onPlayPaused
                // can fire alongside onEnded.
                if (isPlaying) {
                    videoPlayBackListener.onPlayStarted()
                } else {
                    // Always receives false, because this branch runs only when isPlaying is
                    // false.
                    videoPlayBackListener.onPlayPaused(isPlaying)
                }
            }
        })
    }

    // Prepare player
    fun preparePlayer(muxPlayer: MuxPlayer?) {
        // Playback starts as soon as the player is ready. Errors are logged, not rethrown.
        try {
            muxPlayer?.prepare()
            muxPlayer?.setPlayWhenReady(true)
        } catch (e: Exception) {
            Log.e("MuxPlayer", "Prepare failed", e)
        }
    }

    // Sessions
    fun refreshRoute(muxPlayer: MuxPlayer?) {
        // Without a player, the method returns before touching audio focus.
        muxPlayer ?: return
        AudioRouteCoordinator.requestFocusAndRefreshRoute(audioManager, audioFocusListener)
    }

    /**
     * With no session, this only resets the field. The coordinator is told before the session is
     * deactivated. The field is cleared even if deactivation throws.
     */
    fun releaseMediaSession() {
        mediaSession?.let { session ->
            AudioRouteCoordinator.releaseSessionIfOwned(session)
            try {
                session.isActive = false
                session.release()
            } catch (e: Exception) {
                Log.e("MediaSession", "Failed to release MediaSessionCompat", e)
            }
        }
        mediaSession = null
    }

    fun seekPosition(muxPlayer: MuxPlayer?, seekPosition: Long) {
        // Zero and negative positions are ignored, so this method never issues a seek back to the
        // start.
        if(seekPosition > 0) {
            try {
                muxPlayer?.seekTo(seekPosition)
            } catch (e: Exception) {
                Log.e("MuxPlayer", "Seek failed", e)
            }
        }
    }
}
