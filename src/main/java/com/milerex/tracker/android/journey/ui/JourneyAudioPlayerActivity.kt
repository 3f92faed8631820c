/*
 * Runs the full-screen player for one journey audio session. It starts and binds
 * JourneyAudioSessionService, takes the service's timer, play-state and close callbacks through
 * IUpdateTimerOnUI, and routes them through mHandler so that view updates happen on the main
 * looper. User controls (play/pause, loop, auto-complete, set timer, cast, devices, discard,
 * complete) become local broadcasts, service calls or prefs writes. Much of the session state is
 * kept in prefs rather than in fields, and SessionMusicListAdapter shares the BACKGROUND_COVER
 * value with this screen. onCreate must resolve selectedItem or the screen finishes at once.
 * Ending a session posts it to the server, or stores it offline, before routing to the next
 * journey screen.
 */
package com.milerex.tracker.android.journey.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.content.res.Resources
import android.database.ContentObserver
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.PowerManager
import android.preference.PreferenceManager
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.NotificationCompat
import androidx.core.content.edit
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import coil.Coil
import coil.load
import coil.request.ImageRequest
import coil.target.Target
import com.google.gson.Gson
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.custom.PickerAdapter
import com.milerex.tracker.android.custom.PickerLayoutManager
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityJourneyAudioSessionBinding
import com.milerex.tracker.android.journey.data.JourneyDetailsModel
import com.milerex.tracker.android.journey.data.JourneyDetailsModel.ItemsMdoel.Detail
import com.milerex.tracker.android.journey.data.JourneyDetailsModel.ItemsMdoel.Detail.DetailsModel
import com.milerex.tracker.android.journey.service.JourneyAudioSessionService
import com.milerex.tracker.android.session.BackgroundMusicControllerBottomSheet
import com.milerex.tracker.android.session.CustomMediaRouteChooserDialogFragment
import com.milerex.tracker.android.session.LastSessionCloseService
import com.milerex.tracker.android.session.VolumeManager
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.attachOnce
import com.milerex.tracker.android.utils.calculateElapsedTime
import com.milerex.tracker.android.utils.canPostNotifications
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.convertToSeconds
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.get24HourMode
import com.milerex.tracker.android.utils.getAttributeColor
import com.milerex.tracker.android.utils.getDeviceTimeStamp
import com.milerex.tracker.android.utils.getDurationValue
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.resetSessionValues
import com.milerex.tracker.android.utils.storeOfflineData
import com.milerex.tracker.android.utils.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * The service reaches this activity through the IUpdateTimerOnUI overrides below (updateTimer,
 * updateUI, playPause, clearSessionScreen, journeyAutoComplete) only after onServiceConnected
 * passes this instance to registerClient, and onDestroy removes it again with unregisterClient
 * before unbinding.
 */
class JourneyAudioPlayerActivity() : BaseActivity(), JourneyAudioSessionService.IUpdateTimerOnUI {

    companion object {

        private const val PREFS_NAME = "MediaRoutePrefs"
        private const val KEY_LAST_CONNECTED_ROUTE = "last_connected_route"
        private const val SESSION_END_CHANNEL_ID = "journey_session_end"

        // Entry points of the click listener classes that onCreate attaches.
        @JvmStatic
        fun forwardNextSessionClick(activity: JourneyAudioPlayerActivity, view: View) = activity.gotoNextSession()

        @JvmStatic
        fun forwardDoneClick(activity: JourneyAudioPlayerActivity, view: View) = activity.completeSessionHereItself()

        @JvmStatic
        fun forwardBackgroundMusicClick(activity: JourneyAudioPlayerActivity, view: View) = activity.onBackgroundMusicClick(view)

        @JvmStatic
        fun forwardDevicesClick(activity: JourneyAudioPlayerActivity, view: View) = activity.onDevicesClick(view)

        @JvmStatic
        fun forwardCastClick(activity: JourneyAudioPlayerActivity, view: View) = activity.onCastClick(view)

        @JvmStatic
        fun forwardBackClick(activity: JourneyAudioPlayerActivity, view: View) = activity.onBackClick(view)

        @JvmStatic
        fun forwardAutoCompleteSwitchClick(activity: JourneyAudioPlayerActivity, view: View) = activity.onAutoCompleteSwitchClick(view)

        @JvmStatic
        fun forwardCloseClick(activity: JourneyAudioPlayerActivity, view: View) = activity.onCloseClick(view)

        @JvmStatic
        fun forwardCompleteSessionClick(activity: JourneyAudioPlayerActivity, view: View) = activity.onCompleteSessionClick(view)

        @JvmStatic
        fun forwardLoopSwitchClick(activity: JourneyAudioPlayerActivity, view: View) = activity.onLoopSwitchClick(view)

        /**
         * Returns the default shared preferences for the activity, which is the same store the
         * lazy sharedPreferences field opens, where LAST_DEVICE_ID and LAST_DEVICE_CONNECTED are
         * written.
         */
        @JvmStatic
        fun resolveSharedPreferences(activity: JourneyAudioPlayerActivity): SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(activity)
    }

//region VARS
    lateinit var audioManager: AudioManager
    /**
     * Latch for journeyAutoComplete: once true, further auto-complete callbacks from the service
     * do not call completeSession again for this screen instance.
     */
    private var autoCompleted: Boolean = false
    private var settingsContentObserver: SettingsContentObserver? = null
    lateinit var playListSessionPref: SharedPreferences
    lateinit var songId: String

    private var musicCategory: String? = null

