/*
 * Runs the playlist playback screen: it starts and binds PlayListAudioService, registers itself as
 * the service's client, and receives timer, state and song callbacks through IUpdateTimerOnUI.
 * Most callbacks are packed into a Bundle and posted to mHandler, which updates the views on the
 * main looper. User actions go back to the service mostly as LocalBroadcastManager broadcasts such
 * as MEDIA_PLAY, MEDIA_PAUSE, MEDIA_CLOSE and SEEK_TO_POSITION, and replies arrive through
 * receivers registered in onCreate and unregistered in onDestroy. The isRunning flag and the
 * CREATE_SESSION_PARAMS preferences carry play state and session flags between these receivers,
 * click handlers and the handler. Complete, discard and the autocomplete broadcast each unbind the
 * service, close the media and then go to the notes screen or the confirmation screen, or finish.
 */
package com.milerex.tracker.android.playlist.player

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.database.ContentObserver
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.view.Menu
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.NotificationCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope

import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityPlaylistSessionBinding
import com.milerex.tracker.android.feeds.NotesSubmitActivity
import com.milerex.tracker.android.mediaPlayer.NetworkMonitor
import com.milerex.tracker.android.mediaPlayer.SessionNotificationHelper
import com.milerex.tracker.android.playlist.PlayListAudioService
import com.milerex.tracker.android.session.CustomMediaRouteChooserDialogFragment
import com.milerex.tracker.android.session.LastSessionCloseService
import com.milerex.tracker.android.session.SessionConfirmationActivity
import com.milerex.tracker.android.session.VolumeManager
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.get24HourMode
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.resetSessionValues

import androidx.mediarouter.media.MediaRouter

import androidx.activity.enableEdgeToEdge

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.r0adkll.slidr.Slidr

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Objects

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONException

/**
 * The service reaches this screen only through the IUpdateTimerOnUI callbacks below. updateTimer,
 * updateUI, clearSessionScreen and updateSongDetails go through mHandler, while playPause sets the
 * views directly.
 */
