package com.milerex.tracker.android.playlist

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.Player
import androidx.media3.common.util.NotificationUtil
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import androidx.media3.session.MediaSession
import com.milerex.tracker.android.R
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.feeds.NotesSubmitActivity
import com.milerex.tracker.android.session.PlayerNotificationAdapter
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.canPostNotifications
import com.milerex.tracker.android.utils.getDeviceTimeStamp
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.isNetworkAvailable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import notification.PlayerNotificationController

@UnstableApi
class PlayListAudioService : Service(),
    MediaPlayer.OnCompletionListener,
    MediaPlayer.OnBufferingUpdateListener,
    MediaPlayer.OnPreparedListener,
    MediaPlayer.OnInfoListener,
    MediaPlayer.OnErrorListener,
    AudioManager.OnAudioFocusChangeListener,
    Player.Listener, IWifiStreaming{

    private var audioAttributes: AudioAttributes? = null

    private var audioFocusRequest: AudioFocusRequest? = null

    private var author: String? = null

    var beginSessionPref: SharedPreferences? = null

    private var iUpdateTimerOnUI: IUpdateTimerOnUI? = null

    private var intent: Intent? = null

    /**
     * Written from network callback threads and read elsewhere.
     */
    @Volatile
    var isNetworkAvailableNow: Boolean = false

    var mediaPlayer: ExoPlayer? = null

    private var mediaSession: MediaSession? = null

    var newMin: Int = 0

    var newSeconds: Int = 0

    private var newhrs: Int = 0

    private var pausedSeconds: Int = 0

    private var previouslyStoredSessionInSeconds: Int = 0

    private var songImage: String? = null

    private var songName: String? = null

    var tTime: String? = null

    private var totalSecondsPlayed: Int = 0

    private var totalSecondsToPlay: Int = 0

    private var mediaSources: ConcatenatingMediaSource? = null

    /**
     * SupervisorJob keeps one failed child from cancelling the other launched jobs.
     */
    private val serviceScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var currentSongDuration: String? = null

    private var playerNotificationManager: PlayerNotificationController? = null

    /**
     * Whether startForeground has already been called for this service instance.
     */
    private var didStartForeground: Boolean = false

    private var beginSessionPrefEditor: SharedPreferences.Editor? = null

    // Throttle: running values are saved to prefs only every fifth tick
    private var prefsSaveTickCount: Int = 0

    private var persistVolumesJob: kotlinx.coroutines.Job? = null

    private var connectivityManager: ConnectivityManager? = null

    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    interface IUpdateTimerOnUI {
        fun updateTimer(counter: String, elapsedTime: String, incrementTime: String, currentSongRemainingTime: String)
        fun updateUI(state: String)
        fun clearSessionScreen(state: String)
        fun updateSongDetails(type: String, bundle: Bundle)
        fun updateCurrentSongDetails(songName: String, nextSong: String, duration: String)
        fun playPause(playPause: Boolean)
    }

    private fun saveValuesInPrefence() {
        try {
            // editor is null when beginSessionPref is null. The getPrefs() writes still happen.
            val editor: SharedPreferences.Editor? = beginSessionPref?.edit()
            editor?.putString("SessionDurationInFormatHH:MM:SS", tTime)
            getPrefs().setSessionDurationInFormatHH_MM_SS(tTime ?: "")
            editor?.putInt("InCaseMeditationStopsAdprutly", totalSecondsPlayed)
            // Only the final save adds the restored seconds: 120 stored plus 60 played stores 180.
            // The other two keys hold this run's 60.
            val finalSecondsPlayed = totalSecondsPlayed + previouslyStoredSessionInSeconds
            editor?.putInt("TotalSecondsPlayed", finalSecondsPlayed)
            getPrefs().setTotalSecondsPlayed(finalSecondsPlayed)
            editor?.putInt("SecondsPlayedForThisSong", totalSecondsPlayed)
            editor?.putInt("pausedSeconds", pausedSeconds)
            getPrefs().setSessionPausedDurationInSeconds(pausedSeconds)
            // true marks a finished session. The running save writes false, so an interrupted
            // session can be told apart.
            editor?.putBoolean("SESSIONCOMPLTED", true)
            editor?.apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    fun saveValuesRuningValuesInPrefence() {
        // The counter never resets. The first write happens on the fifth call, so anything from
        // earlier calls is not persisted until then.
        prefsSaveTickCount++
        if (prefsSaveTickCount % 5 != 0) return
        val editor = beginSessionPref?.edit()
        editor?.putString("SessionDurationInFormatHH:MM:SS", tTime)
        editor?.putInt("TotalSecondsPlayed", totalSecondsPlayed)
        editor?.putInt("pausedSeconds", pausedSeconds)
        editor?.putInt("InCaseMeditationStopsAdprutly", totalSecondsPlayed)
        editor?.putBoolean("SESSIONCOMPLTED", false)
        editor?.apply()

        // Also store the progress in the app-wide prefs
        getPrefs().savePlaybackProgress(
            totalSecondsPlayed, tTime ?: "", pausedSeconds
        )
    }

    // Debounces volume persistence by 400 ms, cancelling any pending save
    private fun schedulePersistVolumes() {
        // Cancelling first means only the last change inside a 400 ms window is written.
        persistVolumesJob?.cancel()
        persistVolumesJob = serviceScope.launch {
            delay(400)
            persistPendingVolumes()
        }
    }

    private fun sendNameBroadCast(
        songNamequa: String?, nextSong: String?, showButton: String?
    ) {
        try {
            // here set song name and next song name
            val sendIntent = Bundle()
            sendIntent.putString("SongName", songNamequa)
            sendIntent.putString("NextSong", nextSong)
            sendIntent.putString("show_mode", showButton)
            sendIntent.putString("currentSongDuration", currentSongDuration)
            sendIntent.putString("show_mode", showButton)

            // Update current song name in persistent storage
            getPrefs().setSongName(songNamequa)
            // Without a registered UI listener, only prefs and the notification are updated.
            if (iUpdateTimerOnUI != null) iUpdateTimerOnUI!!.updateSongDetails(
                "song_details",
                sendIntent
            )
            // refresh the tray to reflect the new title/artist
            showNotification()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun setupAudioFocusRequest() {
        try {

            audioAttributes =
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()


            // Without delayed gain the request is granted or refused at once. With
            // willPauseWhenDucked false, the system ducks the audio itself without asking the
            // listener.
            audioFocusRequest =
                AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(audioAttributes!!)
                    .setOnAudioFocusChangeListener(this).setAcceptsDelayedFocusGain(false)
                    .setWillPauseWhenDucked(false).build()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun setupNetworkCallback() {
        try {

            connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Seed the flag before registering so it holds a value before the first callback
            // arrives.
            isNetworkAvailableNow = isNetworkCurrentlyAvailable()

            networkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    isNetworkAvailableNow = true

                    // Network callbacks arrive on a ConnectivityManager thread. The player is
                    // touched on Main. prepare() only runs after a playback error, retrying it.
                    serviceScope.launch {
                        // Retry playback that failed while the network was down
                        mediaPlayer?.let { if (it.playerError != null) it.prepare() }
                    }
                }

                override fun onCapabilitiesChanged(
                    network: Network, networkCapabilities: NetworkCapabilities
                ) {
                    super.onCapabilitiesChanged(network, networkCapabilities)


                    val hasInternet =
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    val isValidated =
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    // Both flags are required. A network can offer internet without being
                    // validated, for example behind a captive portal.
                    isNetworkAvailableNow = hasInternet && isValidated

                }

                override fun onLost(network: Network) {
                    super.onLost(network)

                    // Losing one network does not mean none is left, so the flag is recomputed
                    // instead of being set to false.
                    isNetworkAvailableNow = isNetworkCurrentlyAvailable()

                    serviceScope.launch {
                        if (!isNetworkAvailableNow) L.m("play", "network lost")
                    }
                }
            }

            networkCallback?.let { connectivityManager?.registerDefaultNetworkCallback(it) }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun showNotification() {
        // Builds the foreground notification and the player notification for the tray.
        try {
            val songName =
                songName ?: RemoteStringHelper.getString(this, "app_name", R.string.app_name)
            val author =
                author ?: RemoteStringHelper.getString(this, "app_name", R.string.app_name)
            val cachedImageUrl = getPrefs().getSongImageUrl()
            // A cached URL wins over songImage. If both are missing, an empty string is passed.
            val effectiveSongImage = if (cachedImageUrl.isNullOrEmpty()) songImage ?: "" else cachedImageUrl

            createNotificationChannel()
            val notificationTapIntent = playerContentPendingIntent()

            // Call startForeground only once per service instance.
            if (!didStartForeground) {
                val notificationbuilder =
                    NotificationCompat.Builder(this, "123").apply {
                        setContentIntent(notificationTapIntent)
                        setOnlyAlertOnce(true)
                        setOngoing(true)
                    }
                startForeground(123, notificationbuilder.build())
                didStartForeground = true
            }
            val notificationAdapter =
                PlayerNotificationAdapter(
                    songName,
                    author,
                    effectiveSongImage,
                    notificationTapIntent,
                    serviceScope
                )

            // Release the old notification manager and media session before
            // building new ones.
            playerNotificationManager?.setPlayer(null)
            playerNotificationManager = null
            mediaPlayer?.let {
                // A MediaSession must be released before another is built for the same ID, or
                // Media3's builder throws IllegalStateException.
                try { mediaSession?.let { d -> d.release() } } catch (_: Exception) {}
                mediaSession = MediaSession.Builder(this, it).build()
            }
            val notificationListener: PlayerNotificationController.NotificationListener =
                object : PlayerNotificationController.NotificationListener {
                    override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {

                    }

                    override fun onNotificationPosted(
                        notificationId: Int, notification: Notification, ongoing: Boolean
                    ) {
                        // The notification is only posted when posting is allowed. Otherwise it is
                        // dropped silently.
                        if (canPostNotifications(this@PlayListAudioService)) {
                            val n =
                                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                            n.notify(notificationId, notification)
                        }
                    }

                }
            // This is the same channel id used by the foreground notification. Creating a channel
            // that already exists has no effect.
            NotificationUtil.createNotificationChannel(
                this,
                "123",
                R.string.app_name,
                R.string.app_name,
                NotificationUtil.IMPORTANCE_LOW
            )

            // Build the new notification controller and attach the player.
            playerNotificationManager = PlayerNotificationController(
                this, notificationAdapter, notificationListener
            )
            playerNotificationManager?.setPlayer(mediaPlayer)
        } catch (e: Exception) {
            // On failure the notification is left as it was, and the error is only logged.
            L.print(e.message)
        }

    }

    private fun startForegroundAction() {
        try {
            initializePlayer()
            // Queued sources are cleared so a new start doesn't append to the old playlist.
            mediaSources?.clear()

            IsServiceRunning = true

            // A null intent throws here, and the outer catch ends the action.
            if (intent!!.action == "STARTFOREGROUND_ACTION") {
                // Seconds saved by an earlier run are restored so this run continues from them.
                // saveValuesInPrefence adds them to the final total.
                previouslyStoredSessionInSeconds = beginSessionPref?.getInt("TotalSecondsPlayed", 0) ?: 0
                L.m(
                    "play", "STARTFOREGROUND_ACTION previouslyStoredSessionInSeconds " + previouslyStoredSessionInSeconds
                )
                // A missing key yields "". A null beginSessionPref throws, and the outer catch
                // handles it.
                val playlist_totalDuration = beginSessionPref?.getString("PlayList_TotalDuration", "")!!
                L.m("play", "OnStart TotalDuration " + playlist_totalDuration)


                AutoCompleteFlag = beginSessionPref?.getString("AutoCompleteFlag", "")
                L.m("play", "OnStart " + AutoCompleteFlag)
                // The colon branch parses "01:02:03" as 3723 seconds and "06:30" as 390. A
                // non-numeric part throws NumberFormatException, which only the outer catch
                // handles, so the rest of the start action is skipped.
                if (playlist_totalDuration.contains(":")) {
                    // playlist_totalDuration contains string like that 00:06:00 then items  split by the :
                    val timer =
                        playlist_totalDuration.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    when (timer.size) {
                        3 -> {
                            // IF TIMER array contain 3  items then it belong to hours, minute and seconds.
                            // multiply 3600 because in 1 hours has 3600 second
                            val totalHour = timer[0].toInt() * 3600
                            // multiply 60 because in 1 minute has 60 second
                            val totalminute = timer[1].toInt() * 60
                            val totalseconds = timer[2].toInt()

                            totalSecondsToPlay = totalHour + totalminute + totalseconds
                        }
                        2 -> {
                            val minute = timer[0].toInt() * 60
                            val seconds = timer[1].toInt()

                            totalSecondsToPlay = minute + seconds
                        }
                        else -> {
                            val value = timer[0].toInt()
                            totalSecondsToPlay = value
                        }
                    }
                } else {
                    // A plain number such as "360" is taken as seconds. If it doesn't parse,
                    // totalSecondsToPlay keeps its previous value.
                    try {
                        totalSecondsToPlay = playlist_totalDuration.toInt()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }

                }


                // With no stored seconds, tTime and the newMin/newSeconds fields are left as they
                // were.
                if (previouslyStoredSessionInSeconds != 0) {
                    // The divisions are integer divisions, so rounding the float changes nothing.
                    // For example, 3725 gives minutes 62, hours 1, newMin 2, newSeconds 5 and
                    // tTime "1:2:5". Parts are not zero-padded.
                    val minutes = Math.round((previouslyStoredSessionInSeconds / 60).toFloat())

                    val hours = Math.round((minutes / 60).toFloat())
                    if (hours == 0) {
                        if (minutes != 0) {
                            newSeconds = (previouslyStoredSessionInSeconds - minutes * 60)
                            tTime = "$minutes:$newSeconds"
                            newMin = minutes
                        } else {
                            newSeconds = previouslyStoredSessionInSeconds
                            tTime = "0:$previouslyStoredSessionInSeconds"
                        }
                    } else {
                        newMin = Math.round(((previouslyStoredSessionInSeconds - (hours * 3600)) / 60).toFloat())
                        newSeconds = (previouslyStoredSessionInSeconds - hours * 3600 - newMin * 60)
                        newhrs = hours
                        tTime = "$hours:$newMin:$newSeconds"
                    }
                }


            } else if (intent?.action == "STOPFOREGROUND_ACTION") {

                L.m("play", "onStartCommand STOPFOREGROUND_ACTION ................")
                // Preferences are reset and the stop is requested before the end call below.
                resetPrefernceOnEnd()
                stopSelfAfterPrefsFlush()

                // hit the api to end the entry
                //1. check network connection is available or not
                //2. if available hit the api directly if not then store the session offline.

                if (isNetworkAvailable(applicationContext)) {

                    beginSessionPrefEditor?.putString("SESSION_END_TIME", getDeviceTimeStamp())?.apply()

                    // MEDIA_CLOSE goes out through LocalBroadcastManager, so only receivers in
                    // this app get it.
                    val closeIntent = Intent("MEDIA_CLOSE")

                    LocalBroadcastManager.getInstance(this).sendBroadcast(closeIntent)

                    // The network is checked again right before the call. If it dropped in
                    // between, the session is stored offline instead.
                    if (isNetworkAvailable(this)) {
                        launchEndInterSession(
                            getPrefs().getUserToken(), getDeviceTimeStamp(), beginSessionPref?.getInt("TotalSecondsPlayed", 0).toString()
                        )
                    } else {
                        storeOfflineSessionDetails(beginSessionPref?.getInt("TotalSecondsPlayed", 0).toString())
                    }


                } else {
                    val closeIntent = Intent("MEDIA_CLOSE")

                    LocalBroadcastManager.getInstance(this).sendBroadcast(closeIntent)
                    getPrefs().setSessionEndTime(getDeviceTimeStamp())
                    val feedIntent = Intent(this, NotesSubmitActivity::class.java)
                    // Starting an activity from a service requires NEW_TASK. CLEAR_TASK removes
                    // whatever that task already held.
                    feedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(feedIntent)

                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object {
        /**
         * Companion fields are shared across service instances and last only as long as the
         * process.
         */
        private var AutoCompleteFlag: String? = null
        var IsServiceRunning: Boolean = false
    }


}
