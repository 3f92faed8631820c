package com.milerex.tracker.android.playlist

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.os.Binder
import android.os.Bundle
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import androidx.core.app.NotificationCompat
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.session.MediaSession
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.utils.L
import java.util.HashSet
import java.util.Timer
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import org.json.JSONArray
import org.json.JSONObject
import notification.PlayerNotificationController
import mediarouter.MediaRouteSelector
import mediarouter.MediaRouter
import mediarouter.RemotePlaybackClient

@UnstableApi
class PlayListAudioService : Service(), MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener,
    MediaPlayer.OnPreparedListener, MediaPlayer.OnInfoListener,
    MediaPlayer.OnErrorListener, AudioManager.OnAudioFocusChangeListener, Player.Listener, IWifiStreaming {

    private val TIMER_REACHED_BROADCAST: String

    private val UPDATE_INTERVAL: Int
    lateinit var mediaPlayer: ExoPlayer
    private lateinit var BANDWIDTH_METER: DefaultBandwidthMeter
    private var audioManager: AudioManager? = null
    private var audioAttributes: AudioAttributes? = null
    private var audioFocusRequest: AudioFocusRequest? = null

    lateinit var previousSongJsonObject: JSONObject
    lateinit var songJsonArray: JSONArray
    private var tempJsonArray: JSONArray? = null

    private var alreadyCompleted = false
    private var mIvParameterSpec: IvParameterSpec? = null
    private var mSecretKeySpec: SecretKeySpec? = null
    private var mCipher: Cipher? = null
    private var setDurationInSec = 0
    private var setDurationInCreaments = 0
    private var previouslyStoredSessionInSeconds = 0
    private var actualDuartionInSec = 0
    var beginSessionPref: SharedPreferences? = null
    private var beginSessionPrefEditor: SharedPreferences.Editor? = null
    private var presetPref: SharedPreferences? = null
    var isActuallyPlaying = false
    private var isSetDurationVaries = false
    private var isStreaming = false
    private var canPlay = false
    private var connectivityManager: ConnectivityManager? = null
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private var isSongDownloded = false
    var isStreamingEnded = false
    lateinit var PlaylistId: String
    var tTime: String? = null

    private var isPlaylistLoadedFirstTime = false
    private var isStreamPlaying = false
    private var hasStarted = false
    private var didStartForeground = false
    /**
     * Volatile, so a write made on one thread is seen by readers on other threads.
     */
    @Volatile private var lastStartId = 0

    private var songType: String? = ""
    private var songName: String? = ""
    private var author: String? = ""
    private var songImage: String? = ""
    private var songItemId: String? = ""
    private var mBuilder: NotificationCompat.Builder? = null

    private var currentPos = 0
    var moveOneSongBak = false

    var isLoopingSong = false
    var isWifiStreaming = false
    private var isCloseClicked = false
    var songLoopingTimer = 0
    var isMoveToPreviousSong = false
    var isCurrentTrackSilence = false
    var currentSilenceTotalDuration = 0
    private var bufferSTATE = 0;
    var endLoopingTimeInSec=0
    var isPaused=true
    private var loopmode=false

    @Volatile var isNetworkAvailableNow = false
    private val BUFFERLIMIT: Int

    private var errorBool = false


    private var disconnectedPreviously: Boolean = false
    private var connectionResumed: Boolean = false
    private var currentVolume = 0.0f
    private var pendingAmbientVolume: Float? = null
    private var pendingVocalVolume: Float? = null
    private var persistVolumesJob: Job? = null
    private var prefsSaveTickCount = 0
    private var downloadedEndBellSongs: HashSet<String>? = null

    private var timer: Timer? = null

    private var currentSongDuration:String?=""

    private var intervalPlayer: MediaPlayer? = null
    private var mediaSession: MediaSession? = null

    private var telephonyManager: TelephonyManager? = null
    private var listener: PhoneStateListener? = null

    private var noisyIntentFilter: IntentFilter? = null
    private var noisyReceiver: NoisyBroadcastReceiver? = null
    private var noisyRegistered = false
    private var lbmReceiversRegistered = false
    private var seekBarRecoveryReceiver: BroadcastReceiver? = null

    private var pausedSeconds = 0

    /**
     * function to process seek bar progress
     */
    private val seekPosition = object: SeekPosition {
        override fun processSeekBarPosition(position: Long) {
        }
    }

    private val selectNextSongReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }

    private val selectPreviousSongReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }

    private val setRepeatingOneReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }

    private val volumeControl: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }

    /**
     * function to process buttons clicks from toolbar
     */

    private val onAutoCompleteOn = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }

    private val onAutoCompleteOFF = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }


    private val onPlayClicked = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            updateUI(true)
            try {
                if (!isStreaming) {
                    // Only the local ExoPlayer is resumed, and only after a stream has started
                    // playing. While isStreaming is set, a tap just refreshes the UI.
                    if (isStreamPlaying && mediaPlayer != null) {
                        mediaPlayer.playWhenReady = true
                    }
                }
            }catch (e:Exception){}
        }
    }

    private val onPauseClicked = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // isPaused is set even while isStreaming, when the player itself is left untouched
            // below.
            isPaused = true


            updateUI(true)
            try {
                if (!isStreaming) {
                    if (mediaPlayer != null) {
                        mediaPlayer.playWhenReady = false
                    }
                }
            }catch (e:Exception){}
        }
    }

    private val onCloseClicked = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // Both flags are set before any teardown, so code that reads them while the steps
            // below run already sees the service as closing. IsServiceRunning is a companion
            // field, so this affects every reader in the process.
            isCloseClicked = true
            IsServiceRunning = false

            // Each teardown step has its own try. A failure in one step, such as a null
            // intervalPlayer, an unassigned mediaPlayer or a UI error, never keeps the later steps
            // or the final stop from running.
            try {
                intervalPlayer!!.stop()
            } catch (e: Exception) {
            }


            try {
                updateUI(false)
            } catch (e: Exception) {
            }

            // While streaming, the only step is handleAPIStreamingError(true), and only if audio
            // is actually playing. The session is not recorded and the local player is not
            // released on this path.
            if (isStreaming) {
                if (isActuallyPlaying) {
                    handleAPIStreamingError(true)
                }
            } else {
                try {
                    recordingSessionDetails()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    // mediaPlayer is lateinit, so this test is always true once it is assigned. If
                    // it was never assigned, reading it throws, and the catch skips the release.
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying)
                            mediaPlayer.playWhenReady = false
                        mediaPlayer.release()
                        isStreamPlaying = false
                    }
                } catch (e: Exception) {
                }

            }
            try {
                XLocalBroadcastManager.with(this@PlayListAudioService).sendBroadcast(Intent(Constants.Close_Bar_Service))
                clearListData()
            } catch (e: Exception) {
            }

            // stopSelfResult stops the service only if lastStartId is still the most recent start
            // request. The stopSelf that follows stops it whatever start requests arrived since.
            stopSelfResult(lastStartId)
            this@PlayListAudioService.stopSelf()
        }
    }

    private val forceStopService: BroadcastReceiver = object : BroadcastReceiver() {

        // This runs the same teardown sequence as onCloseClicked, so a change to one should be
        // made in the other as well.
        override fun onReceive(context: Context, intent: Intent) {
            isCloseClicked = true
            IsServiceRunning = false

            try {
                intervalPlayer!!.stop()
            } catch (e: Exception) {
            }


            try {
                updateUI(false)
            } catch (e: Exception) {
            }

            if (isStreaming) {
                if (isActuallyPlaying) {
                    handleAPIStreamingError(true)
                }
            } else {
                try {
                    recordingSessionDetails()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying)
                            mediaPlayer.playWhenReady = false
                        mediaPlayer.release()
                        isStreamPlaying = false
                    }
                } catch (e: Exception) {
                }

            }
            try {
                XLocalBroadcastManager.with(this@PlayListAudioService).sendBroadcast(Intent(Constants.Close_Bar_Service))
                clearListData()
            } catch (e: Exception) {
            }

            stopSelfResult(lastStartId)
            this@PlayListAudioService.stopSelf()
        }
    }

    private var totalSecondsPlayed = 0
    private var totalSecondsToPlay = 0
    private var silenceSecondsDuration = 0

    private var playerNotificationManager : PlayerNotificationController?=null
    var currentDuration: String? = null
    var currentSongRemainingTime: String? = null
    private var previousSongName :String?=null
    private var playbackPosition: Long = 0
    var playerCurrentPosition: Long = 0
    private var playerSeekToPosition: Long = 0


    private var iUpdateTimerOnUI: IUpdateTimerOnUI? = null

    private var currentDeviceId: String = ""

    private var intent: Intent? = null
    private var mediaSources: ConcatenatingMediaSource? = null

    var elapsedTime: String? = null

    /**
     * With a SupervisorJob, one failed coroutine does not cancel its siblings. Cancelling
     * serviceJob cancels all work started in serviceScope.
     */
    private val serviceJob: CompletableJob = SupervisorJob()
    private val serviceScope = CoroutineScope(Dispatchers.IO + serviceJob)


    private var remotePlaybackClient: RemotePlaybackClient? = null
    @Volatile private var sessionStopGeneration = 0
    @Volatile private var serviceDestroyed = false

    private lateinit var mediaRouter: MediaRouter
    private lateinit var mediaRouteSelector: MediaRouteSelector

    private var newhrs = 0
    var newMin = 0
    var newSeconds = 0

    var silenceStartWindowIndex = 0
    var silenceWindowOffset = 0

    var songPreViewUrl =""

    private val mediaRouterCallback: MediaRouter.Callback = object : MediaRouter.Callback() {
        override fun onRouteSelected(title: String, subtitle: String) {
            L.print(":// onRouteSelected : " + "$title, $subtitle")

            // Selecting a remote route hands playback off. hasStarted and isWifiStreaming change
            // before the broadcast, so receivers already see the new mode.
            hasStarted = false

            isWifiStreaming = true

            // The same WIFI_STREAM_ACTION is sent on select and on unselect. Receivers must read
            // isWifiStreaming to tell the two apart.
            val intent = Intent(Constants.WIFI_STREAM_ACTION)
            XLocalBroadcastManager.with(this@PlayListAudioService).sendBroadcast(intent)
        }

        override fun onRouteUnselected(title: String, subtitle: String) {
            L.print(":// onRouteUnselected : " + "$title, $subtitle")

            hasStarted = true

            isWifiStreaming = false

            // On unselect the local player is released only when isMoveToPreviousSong is set.
            // Otherwise it is kept as it is.
            if (isMoveToPreviousSong){

                try {
                    if (mediaPlayer != null) {
                        mediaPlayer.playWhenReady=false
                        mediaPlayer.release()
                    }
                } catch (e: Exception) {
                    L.print(":// audio exception on scheduleSong : ")
                }

            }
            val intent = Intent(Constants.WIFI_STREAM_ACTION)
            XLocalBroadcastManager.with(this@PlayListAudioService).sendBroadcast(intent)
        }

        override fun onRouteChanged(title: String, subtitle: String) {
            L.print(":// onRouteChanged : " + "$title, $subtitle")
        }
    }

    private val wifiRouteCallback = object : WifiRouteCallback() {
        override fun onDataReceived(intent: Intent) {
        }
    }

    inner class NoisyBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            L.print(":// NoisyBroadcastReceiver onReceive ")
        }

    }

    private val MAX_PLAYER_ERROR_RECOVERY_ATTEMPTS: Int

    private var playerErrorRecoveryAttempts = 0

    //Binding this Client to the AudioPlayer Service
    private val mBinder: MyBinder = MyBinder()

    /**
     * Bound clients receive the service object itself and call its members directly. No
     * marshalling takes place, so this works only for clients in the same process.
     */
    inner class MyBinder : Binder() {
        fun getService(): PlayListAudioService {
            return this@PlayListAudioService
        }
    }


    interface IUpdateTimerOnUI {
        fun updateUI(state: String)
        fun updateCurrentSongDetails(

            songName: String,
            nextSong: String,
            duration: String
        )

        fun updateTimer(
            counter: String?,
            elapsedTime: String?,
            incrementTime: String?,
            currentSongRemainingTime: String?
        )

        fun clearSessionScreen(state: String)
        fun playPause(playPause: Boolean)
        fun updateSongDetails(type: String, bundle: Bundle)
    }

    /**
     * These fields are static. Every instance shares them, and they keep their values after a
     * service instance is destroyed, as long as the process lives.
     */
    companion object {
        private var AutoCompleteFlag: String? = null
        private var IsServiceRunning = false
        private var endAutoCompleteCalled = false
        private var mRoute: MediaRouter.RouteInfo? = null
        private var songOnCompleteionReached = false
    }


}