    private var mDevice: BluetoothDevice? = null
    private var mBtProfile: BluetoothProfile? = null
    private var bluetoothAdapter: BluetoothAdapter? = null
    private val sharedPreferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(this)
    }
    private var isClassRecreated = false
    private val HELLO_ID: Int = 0
    private val ALARM_ID: Int = 0

    /**
     * confirmDuration skips its minimum-duration check whenever this value is 0; otherwise a
     * custom time below secondsPlayedAlready / 60 minutes is rejected.
     */
    private var secondsPlayedAlready: Int = 0
    private var AlreadySetDurationInSeconds: Int = 0


    /**
     * Set by the endSession receiver when an "end_session" broadcast arrives, at the same moment
     * the end timestamp is stored and the completion notification is shown.
     */
    private var isTimeSetByUserReached = false

    private var time: String? = null
    private var incrementer: Int = 0

    lateinit var binding: ActivityJourneyAudioSessionBinding

    private var receiver: BroadcastReceiver? = null

    private var iWifiStreaming: IWifiStreaming? = null

    private var isPlaying = false
    private var isChronometerRunnig = false

    private var chrotimeWhenStopped: Long = 0

    lateinit var selectedItem: JourneyDetailsModel.ItemsMdoel.Detail.DetailsModel
    private var journeyDetails: JourneyDetailsModel? = null
    private var journeyid: String? = null

    private var data: String? = null
    private var selectedData: String? = null

    private var songName: String? = null
    private var playbackId: String? = null

    private var remindersList: ArrayList<Models.QuickStartMusicModel.Response.Reminder>? = null
    private var quickStartSongDetailsList: ArrayList<HashMap<String, String>>? = null
    // selectedTime changes only when the picker stops or a custom time is added; it is "" at
    // first.
    private var selectedTime: String = ""
    /**
     * Picker entries as minute strings. onCreate fills it with six fixed values and checkAndAdd
     * appends custom values, so its order is also the adapter's position order.
     */
    private var timerSlot: MutableList<String> = ArrayList()
    private val snapHelper: SnapHelper = LinearSnapHelper()
    private var url: String? = null
    private val BLUETOOTH_REQ_CODE = 0x1
    private var currentDevice: String? = null

    private var isSpeakerOn = false

    private val gson = Gson()
    private var dontUpdate = false
    private var isSession_NeedsToEnd = false
    lateinit var mBoundService: JourneyAudioSessionService
    private var counter: String? = null
    private var elapsedTime: String? = null
    private var currentSongRemainingTime: String? = null
    /**
     * Bundle key under which every message sent to mHandler carries its state string;
     * handleMessage reads this key back to pick a branch.
     */
    private var MSG_KEY = "timer_value"
    private var currentPosition: String? = null
    /**
     * True only between a successful onServiceConnected and an unbind. Every unbindService call in
     * this class is guarded by it and resets it afterwards, so a second unbind is not attempted.
     */
    private var mServiceBound = false
    private var mediaRouter: MediaRouter? = null


    /**
     * Becomes true once autoConnectLastRoute reports that no further attempt is needed, so
     * mHandler stops trying to reselect the saved media route on later TIMER ticks.
     */
    private var lastRouteAutoConnectDone = false

    private var sessionType: String? = null
    internal var sessionBackgroundBitmap: Bitmap? = null

    /**
     * Runs on the main looper, so updateTimer, updateUI and clearSessionScreen can post from any
     * thread while every binding write here happens on the UI thread. Each message carries only a
     * state string; the values it shows come from the fields that updateTimer set before posting.
     */
    private var mHandler: Handler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                try {
                    // A message without the MSG_KEY entry makes the !! throw, and the outer catch
                    // drops that message without changing any view.
                    val msgKey = msg.data.getString(MSG_KEY)!!
                    L.print(":// messge msgKey $msgKey")

                    // TIMER messages copy the latest counter, position, remaining time and
                    // seek-bar progress that updateTimer stored. The remaining time is shown with
                    // a leading minus sign, so a remaining value of "03:10" appears as "-03:10".
                    if (msgKey.equals("TIMER", ignoreCase = true) ) {
                        binding.txtIncrementTimer.text = counter
                        binding.txtSeekIncrementTime.text = currentPosition
                        binding.txtSeekDecrementTime.text = "-$currentSongRemainingTime"
                        binding.pbSeekbar.progress = incrementer

                        // The saved route is only tried while the timer reports playback running.
                        // Each tick retries until autoConnectLastRoute returns true, which also
                        // happens when no route id was ever saved.
                        if (isChronometerRunnig && !lastRouteAutoConnectDone) {
                            val router = MediaRouter.getInstance(this@JourneyAudioPlayerActivity)
                            lastRouteAutoConnectDone =
                                autoConnectLastRoute(this@JourneyAudioPlayerActivity, router)
                        }

                        // "00:00" is the marker for a finished countdown. While the value differs,
                        // the countdown layer stays enabled and shows it; once it equals "00:00",
                        // the text is still updated so the display settles at zero.
                        if (!elapsedTime.equals("00:00")) {
                            binding.txtDecrementCounter.text = elapsedTime
                            L.print(":// elapsedTime- $elapsedTime")
                            binding.rlDecremnetLayer.isEnabled = true
                        } else {
                            L.print(":// elapsedTime-- $elapsedTime")
                            binding.txtDecrementCounter.text = elapsedTime
                            // The isEnabled check makes the hide-and-reset steps run once per
                            // countdown: after the layer is disabled, later "00:00" ticks only
                            // rewrite the text. onStartSessionClick enables the layer again for a
                            // new countdown.
                            if (binding.rlDecremnetLayer.isEnabled) {
                                binding.rlDecremnetLayer.gone()
                                binding.rlAutoCompleteLayer.gone()
                                binding.rlDecremnetLayer.isEnabled = false
                                binding.switchSetTimer.isChecked = false
                            }
                        }
                        if (JourneyAudioSessionService.songOnCompleteionReached) {
                            binding.rlAutoCompleteLayer.visibility
                        }
                    } else if (msgKey.equals("media_paused", ignoreCase = true)) {
                        // The service reports playback paused, so the button label switches to
                        // "play" and the app-wide App.isTaskActive flag, which onPlayPauseClick
                        // uses to decide the next toggle, is cleared.
                        binding.txtPlayPause.text = RemoteStringHelper.getString(
                            this@JourneyAudioPlayerActivity,
                            "str_play", R.string.str_play
                        )
                        // Keeping App.isTaskActive in step with the service matters because the
                        // play/pause button reads it to decide whether the next tap pauses or
                        // plays.
                        App.isTaskActive = false
                    } else if (msgKey.equals("media_played", ignoreCase = true)) {
                        // Mirror of the paused branch: the label shows "pause" and
                        // App.isTaskActive is set, so the next tap on the play/pause layer will
                        // pause.
                        binding.txtPlayPause.text = RemoteStringHelper.getString(
                            this@JourneyAudioPlayerActivity,
                            "str_pause", R.string.str_pause
                        )
                        App.isTaskActive = true
                    } else if (msgKey.equals("clear_session_screen", ignoreCase = true)) {
                        // The service asked the screen to close. It unbinds first, resets the play
                        // label and state if playback was marked active, and then finishes even
                        // when those steps throw, because finish sits outside the inner try.
                        L.print(":// finish session screen")
                        try {
                            // Guarded by mServiceBound so that a screen that already unbound
                            // through completeSession, closeSession or clearSession does not call
                            // unbindService a second time.
                            if (mServiceBound) {
                                unbindService(mServiceConnection)
                                mServiceBound = false
                            }
                            if (App.isTaskActive) {
                                binding.txtPlayPause.text = RemoteStringHelper.getString(
                                    this@JourneyAudioPlayerActivity,
                                    "str_play", R.string.str_play
                                )
                                App.isTaskActive = false
                                isChronometerRunnig = false
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        finish()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    //service callback init here
    internal var callbackListener: ICallBack = object : ICallBack {
        // Overload for row details with a type; this screen does nothing with it and reacts only
        // to the url and song-path overload below.
        override fun itemClick(details: HashMap<String, String>, type: String) {
        }

        override fun itemClick(url: String, songPath: String) {
            L.print(":// itemClickcalled ")
            try {
                // With background music allowed, the url is parsed and streamed through
                // startBgMusic. Otherwise the song path is prepared as the session track. In both
                // cases mBoundService must already be bound, or the access throws and the catch
                // below swallows it.
                if (prefs.allowBackgroundMusic.equals("Y")) {
                    val uri = Uri.parse(url)
                    mBoundService.startBgMusic(uri)
                } else {
                    mBoundService.prepareQuickPlayer(songPath)
                }
                // The background is reloaded from the adapter's shared BACKGROUND_COVER, which the
                // adapter sets before it calls itemClick, so the image matches the row just
                // chosen.
                binding.imgSessionBackground.load(
                    SessionMusicListAdapter.BACKGROUND_COVER
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Registered in onCreate for the local "AutoComplete_OFF" action, which
     * autoCompleteStateUpdate itself broadcasts, so turning auto-complete off here also reloads
     * the background from BACKGROUND_COVER.
     */
    private var updateBackgroudReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {

                L.print("updateBackgroudReceiver")
                binding.imgSessionBackground.load(
                    SessionMusicListAdapter.BACKGROUND_COVER
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Handles the local "CALL_STATE_PLAY_MEDIA" broadcast: it resumes the streaming route if one
     * is set up and moves the label, icon and App.isTaskActive to the playing state.
     */
    private val onPlayClickedFromNoti = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            iWifiStreaming?.wifiPlay()
            binding.txtPlayPause.text = RemoteStringHelper.getString(this@JourneyAudioPlayerActivity, "str_pause", R.string.str_pause)
            binding.imgSessionPlayPause.setImageResource(R.drawable.pause_icon)
            App.isTaskActive = true
        }
    }

    /**
     * Handles "CALL_STATE_PAUSE_MEDIA": it pauses the streaming route if present and moves the
     * label, icon and App.isTaskActive to the paused state, mirroring the receiver above.
     */
    private val onPauseClickedFromNoti = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            L.m("vvv", "onPause - Click Check  - -Rec - in class  ")
            iWifiStreaming?.wifiPause()
            binding.txtPlayPause.text = RemoteStringHelper.getString(this@JourneyAudioPlayerActivity, "str_play", R.string.str_play)
            binding.imgSessionPlayPause.setImageResource(R.drawable.play_icon)
            App.isTaskActive = false

        }

    }

    /**
     * Receives the local "end_session" broadcast. It records the end timestamp, flags that the
     * user-set time was reached, and raises the completion notification, which also wakes the
     * screen for up to 15 seconds.
     */
    private var endSession: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            L.m("play", "TIME REACHED BAORCAST in Class ")
            prefs.sessionEndTime = deviceTimeStamp
            isTimeSetByUserReached = true
            showTimeEndNotification()
        }
    }
    private var errorReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {}
    }
    private var notificationsessionComplted: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {}
    }


    /**
     * Registered for "ENABLE_PLAY_MODE". It only resets the button label to "play" and leaves
     * App.isTaskActive unchanged.
     */
    private val enableButton = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            binding.txtPlayPause.text =
                RemoteStringHelper.getString(this@JourneyAudioPlayerActivity, "str_play", R.string.str_play)
        }
    }

    /**
     * Bind callbacks for JourneyAudioSessionService. On connect, the binder is cast to MyBinder,
     * this activity registers as the client, and the session is started. The auto-complete switch
     * is then restored from prefs. Any exception leaves mServiceBound false.
     */
    private val mServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {

            try {
                val binder = service as JourneyAudioSessionService.MyBinder
                mBoundService = binder.service
                // registerClient must come before startSession so that the first timer and state
                // callbacks the session emits have a client to reach.
                mBoundService.registerClient(this@JourneyAudioPlayerActivity)

                try {
                    // The CREATE_SESSION_PARAMS store, which playListSessionPref reads, is emptied
                    // before a new session starts, so a PlaylistSessionId left from an earlier
                    // session cannot be sent by endJourneySessionAction.
                    getSharedPreferences(
                        "CREATE_SESSION_PARAMS",
                        MODE_PRIVATE
                    ).edit().clear().apply()

                    mBoundService.startSession()

                    // In both branches auto-complete is restored only when songLoopFlag is not "Y"
                    // and prefs.commonAutoCompleteSession is set. If the "from_class" extra is
                    // missing, the !! throws and the inner catch skips the restore, but
                    // mServiceBound is still set below.
                    if (!prefs.songLoopFlag.equals("Y") && !intent.getStringExtra("from_class")
                            ?.equals("SET_TIMER")!!
                    ) {
                        if (prefs.commonAutoCompleteSession) {
                            binding.switchAutoComplete.isChecked =
                                true
                            autoCompleteStateUpdate()
                        }
                    } else {
                        if (!prefs.songLoopFlag.equals("Y") && prefs.commonAutoCompleteSession) {
                            binding.switchAutoComplete.isChecked =
                                true
                            autoCompleteStateUpdate()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Set only after startSession and the restore have run or failed inside their own
                // catch; a failed cast or registerClient skips it, and the screen then never
                // unbinds.
                mServiceBound = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Called when the service process goes away without an unbind; clearing the flag stops the
        // guarded unbindService calls from running on a dead connection.
        override fun onServiceDisconnected(name: ComponentName) {
            mServiceBound = false
        }
    }

    //endregion Vars

    @SuppressLint("MissingPermission", "NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Each stage of setup has its own try, and the outer catch swallows anything left, so a
        // failure part-way leaves the screen open with only the views and listeners set up so far.
        try {
            try {
                // Window flags and the transparent background are applied before super.onCreate
                // and setContentView, so the first layout pass already uses them.
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            } catch (e: Exception) {
                e.print()
            }
            try {
                // The observer watches every system setting (descendants included) on the main
                // thread and, through onChange, mirrors media-volume changes onto the active cast
                // route. onDestroy unregisters it.
                val handler = Handler()
                settingsContentObserver = SettingsContentObserver(this, handler)
                applicationContext.contentResolver.registerContentObserver(
                    Settings.System.CONTENT_URI,
                    true,
                    settingsContentObserver!!
                )
            } catch (e: java.lang.Exception) {
                e.print()
            }
            // super.onCreate runs after the observer registration but before the binding is
            // inflated; binding must be set before any of the view code below, and before any
            // handler message touches it.
            super.onCreate(savedInstanceState)
            enableEdgeToEdge()
            binding = ActivityJourneyAudioSessionBinding.inflate(layoutInflater)
            val view = binding.root
            setContentView(view)
            audioManager = getSystemService(AUDIO_SERVICE) as AudioManager

            binding.txtRemindMeLater.text = RemoteStringHelper.getString(this, "str_remind_me_later", R.string.str_remind_me_later)

            // Back presses are consumed while the session screen is shown
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {}
            })

            // The listener pads the root layout with the system-bar insets on all four sides, so
            // with edge-to-edge turned on the content is not drawn under the status or navigation
            // bars.
            ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }

            VolumeManager.init(this)

            cioEvent("journey_audio_session", true)

            binding.tvSetTimer.text = RemoteStringHelper.getString(this, "set_timer", R.string.set_timer)
            binding.tvAutoComplete.text = RemoteStringHelper.getString(this, "auto_complete", R.string.auto_complete)
            binding.tvTimeElapsed.text = RemoteStringHelper.getString(this, "time_elapsed", R.string.time_elapsed)
            binding.txtStartSession.text = RemoteStringHelper.getString(this, "str_start", R.string.str_start)

            binding.txtNextSession.text = RemoteStringHelper.getString(this, "str_continue", R.string.str_continue)
            // Continue and Done share the same spot. updateNextSession, called right after, shows
            // exactly one of them depending on whether the saved journey list still has an entry
            // not marked "Y".
            binding.txtNextSession.setOnClickListener(AudioPlayerNextSessionClickListener(this))
            binding.txtDone.setOnClickListener { forwardDoneClick(this, it) }
            updateNextSession()

            binding.includeVolumeControllerNew.rlVolumeControl.gone()
            binding.includeVolumeControllerNew.txtAmbient.text = RemoteStringHelper.getString(this, "str_volume", R.string.str_volume)

            // Missing extras become empty strings, so journeyid, playbackId, sessionType, data and
            // selectedData are never null after this point, only possibly empty.
            journeyid = intent.getStringExtra("journeyid") ?: ""

            playbackId = intent.getStringExtra("id") ?: ""

            sessionType = intent.getStringExtra("type") ?: ""

            journeyid = intent.getStringExtra("journeyid") ?: ""

            data = intent.getStringExtra("data") ?: ""

            selectedData = intent.getStringExtra("selecteddata") ?: ""

            // data is the serialized JourneyDetailsModel. When it is empty, journeyDetails stays
            // null and the fallback for selectedItem below cannot run.
            if (!data.isNullOrEmpty()) {
                journeyDetails = gson.fromJson(data, JourneyDetailsModel::class.java)
            }
            journeyDetails.toString()

            // An explicit selected item wins. Otherwise the first details entry of the first
            // details group in journeyDetails is used. When both are absent, selectedItem stays
            // uninitialized.
            if (!selectedData.isNullOrEmpty()) {
                selectedItem = gson.fromJson(
                    selectedData,
                    JourneyDetailsModel.ItemsMdoel.Detail.DetailsModel::class.java
                )
            } else if (journeyDetails != null) {
                journeyDetails?.items?.details?.firstOrNull()?.details?.firstOrNull()?.let {
                    selectedItem = it
                }
            }

            // Everything later (the song title, endJourneySessionAction, gotoNextSession) reads
            // selectedItem, so without it the screen finishes before any service is started or
            // receiver registered.
            if (!::selectedItem.isInitialized) {
                finish()
                return
            }

            // Stores the launch extras so the session can be reopened later; it returns early
            // unless both data and selectedData are non-empty.
            persistJourneyReopenState()

            selectedItem.name

            selectedItem.sattvaJourneyId

            binding.txtSongName.text = prefs.songName
            binding.txtSongName.text = selectedItem.journeyDay

            // The seek bar's range is the song length in seconds from prefs, and updateTimer later
            // sets progress through incrementer on that same bar.
            binding.pbSeekbar.max = prefs.songDurationInSeconds
            binding.pbSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Only drags by the user are sent to the player as "SEEK_TO_POSITION".
                    // Progress set by the TIMER message arrives with fromUser false, so the
                    // timer's own updates do not seek.
                    if (fromUser) {
                        LocalBroadcastManager.getInstance(this@JourneyAudioPlayerActivity)
                            .sendBroadcast(Intent("SEEK_TO_POSITION").putExtra("SEEK_PSITION", progress))
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })



            // Created here but registered for bond-state changes in onStart and unregistered in
            // onStop, so it receives only while the screen is visible.
            receiver = object : BroadcastReceiver() {
                override fun onReceive(
                    context: Context?,
                    intent: Intent,
                ) {
                    val action = intent.action
                    if (BluetoothDevice.ACTION_BOND_STATE_CHANGED == action) {
                        // Get the BluetoothDevice object from the Intent
                        mDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                        val bondState = runCatching {
                            mDevice?.bondState
                        }.getOrNull()
                        // currentDevice is updated only when the device reports BOND_BONDED. The
                        // name reads are wrapped in runCatching, so a refused read yields null and
                        // the label becomes "Bluetooth " with an empty name rather than a crash.
                        if (mDevice?.let { bondState == BluetoothDevice.BOND_BONDED } == true) {
                            val am = this@JourneyAudioPlayerActivity.getSystemService(AUDIO_SERVICE) as AudioManager
                            currentDevice = if (am.isBluetoothA2dpOn) {
                                "Bluetooth " + (runCatching {
                                    mDevice?.name
                                }.getOrNull() ?: "")
                            } else {
                                "This Phone"
                            }
                        }
                    }
                }
            }

            binding.imgMusic.setOnClickListener { forwardBackgroundMusicClick(this, it) }

            // Phone does not support Bluetooth so let the user know.
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            // A null default adapter means the phone has no Bluetooth. A toast says so, and setup
            // continues with the Bluetooth receiver still registered in onStart.
            if (bluetoothAdapter == null) {
                Toast.makeText(
                    this,
                    RemoteStringHelper.getString(this, "str_bluetooth_not_supported", R.string.str_bluetooth_not_supported),
                    Toast.LENGTH_LONG
                ).show()
            }

            binding.tvLoop.text = RemoteStringHelper.getString(this, "str_loop", R.string.str_loop)

            binding.imgBluetooth.setOnClickListener { forwardDevicesClick(this, it) }

            binding.imgViewDevices.setOnClickListener { forwardCastClick(this, it) }

            // A manual duration of 0 means no timer was set. onAutoComplete then falls back to the
            // full song duration in prefs.songDurationInSeconds.
            AlreadySetDurationInSeconds = prefs.songDurationInSecondsSetManually

            isSession_NeedsToEnd = prefs.sessionCompletedBoolFlag

            // The start timestamp is written on every creation of this screen, so recreating the
            // activity resets it to the new creation time.
            prefs.sessionStartTime = getDeviceTimeStamp()

            playListSessionPref =
                getSharedPreferences("CREATE_SESSION_PARAMS", Context.MODE_PRIVATE)

            // Quick-start sessions use a fixed silent image and the localized "silent" name, and
            // hide the progress layer because the track has no set length to show.
            if (prefs.isThisQuickStartSession) {
                prefs.songImageUrl = "https://media.example/data/images/MusicIcon/silent.png"
                prefs.songName = RemoteStringHelper.getString(this, "str_silent", R.string.str_silent)
                binding.rlProgressLayer.gone()
                prefs.isThisQuickStartSession
            }


            try {
                L.print(":// fromclass name " + intent.getStringExtra("from_class"))
                // "SET_TIMER", "start_guided_meditations" and "offline_screen" share the layout
                // setup below; only SET_TIMER also marks prefs.isSettimerSession "Y" and hides the
                // progress layer. A missing "from_class" extra skips the whole block.
                if (intent.hasExtra("from_class") && (intent.getStringExtra("from_class")!!
                        .equals("SET_TIMER") || intent.getStringExtra("from_class")
                        .equals("start_guided_meditations") || intent.getStringExtra("from_class")
                        .equals("offline_screen"))
                ) {
                    // The timer-launched layout hides auto-complete and the music list. With
                    // background music allowed, the music button stays visible so the bottom sheet
                    // can still be opened.
                    if (intent.getStringExtra("from_class")!!.equals("SET_TIMER")) {
                        prefs.isSettimerSession = "Y"
                        binding.rlProgressLayer.visibility = View.INVISIBLE
                        binding.rlAutoCompleteLayer.gone()
                        if (prefs.allowBackgroundMusic.equals("Y")) {
                            binding.recylerViewMusicDetails.gone()
                            binding.imgMusic.visible()
                        } else binding.recylerViewMusicDetails.gone()

                        L.print(":// session songloopflag " + prefs.songLoopFlag)

                        // A looping song shows the set-timer layer, because a loop has no natural
                        // end and the timer gives it one. A non-looping song hides it, and the
                        // progress layer comes back only when no manual duration was set.
                        if (prefs.songLoopFlag == "Y") {
                            binding.rlSetTimerLayer.visible()
                            binding.llLoopLayer.gone()
                            binding.rlAutoCompleteLayer.gone()
                        } else {
                            if (prefs.songDurationInSecondsSetManually > 0) {
                                binding.llLoopLayer.gone()
                            } else {
                                binding.llLoopLayer.gone()
                                binding.rlProgressLayer.visible()
                            }
                            binding.rlSetTimerLayer.gone()
                            if (prefs.songLoopFlag == "Y") {
                                binding.rlAutoCompleteLayer.gone()
                            }
                        }
                    } else {
                        // Guided-meditation and offline launches clear prefs.isSettimerSession and
                        // use the same loop rule as the timer branch, except that the progress
                        // layer is not made visible again here.
                        L.print(":// start guided meditations " + prefs.songDurationExceptionFlag)
                        L.print(":// start guided meditations " + prefs.songLoopFlag)
                        L.print(":// start guided meditations " + prefs.isThisQuickStartSession)
                        prefs.isSettimerSession = "N"
                        if (prefs.songLoopFlag == "Y") {
                            binding.rlSetTimerLayer.visible()
                            binding.llLoopLayer.gone()
                            binding.rlAutoCompleteLayer.gone()
                        } else {
                            if (prefs.songDurationInSecondsSetManually > 0) {
                                binding.llLoopLayer.gone()
                            } else {
                                binding.llLoopLayer.gone()
                                binding.rlAutoCompleteLayer.gone()
                            }

                            binding.rlSetTimerLayer.gone()
                        }
                        if (prefs.allowBackgroundMusic.equals("Y")) {
                            binding.recylerViewMusicDetails.gone()
                            binding.imgMusic.visible()
                        } else binding.recylerViewMusicDetails.gone()
                    }

                    binding.txtSongName.text = prefs.songName
                    L.print(":// songduration manually " + prefs.songDurationInSecondsSetManually)
                    // The countdown layer is shown only when a manual duration exists; the TIMER
                    // message then fills it from elapsedTime and hides it again at "00:00".
                    if (prefs.songDurationInSecondsSetManually > 0) {
                        binding.rlDecremnetLayer.visible()
                    }
                    binding.viewAutoComplete.gone()

                    try {
                        if (intent.hasExtra("song_bg_url")) {
                            if (intent.getStringExtra("song_bg_url")!!.isNotEmpty()) {
                                url = intent.getStringExtra("song_bg_url")!!
                            }
                        }

                        // With no stored background image, prefs.sessionBg is loaded and passed to
                        // applyBlurredBackground. With no session background, the plain stored
                        // image is loaded without it. When both exist, the session background
                        // wins.
                        if (prefs.backgroundImage.isEmpty()) {
                            L.print(":// from other pages ")
                            setImageToAll(prefs.sessionBg)
                        } else if (prefs.sessionBg.isEmpty()) {
                            binding.imgSessionBackground.load(prefs.backgroundImage)
                        } else {
                            L.print(":// from song details ")
                            setImageToAll(prefs.sessionBg)
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } else if (intent.hasExtra("from_class")) {
                    // A quick-start launch hides the auto-complete and loop controls, since
                    // neither applies to the silent track.
                    if (intent.getStringExtra("from_class")!!.equals("quick_start_session")) {
                        binding.rlAutoCompleteLayer.gone()
                        binding.llLoopLayer.gone()
                    }
                }
            } catch (e1: Exception) {
                e1.printStackTrace()
            }

            binding.imgBack.setOnClickListener { forwardBackClick(this, it) }

            try {
                // These local receivers are unregistered in onDestroy. A failure here is
                // swallowed, and the receivers registered up to that point stay registered.
                val filter = IntentFilter("AutoComplete_OFF")
                LocalBroadcastManager.getInstance(this).registerReceiver(updateBackgroudReceiver, filter)
                val filter1 = IntentFilter("MEDIA_CLOSE")
                LocalBroadcastManager.getInstance(this).registerReceiver(notificationsessionComplted, filter1)
                val filter2 = IntentFilter("mediaplayer.action.ERROR")
                LocalBroadcastManager.getInstance(this).registerReceiver(errorReceiver, filter2)
                val filter3 = IntentFilter("end_session")
                LocalBroadcastManager.getInstance(this).registerReceiver(endSession, filter3)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
            // The lyrics url is read only for non-QuickPlay sessions; it is only checked for being
            // non-blank here and is also stored by persistJourneyReopenState.
            if (prefs.songCategory == "QuickPlay_SESSION") {
                L.m("play", "Song Quick Play")
            } else {
                if (intent.getStringExtra("LyricsUrl") != null && !intent.getStringExtra("LyricsUrl")!!.trim { it <= ' ' }
                        .isEmpty()) {
                    intent.getStringExtra("LyricsUrl")!!
                }
            }

            // Play and pause broadcasts from outside the screen drive the same label and
            // App.isTaskActive state as the on-screen button, so both paths stay in step.
            val filter = IntentFilter("ENABLE_PLAY_MODE")
            LocalBroadcastManager.getInstance(this).registerReceiver(enableButton, filter)
            val filter4 = IntentFilter("CALL_STATE_PLAY_MEDIA")
            LocalBroadcastManager.getInstance(this).registerReceiver(onPlayClickedFromNoti, filter4)
            val filter5 = IntentFilter("CALL_STATE_PAUSE_MEDIA")
            LocalBroadcastManager.getInstance(this).registerReceiver(onPauseClickedFromNoti, filter5)
            binding.txtStartTime.text = prefs.sessionStartTime
            binding.txtPlayPause.text = RemoteStringHelper.getString(this, "str_pause", R.string.str_pause)
            try {
                prefs.challengeId
                songId = prefs.songId
                songName = prefs.songName
                musicCategory = prefs.songCategory

                if (prefs.sessionType == "QuickPlay_SESSION") {
                    L.m("play", "1")

                } else if (songName == null) {
                    L.m("play", "3")


                } else if (musicCategory != null && musicCategory == "Music") {
                    L.m("play", "4")

                } else {
                    L.m("play", "4")
                }

                // Picker presets in minutes. onStartSessionClick later multiplies the chosen entry
                // by 60, so "15" becomes 900 seconds.
                timerSlot.add("5")
                timerSlot.add("10")
                timerSlot.add("15")
                timerSlot.add("30")
                timerSlot.add("45")
                timerSlot.add("60")
                val adapter = PickerAdapter(timerSlot, binding.recyclerViewSelectTime)
                snapHelper.attachOnce(binding.recyclerViewSelectTime)
                // The picker adapter is built once here and handed to the set-timer switch, which
                // attaches it with a fresh layout manager each time the switch is turned on.
                binding.switchSetTimer.setOnClickListener { onSetTimerSwitchClick(adapter, it) }
                binding.switchAutoComplete.setOnClickListener { forwardAutoCompleteSwitchClick(this, it) }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            try {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis()

                var strTime = ""
                // Portuguese locales and devices in 24-hour mode get "HH:mm". Others get "hh:mm
                // a", so 14:05 is shown as 02:05 followed by the AM/PM marker. The result
                // overwrites the raw timestamp placed on txtStartTime earlier.
                strTime = if (Locale.getDefault().language == "pt") {
                    SimpleDateFormat("HH:mm").format(calendar.time)
                } else if (get24HourMode(this)) {
                    SimpleDateFormat("HH:mm").format(calendar.time)
                } else {
                    SimpleDateFormat("hh:mm a").format(calendar.time)
                }

                binding.txtStartTime.visibility = View.VISIBLE
                binding.txtStartTime.text =
                    RemoteStringHelper.getString(this, "Start_Time", R.string.Start_Time) + "  " + strTime
                // A new screen counts as a running, unfinished session: the completed flag is
                // cleared and App.isTaskActive is set before the service reports any state.
                prefs.sessionCompletedBoolFlag = false
                binding.txtPlayPause.text = RemoteStringHelper.getString(this, "str_pause", R.string.str_pause)
                App.isTaskActive = true
                L.m("play", "AlreadyPlayed Timw " + prefs.totalSecondsPlayed)
                try {
                    // This local intent shadows the activity's own intent, which is why the checks
                    // below read the launch extras through getIntent().
                    val intent = Intent(this, JourneyAudioSessionService::class.java)
                    intent.action = "STARTFOREGROUND_ACTION"
                    // "from_class" is passed to the service only when it is "home", "Dash" or
                    // "SET_TIMER", compared without regard to case. Other sources start the
                    // service with just the journey id.
                    if (getIntent().hasExtra("from_class") && getIntent().getStringExtra("from_class") != null && (getIntent().getStringExtra("from_class").equals(
                            "home", true
                        ) || getIntent().getStringExtra("from_class").equals("Dash", true) || getIntent().getStringExtra("from_class").equals(
                            "SET_TIMER", true
                        ))
                    ) {
                        L.print(":// from class session inclued " + getIntent().getStringExtra("from_class"))
                        intent.putExtra("from_class", getIntent().getStringExtra("from_class"))
                    } else {
                        L.print(":// from class session not BUG FIXES " + getIntent().getStringExtra("from_class"))
                    }
                    intent.putExtra("journeyid", journeyid)
                    // The same intent starts the service in the foreground and then binds it, so
                    // the service keeps running after the screen unbinds, while the binding
                    // delivers onServiceConnected.
                    startForegroundService(intent)
                    bindService(intent, mServiceConnection, BIND_AUTO_CREATE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }
            // The play/pause listener is attached near the end of onCreate; if setup throws
            // earlier, the outer catch skips it and the button stays inert.
            binding.llPlayPauseLayer.setOnClickListener { onPlayPauseClick(it) }

            binding.tvDiscard.text = RemoteStringHelper.getString(this, "discard", R.string.discard)
            binding.llDiscardLayer.setOnClickListener { forwardCloseClick(this, it) }

            binding.llCompleteLayer.setOnClickListener { forwardCompleteSessionClick(this, it) }
            binding.switchLoop.setOnClickListener { forwardLoopSwitchClick(this, it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.sample_media_router_menu, menu)
        return true
    }

    /**
     * Teardown order: volume manager, local receivers, queued handler messages, service client and
     * binding, then the settings observer. Each group has its own try, so one failure does not
     * stop the later groups.
     */
    override fun onDestroy() {
        super.onDestroy()
        L.m("vvv", "unregister all Broadcast")

        try {
            VolumeManager.release(this)
            try {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(onPlayClickedFromNoti)
                LocalBroadcastManager.getInstance(this).unregisterReceiver(onPauseClickedFromNoti)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Each of these receivers is non-null and registered in onCreate, so the let blocks
            // always run; an unregister of a receiver that registration missed is caught by the
            // surrounding try.
            notificationsessionComplted?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
            errorReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
            endSession?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }

            updateBackgroudReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
            LocalBroadcastManager.getInstance(this).unregisterReceiver(enableButton)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        try {
            // Drops any TIMER or state messages still queued, so none can touch binding after the
            // screen is destroyed.
            mHandler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // The client is removed before unbinding so the service stops calling back into a
            // destroyed activity; the isInitialized check covers a binding that never completed
            // onServiceConnected.
            if (mServiceBound) {
                if (::mBoundService.isInitialized) {
                    mBoundService.unregisterClient(this@JourneyAudioPlayerActivity)
                }
                unbindService(mServiceConnection)
                mServiceBound = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {

            Thread.interrupted()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The observer field is only null if its creation in onCreate threw. This call sits
        // outside any try, so a failure here is not swallowed like the steps above.
        applicationContext.contentResolver.unregisterContentObserver(settingsContentObserver!!)


        Thread.interrupted()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Each time the screen becomes visible, the Bluetooth bond receiver is registered and the
     * output icon is refreshed from the current audio route.
     */
    override fun onStart() {
        try {
            super.onStart()
            val filter = IntentFilter("android.bluetooth.device.action.BOND_STATE_CHANGED")
            if (receiver != null) registerReceiver(receiver!!, filter)
            // An empty result from isHeadsetOn means no wired or Bluetooth output, so the
            // speakerphone state picks between the two phone labels. Both phone labels get the
            // speaker icon and any named headset gets the Bluetooth icon.
            var isConnected = isHeadsetOn()
            if (isConnected == "") {
                if (audioManager.isSpeakerphoneOn) isConnected = "Phone Speaker" else isConnected = "Phone"
            }
            if (isConnected == "Phone" || isConnected == "Phone Speaker") {
                binding.imgBluetooth.setImageResource(R.drawable.ic_phone_speaker)
            } else {
                binding.imgBluetooth.setImageResource(R.drawable.ic_bluetooth_audio)
            }
        } catch (e: Exception) {
            L.print(e.message)
        }
    }

    /**
     * Pairs with the registration in onStart. Unregistering a receiver that was never registered
     * throws, and RuntimeException is caught here.
     */
    override fun onStop() {
        try {
            super.onStop()
            if (receiver != null) unregisterReceiver(receiver!!)


        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    /**
     * Service callback for play state. The true branch marks the chronometer running and shows
     * "pause". The false branch also stores chrotimeWhenStopped in prefs, matching what
     * onPlayPauseClick does when the user pauses.
     */
    override fun playPause(playPause: Boolean) {

        if (playPause) {
            binding.txtPlayPause.text = RemoteStringHelper.getString(this, "str_pause", R.string.str_pause)

            App.isTaskActive = true

            isChronometerRunnig = true
            binding.imgSessionPlayPause.setImageResource(R.drawable.pause_icon)
        } else {
            binding.txtPlayPause.text = RemoteStringHelper.getString(this, "str_play", R.string.str_play)

            App.isTaskActive = false
            prefs.chronoTimeWhenStopped = chrotimeWhenStopped
            isChronometerRunnig = false

            binding.imgSessionPlayPause.setImageResource(R.drawable.play_icon)
        }
    }

    /**
     * An empty url is skipped. Otherwise the image is fetched at screen size, and only a
     * BitmapDrawable result is passed to applyBlurredBackground on the lifecycle scope; other
     * drawables and errors change nothing.
     */
    fun setImageToAll(url: String) {
        L.print(":// setImageToAll $url")
        if (url.length > 0) {
            val request = ImageRequest.Builder(this)
                .data(url)
                .size(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
                .target(object : Target {
                    override fun onSuccess(result: Drawable) {
                        val bd = result as? BitmapDrawable
                        // The launch is tied to lifecycleScope, so a background that finishes
                        // loading after the activity is destroyed is never applied.
                        bd?.bitmap?.let { bmp ->
                            lifecycleScope.launch {
                                L.print("IMAGE4NOT opening Notification with Bitmap")
                                applyBlurredBackground(bmp)
                            }
                        }
                    }
                    override fun onError(error: Drawable?) {}
                    override fun onStart(placeholder: Drawable?) {}
                })
                .build()
            Coil.imageLoader(this).enqueue(request)
        }
    }

    /**
     * Wraps a state string for mHandler. "TIMER", "media_paused", "media_played" and
     * "clear_session_screen" are recognized, compared without regard to case, and any other value
     * is ignored.
     */
    override fun updateUI(state: String) {
        try {
            val msgObj = mHandler.obtainMessage()
            val b = Bundle()
            b.putString(MSG_KEY, state)
            msgObj.data = b
            mHandler.sendMessage(msgObj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The context passed in must implement IWifiStreaming, or the cast throws ClassCastException.
     * Until this is called, iWifiStreaming is null and every wifi call below is skipped through ?.
     * or fails inside handleCastButton's catch.
     */
    fun setUpStreaming(context: Context) {
        iWifiStreaming = context as IWifiStreaming
    }

    /**
     * Acquires a 15-second wake lock so the screen comes on, builds and posts the completion
     * notification, and releases the lock in finally once posting is done; without finally, an
     * exception would leave it held until the timeout.
     */
    fun showTimeEndNotification() {
        val pm = getSystemService(POWER_SERVICE) as PowerManager
        // ACQUIRE_CAUSES_WAKEUP with FULL_WAKE_LOCK turns the screen on at once when acquired,
        // rather than only keeping an already-lit screen on.
        val wakeLock =
            pm.newWakeLock(
                PowerManager.ACQUIRE_CAUSES_WAKEUP or PowerManager.FULL_WAKE_LOCK,
                "com.meditating.tracker:wavelock"
            )
        wakeLock.acquire(15000) // Wake the device for 15 seconds
        try {
            val mNotificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val `when` = System.currentTimeMillis()
            val title = RemoteStringHelper.getString(this, "app_name", R.string.app_name)
            val contentText = RemoteStringHelper.getString(this, "str_meditation_completed", R.string.str_meditation_completed)
            val activityLayout = Intent(this, Home::class.java)
            activityLayout.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activityLayout.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activityLayout.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Tapping the notification opens Home in a cleared task. FLAG_IMMUTABLE is needed for
            // PendingIntent creation on newer Android versions.
            val contentIntent = PendingIntent.getActivity(this, 0, activityLayout, PendingIntent.FLAG_IMMUTABLE)
            val appName = RemoteStringHelper.getString(this, "app_name", R.string.app_name)
            val notification = Notification(R.drawable.ic_app_, appName, `when`)
            notification.flags = Notification.FLAG_AUTO_CANCEL
            notification.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            notification.audioStreamType = AudioManager.STREAM_NOTIFICATION
            // Channels exist only from Android O onward; creating one again with the same id does
            // not duplicate it, so this runs safely on every end of a session.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mNotificationManager.createNotificationChannel(
                    NotificationChannel(SESSION_END_CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT)
                )
            }
            val builder =
                NotificationCompat.Builder(this, SESSION_END_CHANNEL_ID)
            builder.setContentIntent(contentIntent)
            builder.setSmallIcon(R.drawable.ic_app_)
            builder.setWhen(`when`)
            builder.setTicker(RemoteStringHelper.getString(this, "app_name", R.string.app_name))
            builder.setAutoCancel(true)
            builder.setContentTitle(title)
            builder.setContentText(contentText)
            val n: Notification = builder.build()
            // Posting is skipped when notifications cannot be shown. The fixed id 100 means a
            // second completion replaces the first notification instead of adding another.
            if(canPostNotifications(this))
               mNotificationManager.notify(100, n)
        } finally {
            if (wakeLock.isHeld) {
                wakeLock.release()
            }
        }
    }

    /**
     * Stores the service's latest timer strings in fields and posts a TIMER message, so the actual
     * view writes happen in mHandler on the main thread. counter is assigned twice to the same
     * value.
     */
    override fun updateTimer(
        counter: String,
        elapsedTime: String,
        currentPosition: String,
        currentSongRemainingTime: String
    ) {
        this.counter = counter
        this.elapsedTime = elapsedTime
        // Empty strings leave the previous remaining time and position in place. A non-numeric
        // value makes toLong or toInt throw out of this callback, because nothing here catches it.
        if (currentSongRemainingTime.length != 0) this.currentSongRemainingTime =
            calculateElapsedTime(currentSongRemainingTime.toLong())
        this.counter = counter
        // The raw position string is formatted through calculateElapsedTime for the label and also
        // kept as an Int in incrementer for the seek bar, so "125" gives progress 125 on a bar
        // whose max is the song length.
        if (currentPosition.length != 0) {
            this.currentPosition =
                calculateElapsedTime(currentPosition.toLong())
            incrementer = currentPosition.toInt()
        }
        // The message is sent after the fields are set, so the handler always reads values at
        // least as new as this call.
        val msg = mHandler.obtainMessage()
        val b = Bundle()
        b.putString(MSG_KEY, "TIMER")
        msg.data = b
        mHandler.sendMessage(msg)

    }

    /**
     * Saves the launch extras (data, selected item, ids, type, lyrics and background url, source
     * screen) so the audio session can be reopened later. It is marked as audio with
     * journeyReopenIsVideo false.
     */
    private fun persistJourneyReopenState() {
        try {
            val safeData = data
            val safeSelected = selectedData
            // Both serialized payloads are required; without them the earlier reopen state in
            // prefs is left untouched.
            if (safeData.isNullOrEmpty() || safeSelected.isNullOrEmpty()) {
                return
            }
            val prefs = getPrefs()
            prefs.journeyReopenIsVideo = false
            prefs.journeyReopenData = safeData
            prefs.journeyReopenSelectedData = safeSelected
            prefs.journeyReopenPlaybackId = playbackId ?: ""
            prefs.journeyReopenJourneyId = journeyid ?: ""
            prefs.journeyReopenType = sessionType ?: ""
            prefs.journeyReopenLyricsUrl = intent.getStringExtra("LyricsUrl") ?: ""
            prefs.journeyReopenBgUrl = intent.getStringExtra("song_bg_url") ?: ""
            prefs.journeyReopenFromClass = intent.getStringExtra("from_class") ?: ""
            // The valid flag is written last, so a failure part-way leaves it at its earlier value
            // rather than marking a half-written record as valid.
            prefs.journeyReopenValid = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the custom route chooser restricted to the selector's routes, under the tag
     * "MediaRouteChooserDialog".
     */
    private fun openMediaRouteChooserDialog(fm: FragmentManager, routeSelector: MediaRouteSelector) {
        val mediaRouteChooserDialogFragment = CustomMediaRouteChooserDialogFragment()
        mediaRouteChooserDialogFragment.setRouteSelector(routeSelector)
        mediaRouteChooserDialogFragment.show(fm, "MediaRouteChooserDialog")
    }



    /**
     * Called by the service when the journey track completes by itself. The autoCompleted latch
     * means that only the first call ends the session, through completeSession(false), which moves
     * on to the next session rather than ending here.
     */
    override fun journeyAutoComplete(type: String) {
        println("journey play completed:")
        if (!autoCompleted) {
            autoCompleted = true
            completeSession(false)
        }
    }


    /**
     * Writes the device id and the connected flag with two separate synchronous commits, so each
     * write is on disk before this returns.
     */
    private fun saveConnectedDevice(deviceId: String) {
        sharedPreferences
            .edit(true) { putString("LAST_DEVICE_ID", deviceId) }
        sharedPreferences
            .edit(true) { putBoolean("LAST_DEVICE_CONNECTED", true) }


    }

    /**
     * When the streaming side supplies a route selector, the last saved route is reselected if the
     * router still lists it, and the chooser opens either way so the user can confirm or change
     * the route. Without a selector, only an error is logged.
     */
    private fun showDeviceChooser() {
        val context = this
        val fm = supportFragmentManager
        val router = MediaRouter.getInstance(context)
        // Null when setUpStreaming was never called or the streaming side returns no selector;
        // both cases end in the log branch below.
        val routeSelector = iWifiStreaming?.wifiBindRouteSelector()

        if (routeSelector != null) {
            // Reselect the last connected route when it is still available
            val lastConnectedRoute = getLastConnectedRoute(context)
            val lastRoute = router.routes.firstOrNull { it.id == lastConnectedRoute }
            if (lastRoute != null) {
                lastRoute.select()
            } else {
                Log.e("MediaRoute", "No last connected route, opening chooser.")
            }
            openMediaRouteChooserDialog(fm, routeSelector)
            return
        }
        Log.e(
            "MediaRoute",
            "Failed to get route selector"
        )

    }

    /**
     * Shows a dialog with the current output name: the first wired or Bluetooth output's product
     * name, or else "Phone Speaker" or "Phone" depending on the speakerphone state.
     */
    private fun showDeviceDialog() {
        val dialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_devices)
        }
        val close = dialog.findViewById<AppCompatImageView>(R.id.img_close)
        close.setOnClickListener { dialog.dismiss() }
        val currentNameTv = dialog.findViewById<AppCompatTextView>(R.id.tvCurrentDevice)
        val currentIcon = dialog.findViewById<AppCompatImageView>(R.id.img_current_device)
        // isHeadsetOn returns "" when no headset-type output is present, which is the only case in
        // which the phone labels are used.
        var deviceName: String = isHeadsetOn()
        if (deviceName == "") {
            deviceName = if (audioManager.isSpeakerphoneOn) {

                "Phone Speaker"

            } else {
                "Phone"
            }


        }
        currentNameTv.text = deviceName
        dialog.show()

    }


    /**
     * switch to speaker dialog
     */
    private fun switchToSpeaker() {
        // Asks whether to leave the cast route for the phone. Confirming clears the saved device
        // id and connected flag, so the route is not restored automatically later, and then ends
        // wifi streaming.
        val dialog = Dialog(this)


        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.layout_phone_devices)

        val img_close = dialog.findViewById<AppCompatImageView>(R.id.imgClose)
        val txtOk = dialog.findViewById<AppCompatTextView>(R.id.txtOk)
        val heding = dialog.findViewById<AppCompatTextView>(R.id.tvLabelCurrent)

        heding.text = RemoteStringHelper.getString(
            context = this,
            key = "str_switch_phone_speaker",
            defaultRes = R.string.str_switch_phone_speaker
        )
        val tvlabel = dialog.findViewById<AppCompatTextView>(R.id.tv_current_device)
        var deviceName: String = isHeadsetOn()
        if (deviceName == "") {
            deviceName = if (audioManager.isSpeakerphoneOn) {

                "Phone Speaker"

            } else {
                "Phone"
            }
        }

        img_close.setOnClickListener { dialog.dismiss() }
        // The prefs are cleared before wifiEnd so that nothing reading LAST_DEVICE_CONNECTED
        // afterwards sees the old device as still connected.
        txtOk.setOnClickListener {
            sharedPreferences.edit(true) { putString("LAST_DEVICE_ID", "") }
            sharedPreferences.edit(true) { putBoolean("LAST_DEVICE_CONNECTED", false) }
            iWifiStreaming?.wifiEnd()
            dialog.dismiss()
        }


        dialog.show()
    }


    /**
     * Checks the minutes typed in the custom-time dialog, and only when the value is valid
     * dismisses the dialog and passes it to checkAndAdd for the picker.
     */
    private fun confirmDuration(
        editText: EditText,
        activity: JourneyAudioPlayerActivity,
        dialog: Dialog,
        view: View
    ) {

        if (editText.text.toString().isEmpty()) {
            Toast.makeText(
                activity,
                RemoteStringHelper.getString(
                    context = activity,
                    key = "str_set_duration_cannot_be_empty",
                    defaultRes = R.string.str_set_duration_cannot_be_empty
                ),
                Toast.LENGTH_SHORT
            )
                .show()
        } else {

            var selectedDuration = 0
            // Text that is not a number, such as "1.5" or "abc", becomes 0 and is then reported as
            // an invalid duration, the same as an entry of 0.
            selectedDuration = try {
                editText.text.toString().toInt()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                0
            }
            val maxDuration = "Max duration " + getPrefs().songDurationInSeconds / 60 + "play"
            // Checks in order: 0 is invalid, more than 120 minutes exceeds the limit, and, when
            // time has already been played, fewer minutes than that time is rejected. With 330
            // seconds played the minimum is 330 / 60 = 5, so 4 fails and 5 passes.
            if (selectedDuration == 0) {

                Toast.makeText(
                    activity,
                    RemoteStringHelper.getString(
                        context = activity,
                        key = "str_enter_valid_duration",
                        defaultRes = R.string.str_enter_valid_duration
                    ),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else if (selectedDuration > 120) {

                Toast.makeText(
                    activity,
                    RemoteStringHelper.getString(
                        context = activity,
                        key = "str_max_limit_120_mins",
                        defaultRes = R.string.str_max_limit_120_mins
                    ),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else if (activity.secondsPlayedAlready != 0 && selectedDuration < activity.secondsPlayedAlready / 60) {

                Toast.makeText(
                    activity,
                    RemoteStringHelper.getString(
                        context = activity,
                        key = "str_str_min_duration",
                        defaultRes = R.string.str_str_min_duration
                    ) +
                            " " + activity.secondsPlayedAlready / 60 + " " + RemoteStringHelper.getString(
                        context = activity,
                        key = "str_mins",
                        defaultRes = R.string.str_mins
                    ),
                    Toast.LENGTH_SHORT
                )
                    .show()


            } else {
                L.print(":// before checkandadd")

                // The dialog closes before checkAndAdd so the picker's scroll to the new entry is
                // visible.
                dialog.dismiss()
                activity.checkAndAdd("$selectedDuration")
            }
        }

    }


    /**
     * Reads the saved journey list from prefs, keeps the entries whose sessionCompleted is not "Y"
     * (case ignored), and shows either a "Next Up" tip with Continue or an empty tip with Done.
     * Bad or missing JSON is caught, and the buttons keep their layout defaults.
     */
    private fun updateNextSession() {
        try {
            val josneyDetailmodel =
                gson.fromJson(getPrefs().selectedJourneyList, Detail::class.java)
            val session = josneyDetailmodel.details!!
            val items = ArrayList<DetailsModel>()
            for (item in session) {
                // An entry counts as pending unless it is "Y" ignoring case, so null, "N" or any
                // other value all keep it in the list.
                if (!item.sessionCompleted.equals("Y", ignoreCase = true)) {
                    items.add(item)
                }
            }
            println("session size: " + items.size)
            println("session size: " + josneyDetailmodel.toString())
            // With pending entries, the tip names the first one in list order, which is the same
            // entry gotoNextSession will pick.
            if (items.size > 0) {
                binding.txtSessionTip.text =
                    "Next Up: " + items[0].name
                binding.txtNextSession.visible()
                binding.txtDone.gone()
            } else {
                binding.txtNextSession.gone()
                binding.txtDone.visible()
                binding.txtSessionTip.text =
                    ""
            }
            if (items.size > 1)
                binding.txtSessionTip.text =
                    "Next Up: " + items.get(0).name


        } catch (e: Exception) {
            print(e)
        }

    }

    /**
     * Posts the given state to mHandler. A "clear_session_screen" value unbinds the service and
     * finishes the screen on the main thread.
     */
    override fun clearSessionScreen(state: String) {
        try {
            val message = mHandler.obtainMessage()
            val bundle = Bundle()
            bundle.putString(MSG_KEY, state)
            message.data = bundle
            mHandler.sendMessage(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }
    /**
     * Discard path. It unbinds, ends wifi streaming, notifies the server through
     * LastSessionCloseService only when a network is available, clears the playlist session params
     * and shared session values, broadcasts "SESSION_DISSCARD", and returns to Home in a cleared
     * task.
     */
    fun closeSession(){
        try{
            if (mServiceBound) {
                unbindService(mServiceConnection)
                mServiceBound = false
            }
            iWifiStreaming?.wifiEnd()
            // Offline discards skip the server call entirely; nothing is stored for a later retry
            // in this method.
            if (isNetworkAvailable()) {
                val apiIntent = Intent(this@JourneyAudioPlayerActivity, LastSessionCloseService::class.java).apply {
                    putExtra("LAST_SESSION_ID", getPrefs().sessionId)
                }
                this@JourneyAudioPlayerActivity.startService(apiIntent)
            }


            // Clearing CREATE_SESSION_PARAMS drops the PlaylistSessionId, so a later end of a
            // session cannot send it.
            playListSessionPref.edit().clear().apply()


            resetSessionValues()
            LocalBroadcastManager.getInstance(this@JourneyAudioPlayerActivity)
                .sendBroadcast(Intent("SESSION_DISSCARD"))
            // The flags clear the whole task, so Home becomes its only activity; finish is called
            // as well.
            Intent(this@JourneyAudioPlayerActivity, Home::class.java).also {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(it)
                finish()
            }

        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    //autocomplete
    private fun autoCompleteStateUpdate() {
        // Online, the switch state is saved to prefs.autoCompleteEnabled and
        // prefs.commonAutoCompleteSession, and turning it on also reports the duration to the
        // server through onAutoComplete. Offline, only the loop control is dimmed or restored and
        // the broadcast is sent; prefs are left unchanged.
        val isNetworkConnected = isNetworkAvailable(this)
        if (isNetworkConnected) {
            // Auto-complete and loop exclude each other: with auto-complete on, the loop row is
            // dimmed to half alpha and made unclickable. onLoopSwitchClick does the reverse to the
            // auto-complete row.
            if (binding.switchAutoComplete.isChecked) { //enabled
                binding.llLoopLayer.alpha = 0.5f
                binding.switchLoop.isClickable = false
                prefs.autoCompleteEnabled = true
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("AutoComplete_ON"))
                onAutoComplete()
                prefs.commonAutoCompleteSession = true
            } else {
                binding.llLoopLayer.alpha = 1f
                binding.switchLoop.isClickable = true
                prefs.autoCompleteEnabled = false
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("AutoComplete_OFF"))
                prefs.commonAutoCompleteSession = false
            }
        }else{
            // Offline, the loop lock-out still follows the switch, and the matching ON or OFF
            // broadcast is still sent, so the player reacts even though nothing is saved or
            // posted.
            if (binding.switchAutoComplete.isChecked) {
                binding.llLoopLayer.alpha = 0.5f
                binding.switchLoop.isClickable = false
            }else{
                binding.llLoopLayer.alpha = 1f
                binding.switchLoop.isClickable = true
            }
            LocalBroadcastManager.getInstance(this).sendBroadcast(
                Intent(if (binding.switchAutoComplete.isChecked) "AutoComplete_ON" else "AutoComplete_OFF")
            )
        }
    }



    //timeslot:

    private fun checkAndAdd(time: String) {
        // The chosen value becomes selectedTime at once. An existing entry is scrolled to, so "15"
        // scrolls to index 2. A new value is appended and scrolled to, so "20" lands at index 6
        // after the six presets. Duplicates are never added.
        selectedTime = time
        val indexOfTime = timerSlot.indexOf(time)
        if (indexOfTime >= 0) {
            binding.recyclerViewSelectTime.smoothScrollToPosition(indexOfTime)
        } else {
            timerSlot.add(selectedTime)
            // Before the set-timer switch has attached the adapter, the value is still appended to
            // timerSlot but no insert is announced and no scroll happens.
            binding.recyclerViewSelectTime.adapter?.let {
                it.notifyItemInserted(timerSlot.size - 1)
                binding.recyclerViewSelectTime.smoothScrollToPosition(timerSlot.size - 1)
            }
        }
    }

    /**
     * Marks the first pending journey entry as completed in the saved list and opens the
     * post-session screen. If the saved list is empty, nothing happens. If nothing is pending,
     * selectedItem stays the current item.
     */
    internal fun gotoNextSession() {

        // goto next, fetch from local
        if (!prefs.selectedJourneyList.isNullOrEmpty()) {
            // This local data shadows the field holding the launch JSON. That is why the intent
            // below passes this.data, which is the serialized JourneyDetailsModel, rather than the
            // parsed list.
            var data = gson.fromJson(prefs.selectedJourneyList, JourneyDetailsModel.ItemsMdoel.Detail::class.java)

            //check which session not completed
            var incompleteSessions= ArrayList<JourneyDetailsModel.ItemsMdoel.Detail.DetailsModel>()
            for (detail in data?.details!!) {
                if (!detail.sessionCompleted.equals("Y", true)) incompleteSessions.add(detail)
            }

            // The pending entry becomes selectedItem, so the post-session screen receives its url
            // and type instead of those of the session just played.
            if (incompleteSessions.size > 0) {
                selectedItem = incompleteSessions.get(0)

                //based on the musicID, set sessionCompleted =Y
                for (content in data.details!!) {
                    // Entries are matched by musicId, so every entry sharing that id is marked "Y"
                    // together before the list is saved back to prefs.
                    if (content.musicId == selectedItem.musicId) content.sessionCompleted = "Y"
                }
                prefs.selectedJourneyList = gson.toJson(data)
            }

            //goto post sessions
            val intent = Intent(this, JourneyPostSessionActivity::class.java)
                .putExtra("id", selectedItem.url)
                .putExtra("type", selectedItem.type)
                .putExtra("data",this.data)
                .putExtra("selecteddata",selectedData)
                .putExtra("journeyid",journeyid)
            // The intent is started even when no entry was pending, so finishing the last session
            // still leads to the post-session screen.
            startActivity(intent)
        }
    }

    /**
     * Returns the product name of the first output device that is wired headphones, a wired
     * headset, Bluetooth A2DP or Bluetooth SCO, in the order AudioManager lists them, or "" when
     * there is none.
     */
    private fun isHeadsetOn(): String {
        val am: AudioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        val devices: Array<AudioDeviceInfo> = am.getDevices(AudioManager.GET_DEVICES_OUTPUTS)

        for (deviceInfo in devices) {
            if (deviceInfo.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                || deviceInfo.type == AudioDeviceInfo.TYPE_WIRED_HEADSET
                || deviceInfo.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                || deviceInfo.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
            ) {
                return deviceInfo.productName.toString()
            }
        }
        return ""
    }

    /**
     * Unbinds if bound, asks the player to pause, stamps the end time, then broadcasts
     * "MEDIA_CLOSE". The end time is written before the close broadcast, so receivers of
     * MEDIA_CLOSE see it already set.
     */
    internal fun clearSession() {
        try {
            if (mServiceBound) {
                unbindService(mServiceConnection)
                mServiceBound = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val intent = Intent("MEDIA_PAUSE")
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        prefs.sessionEndTime = getDeviceTimeStamp()
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("MEDIA_CLOSE"))
    }

    /**
     * Shared end path for the Complete button and the service's auto-complete. The endSessionHere
     * value is passed on to endJourneySessionAction to choose between staying on this journey step
     * and moving to the next session.
     */
    private fun completeSession(endSessionHere: Boolean) {
        // remember the external device in use before ending the stream
        val currentDeviceId = iWifiStreaming?.getCurrentDeviceId()
        if (currentDeviceId != null) {
            saveConnectedDevice(currentDeviceId)
        }
        try {
            // Unbinding and ending wifi share one try, so if unbindService throws, wifiEnd is
            // skipped for this call.
            if (mServiceBound) {
                unbindService(mServiceConnection)
                mServiceBound = false
            }
            iWifiStreaming?.wifiEnd()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The UI is moved to the paused state only if it was marked active; "MEDIA_PAUSE" is then
        // broadcast in every case so the player stops.
        if (App.isTaskActive) {
            binding.txtPlayPause.text = RemoteStringHelper.getString(this, "str_play", R.string.str_play)
            App.isTaskActive = false
            isChronometerRunnig = false
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("MEDIA_PAUSE"))
        prefs.sessionEndTime = getDeviceTimeStamp()
        // Online, the end is posted through endJourneySession; offline, storeOfflineData keeps it
        // for later and the screen stays open.
        if (isNetworkAvailable(applicationContext)) {
            endJourneySession(journeyid, endSessionHere)
        } else {
            storeOfflineData(this)
        }
    }


    /**
     * Leaves the session without moving to another journey step: shared session values are reset
     * and Home is opened in a cleared task.
     */
    internal fun completeSessionHereItself()
    {
        resetSessionValues()
        val homeIntent = Intent(this, Home::class.java)
        homeIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(homeIntent)
        finish()
    }

    /**
     * Not streaming yet: a route callback is added and the chooser opens. Streaming and not ended:
     * the switch-to-phone dialog opens. A null iWifiStreaming or a null isEnded makes !! throw,
     * and the catch only logs the message.
     */
    private fun handleCastButton() {
        try {
            if (!iWifiStreaming!!.isWifiStreaming()) {
                iWifiStreaming!!.wifiAddCallback()
                showDeviceChooser()
                return
            }

            if (iWifiStreaming!!.isWifiStreaming()) {
                if (!iWifiStreaming!!.isEnded()!!) {
                    switchToSpeaker()
                }
            }

        } catch (e: Exception) {
            L.print(e.message)
        }
    }




    /**
     * The purchase state becomes "Y" or "N" for the SubscribedUser field. The progress overlay is
     * shown before the coroutine starts and hidden inside it once the post returns or fails.
     */
    private fun endJourneySession(journeyId: String?, endSessionHere: Boolean) {
        val isPurchaseFlag = if (prefs.purchaseFlag) "Y" else "N"

        ProgressHUD.show(this)

        lifecycleScope.launch {
            endJourneySessionAction(isPurchaseFlag, this@JourneyAudioPlayerActivity,endSessionHere, journeyId)
        }

    }

    /**
     * Posts the end of the journey session, clears the stored playlist session ids, then routes to
     * feedback, post-session, the next session or completion based on the saved journey list.
     */
    private suspend fun endJourneySessionAction(
        subscribedUser: String,
        activity: JourneyAudioPlayerActivity,
        endSessionHere: Boolean,
        journeyId: String?
    ) {
        try {
            // Only the network call leaves the main thread; prefs reads, the SharedPreferences
            // cleanup and every startActivity or finish run back on lifecycleScope's main
            // dispatcher.
            prefs.endTimeCopy = "" + deviceTimeStamp
            val params = HashMap<String, String>()
            params["EndTime"] = prefs.endTimeCopy
            params["AfterEmoji"] = prefs.emojiEndMood
            params["UserId"] = prefs.userToken
            params["Duration"] = getDurationValue(prefs.totalSecondsPlayed.toString())
            params["PauseDuration"] = prefs.sessionPausedDurationInSeconds.toString()
            params["SubscribedUser"] = subscribedUser
            params["EndHeartRate"] = prefs.hearRateEndValue
            params["JourneySessionId"] = prefs.journeySessionId
            val playListSessionId = playListSessionPref.getString("PlaylistSessionId", "") ?: ""
            params["PlaylistSessionId"] = playListSessionId
            // A stored PlaylistSessionId takes priority as SessionId. With "" stored or no entry,
            // prefs.sessionId is sent instead, while PlaylistSessionId is still sent as "".
            params["SessionId"] = if (playListSessionId.isNotEmpty()) playListSessionId else prefs.sessionId
            params["Notes"] = ""
            params["PrivacySetting"] = ""
            params["JourneyDay"] = selectedItem.journeyDay

            // Any exception during the post is turned into null, which the check below sends to
            // the offline store instead of failing.
            val res = withContext(Dispatchers.IO) {
                try {
                    PostHelper().performPostCall(
                        "https://api.example/v3/public/session/endsession", params, activity
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            // The overlay is hidden and the playlist ids are blanked whatever the outcome, so a
            // retry from the offline store does not reuse them.
            try {
                ProgressHUD.hide()
                playListSessionPref.edit().putString("PlaylistSessionId", "").apply()
                playListSessionPref.edit().putString("PlaylistOfflineSession", "").apply()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // A null response means the post failed. The session is queued with storeOfflineData
            // and the screen stays open.
            if (res == null) {
                storeOfflineData(activity)
                return
            }
            // A reply missing "response" or "success" throws JSONException, caught at the end,
            // which leaves the screen open with no message. Any value other than "Y" shows a toast
            // and closes the screen.
            val myres = JSONObject(res).getJSONObject("response").getString("success")
            if (myres != "Y") {
                Toast.makeText(
                    activity,
                    RemoteStringHelper.getString(activity, "could_not_submit_session", R.string.could_not_submit_session),
                    Toast.LENGTH_SHORT
                ).show()
                finish()
                return
            }
            // With no saved journey list there is nothing to advance through, so the server reply
            // goes to the feedback screen together with the launch data.
            val jlist = prefs.selectedJourneyList
            if (jlist.isNullOrEmpty()) {
                startActivity(
                    Intent(activity, JourneyFeedbackActivity::class.java).putExtra("response", res)
                        .putExtra("id", selectedItem.url)
                        .putExtra("type", selectedItem.type).putExtra("data", data)
                        .putExtra("selecteddata", selectedData)
                        .putExtra("journeyid", journeyId)
                )
                finish()
                return
            }
            // With endSessionHere, pending entries (not "Y") send the user Home through
            // completeSessionHereItself, while a fully completed list goes to the post-session
            // screen with the server reply. Without it, gotoNextSession advances the list.
            if (endSessionHere) {
                // Parsing the saved list runs on the Default dispatcher; a null list or null
                // details counts as no pending sessions.
                val hasPendingSessions = withContext(Dispatchers.Default) {
                    val categdetails = gson.fromJson(jlist, Detail::class.java)
                    categdetails?.details?.any { !it.sessionCompleted.equals("Y", true) } ?: false
                }
                if (hasPendingSessions) {
                    completeSessionHereItself()
                } else {
                    startActivity(
                        Intent(activity, JourneyPostSessionActivity::class.java)
                            .putExtra("id", selectedItem.url)
                            .putExtra("type", selectedItem.type).putExtra("data", data)
                            .putExtra("selecteddata", selectedData)
                            .putExtra("journeyid", journeyId).putExtra("response", res)
                    )
                }
                finish()
            } else {
                // gotoNextSession marks the next pending entry done and starts the post-session
                // screen before this screen finishes.
                gotoNextSession()
                finish()
            }
        } catch (e: JSONException) {
            L.print(e.message)
        }
    }

    /**
     * Reads the saved route id from its own "MediaRoutePrefs" file. This file is separate from the
     * default prefs that hold LAST_DEVICE_ID.
     */
    private fun getLastConnectedRoute(context: Context): String? {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return prefs.getString(KEY_LAST_CONNECTED_ROUTE, null)
    }

    /**
     * Returns true when nothing more should be tried. That is the case when the saved route was
     * found and selected, and also when no id was ever saved. It returns false only while a saved
     * id is not yet among the router's routes, so the TIMER tick retries.
     */
    private fun autoConnectLastRoute(context: Context, mediaRouter: MediaRouter): Boolean {
        val lastRouteId = getLastConnectedRoute(context)
        if (lastRouteId != null) {

            // Find the route with the matching id
            val lastRoute : MediaRouter.RouteInfo? = mediaRouter.routes.find {
                it.id==lastRouteId
            }
            if(lastRoute != null){
                lastRoute.select()
                return true
            }else{
                Log.e("MediaRoute", "Route not found with ID: $lastRouteId")
                return false
            }
        } else {
            Log.e("MediaRoute", "No last connected route found in preferences.")
            // With no saved id there is nothing to reconnect, so true stops the retries in
            // mHandler.
            return true
        }
    }

    //Auto Complete
    private fun onAutoComplete() {
        // Turns the session length into a text duration and reports it to the server. A manual
        // duration takes priority, and 0 falls back to the full song length, so a 600-second song
        // with no timer sends "10:00".
        val songDurationInSecondsSetManually = prefs.songDurationInSecondsSetManually
        L.m("ses", "duration set  $songDurationInSecondsSetManually")
        L.m(
            "ses",
            "duration set at auto complete  $songDurationInSecondsSetManually"
        )
        var durationInSeconds = songDurationInSecondsSetManually

        // A manual timer of 900 seconds therefore sends "15:00", whatever the song length.
        if (durationInSeconds == 0) {
            durationInSeconds = prefs.songDurationInSeconds
        }
        L.m("ses", "duration No duration  set get actual  $durationInSeconds")

        val duration = durationInSeconds.toFloat()

        val hms: String
        // The seconds are always zero-padded, so 45 gives "0:45" and 5 gives "0:05", and 125
        // gives minute 2, second 5 and "2:05".
        if (duration < 60) {
            hms = if (duration < 10) "0:0${duration.toInt()}" else "0:${duration.toInt()}"
        } else {
            val minute = (duration / 60).toInt()
            val second = (duration - minute * 60).toInt()
            val sec = if (second < 10) ":0" else ":"
            hms = "$minute$sec$second"
        }
        L.m("res", "final $hms")
        // The purchase state is sent as "Y" or "N", in the same way endJourneySession builds
        // SubscribedUser.
        val autoCompleteEnabled = if (prefs.purchaseFlag) "Y" else "N"
        lifecycleScope.launch {
            updateAutoCompleteSession(hms, autoCompleteEnabled)
        }
    }

    // Sends the auto-complete duration for the running session; a "Y" reply is kept in prefs
    private suspend fun updateAutoCompleteSession(durationVal: String, subscribedUser: String) {
        // The post runs on the IO dispatcher, and any exception becomes null. The reply is kept in
        // prefs.autoCompleteConfirmationResponse only when its response.success is "Y"; parse
        // errors are logged and ignored.
        val response = withContext(Dispatchers.IO) {
            try {
                val postDataParams = HashMap<String, String>()
                postDataParams["UserId"] = prefs.userToken
                postDataParams["Duration"] = durationVal
                postDataParams["SessionId"] = prefs.sessionId
                postDataParams["SubscribedUser"] = subscribedUser
                PostHelper().performPostCall(
                    "https://api.app-backend.example/v3/public/session/endautocompletesession",
                    postDataParams,
                    applicationContext
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        try {
            if (response != null && JSONObject(response).getJSONObject("response").getString("success") == "Y") {
                prefs.autoCompleteConfirmationResponse = response
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Pads the view so its content stays clear of the bars reported by the insets
    private fun applySystemBarInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(519)
        view.setPadding(0, systemBars.top, 0, systemBars.bottom)
        return insets
    }

    /**
     * The Complete button ends with endSessionHere false, so a successful post moves on through
     * gotoNextSession when a journey list is saved.
     */
    private fun onCompleteSessionClick(view: View) {
        completeSession(false)
    }

    /**
     * The analytics event is sent before the switch state is applied, and autoCompleteStateUpdate
     * reads the state the tap has just set.
     */
    private fun onAutoCompleteSwitchClick(view: View) {
        cioEvent("session_autocomplete", false)
        autoCompleteStateUpdate()
    }

    /**
     * App.isTaskActive decides the direction: when active, the UI pauses, "MEDIA_PAUSE" goes to
     * the local player and the wifi route pauses. Otherwise the wifi route resumes, the UI plays
     * and "MEDIA_PLAY" is broadcast.
     */
    private fun onPlayPauseClick(view: View) {
        if (App.isTaskActive) {
            binding.txtPlayPause.text = RemoteStringHelper.getString(this, "str_play", R.string.str_play)
            App.isTaskActive = false
            prefs.chronoTimeWhenStopped = chrotimeWhenStopped
            isChronometerRunnig = false
            binding.imgSessionPlayPause.setImageResource(R.drawable.play_icon)
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("MEDIA_PAUSE"))
            iWifiStreaming?.wifiPause()
            return
        }
        iWifiStreaming?.wifiPlay()
        binding.txtPlayPause.text = RemoteStringHelper.getString(this, "str_pause", R.string.str_pause)
        App.isTaskActive = true
        isChronometerRunnig = true
        binding.imgSessionPlayPause.setImageResource(R.drawable.pause_icon)
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("MEDIA_PLAY"))
    }

    /**
     * Discard button. closeSession ends the session without posting its end, apart from the
     * LastSessionCloseService call.
     */
    private fun onCloseClick(view: View) {
        closeSession()
    }

    private fun onEndSessionHereClick(view: View) {
        completeSession(true)
    }

    /**
     * Loop on dims the auto-complete row and blocks its switch, and loop off restores it.
     * prefs.loopEnabled records the state, and "SET_REPEAT_ONE" is broadcast in both cases.
     */
    private fun onLoopSwitchClick(view: View) {
        if (binding.switchLoop.isChecked) {
            binding.rlAutoCompleteLayer.alpha = 0.5f
            binding.switchAutoComplete.isClickable = false
            prefs.loopEnabled = true
            cioEvent("session_loop", false)
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("SET_REPEAT_ONE"))
            return
        }
        prefs.loopEnabled = false
        binding.rlAutoCompleteLayer.alpha = 1.0f
        binding.switchAutoComplete.isClickable = true
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("SET_REPEAT_ONE"))
    }

    private fun onEndSessionClick(view: View) {
        completeSession(true)
    }

    /**
     * Opens the background-music controller sheet with an empty arguments bundle.
     */
    private fun onBackgroundMusicClick(view: View) {
        val sheet = BackgroundMusicControllerBottomSheet()
        sheet.arguments = Bundle()
        sheet.show(supportFragmentManager, sheet.tag)
    }

    private fun onDevicesClick(view: View) {
        showDeviceDialog()
    }

    private fun onCastClick(view: View) {
        handleCastButton()
    }

    /**
     * Because onCreate registered an enabled back callback with an empty body, this dispatch ends
     * in that callback and the screen does not close.
     */
    private fun onBackClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Switching on attaches a new horizontal picker layout manager and the shared adapter, scrolls
     * to the first slot, and wires the start and custom-time buttons. Switching off hides the
     * timer, auto-complete and countdown layers.
     */
    private fun onSetTimerSwitchClick(adapter: PickerAdapter, view: View) {
        if (binding.switchSetTimer.isChecked) {
            binding.llSetTimerLayer.visible()
            // The picker fades and scales entries away from the centre. Each time scrolling stops,
            // the centred entry's text becomes selectedTime.
            val manager = PickerLayoutManager(this, 0, false)
            manager.setChangeAlpha(true)
            manager.setScaleDownBy(0.3f)
            manager.setScaleDownDistance(0.3f)
            binding.recyclerViewSelectTime.layoutManager = manager
            binding.recyclerViewSelectTime.adapter = adapter
            binding.recyclerViewSelectTime.scrollToPosition(0)
            binding.recyclerViewSelectTime.smoothScrollToPosition(0)
            // Until scrolling first stops, selectedTime keeps its previous value, which is "" on a
            // new screen unless checkAndAdd set it.
            manager.setOnScrollStopListener(object : PickerLayoutManager.OnScrollStopListener {
                override fun selectedView(view: View) {
                    selectedTime = (view as TextView).text.toString()
                }
            })
            binding.txtStartSession.setOnClickListener { onStartSessionClick(it) }
            binding.txtAddCustomTime.setOnClickListener { onAddCustomTimeClick(it) }
            return
        }
        binding.llSetTimerLayer.gone()
        binding.rlAutoCompleteLayer.gone()
        binding.rlDecremnetLayer.gone()
    }

    /**
     * Turns the picked minutes into a manual duration: "30" becomes 1800 seconds in prefs. The
     * service then reads it through getCustomDuration, and the countdown layer is enabled so the
     * TIMER message can hide it again at "00:00".
     */
    private fun onStartSessionClick(view: View) {
        try {
            // An empty selectedTime makes toInt throw NumberFormatException, which the catch
            // absorbs, so nothing changes until a slot has been chosen.
            val seconds = selectedTime.toInt() * 60
            prefs.songDurationInSecondsSetManually = seconds
            // prefs is written before getCustomDuration, so the service reads the new value; if
            // the service is not yet bound, the lateinit access throws and the rest of this block
            // is skipped.
            mBoundService.getCustomDuration()
            binding.llSetTimerLayer.gone()
            binding.rlDecremnetLayer.visible()
            binding.rlAutoCompleteLayer.gone()
            binding.rlDecremnetLayer.isEnabled = true
            // The auto-complete switch is turned on again afterwards when the user's common
            // setting asks for it, so the new timer length is posted to the server too.
            if (prefs.commonAutoCompleteSession) {
                binding.switchAutoComplete.isChecked = true
                autoCompleteStateUpdate()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the custom-duration dialog. Its question includes songName, which onCreate read from
     * prefs, and its add button passes the typed text to confirmDuration.
     */
    private fun onAddCustomTimeClick(view: View) {
        val dialog = Dialog(this, R.style.CustomDialogTheme)
        dialog.setContentView(R.layout.setduration)
        dialog.show()
        dialog.setCancelable(true)
        dialog.show()
        val close = dialog.findViewById<View>(R.id.close) as ImageView
        close.visibility = View.GONE
        val durationForName = dialog.findViewById<View>(R.id.durationForName) as TextView
        durationForName.text = RemoteStringHelper.getString(this, "str_how_many_mins", R.string.str_how_many_mins) + " " +
                songName + " ?"
        val durationInput = dialog.findViewById<View>(R.id.durationSet) as EditText
        val durationAdd = dialog.findViewById<View>(R.id.durationAdd) as TextView
        (dialog.findViewById<View>(R.id.tvSetDuration) as TextView).text =
            RemoteStringHelper.getString(this, "set_duration", R.string.set_duration)
        L.m("val", "secondsPlayedAlready $secondsPlayedAlready")
        // confirmDuration receives the dialog, so it can close the dialog only after the typed
        // value passes every check.
        durationAdd.setOnClickListener { confirmDuration(durationInput, this, dialog, it) }
        close.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Holds the name label and icon of one row of the music list, bound by
     * SessionMusicListAdapter.
     */
    class MusicViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val txtMusicName: TextView? = view.findViewById(R.id.txtMusicName)
        val imgMusicIcon = view.findViewById<ImageView>(R.id.imgMusicIcon)
        private val llTopLayer = view.findViewById<LinearLayout>(R.id.llTopLayer)
    }

    /**
     * Lists songs as maps keyed "Name", "Url", "Id", "Duration", "LoopFlag",
     * "DurationExceptionFlag", "Image", "BackgroundImage" and "MusicIcon". Choosing a row stores
     * the song in prefs, or starts it as background music, and reports it through the callback.
     */
    class SessionMusicListAdapter(
        private val items: ArrayList<HashMap<String, String>>,
        private val context: Context,
        private val callback: ICallBack,

    ) :
        RecyclerView.Adapter<MusicViewHolder>() {
        private var isFirstLoaded = false
        private var selectedPosition = 0

        /**
         * BACKGROUND_COVER is shared by every adapter instance and is read by this activity's
         * callback and background receiver. Only the adapter can assign it.
         */
        companion object {
            var BACKGROUND_COVER: String = ""
                private set
        }


        /**
         * The highlight follows selectedPosition. A missing map key makes a !! throw, and the
         * catch leaves the row only partly bound.
         */
        override fun onBindViewHolder(holder: MusicViewHolder, position: Int) {
            try {

                val mapItem = items[position]

                holder.txtMusicName?.text = mapItem["Name"]

                //applying attr colors
                if (selectedPosition == position) {
                    holder.txtMusicName?.setTextColor(
                        context.getAttributeColor(
                            R.attr.title_text_color
                        )
                    )
                } else {
                    holder.txtMusicName?.setTextColor(
                        context.getAttributeColor(
                            R.attr.paragraph_text_color
                        )
                    )
                }

                // The first time any row binds while selectedPosition is 0, that row's song is
                // applied as if tapped, so a session starts with a track without user input.
                // isFirstLoaded keeps later binds from repeating it.
                if (selectedPosition == 0 && !isFirstLoaded) {
                    isFirstLoaded = true
                    BACKGROUND_COVER = mapItem["BackgroundImage"]!!
                    if (getPrefs().allowBackgroundMusic == "Y") {
                        callback.itemClick(mapItem["Url"]!!, mapItem["Url"]!!)
                    } else {
                        getPrefs().songId = mapItem["Id"]!!
                        getPrefs().songDurationInSeconds =
                            convertToSeconds(mapItem["Duration"]!!)
                        getPrefs().songName = mapItem["Name"]!!
                        getPrefs().songUrl = mapItem["Url"]!!
                        getPrefs().songLoopFlag =
                            mapItem["LoopFlag"]!!
                        getPrefs().songDurationExceptionFlag =
                            mapItem["DurationExceptionFlag"]!!
                        getPrefs().songImageUrl = mapItem["Image"]!!
                        // songImageUrl is first set to the row image and then replaced by the
                        // background cover, so the cover is the value that remains.
                        getPrefs().songImageUrl = BACKGROUND_COVER

                        callback.itemClick(BACKGROUND_COVER, mapItem["Url"]!!)
                    }
                }

                // The listener captures the position from this bind. Tapping highlights the row at
                // once, applies the song in the same way as the first-load branch, and re-binds
                // the previously selected row so its colour goes back to the paragraph colour.
                holder.imgMusicIcon.setOnClickListener {
                    L.print(":// itemclick called ")
                    val previousPosition = selectedPosition
                    selectedPosition = position
                    holder.txtMusicName?.setTextColor(
                        context.getAttributeColor(
                            R.attr.title_text_color
                        )
                    )
                    BACKGROUND_COVER = mapItem["BackgroundImage"]!!
                    if (getPrefs().allowBackgroundMusic == "Y") {
                        callback.itemClick(mapItem["Url"]!!, mapItem["Url"]!!)
                    } else {
                        getPrefs().songId = mapItem["Id"]!!
                        getPrefs().songDurationInSeconds =
                            convertToSeconds(mapItem["Duration"]!!)
                        getPrefs().songName = mapItem["Name"]!!
                        getPrefs().songUrl = mapItem["Url"]!!
                        getPrefs().songLoopFlag =
                            mapItem["LoopFlag"]!!
                        getPrefs().songDurationExceptionFlag =
                            mapItem["DurationExceptionFlag"]!!
                        getPrefs().songImageUrl = mapItem["Image"]!!
                        getPrefs().songImageUrl = BACKGROUND_COVER

                        callback.itemClick(BACKGROUND_COVER, mapItem["Url"]!!)
                    }
                    // Tapping the row that is already selected skips the refresh, since its colour
                    // has not changed.
                    if (previousPosition != position) {
                        notifyItemChanged(previousPosition)
                    }
                }
                // The icon is loaded with Coil; a missing "MusicIcon" value passes null to the
                // loader.
                holder.imgMusicIcon.load(mapItem["MusicIcon"])
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }

        /**
         * Each row uses layout_music_row_item inflated without attaching, as RecyclerView
         * requires.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): MusicViewHolder {
            // create a new view

            val view = LayoutInflater.from(context).inflate(
                R.layout.layout_music_row_item,
                parent, false
            )
            return MusicViewHolder(view)
        }


        override fun getItemCount() = items.size
    }


    /**
     * Watches system settings and mirrors changes in the media stream volume onto the session
     * service's current cast route.
     */
    inner class SettingsContentObserver(private var context: Context, handler: Handler) :
        ContentObserver(handler) {
        private var previousVolume: Int = 0

        init {
            val audio: AudioManager =
                context.getSystemService(AUDIO_SERVICE) as AudioManager
            // The starting volume is read once at construction, so the first onChange compares
            // against the volume at the time the screen was created.
            previousVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC)

        }

        // Mirrors the device stream volume onto the active route of the session service
        private fun syncRouteVolume(currentVolume: Int) {
            val mRoute = JourneyAudioSessionService.mRoute
            // Device volume maps onto volumeMax in proportion, so if it is 30 and the stream's maximum
            // is 15, stream volume 7 sends 14. Nothing is sent while mRoute is null.
            val volumeMax = mRoute?.volumeMax
            if (mRoute != null && volumeMax != null) {
                val audio = context.getSystemService(AUDIO_SERVICE) as AudioManager
                mRoute.requestSetVolume(volumeMax * currentVolume / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC))
            }
        }

        override fun deliverSelfNotifications(): Boolean {
            return super.deliverSelfNotifications()
        }

        /**
         * Settings notifications arrive for any system setting, so the media volume is compared
         * with the last seen value. Only a real change, up or down, updates previousVolume and is
         * passed on to the route; a notification with no volume change is ignored.
         */
        override fun onChange(selfChange: Boolean) {
            try {
                super.onChange(selfChange)
                val audio =
                    context.getSystemService(AUDIO_SERVICE) as AudioManager
                val currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
                val delta = previousVolume - currentVolume

                if (delta > 0) {
                    previousVolume = currentVolume
                    syncRouteVolume(currentVolume)
                } else if (delta < 0) {
                    previousVolume = currentVolume
                    syncRouteVolume(currentVolume)
                }
            } catch (e: Exception) {
                L.print(e.message)
            }

        }
    }

}
