package com.milerex.tracker.android.session

import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import broadcast.BroadcastManager
import com.milerex.tracker.android.R
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.downloads.EncryptedFileDataSourceFactory
import com.milerex.tracker.android.feeds.NotesSubmitActivity
import com.milerex.tracker.android.journey.ui.JourneyFeedbackActivity
import com.milerex.tracker.android.mediaPlayer.NetworkLatency
import com.milerex.tracker.android.utils.Constants
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.safeStopRelease
import datasource.DataSourceFactories
import notification.PlayerNotificationController
import java.io.File
import java.util.HashSet
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Plays a session's audio, from an encrypted local file or a stream, on ExoPlayer. It handles
 * audio focus, the foreground notification and end-of-session routing.
 */
@UnstableApi
class SessionRunningService : Service(), Player.Listener, AudioManager.OnAudioFocusChangeListener,
    IWifiStreaming {
    private var mediaPlayer: ExoPlayer? = null
    private var playerNotificationManager: PlayerNotificationController? = null
    private var startPlay = false
    private var resumeSeconds = 0L

    lateinit var mCipher: Cipher
    private var mSecretKeySpec: SecretKeySpec? = null
    private var mIvParameterSpec: IvParameterSpec? = null
    private var mediaSource = ConcatenatingMediaSource()
    private var playbackPosition: Long = 0
    private var AutoCompleteFlag = false
    private var isPaused: Boolean = false
    private var currentVolume: Float = 0F
    private var totalSecondsToPlay = 0
    private var lastKnownPositionMs: Long = 0L
    // Position the next prepared playlist should seek to; -1 means none.
    private var pendingSeekMs: Long = -1L
    /**
     * True only once a foreground notification was successfully posted.
     */
    private var didStartForeground = false
    private var pendingVocalVolume: Float? = null
    private var journeyid:String? = null
    private var noisyReceiver: NoisyBroadcastReceiver? = null
    private var noisyIntentFilter: IntentFilter? = null

    private companion object {
        private lateinit var BANDWIDTH_METER: DefaultBandwidthMeter
        private var intent: Intent? = null

        private fun playDownloadedSongLambda0(service: SessionRunningService, source: ConcatenatingMediaSource, result: Int) {
            // A result of 1 is AudioManager.AUDIOFOCUS_REQUEST_GRANTED; any other result leaves
            // playWhenReady unchanged.
            if (result == 1) {
                // Only set the play intent when audio focus was granted
                service.mediaPlayer?.playWhenReady = true
            }
            service.finalizePlaybackUiState()
            service.currentVolume = service.mediaPlayer?.volume ?: 0f
            // Loops when the loop flag is "Y", when the requested length equals the manually set
            // duration, or for a quick-start session.
            service.setSourceAndPrepare(source, prefs.songLoopFlag == "Y" ||
                    service.totalSecondsToPlay == prefs.songDurationInSecondsSetManually ||
                    prefs.isThisQuickStartSession)

            // When focus was not granted, the receiver is registered again and focus is requested
            // a second time. The notification is then shown from that second callback.
            if (service.mediaPlayer?.playWhenReady == false) {
                // Register my broadcast receiver
                BroadcastManager.getInstance(service).registerReceiver(service.noisyReceiver!!, service.noisyIntentFilter!!)
                // Request audio focus for playback
                service.requestAudioFocusOffMainThread { playDownloadedSongLambda1(service, it) }
            } else {
                service.showNotification(service.mediaPlayer)
                service.playerNotificationManager?.invalidate()
            }
        }

        private fun playDownloadedSongLambda1(service: SessionRunningService, result: Int) {
            if (result == 1) {
                service.mediaPlayer?.playWhenReady = true
            }
            service.finalizePlaybackUiState()
            service.showNotification(service.mediaPlayer)
            service.playerNotificationManager?.invalidate()
        }

        /**
         * Marks that the bell player has prepared and started.
         */
        private fun playEndingBellFreomRawLambda0(service: SessionRunningService, player: MediaPlayer) {
            service.startPlay = true
        }

        /**
         * Returning false makes MediaPlayer also call its completion listener after this error.
         */
        private fun playEndingBellFreomRawLambda1(player: MediaPlayer, what: Int, extra: Int): Boolean {
            L.m("play", "This song error " + what)
            return false
        }

        /**
         * Session completion only runs when AutoCompleteFlag is set. Online, it opens notes when
         * heart-rate or state-of-mind questions are enabled, otherwise journey feedback when a
         * journey id exists, otherwise the confirmation screen. Offline, completion is handled
         * locally.
         */
        private fun playEndingBellFreomRawLambda2(service: SessionRunningService, player: MediaPlayer) {
            player.stop()
            if (service.AutoCompleteFlag) {
                service.iUpdateTimerOnUI?.clearSessionScreen("clear_session_screen")
                service.stopForeground(true)
                service.stopSelfAfterPrefsFlush()
                // The end time is written after the stop is requested, so it reflects the moment
                // the bell finished.
                prefs.sessionEndTime = deviceTimeStamp
                if (isNetworkAvailable(service)) {
                    if (prefs.fTQ_HeartRateBolFlag || prefs.fTQ_StateOfMindBolFlag){
                        val noteData = Intent(service, NotesSubmitActivity::class.java)
                        noteData.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        noteData.putExtra("from_class", "individual_session")
                        noteData.putExtra("response", prefs.autoCompleteConfirmationResponse)
                        service.startActivity(noteData)
                    } else {
                        if(!service.journeyid.isNullOrEmpty()){
                            val activity = Intent(service, JourneyFeedbackActivity::class.java)
                            activity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            service.startActivity(activity)
                        }else{
                            val activity = Intent(service, SessionConfirmationActivity::class.java)
                            activity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            activity.putExtra("from_class", "individual_session")
                            activity.putExtra("response", prefs.autoCompleteConfirmationResponse)
                            service.startActivity(activity)
                        }
                    }
                } else {service.sessionAutoCompleteWithoutNetwork()}
            }
        }

        private fun preparePlayerLambda0(service: SessionRunningService, result: Int) {
            if (result == 1) {
                service.mediaPlayer?.playWhenReady = true
            }
            service.finalizePlaybackUiState()
        }

        /**
         * Prepare QuickStartPlayer
         */
        private fun prepareQuickPlayerLambda0(service: SessionRunningService, source: ConcatenatingMediaSource, result: Int) {
            if (result == 1) {
                service.mediaPlayer?.playWhenReady = true
            }
            // Unlike the other focus callbacks, this one refreshes the audio route instead of
            // finalizing the UI state.
            AudioRouteCoordinator.refreshRoute(service, service.mediaPlayer)
            service.setSourceAndPrepare(
                source,
                (prefs.isThisQuickStartSession ||
                        (prefs.songLoopFlag == "Y" || service.totalSecondsToPlay ==
                                prefs.songDurationInSecondsSetManually))
            )
            service.showNotification(service.mediaPlayer)
            service.playerNotificationManager?.invalidate()
        }
    }

    interface IUpdateTimerOnUI {
        fun updateTimer(counter: String, elapseCounter: String, incrementTime: String, currentSongRemainingTime: String)
        fun updateUI(state: String)
        fun clearSessionScreen(state: String)
        fun playPause(playPause: Boolean)
    }

    /**
     * onReceive is intentionally empty. Pausing on unplug is left to players built with
     * setHandleAudioBecomingNoisy(true).
     */
    inner class NoisyBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // No action is taken here.
        }
    }

    private var iUpdateTimerOnUI: IUpdateTimerOnUI? = null