class PlayListSessionActivity : BaseActivity(), PlayListAudioService.IUpdateTimerOnUI {
    /**
     * Opened on the "CREATE_SESSION_PARAMS" file, the same file handed to the view model factory.
     * It holds the loop and auto-complete flags, FORCE_STOP, the start time text, the playlist
     * position counters and TotalSecondsPlayed. The discard handler reopens it and clears every
     * key.
     */
    lateinit var beginSessionPref: SharedPreferences
    internal var PlaylistName: String = ""
    /**
     * A single editor shared by all writers; each write calls apply on it. The discard handler
     * replaces it after clearing the file.
     */
    lateinit var beginSessionPrefEditor: SharedPreferences.Editor
    /**
     * The action that timerCompleteReceiver listens for.
     */
    val SESSION_COMPLETE_BROADCAST: String = "timer.action.complete"
    /**
     * Taken from the "PlaylistId" extra, or "" when the extra is missing, and passed on to the
     * service's start intent.
     */
    lateinit var PlaylistId: String
    /**
     * Set true by the notification play receiver and false by the pause receivers. While it is
     * true, every TIMER tick in mHandler calls autoConnectLastRoute again.
     */
    internal var isChronometerRunnig: Boolean = false
    /**
     * The current song position in whole seconds, as passed to updateTimer. It is used as the seek
     * bar progress on each TIMER tick.
     */
    var incrementer: Int = 0
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    var settingsContentObserver: SettingsContentObserver? = null
    lateinit var binding: ActivityPlaylistSessionBinding
    lateinit var audioManager: AudioManager
    /**
     * The current song position already formatted as m:ss by calculateElapsedTime.
     */
    var currentPosition: String = ""
    /**
     * Assigned only by setUpStreaming. While it is null, every wifiPlay, wifiPause and wifiEnd
     * call below is skipped by the safe-call operator.
     */
    var iWifiStreaming: IWifiStreaming? = null
    /**
     * Assigned only in onServiceConnected, so onResume and onDestroy check isInitialized before
     * using it.
     */
    lateinit var mBoundService: PlayListAudioService
    /**
     * True from onServiceConnected until the service disconnects or this screen unbinds. Every
     * unbindService call checks it first, so the same connection is not unbound twice.
     */
    internal var mServiceBound = false
    private var connectivityManager: ConnectivityManager? = null
    /**
     * Created by registerNetworkCallback and set back to null by unregisterNetworkCallback. A
     * non-null value means a callback is currently registered.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private val networkMonitor = NetworkMonitor.getInstance()
    /**
     * Built lazily by PlaylistSessionViewModelFactory from the same CREATE_SESSION_PARAMS
     * preferences this screen reads and writes.
     */
    private val viewModel: PlaylistSessionViewModel by viewModels {
        val sharedPreferences = getSharedPreferences("CREATE_SESSION_PARAMS", Context.MODE_PRIVATE)
        PlaylistSessionViewModelFactory(this, sharedPreferences)
    }
    /**
     * Handles CALL_STATE_PLAY_MEDIA. It switches the controls to the playing look and resumes any
     * Wi-Fi stream. It sends no MEDIA_PLAY broadcast of its own.
     */
    private val onPlayClickedFromNoti = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            DebugLog.log("play", "onPlay  -Rec -- Click Check in class  ")
            DebugLog.log("vvv", "onPlay  -Rec -- Click Check in class  ")
            binding.txtPlayPause.setText(
                RemoteStringHelper.getString(
                    this@PlayListSessionActivity,
                    "str_pause",
                    R.string.str_pause
                )
            )
            binding.imgSessionPlayPause.setImageResource(R.drawable.pause_button)
            iWifiStreaming?.wifiPlay()
            isRunning = true
            if (isChronometerRunnig == false) {
                isChronometerRunnig = true
            }
        }
    }
    /**
     * Handles CALL_AUTO_COMPLETE. Only when the stored auto-complete preference is on does it call
     * autoCompleteStateUpdate, which then acts on the switch's current checked state.
     */
    private val onAutoCompleteSession = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (prefs.commonAutoCompleteSession) {
                autoCompleteStateUpdate()
            }
        }
    }
    /**
     * Handles COMPLETE_AUTOCOMPLETE_SESSION and ends the session. The service is always unbound,
     * but the pause, close and navigation steps run only if playback was running. A paused session
     * is therefore unbound and left on screen.
     */
    private val autocompleteSessionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            DebugLog.log("start", "isRunning " + isRunning)

            try {
                // The unbind is wrapped in try/catch, so a failing unbind does not stop the steps
                // below.
                if (mServiceBound) {
                    unbindService(mServiceConnection)
                    mServiceBound = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (isRunning) {

                binding.txtPlayPause.setText(
                    RemoteStringHelper.getString(
                        this@PlayListSessionActivity,
                        "str_play",
                        R.string.str_play
                    )
                )
                isRunning = false
                // MEDIA_PAUSE is sent before MEDIA_CLOSE in both branches, matching the order used
                // by the complete button.
                LocalBroadcastManager.getInstance(this@PlayListSessionActivity)
                    .sendBroadcast(Intent("MEDIA_PAUSE"))
                // When online, the session is marked FORCE_STOP, the end time is stored and the
                // media is closed. The screen moves on only when the state-of-mind flag sends the
                // user to the notes screen. Without that flag the activity stays open.
                if (isNetworkAvailable(this@PlayListSessionActivity)) {

                    beginSessionPrefEditor.putBoolean(
                        "FORCE_STOP",
                        true
                    ).apply()
                    prefs.sessionEndTime = deviceTimeStamp

                    LocalBroadcastManager.getInstance(this@PlayListSessionActivity)
                        .sendBroadcast(Intent("MEDIA_CLOSE"))


                    prefs.sessionEndTime = deviceTimeStamp
                    if (prefs.FTQ_StateOfMindBolFlag) {
                        val notesIntent =
                            Intent(applicationContext, NotesSubmitActivity::class.java)
                        notesIntent.putExtra("response", "")
                        notesIntent.putExtra("from_class", "playlist_session")
                        startActivity(notesIntent)
                        finish()
                    }

                } else {
                    // This is the offline branch. The connectivity check inside it is read again,
                    // so the notes screen opens only if the connection returned in between.
                    // Otherwise the confirmation screen opens with an empty response. This branch
                    // does not finish the activity.
                    LocalBroadcastManager.getInstance(this@PlayListSessionActivity)
                        .sendBroadcast(Intent("MEDIA_CLOSE"))
                    prefs.sessionEndTime = deviceTimeStamp


                    if (prefs.FTQ_StateOfMindBolFlag && isNetworkAvailable(
                            this@PlayListSessionActivity
                        )
                    ) {
                        val notesIntent =
                            Intent(applicationContext, NotesSubmitActivity::class.java)
                        notesIntent.putExtra("response", "")
                        notesIntent.putExtra("from_class", "playlist_session")
                        startActivity(notesIntent)
                    } else {
                        val confirmationIntent = Intent(
                            applicationContext,
                            SessionConfirmationActivity::class.java
                        )
                        confirmationIntent.putExtra("response", "")
                        confirmationIntent.putExtra("from_class", "playlist_session")
                        startActivity(confirmationIntent)

                    }

                }

            }

        }
    }
    /**
     * Handles CALL_STATE_PAUSE_MEDIA. It pauses any Wi-Fi stream and shows the paused look,
     * clearing both running flags. It sends no MEDIA_PAUSE broadcast.
     */
    private val onPauseClickedFromNoti = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            DebugLog.log("vvv", "onPause - Click Check  - -Rec - in class  ")
            iWifiStreaming?.wifiPause()
            binding.txtPlayPause.setText(
                RemoteStringHelper.getString(
                    this@PlayListSessionActivity,
                    "str_play",
                    R.string.str_play
                )
            )
            binding.imgSessionPlayPause.setImageResource(R.drawable.ic_play)
            isRunning = false

            isChronometerRunnig = false
        }
    }

    /**
     * Handles Next_Song_In_PalyList using the "SongName" and "NextSong" extras. An empty or
     * missing "NextSong" leaves the up-next line blank. For example, NextSong "Rain" shows the
     * localized up_next text followed by " : Rain". Any exception is printed and the update is
     * dropped.
     */
    internal var nextSongInPlayList: BroadcastReceiver = object : BroadcastReceiver() {
        public override fun onReceive(context: Context, intent: Intent) {
            try {
                DebugLog.print(":// songsname broadcast receiver")
                var nextSong: String? = ""
                val nextSongArtistName = intent.getStringExtra("NextSong")
                val CurrentSong = intent.getStringExtra("SongName")
                binding.txtSongName.setText(CurrentSong)
                binding.txtUpnext.setVisibility(View.VISIBLE)
                nextSong =
                    if (nextSongArtistName == null || nextSongArtistName.length == 0) "" else RemoteStringHelper.getString(
                        this@PlayListSessionActivity,
                        "up_next",
                        R.string.up_next
                    ) + " : " + nextSongArtistName
                binding.txtUpnext.setText(nextSong)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
    /**
     * The play state that every receiver, click handler and handler branch reads and writes.
     * onCreate sets it to true before the service starts.
     */
    internal var isRunning = false
    /**
     * Handles ENABLE_PLAY_MODE by resetting the controls to the paused look. hideNetworkBuffering
     * is registered for the same action and hides the buffering spinner.
     */
    private val enableButton = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            DebugLog.log("play", "enable button connection resumed")
            binding.txtPlayPause.setText(
                RemoteStringHelper.getString(
                    this@PlayListSessionActivity,
                    "str_play",
                    R.string.str_play
                )
            )
            binding.imgSessionPlayPause.setImageResource(R.drawable.ic_play)
            isRunning = false

            isChronometerRunnig = false
        }
    }
    /**
     * Handles the SESSION_COMPLETE_BROADCAST action. It records that the user's set time was
     * reached, clears isRunning, stores the end time and posts the completion notification. The
     * play button label is not changed here.
     */
    internal var timerCompleteReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            DebugLog.log("play", "TIME REACHED BAORCAST MyPlayListActivity in Class ")
            beginSessionPrefEditor.putBoolean(
                "isTimeSetByUserReached",
                true
            ).apply()
            isRunning = false
            prefs.sessionEndTime = deviceTimeStamp
            showTimeEndNotification()
        }
    }
    /**
     * Connects the screen to PlayListAudioService. The binder must be the service's MyBinder,
     * because it is cast directly.
     */
    private val mServiceConnection = object : ServiceConnection {

        override fun onServiceDisconnected(name: ComponentName) {
            mServiceBound = false
        }


        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val myBinder = service as PlayListAudioService.MyBinder
            mBoundService = myBinder.getService()
            // Registering this activity as the client is what lets the service call updateTimer,
            // updateUI and the other callbacks on it.
            mBoundService.registerClient(this@PlayListSessionActivity)

            mServiceBound = true

            // If the playlist is already running, for example when the screen is reopened during a
            // session, the service is only asked to push its current state again. Otherwise a
            // fresh playlist is started from the stored song array.
            val isServiceStarted = mBoundService.isPlaylistStarted()
            if (isServiceStarted) {

                mBoundService.refreshUIForClient()
                if (prefs.commonAutoCompleteSession) {
                    binding.switchAutoComplete.setChecked(true)
                }
            } else {
                try {
                    // FORCE_STOP_SERVICE is broadcast before the new playlist starts.
                    LocalBroadcastManager.getInstance(this@PlayListSessionActivity)
                        .sendBroadcast(Intent("FORCE_STOP_SERVICE"))
                    val jsonArrayResult = JSONArray(prefs.playlistSongArray)

                    DebugLog.log("new", "array " + jsonArrayResult)

                    try {
                        // Duration is read as "m:ss" from the first song and converted to seconds
                        // for the seek bar maximum. For example, "3:25" gives 3*60+25 = 205. A bad
                        // duration is caught by the inner try, so the playlist still starts with
                        // the seek bar unchanged.
                        val currentSongSec =
                            (jsonArrayResult.getJSONObject(0).getString("Duration").split(":")[0]

                                .toLong() * 60 + jsonArrayResult.getJSONObject(0)
                                .getString("Duration").split(":")[1].toLong())

                        binding.pbSeekbar.setProgress(0)
                        binding.pbSeekbar.setMax(currentSongSec.toInt())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }



                    // The total count is set to the array length and the position to 0. Both are
                    // written before startPlayList is called.
                    beginSessionPref.edit()
                        .putInt("PlayListArrayTotalCount", jsonArrayResult.length())
                        .putInt("PlayListArrayPosition", 0).apply()
                    mBoundService.startPlayList()

                    if (prefs.commonAutoCompleteSession) {
                        binding.switchAutoComplete.setChecked(true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
    }
    /**
     * counter and the other String fields below are written by updateTimer and read by mHandler's
     * TIMER branch.
     */
    var counter: String = ""
    var currentSongRemainingTime: String = ""
    /**
     * The Bundle key whose value selects the branch in mHandler.
     */
    var MSG_KEY = "MSG_KEY"
    var elapsedTime: String = ""


    /**
     * Runs on the main looper so that service callbacks can update views. Keys are matched
     * ignoring case. Unknown keys are ignored, and "clear_session_screen" is only logged. Any
     * exception while handling a message is printed and swallowed.
     */
    @SuppressLint("HandlerLeak")
    var mHandler: Handler =
        object : Handler(Looper.getMainLooper()) {
            public override fun handleMessage(msg: Message) {
                try {
                    val bundle = msg.data
                    val key = bundle.getString(MSG_KEY)
                    DebugLog.print(":// messge msgKey $key")
                    if ("TIMER".equals(key, ignoreCase = true)) {
                        binding.txtIncrementTimer.setText(counter)

                        binding.txtSeekIncrementTime.setText(currentPosition)
                        binding.txtSeekDecrementTime.setText("-" + currentSongRemainingTime)
                        binding.pbSeekbar.setProgress(incrementer)

                        // While the chronometer flag is set, every tick tries to select the last
                        // saved media route again.
                        if (isChronometerRunnig) {
                            val mediaRouter = MediaRouter.getInstance(this@PlayListSessionActivity)
                            autoConnectLastRoute(this@PlayListSessionActivity, mediaRouter)
                        }
                        // Once the service reports that a song has completed, the auto-complete
                        // row is hidden so it can no longer be toggled.
                        if (PlayListAudioService.songOnCompleteionReached) {
                            if (binding.rlAutoCompleteLayer.getVisibility() == View.VISIBLE) {

                                binding.rlAutoCompleteLayer.setVisibility(View.INVISIBLE)
                            }
                        }
                    } else if ("media_paused".equals(key, ignoreCase = true)) {
                        binding.txtPlayPause.setText(
                            RemoteStringHelper.getString(
                                this@PlayListSessionActivity,
                                "str_play",
                                R.string.str_play
                            )
                        )
                        isRunning = false
                        // App.isTaskActive follows the service's paused and played states.
                        App.isTaskActive = false
                        binding.pbNetworkBuffering.setVisibility(View.GONE)
                    } else if ("media_played".equals(key, ignoreCase = true)) {
                        binding.txtPlayPause.setText(
                            RemoteStringHelper.getString(
                                this@PlayListSessionActivity,
                                "str_pause",
                                R.string.str_pause
                            )
                        )
                        isRunning = true
                        App.isTaskActive = true
                        binding.pbNetworkBuffering.setVisibility(View.GONE)
                    } else if ("BUFFERING".equals(
                            key,
                            ignoreCase = true
                        ) || "NETWORK_BUFFERING".equals(key, ignoreCase = true)
                    ) {
                        // The buffering spinner is shown only while playing. A buffering report
                        // that arrives while paused hides it.
                        binding.pbNetworkBuffering.setVisibility(
                            if (isRunning) View.VISIBLE else View.GONE
                        )
                    } else if ("song_details".equals(key, ignoreCase = true)) {
                        // The Bundle here is the one filled by updateSongDetails.
                        updatePreviousNextSongs(bundle)
                    } else if ("clear_session_screen".equals(key, ignoreCase = true)) {
                        DebugLog.print(":// finish session screen")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


        }

    /**
     * Applies the auto-complete switch's current state. When it is on, the view model is told, the
     * flag is stored as "Y", PlayListAutoComplete_ON is broadcast, the loop row is dimmed and made
     * unclickable, and the global preference is set. When it is off, each of these steps is
     * reversed. Loop and auto-complete therefore exclude each other, just as the loop click
     * handler disables the auto-complete switch.
     */
    private fun autoCompleteStateUpdate() {
        try {

            DebugLog.log("play", "autoCompleteStateUpdate Autocomplete state ${binding.switchAutoComplete.isChecked()}")

            if (binding.switchAutoComplete.isChecked()) {
                viewModel.OnAutoComplete()
                beginSessionPref.edit()
                    .putString(
                        "AutoCompleteFlag",
                        "Y"
                    ).apply()
                LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(Intent("PlayListAutoComplete_ON"))

                binding.rlLoopLayer.setAlpha(0.5f)
                binding.switchLoop.setClickable(false)
                prefs.commonAutoCompleteSession = true
                cioEvent("playlist_session_autocomplete", false)

            } else {
                beginSessionPref.edit()
                    .putString(
                        "AutoCompleteFlag",
                        "N"
                    ).apply()

                LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(Intent("PlayListAutoComplete_OFF"))
                viewModel.CloseAutoSession()
                binding.rlLoopLayer.setAlpha(1.0f)
                binding.switchLoop.setClickable(true)
                prefs.commonAutoCompleteSession = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Reads the saved route id from getLastConnectedRoute and selects the route with that id among
     * MediaRouter's current routes. It only logs when no id is saved or no route matches. It is
     * called from showDeviceChooser and on every TIMER tick while the chronometer flag is set.
     */
    private fun autoConnectLastRoute(
        context: Context,
        mediaRouter: MediaRouter
    ) {
        val lastConnectedRoute = getLastConnectedRoute(context)
        if (lastConnectedRoute != null) {
            val route = mediaRouter.routes.find { it ->
                it.id == lastConnectedRoute
            }

            if (route != null) {
                mediaRouter.selectRoute(route)
                val routeName = route.name
            } else {
                Log.e("MediaRoute", "Route not found with ID: $lastConnectedRoute")
            }
        } else {
            Log.e("MediaRoute", "No last connected route found in preferences.")
        }
    }

    /**
     * Formats a count of seconds as minutes and two-digit seconds. Minutes are not wrapped into
     * hours: 65 gives "1:05", 0 gives "0:00", and 3725 gives "62:05".
     */
    private fun calculateElapsedTime(
        elapsed_time: Long
    ): String {
        val minutes = (elapsed_time / 60).toInt()
        val seconds = (elapsed_time % 60).toInt()
        var time: String = ""
        if (seconds < 10) {
            time = "$minutes:0" + seconds
        } else {
            time = "$minutes:" + seconds
        }
        return time
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // Window flags and Slidr are set before super.onCreate, inside their own try, so a
            // failure here does not stop the screen from being built.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            getWindow().setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val config = pullDownTopClose()
            Slidr.attach(this, config!!)!!
        } catch (e: Exception) {
            e.print()
        }
        // All of the setup below shares one try. An exception at any step skips everything after
        // it, including the receiver registration and the service start.
        try {
            super.onCreate(savedInstanceState)
            enableEdgeToEdge()


            binding = ActivityPlaylistSessionBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // Pads the root layout by the system bar insets, because edge-to-edge mode draws
            // content behind the bars.
            ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { v, insets ->
                val systemBars =
                    insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(0, systemBars.top, 0, systemBars.bottom)

                insets
            }
            beginSessionPref = getSharedPreferences("CREATE_SESSION_PARAMS", MODE_PRIVATE)
            beginSessionPrefEditor = beginSessionPref.edit()
            audioManager = getSystemService(AUDIO_SERVICE) as AudioManager

            lifecycleScope.launch {
                // Every view model state emission is handed to PlaylistSessionStateCollector for
                // as long as lifecycleScope is active.
                viewModel.state.collect(PlaylistSessionStateCollector(this@PlayListSessionActivity))
            }

            // Losing the connection while playing shows the buffering spinner. Nothing in this
            // flow hides it again; that happens in mHandler, playPause and hideNetworkBuffering.
            networkMonitor.getNetworkStatus()
                .onEach { status ->
                    if (status == NetworkMonitor.NetworkStatus.NO_CONNECTION) {
                        if (isRunning) {
                            binding.pbNetworkBuffering.setVisibility(View.VISIBLE)
                        }
                    }
                }
                .launchIn(lifecycleScope)

            // While a Wi-Fi stream is active and not ended, the button offers to switch back to
            // the speaker. With no active stream it opens the route chooser. An active stream that
            // has already ended leads to neither.
            binding.imgViewDevices.setOnClickListener {
                try {
                    if (iWifiStreaming != null && iWifiStreaming?.isWifiStreaming() == true) {
                        if (iWifiStreaming != null && iWifiStreaming?.isWifiStreaming() == true) {
                            if (iWifiStreaming != null && iWifiStreaming?.isEnded() == false) {
                                switchToSpeaker()
                            }
                        }
                    } else {
                        showDeviceChooser()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            binding.imgBluetooth.setOnClickListener {
                showDeviceDialog()
            }
            PlaylistId = if (intent.getStringExtra("PlaylistId") != null) intent.getStringExtra("PlaylistId")!! else ""


            binding.imgBack.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()


            }
            // Only changes made by the user broadcast SEEK_TO_POSITION, with the progress in
            // seconds under "SEEK_PSITION". The progress that mHandler sets on each tick has
            // fromUser false, so it does not send a seek back to the service.
            binding.pbSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (fromUser) {
                        LocalBroadcastManager.getInstance(this@PlayListSessionActivity)
                            .sendBroadcast(Intent("SEEK_TO_POSITION").putExtra("SEEK_PSITION", progress))
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })

            //support_mute
            try {
                // Watches all of Settings.System, including descendant URIs.
                // SettingsContentObserver itself ignores changes that leave the music volume the
                // same.
                settingsContentObserver = SettingsContentObserver(this, Handler(Looper.getMainLooper()))
                applicationContext.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true,
                    settingsContentObserver!!
                )
            } catch (e: Exception) {
                e.print()
            }
            //support_mute end


            if ("Y".equals(beginSessionPref.getString("PlaylistLoopFlag", "N"), ignoreCase = true)) {
                binding.rlAutoCompleteLayer.setAlpha(0.5f)
                binding.switchAutoComplete.setClickable(false)
                binding.switchLoop.setChecked(true)
            } else if ("Y".equals(beginSessionPref.getString("AutoCompleteFlag", "N"), ignoreCase = true)) {
                binding.rlLoopLayer.setAlpha(0.5f)
                binding.switchLoop.setClickable(false)
                binding.switchAutoComplete.setChecked(true)
            }


            // Turning loop on dims and locks the auto-complete row, and turning it off unlocks it.
            // Both branches send the same SET_REPEAT_ONE broadcast; only the PlaylistLoopFlag
            // value written just before it differs.
            binding.switchLoop.setOnClickListener {
                if (binding.switchLoop.isChecked) {
                    cioEvent("playlist_session_loop", false)

                    binding.rlAutoCompleteLayer.setAlpha(0.5f)
                    binding.switchAutoComplete.setClickable(false)

                    var playListEditor = beginSessionPref.edit()
                    playListEditor.putString(
                        "PlaylistLoopFlag",
                        "Y"
                    ).apply()

                    LocalBroadcastManager.getInstance(this)
                        .sendBroadcast(Intent("SET_REPEAT_ONE"))

                } else {
                    binding.rlAutoCompleteLayer.setAlpha(1f)
                    binding.switchAutoComplete.setClickable(true)
                    var playListEditor = beginSessionPref.edit()
                    playListEditor.putString(
                        "PlaylistLoopFlag",
                        "N"
                    ).apply()

                    LocalBroadcastManager.getInstance(this)
                        .sendBroadcast(Intent("SET_REPEAT_ONE"))
                }
            }

            // Next and previous only send a broadcast. The new song name and button states come
            // back later through the song details callback.
            binding.llNextLayer.setOnClickListener {

                try {
                    LocalBroadcastManager.getInstance(this)
                        .sendBroadcast(Intent("select_next_song"))

                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            binding.llPreviousLayer.setOnClickListener {
                try {
                    LocalBroadcastManager.getInstance(this)
                        .sendBroadcast(Intent("select_previous_song"))

                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            // The VolumeManager callback sets the bar's maximum and progress. User drags on the
            // bar are handled by PlayListSessionVolumeListener.
            VolumeManager.init(this)
            VolumeManager.setOnVolumeChanged { value, max ->
                binding.includeVolumeControllerNew.pbVolumeBar.setMax(max)
                binding.includeVolumeControllerNew.pbVolumeBar.setProgress(value)
            }
            binding.includeVolumeControllerNew.run {
                binding.includeVolumeControllerNew.pbVolumeBar.setOnSeekBarChangeListener(
                    PlayListSessionVolumeListener()
                )
            }

            // A missing FromPlayName value falls back to "".
            PlaylistName = beginSessionPref.getString("FromPlayName", "") ?: ""
            try {
                // An empty song array makes getJSONObject(0) throw a JSONException, which is
                // caught here, leaving the song name unset.
                val jsonArrayResult = JSONArray(prefs.playlistSongArray)

                DebugLog.log("ses", "Now playing " + jsonArrayResult)
                DebugLog.log("ses", "Now playing name " + jsonArrayResult.getJSONObject(0).getString("Name"))
                // Set the current song name, falling back to "Silence" for unnamed tracks
                binding.txtSongName.setText(if (jsonArrayResult.getJSONObject(0).getString("Name").length == 0) "Silence" else jsonArrayResult.getJSONObject(0).getString("Name"))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // The controls start in the playing look, matching isRunning being set to true just
            // below.
            binding.txtPlayPause.setText(RemoteStringHelper.getString(this, "str_pause", R.string.str_pause))
            binding.tvLoop.setText(RemoteStringHelper.getString(this, "str_loop", R.string.str_loop))
            binding.tvAutoComplete.setText(RemoteStringHelper.getString(this, "auto_complete", R.string.auto_complete))
            binding.tvDiscard.setText(RemoteStringHelper.getString(this, "discard", R.string.discard))
            binding.tvComplete.setText(RemoteStringHelper.getString(this, "str_complete", R.string.str_complete))
            isRunning = true
            setSessionStartTimeOnUI()
            // These receivers stay registered until onDestroy. ENABLE_PLAY_MODE is delivered to
            // two receivers: one resets the controls and the other hides the spinner.
            LocalBroadcastManager.getInstance(this).registerReceiver(nextSongInPlayList, IntentFilter(("Next_Song_In_PalyList")))
            LocalBroadcastManager.getInstance(this).registerReceiver(enableButton, IntentFilter(("ENABLE_PLAY_MODE")))
            LocalBroadcastManager.getInstance(this).registerReceiver(hideNetworkBuffering, IntentFilter(("ENABLE_PLAY_MODE")))
            LocalBroadcastManager.getInstance(this).registerReceiver(onPlayClickedFromNoti, IntentFilter(("CALL_STATE_PLAY_MEDIA")))
            LocalBroadcastManager.getInstance(this).registerReceiver(autocompleteSessionReceiver, IntentFilter(("COMPLETE_AUTOCOMPLETE_SESSION")))
            LocalBroadcastManager.getInstance(this).registerReceiver(onAutoCompleteSession, IntentFilter(("CALL_AUTO_COMPLETE")))

            LocalBroadcastManager.getInstance(this).registerReceiver(onPauseClickedFromNoti, IntentFilter(("CALL_STATE_PAUSE_MEDIA")))
            LocalBroadcastManager.getInstance(this).registerReceiver(timerCompleteReceiver, IntentFilter((SESSION_COMPLETE_BROADCAST)))


            // The service is started in the foreground with the playlist id and then bound.
            // onServiceConnected runs later, and that is where the playlist actually starts or
            // refreshes.
            val playerIntent = Intent(this, PlayListAudioService::class.java)
            playerIntent.setAction("STARTFOREGROUND_ACTION")
            playerIntent.putExtra("PlaylistId", PlaylistId)
            startForegroundService(playerIntent)
            bindService(playerIntent, mServiceConnection, BIND_AUTO_CREATE)

            binding.switchAutoComplete.setOnClickListener {
                DebugLog.log("play", "switchAutoComplete Autocomplete state ${binding.switchAutoComplete.isChecked()}")
                autoCompleteStateUpdate()
            }
            // Toggles on isRunning. It flips the label, icon and flag, mirrors the change to any
            // Wi-Fi stream, and tells the service with MEDIA_PAUSE or MEDIA_PLAY.
            binding.llPausePlayLayer.setOnClickListener {
                if (isRunning) {
                    binding.txtPlayPause.setText(
                        RemoteStringHelper.getString(
                            this,
                            "str_play",
                            R.string.str_play
                        )
                    )
                    isRunning = false

                    iWifiStreaming?.wifiPause()
                    binding.imgSessionPlayPause.setImageResource(R.drawable.ic_play)
                    LocalBroadcastManager.getInstance(this).sendBroadcast(
                        Intent("MEDIA_PAUSE")
                    )
                } else {
                    iWifiStreaming?.wifiPlay()
                    binding.txtPlayPause.setText(
                        RemoteStringHelper.getString(
                            this,
                            "str_pause" ,
                            R.string.str_pause
                        )
                    )
                    isRunning = true
                    binding.imgSessionPlayPause.setImageResource(R.drawable.pause_button)
                    LocalBroadcastManager.getInstance(this).sendBroadcast(
                        Intent("MEDIA_PLAY")
                    )
                }
            }
            DebugLog.print(":// discard click ")
            // Discard ends the session without submitting it. It ends any Wi-Fi stream, unbinds,
            // clears every CREATE_SESSION_PARAMS key and, when online, starts
            // LastSessionCloseService with the session id and user token. It then pauses if
            // playing, closes the media, finishes and resets the session values.
            binding.llDiscardController.setOnClickListener {
                try {
                    DebugLog.print(":// discard clicked")
                    iWifiStreaming?.wifiEnd()

                    if (mServiceBound) {
                        unbindService(mServiceConnection)
                        mServiceBound = false
                    }

                    beginSessionPref =
                        getSharedPreferences("CREATE_SESSION_PARAMS", MODE_PRIVATE)
                    beginSessionPrefEditor = beginSessionPref.edit()
                    beginSessionPrefEditor.clear().apply()

                    if (isNetworkAvailable(this@PlayListSessionActivity)) {

                        val lastSessionCloseIntent = Intent(this@PlayListSessionActivity, LastSessionCloseService::class.java)
                        lastSessionCloseIntent.putExtra("LAST_SESSION_ID", prefs.sessionId)
                        lastSessionCloseIntent.putExtra("USER_ID", prefs.userToken)
                        startService(lastSessionCloseIntent)
                    }
                    if (isRunning) {
                        LocalBroadcastManager.getInstance(this@PlayListSessionActivity)
                            .sendBroadcast(Intent("MEDIA_PAUSE"))
                    }
                    LocalBroadcastManager.getInstance(this@PlayListSessionActivity)
                        .sendBroadcast(Intent("MEDIA_CLOSE"))
                    finish()
                    resetSessionValues()

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Complete always unbinds and pauses first, even when playback is paused. Online
            // without the state-of-mind flag, the inter-session end and then the submission run in
            // order. A non-null response opens the confirmation screen, a null one shows a toast,
            // and the activity finishes in both cases. Offline, it follows the same notes or
            // confirmation choice as the autocomplete receiver and does not finish.
            binding.llCompleteLayer.setOnClickListener {
                DebugLog.log("start", "isRunning " + isRunning)
                try {
                    iWifiStreaming?.wifiEnd()
                    if (mServiceBound) {
                        unbindService(mServiceConnection)
                        mServiceBound = false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (isRunning) {
                    binding.txtPlayPause.setText(
                        RemoteStringHelper.getString(this, "str_play", R.string.str_play)
                    )
                    isRunning = false

                    LocalBroadcastManager.getInstance(this).sendBroadcast(
                        Intent("MEDIA_PAUSE")
                    )
                }

                if (isNetworkAvailable(this@PlayListSessionActivity)) {

                    beginSessionPrefEditor.putBoolean(
                        "FORCE_STOP",
                        true
                    ).apply()

                    prefs.sessionEndTime = deviceTimeStamp
                    LocalBroadcastManager.getInstance(this).sendBroadcast(
                        Intent("MEDIA_CLOSE")
                    )
                    val autoComplete = beginSessionPref.getString("AutoCompleteFlag", "")
                    // ForeEndOnAutoCompleteON is called only when auto-complete was stored as on.
                    if (!autoComplete.isNullOrEmpty() && "Y" == autoComplete) {

                        viewModel.ForeEndOnAutoCompleteON()
                    }

                    prefs.sessionEndTime = deviceTimeStamp
                    if (prefs.FTQ_StateOfMindBolFlag) {
                        val intent = Intent(applicationContext, NotesSubmitActivity::class.java)
                        intent.putExtra("response", "")
                        intent.putExtra("from_class", "playlist_session")
                        startActivity(intent)
                        finish()
                    } else {
                        // The inter-session end uses TotalSecondsPlayed from
                        // CREATE_SESSION_PARAMS. The submission in its callback uses the global
                        // prefs.totalSecondsPlayed.
                        viewModel.EndInterSessionTask(
                            deviceTimeStamp,
                            beginSessionPref.getInt(
                                "TotalSecondsPlayed",
                                0
                            )
                        ) {
                            viewModel.SubmitSessionTask(prefs.totalSecondsPlayed, "") { response ->
                                if (response != null) {
                                    val intent = Intent(applicationContext, SessionConfirmationActivity::class.java)
                                    intent.putExtra("response", response)
                                    startActivity(intent)
                                } else {
                                    Toast.makeText(
                                        applicationContext,
                                        RemoteStringHelper.getString(this@PlayListSessionActivity, "could_not_submit_session", R.string.could_not_submit_session),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                                finish()
                            }
                        }

                    }
                } else {
                    LocalBroadcastManager.getInstance(this@PlayListSessionActivity).sendBroadcast(
                        Intent("MEDIA_CLOSE")
                    )
                    prefs.sessionEndTime = deviceTimeStamp


                    if (prefs.FTQ_StateOfMindBolFlag && isNetworkAvailable(this@PlayListSessionActivity)) {
                        val intent = Intent(
                            applicationContext, NotesSubmitActivity::class.java
                        )
                        intent.putExtra("response", "")
                        intent.putExtra("from_class", "playlist_session")
                        startActivity(intent)
                    } else {
                        val intent = Intent(
                            applicationContext, SessionConfirmationActivity::class.java
                        )
                        intent.putExtra("response", "")
                        intent.putExtra("from_class", "playlist_session")
                        startActivity(intent)
                    }
                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Always returns true after inflating menu_addsong_panel.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        super.onCreateOptionsMenu(menu)
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_addsong_panel, menu)
        return true
    }

    /**
     * Chooses the device icon from the current output. A named headset or Bluetooth device gets
     * one drawable, and the phone labels get the other. Any exception is only logged.
     */
    override fun onStart() {
        try {
            super.onStart()
            var selectedDeviceName = isHeadsetOn()
            if (selectedDeviceName == "") {
                if (audioManager.isSpeakerphoneOn) {
                    selectedDeviceName = "Phone Speaker"
                } else {
                    selectedDeviceName = "Phone"
                }
            }
            if (selectedDeviceName != "Phone" && selectedDeviceName != "Phone Speaker") {
                binding.imgBluetooth.setImageResource(2131232914)
            } else {
                binding.imgBluetooth.setImageResource(2131233383)
            }
        } catch (e: Exception) {
            DebugLog.print(e.message)
        }
    }

    /**
     * Shows the custom route chooser only when the Wi-Fi streaming interface provides a route
     * selector. When iWifiStreaming is null the selector is null too, so only an error is logged.
     * The last saved route is selected before the dialog appears.
     */
    private fun showDeviceChooser() {
        // Get the FragmentManager to display the dialog
        val fragmentManager = supportFragmentManager

        // Get the MediaRouter instance
        val mediaRouter = MediaRouter.getInstance(this)

        // Get the route selector from iWifiStreaming
        val routeSelector = iWifiStreaming?.wifiBindRouteSelector()

        if (routeSelector != null) {
            // Auto-connect to the last used device if available
            autoConnectLastRoute(this, mediaRouter)

            // Create a custom MediaRouteChooserDialogFragment
            val chooserDialog = CustomMediaRouteChooserDialogFragment()
            chooserDialog.setRouteSelector(routeSelector)
            chooserDialog.show(fragmentManager, "MediaRouteChooserDialog")
        } else {
            Log.e("MediaRoute", "Failed to get route selector from iWifiStreaming")
        }
    }

    /**
     * Formats the current time as the session start time. Portuguese always uses "HH:mm"; other
     * languages follow the device's 24-hour setting. For example, 14:05 becomes "14:05" or "02:05
     * PM". The text is stored and then read back for the label, which works because apply updates
     * the in-memory preferences at once. SESSIONCOMPLTED is reset to false.
     */
    private fun setSessionStartTimeOnUI() {

        val currenTimes = System.currentTimeMillis()
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTimeInMillis(currenTimes)
        if (Locale.getDefault().getLanguage().equals("pt")) {
            val timeFormat = "HH:mm"

            val simpleDateFormat = SimpleDateFormat(timeFormat)
            var userDefDateTimeFormat = simpleDateFormat.format(calendar.getTime())

            beginSessionPrefEditor.putString(
                "SESSION_START_TIME_STATIC_TXT",
                userDefDateTimeFormat
            ).apply()


        } else {
            if (get24HourMode(this)) {
                val timeFormat = "HH:mm"

                val simpleDateFormat = SimpleDateFormat(timeFormat)
                var userDefDateTimeFormat = simpleDateFormat.format(calendar.getTime())

                beginSessionPrefEditor.putString(
                    "SESSION_START_TIME_STATIC_TXT",
                    userDefDateTimeFormat
                ).apply()
            } else {
                val timeFormat = "hh:mm a"

                val simpleDateFormat = SimpleDateFormat(timeFormat)
                var userDefDateTimeFormat = simpleDateFormat.format(calendar.getTime())

                beginSessionPrefEditor.putString(
                    "SESSION_START_TIME_STATIC_TXT",
                    userDefDateTimeFormat
                ).apply()
            }
        }

        binding.txtStartTime.text = RemoteStringHelper.getString(
            this,
            "Start_Time",
            R.string.Start_Time
        ) + "  " + beginSessionPref.getString(
            "SESSION_START_TIME_STATIC_TXT",
            ""
        )!!


        beginSessionPrefEditor.putBoolean("SESSIONCOMPLTED", false).apply()


    }

    // Mirrors system media volume changes onto the volume bar and the active cast route.
    inner class SettingsContentObserver(var context: Context, handler: Handler?) :
        ContentObserver(handler) {
        /**
         * The last music volume seen. It starts at the volume when the observer is created, and
         * onChange updates it only when the volume actually differs.
         */
        var previousVolume: Int

        init {
            val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            previousVolume =
                Objects.requireNonNull(audio).getStreamVolume(AudioManager.STREAM_MUSIC)
        }


        override fun deliverSelfNotifications(): Boolean {
            return super.deliverSelfNotifications()
        }

        /**
         * Any Settings.System change triggers this, but nothing happens unless the music stream
         * volume differs from previousVolume.
         */
        override fun onChange(selfChange: Boolean) {
            try {
                super.onChange(selfChange)

                val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                val currentVolume = Objects.requireNonNull(audio).getStreamVolume(AudioManager.STREAM_MUSIC)

                val delta = previousVolume - currentVolume

                if (delta != 0) {
                    previousVolume = currentVolume
                    binding.includeVolumeControllerNew.pbVolumeBar.setProgress(
                        previousVolume
                    )
                    // Scale the media volume onto the route's volume range
                    var playlistAudioService = PlayListAudioService.mRoute
                    // A route volumeMax of 100 and a media maximum of 15 make media volume 10 send 66.
                    var vol = playlistAudioService?.volumeMax

                    if (playlistAudioService != null && vol != null) {
                        playlistAudioService.requestSetVolume(vol * currentVolume / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC))

                    }
                }
            } catch (ex: Exception) {
                DebugLog.print(ex.message)
            }
        }
    }

    /**
     * Asks whether to leave the Wi-Fi stream. The "click here" action calls wifiEnd and dismisses
     * the dialog; close only dismisses it.
     */
    fun switchToSpeaker() {
        // Create custom dialog object
        val mDialog = Dialog(this)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(R.layout.speaker_dialog)


        // Initialize and assign variables
        val close = mDialog.findViewById<AppCompatImageView>(R.id.close)
        val click_here = mDialog.findViewById<AppCompatTextView>(R.id.click_here)


        // Close dialog
        close.setOnClickListener { mDialog.dismiss() }

        click_here.setOnClickListener {
            iWifiStreaming?.wifiEnd()
            mDialog.dismiss()
        }

        // Show dialog
        mDialog.show()
    }

    /**
     * Shows the current output name, using the same rule as onStart: a headset or Bluetooth
     * product name, otherwise "Phone Speaker" or "Phone" depending on speakerphone.
     */
    private fun showDeviceDialog() {
        val mDialog = Dialog(this)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(R.layout.device_dialog)
        // Initialize and assign variables
        val close = mDialog.findViewById<AppCompatImageView>(R.id.close)
        val device_name = mDialog.findViewById<AppCompatTextView>(R.id.device_name)

        // Close dialog
        close.setOnClickListener { mDialog.dismiss() }

        var selectedDeviceName = this.isHeadsetOn()
        if (selectedDeviceName == "") {
            if (audioManager.isSpeakerphoneOn) {
                selectedDeviceName = "Phone Speaker"
            } else {
                selectedDeviceName = "Phone"

            }
        }
        device_name.setText(selectedDeviceName)

        // Show dialog
        mDialog.show()
    }

    /**
     * Returns the product name of the first wired headset, wired headphones, or Bluetooth A2DP or
     * SCO output, in the order AudioManager lists them. Returns "" when there is none, and callers
     * treat "" as meaning no external device.
     */
    private fun isHeadsetOn(): String {
        val audioManager =
            this@PlayListSessionActivity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        for (deviceInfo in audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            if (deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET
                || deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                || deviceInfo.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                || deviceInfo.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
            ) {
                // Report the first attached headset or Bluetooth output
                return deviceInfo.productName.toString()
            }
        }
        return ""

    }


    /**
     * Called with positions as strings of whole seconds. For example, currentPosition "75" is
     * stored as "1:15" and sets incrementer to 75. counter and elapsedTime are stored unchanged. A
     * non-numeric value throws inside the try, so no TIMER message is posted for that tick. The
     * views are updated only when mHandler handles the message.
     */
    override fun updateTimer(
        counter: String,
        elapsedTime: String,
        currentPosition: String,
        currentSongRemainingTime: String
    ) {

        try {
            System.out.javaClass
            this.counter = counter
            this.currentPosition = calculateElapsedTime(currentPosition.toLong())
            this.currentSongRemainingTime = calculateElapsedTime(currentSongRemainingTime.toLong())
            this.elapsedTime = elapsedTime
            this.incrementer = currentPosition.toInt()
            val msg = mHandler.obtainMessage()
            val bundle = Bundle()
            bundle.putString(MSG_KEY, "TIMER")
            msg.data = bundle
            mHandler.sendMessage(msg)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The state string becomes the handler key, for example "media_paused", "media_played" or
     * "BUFFERING".
     */
    override fun updateUI(state: String) {
        try {
            val msg = mHandler.obtainMessage()
            val bundle = Bundle()
            bundle.putString(MSG_KEY, state)
            msg.data = bundle
            mHandler.sendMessage(msg)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts the state through mHandler like updateUI. The "clear_session_screen" branch there only
     * logs.
     */
    override fun clearSessionScreen(state: String) {
        try {
            val msg = mHandler.obtainMessage()
            val bundle = Bundle()
            bundle.putString(MSG_KEY, state)
            msg.data = bundle
            mHandler.sendMessage(msg)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The cast throws ClassCastException if the given context does not implement IWifiStreaming.
     */
    fun setUpStreaming(context: Context) {
        iWifiStreaming = context as IWifiStreaming
    }

    /**
     * Wakes the screen with a wake lock that times out after 15000 ms, then posts a completion
     * notification that opens Home in a cleared task. The notification id is the current time in
     * milliseconds truncated to Int, so each call gets its own id. The finally block releases the
     * wake lock if it is still held, even when posting fails.
     */
    fun showTimeEndNotification() {
        DebugLog.log("play", "display Notifcation to Stop ")
        // Acquire a wakelock to wake up the device if it's sleeping.
        val pm = this.getSystemService(Context.POWER_SERVICE) as PowerManager
        val wakeLock = pm.newWakeLock(
            PowerManager.ACQUIRE_CAUSES_WAKEUP or
                    PowerManager.FULL_WAKE_LOCK,
            "com.meditating.tracker:wavelock"
        )
        wakeLock.acquire(15000)
        // Get the notification manager
        var context = this as Context
        var notificationManager: NotificationManager? = null
        try {

            notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val `when` = System.currentTimeMillis()
            val notificationTitle = RemoteStringHelper.getString(
                context,
                "app_name",
                R.string.app_name
            )
            val notificationText =
                RemoteStringHelper.getString(context, "str_meditation_completed", R.string.str_meditation_completed)
            val notificationIntent = Intent(context, Home::class.java)
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val pendingIntent = PendingIntent.getActivity(
                context, 0 /* Request code */, notificationIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
            val notification = Notification(
                2131232867,
                RemoteStringHelper.getString(context, "app_name", R.string.app_name),
                `when`)
            notification.flags = Notification.FLAG_AUTO_CANCEL
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            notification.sound = soundUri

            notification.audioStreamType = AudioManager.STREAM_NOTIFICATION
            val builder =
                NotificationCompat.Builder(context, SessionNotificationHelper.channel(context))
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(2131232867)
                    .setWhen(`when`)
                    .setTicker(RemoteStringHelper.getString(context, "app_name", R.string.app_name))
                    .setAutoCancel(true)
                    .setContentTitle(notificationTitle).setContentText(notificationText)
            notificationManager?.notify(`when`.toInt(), builder.build())
        } finally {
            // Release the wakelock
            if (wakeLock.isHeld) wakeLock.release()
        }
    }

    /**
     * Registers at most one callback at a time, for networks with internet capability. Any failure
     * to register is swallowed by runCatching. It is called from onResume and paired with
     * unregisterNetworkCallback in onPause.
     */
    private fun registerNetworkCallback() {
        if (networkCallback == null) {
            val cm = getSystemService(CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
            connectivityManager = cm
            networkCallback = PlayListNetworkCallback(this)
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            runCatching { connectivityManager?.registerNetworkCallback(request, networkCallback!!) }
        }
    }

    /**
     * The second ENABLE_PLAY_MODE receiver; it only hides the buffering spinner.
     */
    private val hideNetworkBuffering = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "ENABLE_PLAY_MODE") {
                binding.pbNetworkBuffering.setVisibility(View.GONE)
            }
        }
    }


    /**
     * Called by the service to sync the controls. false shows the paused look and true the playing
     * look; both hide the buffering spinner and set isRunning to match.
     */
    override fun playPause(playPause: Boolean) {
        System.out.javaClass
        binding.pbNetworkBuffering.setVisibility(View.GONE)
        if (playPause == false) {
            binding.txtPlayPause.setText(
                RemoteStringHelper.getString(
                    this,
                    "str_play",
                    R.string.str_play
                )
            )
            isRunning = false
            binding.imgSessionPlayPause.setImageResource(R.drawable.ic_play)

        } else {
            binding.txtPlayPause.setText(
                RemoteStringHelper.getString(
                    this,
                    "str_pause",
                    R.string.str_pause
                )
            )
            isRunning = true

            binding.imgSessionPlayPause.setImageResource(R.drawable.pause_button)
        }
    }

    override fun onResume() {
        super.onResume()
        registerNetworkCallback()
        // When returning to a bound session that is already playing, the service is asked to push
        // its current UI state again.
        if (mServiceBound && ::mBoundService.isInitialized && mBoundService.isPlaylistStarted()) {
            mBoundService.refreshUIForClient()
        }
    }

    override fun onPause() {
        super.onPause()
        unregisterNetworkCallback()
    }

    /**
     * Clears pending handler messages so none run against the views after destroy. The service's
     * callback reference is dropped before unbinding. Every receiver is unregistered inside one
     * try, and unregisterNetworkCallback does nothing if onPause already cleared the callback.
     */
    override fun onDestroy() {
        super.onDestroy()
        DebugLog.log("play", "Session This Screen is Killed ")

        mHandler.removeCallbacksAndMessages(null)
        VolumeManager.release(this)

        try {
            if (mServiceBound) {
                if (::mBoundService.isInitialized) mBoundService.iUpdateTimerOnUI = null
                unbindService(mServiceConnection)
                mServiceBound = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(timerCompleteReceiver)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(enableButton)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(hideNetworkBuffering)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(nextSongInPlayList)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(onPlayClickedFromNoti)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(onPauseClickedFromNoti)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(autocompleteSessionReceiver)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(onAutoCompleteSession)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //support_mute
        try {
            settingsContentObserver?.let {
                applicationContext.contentResolver.unregisterContentObserver(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //support_mute end
        unregisterNetworkCallback()
    }


    /**
     * Returns the route id saved under "last_connected_route" in MediaRoutePrefs, or null if none
     * has been saved.
     */
    private fun getLastConnectedRoute(context: Context): String? {
        val sharedPreferences = context.getSharedPreferences("MediaRoutePrefs", MODE_PRIVATE)
        return sharedPreferences.getString("last_connected_route", null)
    }

    /**
     * The callback field is cleared even when unregistering throws, so the next onResume registers
     * a new callback.
     */
    private fun unregisterNetworkCallback() {
        runCatching {
            val cb = networkCallback
            val cm = connectivityManager
            if (cb != null && cm != null) {
                cm.unregisterNetworkCallback(cb)
            }
        }
        networkCallback = null
    }


    /**
     * Left empty: song details reach this screen through updateSongDetails instead.
     */
    override fun updateCurrentSongDetails(
        songName: String,
        nextSong: String,
        duration: String
    ) {

    }

    /**
     * Writes the type into the caller's own Bundle as MSG_KEY and posts that Bundle. With the type
     * "song_details", mHandler sends it on to updatePreviousNextSongs.
     */
    override fun updateSongDetails(type: String, bundle: Bundle) {
        try {
            DebugLog.print(":// updateSongDetails")
            val msg = mHandler.obtainMessage()
            bundle.putString(MSG_KEY, type)
            msg.data = bundle
            mHandler.sendMessage(msg)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resets the seek bar to 0 with the maximum set to "currentSongDuration" in seconds, or 0 when
     * that is missing. "show_mode" sets which of the previous, next and loop rows are dimmed to
     * 0.6 and unclickable. The loop row always follows the next row. A missing or unknown mode
     * leaves the rows as they were. The song name and up-next text are then updated the same way
     * as in nextSongInPlayList, and the progress HUD is hidden.
     */
    private fun updatePreviousNextSongs(bundle: Bundle) {
        DebugLog.print(":// songDeails on handler")
        var nextSong: String? = ""
        try {


            val nextSongArtistName = bundle.getString("NextSong")
            val CurrentSongArtist = bundle.getString("SongName")
            val currentSongDuration = bundle.getString("currentSongDuration")
            binding.pbSeekbar.setProgress(0)
            // A non-numeric duration throws here, which skips every step below, including hiding
            // ProgressHUD.
            binding.pbSeekbar.setMax(currentSongDuration?.toInt() ?: 0)

            val showMode = bundle.getString("show_mode")
            DebugLog.print(":// updatePreviousNextSongs showMode $showMode")
            if (showMode != null) {
                when (showMode) {
                    "show_previous_onely" -> {
                        binding.llPreviousLayer.setAlpha(1f)
                        binding.llPreviousLayer.setClickable(true)
                        binding.llNextLayer.setAlpha(0.6f)
                        binding.llNextLayer.setClickable(false)
                        binding.rlLoopLayer.setAlpha(0.6f)
                        binding.rlLoopLayer.setClickable(false)
                    }
                    "show_both" -> {
                        binding.llPreviousLayer.setAlpha(1f)
                        binding.llPreviousLayer.setClickable(true)
                        binding.llNextLayer.setAlpha(1f)
                        binding.llNextLayer.setClickable(true)
                        binding.rlLoopLayer.setAlpha(1f)
                        binding.rlLoopLayer.setClickable(true)
                    }
                    "show_next_onely" -> {
                        binding.llPreviousLayer.setAlpha(0.6f)
                        binding.llPreviousLayer.setClickable(false)
                        binding.llNextLayer.setAlpha(1f)
                        binding.llNextLayer.setClickable(true)
                        binding.rlLoopLayer.setAlpha(1f)
                        binding.rlLoopLayer.setClickable(true)
                    }
                    "disable_both" -> {
                        binding.llPreviousLayer.setAlpha(0.6f)
                        binding.llPreviousLayer.setClickable(false)
                        binding.llNextLayer.setAlpha(0.6f)
                        binding.llNextLayer.setClickable(false)
                        binding.rlLoopLayer.setAlpha(0.6f)
                        binding.rlLoopLayer.setClickable(false)
                    }
                }
            }

            binding.txtSongName.setText(CurrentSongArtist)
            binding.txtUpnext.setVisibility(View.VISIBLE)
            nextSong =
                if (nextSongArtistName == null || nextSongArtistName.length == 0) "" else RemoteStringHelper.getString(
                    this,
                    "up_next",
                    R.string.up_next
                ) + " : " + nextSongArtistName
            binding.txtUpnext.setText(nextSong)
            ProgressHUD.hide()

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
