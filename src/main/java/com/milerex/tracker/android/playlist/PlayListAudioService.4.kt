package com.milerex.tracker.android.playlist

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.Toast
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.milerex.tracker.android.R
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.mediaPlayer.NetworkLatency
import com.milerex.tracker.android.playlist.player.PlayListSessionActivity
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.safeStopRelease
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

@UnstableApi
class PlayListAudioService : Service(),
    MediaPlayer.OnCompletionListener,
    MediaPlayer.OnBufferingUpdateListener,
    MediaPlayer.OnPreparedListener,
    MediaPlayer.OnInfoListener,
    MediaPlayer.OnErrorListener,
    AudioManager.OnAudioFocusChangeListener,
    Player.Listener,
    IWifiStreaming {

    /**
     * SupervisorJob keeps one failed launch from cancelling the other session calls. Results come
     * back on Main, and only the network call moves to IO.
     */
    private val serviceScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var mediaPlayer: ExoPlayer? = null
    private var beginSessionPref: SharedPreferences? = null
    private var intent: Intent? = null
    private var isStreamPlaying = false
    private var isPaused = false
    private var canPlay = false

    private var audioManager: AudioManager? = null
    private var audioFocusRequest: AudioFocusRequest? = null
    private var connectivityManager: ConnectivityManager? = null

    private var noisyReceiver: NoisyBroadcastReceiver? = null
    private var noisyIntentFilter: IntentFilter? = null
    private var noisyRegistered = false

    private var seekBarRecoveryReceiver: BroadcastReceiver? = null

    inner class NoisyBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            L.print(":// NoisyBroadcastReceiver onReceive ")
        }
    }

    private var pendingAmbientVolume: Float? = null
    private var pendingVocalVolume: Float? = null
    private var playerNotificationManager: v5.v_2? = null

    private fun initializePlayer() {
        try {
            playerNotificationManager?.c(null)
            // The old player is released and cleared before the new one is built, so only one
            // ExoPlayer holds this listener at a time.
            safeStopRelease(mediaPlayer)
            mediaPlayer = null
            val networkLatency = NetworkLatency.currentLatency
            // The load control is built from the latency at this moment. A later latency change
            // only applies after this method runs again.
            mediaPlayer = ExoPlayer.Builder(this)
                .setTrackSelector(DefaultTrackSelector(this))
                .setLoadControl(networkLatency.createLoadControl())
                .build()
                .also { it.addListener(this) }
        } catch (e: Exception) {
            // If building throws, mediaPlayer stays null, and the null checks in the play and
            // pause paths make them do nothing.
            e.printStackTrace()
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun isNetworkCurrentlyAvailable(): Boolean {
        return try {
            val manager = connectivityManager ?: return false
            val network = manager.activeNetwork ?: return false
            val capabilities = manager.getNetworkCapabilities(network) ?: return false
            // A network must be both internet-capable and validated. A connected network that is
            // not yet validated counts as unavailable, and so does any exception.
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } catch (_: Exception) {
            false
        }
    }

    private fun launchCreateSession(playlistSessionIdOrFlag: String, musicCategory: String, musicType: String, musicId: String) {
        serviceScope.launch {
            try {
                val strResult = withContext(Dispatchers.IO) {
                    dataregResponse(playlistSessionIdOrFlag, musicCategory, musicType, musicId)
                } ?: return@launch
                if (strResult.isEmpty()) return@launch
                val jsonRoot = JSONObject(strResult)
                val response = jsonRoot.getJSONObject("response")
                if (response.getString("success") == "Y") {
                    val newPlaylistSessionId = response.getString("PlaylistSessionId")
                    beginSessionPrefEditor?.putString("SessionId", response.getString("SessionId"))?.apply()
                    // An empty PlaylistSessionId keeps the stored one, while SessionId is always
                    // overwritten on success.
                    if (newPlaylistSessionId.isNotEmpty()) {
                        beginSessionPrefEditor?.putString("PlaylistSessionId", newPlaylistSessionId)?.apply()
                    }
                    // The flag lives in the companion object, so the auto-complete intent goes out
                    // only once while it stays true, across service instances.
                    if (!endAutoCompleteCalled) {
                        endAutoCompleteCalled = true
                        c4.a_2.b(this@PlayListAudioService)
                            .d(Intent("CALL_AUTO_COMPLETE"))
                    }
                }
            } catch (_: CancellationException) {
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun launchEndInterSession(userID: String, endTime: String, dur: String) {
        serviceScope.launch {
            try {
                val totalDuration = calculateDurations(dur)
                val strResult = withContext(Dispatchers.IO) {
                    regResponse(endTime, totalDuration)
                } ?: return@launch
                if (strResult.isEmpty()) return@launch
                // Paused time is reset only after a non-empty reply, so a failed request keeps the
                // accumulated seconds.
                this@PlayListAudioService.pausedSeconds = 0
                beginSessionPrefEditor?.putInt("pausedSeconds", this@PlayListAudioService.pausedSeconds)
                getPrefs().setSessionPausedDurationInSeconds(this@PlayListAudioService.pausedSeconds)
                val jsonRoot = JSONObject(strResult)
                jsonRoot.getJSONObject("response").getString("success") == "Y"
            } catch (_: CancellationException) {
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun mediaPause() {
        com.facebook.o_2.a(" is canplay ---------- ", "mediaPause", canPlay);
        L.m("mediaPause", " is media Playing  ---------- " + mediaPlayer?.playWhenReady.toString());
        try {
            if (mediaPlayer != null && mediaPlayer != null && mediaPlayer!!.playWhenReady) {
                if (mediaPlayer != null) {
                    mediaPlayer!!.playWhenReady=false
                }
                isStreamPlaying = false
            }
            // This is marked paused even when the player was not playing.
            isPaused = true
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
    private fun mediaPlay() {
        com.facebook.o_2.a("mediaPlay method canPlay ", "play", canPlay);
        L.m("play", "mediaPlay method mediaPlayer " + mediaPlayer?.playWhenReady.toString());
        try {
            // Registration, focus and start happen only on a transition from not-playing, so
            // repeated calls don't register the receiver twice.
            if (canPlay && mediaPlayer != null && !mediaPlayer!!.playWhenReady) {
                try {
                    if (!noisyRegistered) {
                        val receiver = noisyReceiver
                        val filter = noisyIntentFilter
                        if (receiver != null && filter != null) {
                            registerReceiver(receiver, filter)
                            noisyRegistered = true
                        }
                    }
                } catch (_: Exception) { }
                val result = requestAudioFocusCompat()
                // Playback starts only once audio focus is granted. Without a manager or request,
                // focus reports failure.
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    if (mediaPlayer != null) {
                        mediaPlayer!!.playWhenReady= true;
                    }
                }
                isStreamPlaying = true
                canPlay = true
            }
            isPaused = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showNoConnectionToast(service: PlayListAudioService) {
        Toast.makeText(
            service.applicationContext,
            RemoteStringHelper.getString(
                service,
                "str_no_connection",
                R.string.str_no_connection
            ),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun performSeekBarRecovery(currentPosition: Long, targetPosition: Long) {
        try {
            mediaPlayer?.let { player ->
                if (player.duration > 0 && targetPosition < player.duration) {
                    player.seekTo(targetPosition)
                    if (!player.playWhenReady) player.playWhenReady = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun persistPendingVolumes() {
        try {
            pendingAmbientVolume?.let { getPrefs().ambientVolume = it }
            pendingVocalVolume?.let { getPrefs().vocalVolume = it }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Pending values are cleared even if writing fails, so a failed value is not retried.
            pendingAmbientVolume = null
            pendingVocalVolume = null
        }
    }

    private fun playerContentPendingIntent(): PendingIntent {
        val intent = Intent(this, PlayListSessionActivity::class.java).apply {
            // A missing PlayListID is sent as an empty string rather than null.
            putExtra("PlaylistId", beginSessionPref?.getString("PlayListID", "") ?: "")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
        // FLAG_IMMUTABLE is required on Android 12 and later. With request code 0 and
        // FLAG_UPDATE_CURRENT, each call rewrites the same PendingIntent, so only the latest
        // PlaylistId is delivered.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        return PendingIntent.getActivity(this, 0, intent, flags)
    }

    private fun registerSeekBarRecoveryReceiver() {
        seekBarRecoveryReceiver = object : android.content.BroadcastReceiver() {
            override fun onReceive(context: android.content.Context?, intent: Intent?) {
                when (intent?.action) {
                    "SEEK_BAR_RECOVERY_PROGRESS" -> updateSeekBarProgress(intent.getFloatExtra("progress", 0f))
                    "SEEK_BAR_RECOVERY_COMPLETE" -> ensurePlayerResumes()
                    "SEEK_BAR_AUTO_RECOVERY" -> performSeekBarRecovery(
                        intent.getLongExtra("current_position", 0L),
                        intent.getLongExtra("target_position", 0L)
                    )
                    "NETWORK_DISCONNECTION_PROGRESS" -> {
                        intent.getFloatExtra("progress", 0f)
                        // This pauses through playWhenReady only and leaves isStreamPlaying and
                        // isPaused unchanged.
                        if (mediaPlayer?.playWhenReady == true) {
                            mediaPlayer?.playWhenReady = false
                        }
                    }
                    "NETWORK_DISCONNECTION_COMPLETE" -> ensurePlayerResumes()
                }
            }
        }
        c4.a_2.b(this).c(
            seekBarRecoveryReceiver!!,
            IntentFilter().apply {
                addAction("SEEK_BAR_RECOVERY_PROGRESS")
                addAction("SEEK_BAR_RECOVERY_COMPLETE")
                addAction("SEEK_BAR_AUTO_RECOVERY")
                addAction("NETWORK_DISCONNECTION_PROGRESS")
                addAction("NETWORK_DISCONNECTION_COMPLETE")
            }
        )
    }

    private fun requestAudioFocusCompat(): Int {
        val manager = audioManager ?: return AudioManager.AUDIOFOCUS_REQUEST_FAILED
        return try {
            val request = audioFocusRequest ?: return AudioManager.AUDIOFOCUS_REQUEST_FAILED
            manager.requestAudioFocus(request)
        } catch (_: Exception) {
            AudioManager.AUDIOFOCUS_REQUEST_FAILED
        }
    }

    private fun resetPrefernceOnEnd() {
        songOnCompleteionReached = false
        // Resetting the position to 0 makes the next run start at the first playlist entry.
        if (beginSessionPref != null) beginSessionPref!!.edit()?.putInt("PlayListArrayPosition", 0)?.apply()
        com.facebook.o_2.a("on reset ", "rrr", songOnCompleteionReached)
    }

    companion object {
        /**
         * These flags are per process, not per service, so they outlive a service restart within
         * the same process.
         */
        private var songOnCompleteionReached = false
        var endAutoCompleteCalled = false
    }
}