private fun playDownloadedSong(songPath: String) {
    try {
        L.print(":// playSong downloaded song path -> $songPath")
        // Detaches the notification controller before the old player is stopped and released, so
        // it holds no callback during the swap.
        playerNotificationManager?.setCallback(null)
        mediaPlayer.safeStopRelease()
        mediaPlayer = null
        mediaPlayer = ExoPlayer.Builder(this)
            .setTrackSelector(DefaultTrackSelector(this))
            .setLoadControl(
                NetworkLatency.getCurrentLatency()
                    .createLoadControl()
            )
            .setHandleAudioBecomingNoisy(true)
            .build()
        // If the key spec, IV or cipher is not set, this throws before playback starts. The catch
        // below only prints the error, so nothing plays.
        val dataSourceFactory=EncryptedFileDataSourceFactory(mCipher, mSecretKeySpec!!, mIvParameterSpec!!, BANDWIDTH_METER)
        val mediaItem =MediaItem.Builder().setUri(Uri.parse(songPath)).setMimeType(MimeTypes.APPLICATION_M3U8).setTag("session").build()
        val httpVideoSource=ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
        val customMediaSource = ConcatenatingMediaSource()
        customMediaSource.addMediaSource(httpVideoSource)
        mediaPlayer?.addListener(this)
        // registerReceiver my broadcast receiver
        BroadcastManager.getInstance(this).registerReceiver(noisyReceiver!!, noisyIntentFilter!!)
        // Focus is requested asynchronously. playWhenReady, source setup and the notification all
        // happen in the callback, not here.
        requestAudioFocusOffMainThread { playDownloadedSongLambda0(this, customMediaSource, it) }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

    private fun playerContentPendingIntent(): PendingIntent {
        val toResultActivity = Intent(this, SessionNotificationRouterActivity::class.java)
        toResultActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
        // extras. Android 12+ requires the explicit FLAG_IMMUTABLE.
        return PendingIntent.getActivity(
            this,
            0,
            toResultActivity,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
    private var songUrl:String? = null
    private fun preparePlayer() {
        try {
            // Initialize player
            initializePlayer()
            // Reset playlist
            mediaSource.clear()
            // Create DataSource Factory
            val dataSourceFactory = DataSourceFactories.ContextDataSourceFactory(this)
            val mediaItem =MediaItem.Builder().setUri(songUrl).setMimeType(MimeTypes.APPLICATION_M3U8).setTag("session").build()
            val httpVideoSource=ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
            val customMediaSource = ConcatenatingMediaSource()
            customMediaSource.addMediaSource(httpVideoSource)
            mediaPlayer?.seekTo(playbackPosition)
            BroadcastManager.getInstance(this).registerReceiver(noisyReceiver!!, noisyIntentFilter!!)
            // The callback runs later. The volume, source and notification below are set without
            // waiting for focus.
            requestAudioFocusOffMainThread { preparePlayerLambda0(this, it) }
            // A pending vocal volume takes priority over the stored one. Without background music
            // the player volume is left as is.
            if (prefs.allowBackgroundMusic == "Y") {
                mediaPlayer?.volume = pendingVocalVolume ?: prefs.vocalVolume
            }
            currentVolume = mediaPlayer?.volume ?: 0f
            // With meditation loop control, only sessionIsLooping decides. Otherwise the same
            // loop-flag or manual-duration rule applies.
            val loop =
                if (prefs.sessionUsesMeditationLoopControl) prefs.sessionIsLooping
                else prefs.songLoopFlag == "Y" ||
                    totalSecondsToPlay == prefs.songDurationInSecondsSetManually
            setSourceAndPrepare(
                customMediaSource,
                loop = loop
            )
            showNotification(mediaPlayer)
            playerNotificationManager?.invalidate()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun refreshMediaNotification() {
        try {
            updateMediaSessionPlaybackState()
            // REFRESH redraws the existing notification; RESHOW posts it again using the player's
            // actual playing state.
            when (MediaNotificationState.refresh(playerNotificationManager != null, mediaPlayer != null)) {
                MediaNotificationState.Refresh.REFRESH ->
                    playerNotificationManager?.invalidate()
                MediaNotificationState.Refresh.RESHOW ->
                    showNotification(isActuallyPlaying())
            }
        } catch (e: Exception) {
            L.print(e.message)
        }
    }

    // Falls back to a minimal ongoing notification when the regular one cannot be shown.
    private fun promoteToForegroundSafely() {
        try {
            showNotification(!isPaused)
            // Set only after a foreground notification succeeded; if both attempts fail it stays
            // false.
            didStartForeground = true
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                // The channel is created before posting, since on Android 8+ a notification on an
                // unregistered channel is not shown.
                createNotificationChannel1()
                val builder = NotificationCompat.Builder(this, "123")
                builder.setSmallIcon(R.drawable.ic_app_)
                builder.setContentTitle("Stillwater")
                builder.setOngoing(true)
                builder.setPriority(NotificationCompat.PRIORITY_LOW)
                val notification = builder.build()
                startForegroundCompat(123, notification)
                didStartForeground = true
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }

    private fun rebuildPlayerForResume() {
        // Foreground rebuild: resume at the last known position.
        try {
            logState("rebuildPlayerForResume-entry")
            // After a restart the in-memory URL is empty, so it is restored from prefs.
            if (songUrl.isNullOrEmpty()) songUrl = prefs.songUrl
            // Prefer current-player position when we're in-process,
            // otherwise fall back to stored resume position
            val currentPos = mediaPlayer?.currentPosition ?: 0L
            // Fallback order: live player position, then last known position, then stored resume
            // seconds, then seconds played from prefs. A stored resumeSeconds of 90 gives 90000
            // ms; totalSecondsPlayed of 45 gives 45000 ms.
            playbackPosition = when {
                currentPos > 0L -> currentPos
                lastKnownPositionMs > 0L -> lastKnownPositionMs
                resumeSeconds > 0L -> resumeSeconds * 1000L
                prefs.totalSecondsPlayed > 0 -> prefs.totalSecondsPlayed.toLong() * 1000L
                else -> 0L
            }
            // Also seed the pending seek with the resume position.
            if (playbackPosition > 0L) pendingSeekMs = playbackPosition
            // The song counts as downloaded when its file is in the scoped directory
            // or it comes from the music library.
            val name = prefs.songName
            val category = prefs.songCategory
            val downloadDir = Constants.getAndroidScopedDir()
            // listFiles() returns null when the directory cannot be listed, and any Throwable also
            // yields an empty set. Either way the song is treated as not downloaded.
            val onDeviceNames: Set<String> = try {
                downloadDir.listFiles()?.mapTo(HashSet()) { it.name } ?: emptySet()
            } catch (_: Throwable) {
                emptySet()
            }
            // Every music_library song counts as downloaded, even if no local file with its name
            // exists.
            val downloaded = onDeviceNames.contains("$name.mp3") ||
                    category == "music_library"

            // A music_library song plays its stored songUrl directly; any other song counts as
            // downloaded only when "<name>.mp3" exists in the scoped directory.
            if (downloaded && category == "music_library" && prefs.songUrl.isNotEmpty()) {
                playDownloadedSong(prefs.songUrl)
            } else if (downloaded) {
                // Rebuilds the same "<name>.mp3" path that was matched against the directory
                // listing.
                val songPath = File(Constants.getAndroidScopedDir().absolutePath + File.separator + name + ".mp3").absolutePath
                playDownloadedSong(songPath)
            } else if (!songUrl.isNullOrEmpty()) {
                preparePlayer()
            } else {
                // Neither a local file nor a stream URL: nothing to rebuild.
                L.m("play", "rebuildPlayerForResume: no usable song (silent session) — nothing to rebuild")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
