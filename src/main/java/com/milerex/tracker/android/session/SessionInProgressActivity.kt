/*
 * Drives the screen shown while a session plays. onCreate starts SessionRunningService in the
 * foreground and binds to it, and the activity registers itself as the service's client. The
 * service then pushes timer values and play-state strings through updateTimer, updateUI, playPause
 * and clearSessionScreen, which post them to mHandler so the views change on the main thread. User
 * actions become local broadcasts (MEDIA_PLAY, MEDIA_PAUSE, SEEK_TO_POSITION, VOLUME_CONTROL,
 * SET_REPEAT_ONE, AutoComplete_ON or AutoComplete_OFF) or writes to the shared prefs object, and
 * the inner AsyncTasks send the auto-complete state to the server. Audio output is chosen either
 * through Bluetooth A2DP profile proxies or through Wi-Fi casting via iWifiStreaming and
 * MediaRouter.
 */
package com.milerex.tracker.android.session

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.media.AudioManager
import android.os.Handler
import android.os.IBinder
import android.preference.PreferenceManager
import androidx.mediarouter.media.MediaRouter
import androidx.recyclerview.widget.LinearSnapHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.databinding.ActivitySessionScreenBinding
import com.milerex.tracker.android.utils.Models
import java.util.ArrayList
import java.util.HashMap
import android.net.Uri
import android.os.Message
import android.view.View
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.prefs
import com.squareup.picasso.Picasso
import android.app.Dialog
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper
import android.os.RemoteException
import android.provider.Settings
import android.util.Log
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.milerex.tracker.android.activity.NewYoutubeVideoSessionActivity
import com.milerex.tracker.android.custom.PickerAdapter
import com.milerex.tracker.android.custom.PickerLayoutManager
import com.milerex.tracker.android.feeds.NotesSubmitActivity
import com.milerex.tracker.android.utils.*
import com.r0adkll.slidr.Slidr
import com.r0adkll.slidr.model.SlidrConfig
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.bluetooth.BluetoothA2dp
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.os.Build
import android.os.PowerManager
import android.text.TextUtils
import android.util.TypedValue
import android.view.Menu
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.utils.Constants
import com.milerex.tracker.android.utils.calculateElapsedTime
import com.milerex.tracker.android.utils.endInterSession
import com.milerex.tracker.android.utils.getDeviceTimeStamp
import com.milerex.tracker.android.utils.isNetworkAvailable
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models.QuickStartMusicModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.print
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.Manifest
import android.app.AlertDialog
import android.bluetooth.BluetoothManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.AudioDeviceInfo
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentManager
import androidx.mediarouter.media.MediaRouteSelector
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.utils.BlurImage
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.resetSessionValues
import com.squareup.picasso.Target
import android.content.DialogInterface
import android.os.AsyncTask
import com.milerex.tracker.android.utils.PostHelper
import org.json.JSONObject
import android.database.ContentObserver
import android.view.LayoutInflater
import android.view.ViewGroup
import com.milerex.tracker.android.utils.convertToSeconds
import com.milerex.tracker.android.utils.getAttributeColor
import com.milerex.tracker.android.utils.inflate
import com.milerex.tracker.android.mediaPlayer.SessionNotificationHelper
import java.util.Objects

/**
 * As SessionRunningService.IUpdateTimerOnUI, the activity receives service callbacks. Each of them
 * only stores values or a state string and posts a message, so all view work stays inside
 * mHandler.
 */
class SessionInProgressActivity : BaseActivity(), SessionRunningService.IUpdateTimerOnUI {
    private lateinit var binding: ActivitySessionScreenBinding
    /**
     * Copied into prefs.chronoTimeWhenStopped on every pause, from both the play/pause button and
     * playPause. displayUIToCompleteSession reads the pref back into this field.
     */
    private var chrotimeWhenStopped: Long = 0


    private var dontUpdate = false


    /**
     * While true, each timer message tries autoConnectLastRoute again. Play sets it true; pause,
     * Complete and clear_session_screen set it false.
     */
    private var isChronometerRunnig = false

    /**
     * The service's countdown text. mHandler treats exactly "00:00" as the end of a user-set timer
     * and hides the countdown controls.
     */
    private var elapsedTime: String? = null

    /**
     * Formatted by calculateElapsedTime in updateTimer and shown with a leading "-" under the seek
     * bar.
     */
    private var currentSongRemainingTime: String? = null

    /**
     * Opens the CREATE_SESSION_PARAMS preference file; closeSession clears it when a session is
     * discarded.
     */
    lateinit var playListSessionPref: SharedPreferences


    /**
     * Handed to SessionMusicListAdapter, which calls itemClick when a row is picked or when row 0
     * is first bound. When background music is allowed, the URL goes to the service's background
     * player; otherwise songPath goes to the quick player. The adapter sets BACKGROUND_COVER
     * before calling back, so the Picasso load shows the newly picked item's cover.
     */
    private var callbackListener: ICallBack = object : ICallBack {
        override fun itemClick(url: String, songPath: String) {

            L.print(":// itemClickcalled ")
            try {
                if (prefs.allowBackgroundMusic == "Y") {
                    // mBoundService is lateinit. A callback that arrives before onServiceConnected
                    // throws UninitializedPropertyAccessException here, and the catch below
                    // absorbs it, so that pick is not played.
                    mBoundService.startBgMusic(
                        Uri.parse(url)
                    )
                } else {
                    mBoundService.prepareQuickPlayer(songPath)
                }
                Picasso.get().load(SessionMusicListAdapter.BACKGROUND_COVER)
                    .into(binding.imgSessionBackground)
            } catch (e: Exception) {
                e.printStackTrace()
            }
         }

        override fun itemClick(details: HashMap<String, String>, type: String) {

        }

    }
    /**
     * Assigned only in onServiceConnected from the service's binder.
     */
    lateinit var mBoundService: SessionRunningService
    /**
     * Guards every unbindService call in the activity, and each such call resets it. This keeps a
     * second unbind from reaching the framework, which throws IllegalArgumentException for a
     * connection that is not bound.
     */
    var mServiceBound = false



    /**
     * Minutes as text, taken from the centred picker slot or set by checkAndAdd. The Start handler
     * multiplies it by 60 to get seconds.
     */
    private var selectedTime: String? = null


    private var bluetoothAdapter: BluetoothAdapter? = null



    private var isSession_NeedsToEnd = false

    lateinit var audioManager: AudioManager
    /**
     * Toggled by switchSpeakerState. It starts true, so the first toggle moves audio away from the
     * speaker.
     */
    private var isSpeakerOn: Boolean = true

    private var AlreadySetDurationInSeconds: Int = 0

    /**
     * Set by the end_session receiver once the user-set time has run out.
     */
    var isTimeSetByUserReached = false
    /**
     * Used only by the custom-duration dialog. When it is non-zero, minutes below
     * secondsPlayedAlready / 60 are rejected.
     */
    var secondsPlayedAlready: Int = 0

    private var receiver: BroadcastReceiver? = null

    private var mBtProfile: BluetoothProfile? = null
    /**
     * Filled from the bond-state broadcast. Its name is used for the currentDevice label when SCO
     * is on.
     */
    private var mDevice: BluetoothDevice? = null
    lateinit var songId: String
    var isClassRecreated: Boolean = false
    /**
     * True when the launching intent carries a data URI. onBackPressed then opens Home and clears
     * the task stack instead of going back normally.
     */
    var isOpenedFromPush: Boolean = false
    private var songName: String? = ""
    private var musicCategory: String? = null
    /**
     * Follows only the play and pause buttons in the session notification, through the two
     * receivers below.
     */
    private var isPlaying: Boolean = true
    /**
     * The raw position from the service, parsed to Int and used as pbSeekbar progress. The bar's
     * maximum comes from prefs.songDurationInSeconds.
     */
    private var incrementer: Int = 0
    /**
     * Set only through setUpStreaming. Most uses go through ?. and do nothing while it is null;
     * handleCastButton's !! turns null into an exception that it catches and logs.
     */
    private var iWifiStreaming: IWifiStreaming? = null
    private var time: String? = null

    private val sharedPreferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(this)
    }


    /**
     * Notification id used by showNotification. showTimeEndNotification uses 100, so the two
     * notifications do not replace each other.
     */
    private val HELLO_ID = 1

    private val ALARM_ID = 2

    /**
     * From the journeyid extra, or empty when absent. It is forwarded to the service intent and to
     * endInterSession from the Complete button.
     */
    private var journeyid: String = ""

    private lateinit var remindersList: ArrayList<Models.QuickStartMusicModel.Response.Reminder>

    /**
     * One map per song, with keys Id, Name, Duration, Type, Image, BackgroundImage, MusicIcon,
     * SubTitle, Url, NewSongAddedFlag, LoopFlag and DurationExceptionFlag. Whichever fetch
     * succeeds appends to it; the list is not cleared first.
     */
    private val quickStartSongDetailsList = ArrayList<HashMap<String, String>>()

    /**
     * Picker values in minutes, seeded with 5, 10, 15, 30, 45 and 60 in onCreate. checkAndAdd
     * appends custom values at the end.
     */
    private var timerSlot: ArrayList<String> = ArrayList()

    /**
     * Attached once in onCreate, so a scroll of the time picker settles with one slot centred.
     */
    private val snapHelper = LinearSnapHelper()

    private var url: String? = null

    private val BLUETOOTH_REQ_CODE = 1

    private var currentDevice: String? = null

    // The Bluetooth device chooser while it is shown; a device connected from it closes it.
    private var dialog: Dialog? = null

    private var errorReceiver: BroadcastReceiver? = null
    private var notificationsessionComplted: BroadcastReceiver? = null
    /**
     * Fires on the local end_session broadcast. It records the end timestamp in prefs, marks the
     * user-set time as reached and posts the completion notification.
     */
    private var endSession: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            L.m("play", "TIME REACHED BAORCAST in Class ")
            prefs.sessionEndTime =deviceTimeStamp
            isTimeSetByUserReached = true
            showTimeEndNotification()
        }
    }

    /**
     * Fires on ENABLE_PLAY_MODE. It only relabels the button to Play and leaves App.isTaskActive
     * unchanged.
     */
    private val enableButton = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            binding.txtPlayPause.text = resources.getString(R.string.str_play)
        }
    }

    /**
     * On connect, the binder is cast to MyBinder, the activity registers as a client, the
     * CREATE_SESSION_PARAMS file is cleared and the session starts. mServiceBound is set only at
     * the end, so a failed cast leaves it false and nothing later tries to unbind.
     */
    private val mServiceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {
            mServiceBound = false
        }

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            try {
                println(":// onService connected called")
                val myBinder = service as SessionRunningService.MyBinder
                mBoundService = myBinder.getService()
                mBoundService.registerClient(this@SessionInProgressActivity)


                try {
                    val editor = getSharedPreferences(
                        "CREATE_SESSION_PARAMS",
                        Context.MODE_PRIVATE
                    ).edit()
                    // commit() writes synchronously, so the file is empty before startSession
                    // runs.
                    editor.clear().commit()

                    println(":// isservice running " + SessionRunningService.isServiceRunning)
                    mBoundService.startSession()

                    // Both branches do the same thing: auto-complete is switched on only when
                    // songLoopFlag is not "Y" and prefs.commonAutoCompleteSession is set. For
                    // example, loop "N" with the common flag true checks the switch whether or not
                    // the screen came from SET_TIMER. When from_class is absent, the !! throws and
                    // the catch skips both branches.
                    if (prefs.songLoopFlag != "Y" && !intent.getStringExtra("from_class")?.equals("SET_TIMER")!!
                    ) {
                        if (prefs.commonAutoCompleteSession) {
                            binding.switchAutoComplete.isChecked = true
                            autoCompleteStateUpdate()
                        }
                    } else {
                        if (prefs.songLoopFlag != "Y" && prefs.commonAutoCompleteSession) {
                            binding.switchAutoComplete.isChecked = true
                            autoCompleteStateUpdate()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Reached only after the binder cast succeeded.
                mServiceBound = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }



    /**
     * Text for txtIncrementTimer, written by updateTimer before it posts each TIMER message.
     */
    private var counter: String? = null


    /**
     * Bundle key under which every posted message carries its state string.
     */
    private var MSG_KEY: String? = "MSG_KEY"

    /**
     * Handler() binds to the looper of the thread that builds the activity, the main thread, so
     * service callbacks from any thread end up here. It reads the latest field values when each
     * message is handled, not the values current when the message was posted.
     */
    private var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            try {
                // A message without the key makes !! throw; the outer catch drops that message.
                var msgKey: String = msg.data.getString(MSG_KEY)!!
                L.print(":// messge msgKey " + msgKey)
                println(":// counter "+counter)
                println(":// currentPosition "+currentPosition)
                println(":// currentSongRemainingTime "+currentSongRemainingTime)
                println(":// incrementer "+incrementer)

                // Matched case-insensitively, because updateTimer posts "TIMER".
                if (msgKey.equals("timer", true)) {

                    println(":// value hasbeen update ")

                    binding.txtIncrementTimer.setText(counter)
                    binding.txtSeekIncrementTime.setText(currentPosition)
                    binding.txtSeekDecrementTime.setText("-" + currentSongRemainingTime)

                    // A programmatic setProgress reports fromUser = false, so the seek listener
                    // does not send this back as a seek.
                    binding.pbSeekbar.setProgress(incrementer)
                    if (isChronometerRunnig) {
                        val mediaRouter: MediaRouter = MediaRouter.getInstance(
                            this@SessionInProgressActivity
                        )
                        autoConnectLastRoute(this@SessionInProgressActivity, mediaRouter)
                    }

                    // When the countdown reaches "00:00", the controls are hidden and the timer
                    // switch unchecked. This happens once, because rlDecremnetLayer is disabled on
                    // that pass and the block checks isEnabled first.
                    if (!elapsedTime.equals("00:00")) {
                        binding.txtDecrementCounter.text = elapsedTime
                        L.print(":// elapsedTime- " + elapsedTime)
                        binding.rlDecremnetLayer.isEnabled = true
                    } else {
                        L.print(":// elapsedTime-- " + elapsedTime)
                        binding.txtDecrementCounter.text = elapsedTime
                        if (binding.rlDecremnetLayer.isEnabled) {
                            gone(binding.rlDecremnetLayer)
                            gone(binding.rlAutoCompleteLayer)
                            binding.rlDecremnetLayer.isEnabled = false
                            binding.switchSetTimer.isChecked = false
                        }
                    }

                    if (SessionRunningService.songOnCompleteionReached) {
                        if (binding.rlAutoCompleteLayer.visibility == View.VISIBLE) {
                        }
                    }
                } else if (msgKey.equals("media_paused", true)) {
                    binding.txtPlayPause.setText(getResources().getString(R.string.str_play))
                    App.isTaskActive = false
                } else if (msgKey.equals("media_played", true)) {
                    binding.txtPlayPause.setText(getResources().getString(R.string.str_pause))
                    App.isTaskActive = true
                } else if (msgKey.equals("clear_session_screen", true)) {
                    L.print(":// finish session screen")
                    try {
                        if (mServiceBound) {
                            unbindService(mServiceConnection)
                            mServiceBound = false
                        }
                        if (App.isTaskActive) {
                            binding.txtPlayPause.text = resources.getString(R.string.str_play)
                            App.isTaskActive = false
                            isChronometerRunnig = false
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    finish()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object

    private var currentPosition: String? = null



    /**
     * Registered for AutoComplete_OFF. autoCompleteStateUpdate sends that action itself when the
     * switch is turned off, so turning auto-complete off also reloads the background from
     * BACKGROUND_COVER.
     */
    private var updateBackgroudReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                L.print("updateBackgroudReceiver")
                Picasso.get().load(SessionMusicListAdapter.BACKGROUND_COVER)
                    .into(binding.imgSessionBackground)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    private var mediaRouter: MediaRouter? = null
    /**
     * Registered on Settings.System in onCreate and unregistered in onDestroy.
     */
    private var settingsContentObserver: SettingsContentObserver? = null

    // Play pressed in the session notification
    private val onPlayClickedFromNoti = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            isPlaying = true
        }
    }

    // Pause pressed in the session notification
    private val onPauseClickedFromNoti = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            isPlaying = false
        }
    }

    /**
     * The given context must implement IWifiStreaming; any other context throws
     * ClassCastException.
     */
    fun setUpStreaming(context: Context) {
        println(":// setUpStreaming called ")
        iWifiStreaming = context as IWifiStreaming
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        MediaRouter.getInstance(this)

        try {
            // The window is made fullscreen and transparent, and Slidr adds pull-down-to-close. If
            // this throws, the error is printed; the nested return runs only if printing itself
            // fails, which would skip the rest of onCreate, super.onCreate included.
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val config: SlidrConfig? = pullDownTopClose()
            Slidr.attach(this, config!!)
        }catch (e:Exception){
            try {
                print(e)
            }catch (e:Exception){
                e.printStackTrace()
                return
            }
        }
        // Everything below sits in one try, so an exception stops the remaining setup without any
        // message to the user.
        try {
            val filter = IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED)
            try {
                // The volume observer is registered before super.onCreate and before binding
                // exists. Its onChange touches binding only later, when the volume changes.
                settingsContentObserver = SettingsContentObserver(this, Handler())
                applicationContext.contentResolver.registerContentObserver(
                    Settings.System.CONTENT_URI,
                    true,
                    settingsContentObserver!!
                )
            } catch (e: Exception) {
                print(e)
            }
            super.onCreate(savedInstanceState)
            audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
            // Edge-to-edge drawing is paired with the insets listener below, which pads the root
            // by the system-bar heights.
            enableEdgeToEdge()
            binding = ActivitySessionScreenBinding.inflate(layoutInflater)
            setContentView(binding.root)
            ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(0, systemBars.top, 0, systemBars.bottom)
                insets
            }

            // A data URI marks a launch from a link or push and changes back navigation.
            val appLinkData: Uri? = intent?.data
            if (appLinkData != null) {
                val uriString = appLinkData.toString()
                isOpenedFromPush = true
                Log.d("DeepLink", "Received URI: $uriString")
            }
            journeyid = intent.getStringExtra("journeyid")?:""
            // The seek range equals the stored song duration.
            binding.pbSeekbar.max = prefs.songDurationInSeconds
            binding.pbSeekbar.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    System.out.println(":// manual changes fromUser $fromUser")
                    System.out.println(":// manual changes progress $progress")
                    // Only user drags are broadcast as SEEK_TO_POSITION. The position updates from
                    // mHandler do not loop back as seeks.
                    if (fromUser) {
                        LocalBroadcastManager.getInstance(this@SessionInProgressActivity)
                            .sendBroadcast(
                                Intent("SEEK_TO_POSITION")
                                    .putExtra("SEEK_PSITION", progress)
                            )
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                }
            })

            // Registered in onStart and unregistered in onStop. On BOND_BONDED it routes audio
            // over SCO when SCO is already on; otherwise it returns to normal mode with the
            // speakerphone.
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val action = intent.action
                    if (BluetoothDevice.ACTION_BOND_STATE_CHANGED == action) {
                        mDevice = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                        if (mDevice!!.bondState == BluetoothDevice.BOND_BONDED) {
                            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
                            val isBluetoothConnected: Boolean = audioManager.isBluetoothScoOn()
                            if (isBluetoothConnected) {
                                currentDevice = "Bluetooth " + mDevice!!.name
                                println("Communication Device Name: " + mDevice!!.name)
                                setBluetoothModeOn()
                            } else {
                                currentDevice = "This Phone"
                                audioManager.setMode(AudioManager.MODE_NORMAL);
                                audioManager.stopBluetoothSco();
                                audioManager.setBluetoothScoOn(false);
                                audioManager.setSpeakerphoneOn(true);
                            }
                        }
                    }
                }
            }

            // Ambient and vocal mixes are shown only for background-music sessions. Stored volumes
            // are scaled by 100 for the bars, so 0.35 shows as 35. Each user change is broadcast
            // as VOLUME_CONTROL, tagged AMBIENT or VOCAL.
            if (prefs.allowBackgroundMusic == "Y") {
                binding.includeVolumeController.pbAmbienteBar.visible()
                binding.includeVolumeController.pbAmbienteBar.setProgress(
                    (prefs.ambientVolume * 100).toInt()
                )
                binding.includeVolumeController.pbAmbienteBar.setOnSeekBarChangeListener(object :
                    SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar?,
                        progress: Int,
                        fromUser: Boolean
                    ) {
                        System.out.println(":// volume changes fromUser $fromUser")
                        System.out.println(":// volume changes progress $progress")
                        if (fromUser) {
                            LocalBroadcastManager.getInstance(this@SessionInProgressActivity)
                                .sendBroadcast(
                                    Intent("VOLUME_CONTROL")
                                        .putExtra("VOLUME_CONTROL", progress)
                                        .putExtra("TYPE", "AMBIENT")
                                )
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    }
                })
                binding.includeVolumeController.pbVocalBar.setProgress(
                    (prefs.vocalVolume * 100).toInt()
                )
                binding.includeVolumeController.pbVocalBar.setOnSeekBarChangeListener(object :
                    SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar?,
                        progress: Int,
                        fromUser: Boolean
                    ) {
                        System.out.println(":// volume changes fromUser $fromUser")
                        System.out.println(":// volume changes progress $progress")
                        if (fromUser) {
                            LocalBroadcastManager.getInstance(this@SessionInProgressActivity)
                                .sendBroadcast(
                                    Intent("VOLUME_CONTROL")
                                        .putExtra("VOLUME_CONTROL", progress)
                                        .putExtra("TYPE", "VOCAL")
                                )
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    }
                })
            } else {
                // Only the ambient bar is hidden here; the vocal bar's visibility is left as the
                // layout defines it.
                binding.includeVolumeController.pbAmbienteBar.gone()
            }
                // Opens the background-music controller as a bottom sheet with empty arguments.
                binding.imgMusic.setOnClickListener {
                    val bottomSheetFragment = BackgroundMusicControllerBottomSheet()
                    bottomSheetFragment.arguments = Bundle()
                    bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
                }

            // On a device without Bluetooth the user gets a toast and setup continues.
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            if (bluetoothAdapter == null) {
                Toast.makeText(this, "This device doesn't support Bluetooth", Toast.LENGTH_LONG)
                    .show()
            }


            // VolumeManager owns the device-volume bar: init here, getVolume returns (max,
            // current), the callbacks keep the bar in step, and onDestroy releases it.
            VolumeManager.init(this)

            val (maxVolume, currentVolume) = VolumeManager.getVolume()
            binding.includeVolumeControllerNew.pbVolumeBar.max = maxVolume
            binding.includeVolumeControllerNew.pbVolumeBar.progress = currentVolume

            VolumeManager.setOnVolumeChanged { level, maxLevel ->
                binding.includeVolumeControllerNew.pbVolumeBar.max = maxLevel.toInt()
                binding.includeVolumeControllerNew.pbVolumeBar.progress = level.toInt()
            }
            VolumeManager.setOnDeviceChanged { device ->
            }

            binding.includeVolumeControllerNew.pbVolumeBar.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // The fromUser check keeps setOnVolumeChanged's own progress updates from
                    // being sent back as volume changes.
                    if (fromUser) {
                        VolumeManager.setVolume(progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
            binding.imgBluetooth.setOnClickListener {
                showDeviceDialog()
            }

            binding.imgViewDevices.setOnClickListener {
                handleCastButton()
            }

            // Opens the video screen with a fixed video URL.
            binding.includeVolumeControllerNew.imgViewYoutube.setOnClickListener{
                var intent= Intent(this@SessionInProgressActivity, NewYoutubeVideoSessionActivity::class.java)
                intent.putExtra("Url","https://www.youtube.com/watch?v=wWWiu7JL__8")
                startActivity(intent)

            }


            AlreadySetDurationInSeconds =
                prefs.songDurationInSecondsSetManually
            isSession_NeedsToEnd = prefs.sessionCompletedBoolFlag
            // Replaced again by getMusicDetails or getMeditaionMusic when a network is available.
            prefs.sessionStartTime = getDeviceTimeStamp()
            playListSessionPref = getSharedPreferences("CREATE_SESSION_PARAMS", 0)
            // A quick-start session shows the silent image and name and hides the song progress
            // row.
            if (prefs.isThisQuickStartSession == true) {
                prefs.songImageUrl = "https://api.meditation.example/data/images/MusicIcon/silent.png"
                prefs.songName = getString(R.string.str_silent)
                binding.rlProgressLayer.gone()
                System.out.println(":// this is quick start session " + prefs.isThisQuickStartSession)
            }
            // Background-music sessions list meditation music; the others list quick-start songs.
            // Both fill the same horizontal list.
            if (prefs.allowBackgroundMusic == "Y") {
                getMeditaionMusic()
            } else {
                getMusicDetails()
            }
            try {
                L.print(":// fromclass name " + intent.getStringExtra("from_class"))
                // SET_TIMER, start_guided_meditations and offline_screen share the layout and
                // background setup. Only SET_TIMER sets isSettimerSession to "Y". With
                // songLoopFlag "Y" the set-timer row shows and the loop and auto-complete rows
                // hide. Otherwise a manual duration above 0 hides the loop row; with none, the
                // loop row shows.
                if (intent.hasExtra("from_class")) {
                    if (intent.getStringExtra("from_class")?.equals("SET_TIMER")!! ||
                        intent.getStringExtra("from_class")?.equals("start_guided_meditations")!! ||
                        intent.getStringExtra("from_class")?.equals("offline_screen")!!
                    ) {
                        if (intent.getStringExtra("from_class")?.equals("SET_TIMER")!!) {
                            prefs.isSettimerSession = "Y"
                            binding.rlProgressLayer.setVisibility(View.INVISIBLE)
                            System.out.println(":// this is set timer ")
                            binding.rlAutoCompleteLayer.visible()
                            if (prefs.allowBackgroundMusic == "Y") {
                                binding.recylerViewMusicDetails.gone()
                                binding.imgMusic.visible()
                            } else {
                                binding.recylerViewMusicDetails.gone()
                            }
                            L.print(":// session songloopflag " + prefs.songLoopFlag)
                            if (prefs.songLoopFlag == "Y") {
                                binding.rlSetTimerLayer.visible()
                                binding.llLoopLayer.gone()
                                binding.rlAutoCompleteLayer.gone()
                            } else {
                                if (prefs.songDurationInSecondsSetManually > 0) {
                                    binding.llLoopLayer.gone()
                                } else {
                                    binding.llLoopLayer.visible()
                                    binding.rlProgressLayer.visible()
                                }
                                binding.rlSetTimerLayer.gone()
                                if (prefs.songLoopFlag == "Y") {
                                    binding.rlAutoCompleteLayer.gone()
                                }
                            }
                        } else {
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
                                    binding.llLoopLayer.visible()
                                    binding.rlAutoCompleteLayer.visible()
                                }
                                binding.rlSetTimerLayer.gone()
                            }
                            if (prefs.allowBackgroundMusic == "Y") {
                                binding.recylerViewMusicDetails.gone()
                                binding.imgMusic.visible()
                            } else {
                                binding.recylerViewMusicDetails.gone()
                            }
                        }
                        binding.txtSongName.text = prefs.songName
                        L.print(":// songduration manually " + prefs.songDurationInSecondsSetManually)
                        if (prefs.songDurationInSecondsSetManually > 0) {
                            binding.rlDecremnetLayer.visible()
                        }
                        binding.viewAutoComplete.gone()
                        try {

                            if (intent.hasExtra("song_bg_url") && intent.getStringExtra("song_bg_url")!!.isNotEmpty()) {
                                url = intent.getStringExtra("song_bg_url")!!
                            }
                            // Background choice: with no backgroundImage, sessionBg is loaded
                            // blurred; with no sessionBg, backgroundImage is loaded unblurred;
                            // with both, sessionBg is loaded blurred. setImageToAll ignores an
                            // empty URL, so with both empty nothing is loaded.
                            if (prefs.backgroundImage.isEmpty()) {
                                L.print(":// from other pages ")
                                setImageToAll(prefs.sessionBg)
                            } else if (prefs.sessionBg.isEmpty()) {
                                Picasso.get().load(prefs.backgroundImage)
                                    .into(binding.imgSessionBackground)
                            } else {
                                L.print(":// from song details ")
                                setImageToAll(prefs.sessionBg)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // Runs after the block above, so a quick-start launch always ends with the
                // auto-complete and loop rows hidden.
                if (intent.hasExtra("from_class")) {
                    if (intent.getStringExtra("from_class")?.equals("quick_start_session")!!) {
                        System.out.println(":// SessionInProgressActivity FROMCLASS " + intent.hasExtra("from_class"))
                        System.out.println(":// SessionInProgressActivity SongLoopFlag " + prefs.songLoopFlag)
                        binding.rlAutoCompleteLayer.gone()
                        binding.llLoopLayer.gone()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.imgBack.setOnClickListener { view: View? -> onBackPressed() }
            try {
                // One filter variable is reused to register four local receivers, on the actions
                // AutoComplete_OFF, end_session, MEDIA_CLOSE and mediaplayer.action.ERROR.
                var CompletedSessionFilter: IntentFilter? = IntentFilter("AutoComplete_OFF")
                LocalBroadcastManager.getInstance(this).registerReceiver(
                    updateBackgroudReceiver!!, CompletedSessionFilter!!
                )
                CompletedSessionFilter = IntentFilter("end_session")
                LocalBroadcastManager.getInstance(this).registerReceiver(
                    endSession!!, CompletedSessionFilter
                )
                CompletedSessionFilter = IntentFilter("MEDIA_CLOSE")
                LocalBroadcastManager.getInstance(this).registerReceiver(
                    notificationsessionComplted!!, CompletedSessionFilter
                )
                CompletedSessionFilter = IntentFilter("mediaplayer.action.ERROR")
                LocalBroadcastManager.getInstance(this).registerReceiver(
                    errorReceiver!!, CompletedSessionFilter
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (prefs.songCategory == "QuickPlay_SESSION") {
                L.m("play", "Song Quick Play")
            } else {
                if (intent.getStringExtra("LyricsUrl") != null &&
                    intent.getStringExtra("LyricsUrl")!!.trim { it <= ' ' }.length != 0
                ) {
                    intent.getStringExtra("LyricsUrl")!!.length
                }
            }
            // Notification play and pause arrive as local broadcasts and only update isPlaying.
            var intentFilter = IntentFilter("ENABLE_PLAY_MODE")
            LocalBroadcastManager.getInstance(this).registerReceiver(enableButton, intentFilter)
            intentFilter = IntentFilter("MEDIAPLAY_FROM_NOTIFICATION")
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(onPlayClickedFromNoti, intentFilter)
            intentFilter = IntentFilter("MEDIAPUSE_FROM_NOTIFICATION")
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(onPauseClickedFromNoti, intentFilter)
            // Overwritten further down by the formatted local start time.
            binding.txtStartTime.text = prefs.sessionStartTime
            binding.txtPlayPause.text = resources.getString(R.string.str_pause)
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
                // Preset picker values, in minutes.
                timerSlot.add("5")
                timerSlot.add("10")
                timerSlot.add("15")
                timerSlot.add("30")
                timerSlot.add("45")
                timerSlot.add("60")
                // The adapter is created once. Each time the switch is checked, a fresh
                // PickerLayoutManager is attached and the listeners are set again.
                val adapter = PickerAdapter(timerSlot, binding.recyclerViewSelectTime)
                snapHelper.attachToRecyclerView(binding.recyclerViewSelectTime)
                // Checking the switch opens the time picker. Unchecking hides the picker, the
                // auto-complete row and the countdown row.
                binding.switchSetTimer.setOnClickListener { v: View? ->
                    if (binding.switchSetTimer.isChecked) {
                        binding.llSetTimerLayer.visible()
                        // A sideways picker that the LinearSnapHelper centres on one slot.
                        val linearLayoutManager = PickerLayoutManager(this, RecyclerView.HORIZONTAL, false)
                        linearLayoutManager.setChangeAlpha(true)
                        linearLayoutManager.setScaleDownBy(0.3f)
                        linearLayoutManager.setScaleDownDistance(0.3f)
                        binding.recyclerViewSelectTime.layoutManager = linearLayoutManager
                        binding.recyclerViewSelectTime.adapter = adapter
                        adapter.notifyDataSetChanged()
                        // The jump and then the smooth scroll to 0 put the picker back on the
                        // first slot each time it opens.
                        binding.recyclerViewSelectTime.scrollToPosition(0)
                        binding.recyclerViewSelectTime.smoothScrollToPosition(0)
                        linearLayoutManager.setOnScrollStopListener(
                            object : PickerLayoutManager.OnScrollStopListener {
                                override fun selectedView(view: View) {
                                    try {

                                        // The centred slot's text becomes selectedTime once
                                        // scrolling stops; double spaces are removed so that toInt
                                        // can read it.
                                        selectedTime =
                                            (view as TextView).text.toString()
                                                .replace("  ", "")
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        )
                        binding.txtStartSession.setOnClickListener {
                            try {
                                // Minutes to seconds, so slot "15" stores 900. If the picker never
                                // stopped on a slot, selectedTime is null, the !! throws and the
                                // catch leaves everything unchanged. getCustomDuration then lets
                                // the service pick up the new value.
                                prefs.songDurationInSecondsSetManually =
                                    selectedTime!!.toInt() * 60
                                mBoundService.getCustomDuration()
                                binding.llSetTimerLayer.gone()
                                binding.rlDecremnetLayer.visible()
                                binding.rlAutoCompleteLayer.visible()
                                binding.rlDecremnetLayer.setEnabled(true)

                                if (prefs.commonAutoCompleteSession) {
                                    binding.switchAutoComplete.isChecked = true
                                    autoCompleteStateUpdate()
                                }
                            } catch (exc: Exception) {
                                exc.printStackTrace()
                            }
                        }
                        // Opens the custom-duration dialog. Its close icon is hidden, but the
                        // dialog is cancelable, so back dismisses it.
                        binding.txtAddCustomTime.setOnClickListener { v2: View? ->
                            val dialog = Dialog(this@SessionInProgressActivity, R.style.CustomDialogTheme)
                            dialog.setContentView(R.layout.setduration)
                            dialog.show()
                            dialog.setCancelable(true)
                            dialog.show()
                            val idOFF = dialog.findViewById<View>(R.id.close) as ImageView
                            idOFF.visibility = View.GONE
                            val txtDuratioName = dialog.findViewById<View>(R.id.durationForName) as TextView
                            txtDuratioName.text =
                                getString(R.string.str_how_many_mins) + " " + songName + " ?"
                            val durationSet = dialog.findViewById<View>(R.id.durationSet) as EditText
                            val durationAdd = dialog.findViewById<View>(R.id.durationAdd) as TextView
                            L.m("val", "secondsPlayedAlready $secondsPlayedAlready")
                            durationAdd.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    // Validation order: empty input gives a toast; non-numeric
                                    // input parses to 0 and gets the invalid-duration toast; more
                                    // than 120 is rejected; so is less than the minutes already
                                    // played. For example, with secondsPlayedAlready = 300, the
                                    // minimum is 5 and an input of 3 is rejected.
                                    if (durationSet.text.toString().isEmpty()) {
                                        Toast.makeText(
                                            this@SessionInProgressActivity,
                                            resources.getString(R.string.str_set_duration_cannot_be_empty),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        return
                                    }
                                    val duration = durationSet.text.toString()
                                    var duration_minutes = 0
                                    try {
                                        duration_minutes = duration.toInt()
                                    } catch (nfe: NumberFormatException) {
                                        nfe.printStackTrace()
                                    }
                                    L.m("play", "Max duration " + prefs.songDurationInSeconds / 60)
                                    if (duration_minutes == 0) {
                                        Toast.makeText(
                                            this@SessionInProgressActivity,
                                            resources.getString(R.string.str_enter_valid_duration),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        return
                                    } else if (duration_minutes > 120) {
                                        Toast.makeText(
                                            this@SessionInProgressActivity,
                                            resources.getString(R.string.str_max_limit_120_mins),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        return
                                    } else if (secondsPlayedAlready != 0 && duration_minutes < secondsPlayedAlready / 60) {
                                        Toast.makeText(
                                            this@SessionInProgressActivity,
                                            getString(R.string.str_str_min_duration) + " " + secondsPlayedAlready / 60 + " " + getString(
                                                R.string.str_mins
                                            ),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        return
                                    } else {
                                        val durationfINAL: String
                                        durationfINAL =
                                            if (duration_minutes < 10) "0$duration:00"
                                            else "$duration:00"
                                    }
                                    L.print(":// before checkandadd")
                                    dialog.dismiss()
                                    // The parsed Int is passed on, so leading zeros are dropped.
                                    // "005" becomes "5", matches the preset slot and is scrolled
                                    // to rather than appended.
                                    checkAndAdd("" + duration_minutes)
                                }
                            })
                            idOFF.setOnClickListener { v1: View? -> dialog.dismiss() }
                        }
                    } else {
                        binding.llSetTimerLayer.gone()
                        binding.rlAutoCompleteLayer.gone()
                        binding.rlDecremnetLayer.gone()
                    }
                }
                binding.switchAutoComplete.setOnClickListener { v: View? -> autoCompleteStateUpdate() }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            System.out.println(":// isSession_NeedsToEnd $isSession_NeedsToEnd")
            try {
                // Portuguese always gets a 24-hour clock; other languages follow the system
                // setting. For example, 14:05 shows as "14:05", or as "02:05 PM" on a 12-hour
                // system.
                val start_time: Long = System.currentTimeMillis()
                val cal = Calendar.getInstance()
                cal.timeInMillis = start_time
                var sessionStartTime = ""
                if (Locale.getDefault().language == "pt") {
                    sessionStartTime =
                        SimpleDateFormat("HH:mm").format(cal.time)
                } else {
                    sessionStartTime = if (get24HourMode(this@SessionInProgressActivity)) {
                        SimpleDateFormat("HH:mm").format(cal.time)
                    } else {
                        SimpleDateFormat("hh:mm a").format(cal.time)
                    }
                }
                binding.txtStartTime.visibility = View.VISIBLE
                binding.txtStartTime.text =
                    resources.getString(R.string.Start_Time) + "  " + sessionStartTime
                // Marks a fresh session as not completed and running before the service is
                // started.
                prefs.sessionCompletedBoolFlag = false
                binding.txtPlayPause.text = resources.getString(R.string.str_pause)
                App.setTaskActive(true)
                L.m("play", "AlreadyPlayed Timw " + prefs.totalSecondsPlayed)
                try {


                    val serveiceintent = Intent(this@SessionInProgressActivity, SessionRunningService::class.java)
                    serveiceintent.action = "STARTFOREGROUND_ACTION"
                    // from_class is forwarded only for home or Dash (both case-insensitive, and
                    // only when the extra exists) or for SET_TIMER. The SET_TIMER test lies
                    // outside the hasExtra check, but Kotlin's String?.equals returns false for
                    // null, so a missing extra is not forwarded.
                    if ((intent.hasExtra("from_class") && intent.getStringExtra("from_class") != null && (intent.getStringExtra("from_class").equals("home", true) || intent.getStringExtra("from_class").equals("Dash", true))) || intent.getStringExtra("from_class").equals("SET_TIMER", true)) {
                        L.print(":// from class session inclued " + intent.getStringExtra("from_class"))
                        serveiceintent.putExtra("from_class", intent.getStringExtra("from_class"))
                    } else {
                        L.print(":// from class session not BUG FIXES " + intent.getStringExtra("from_class"))
                    }
                    println(":// service started ")
                    serveiceintent.putExtra("journeyid", journeyid)
                    try {
                        // The start is posted to the main looper and runs after onCreate returns.
                        // bindService below is therefore called first, and BIND_AUTO_CREATE
                        // creates the service if it does not exist yet.
                        Handler(Looper.getMainLooper()).post {
                             startForegroundService(serveiceintent)
                        }
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                    }
                    bindService(serveiceintent, mServiceConnection, BIND_AUTO_CREATE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }
            // App.isTaskActive decides the direction. Pause saves the chronometer value,
            // broadcasts MEDIA_PAUSE and pauses the Wi-Fi speaker. Play resumes the Wi-Fi speaker
            // first, then broadcasts MEDIA_PLAY.
            binding.llPlayPauseLayer.setOnClickListener { v: View? ->
                if (App.isTaskActive) {
                    binding.txtPlayPause.text = resources.getString(R.string.str_play)
                    App.setTaskActive(false)
                    prefs.chronoTimeWhenStopped = chrotimeWhenStopped
                    isChronometerRunnig = false
                    binding.imgSessionPlayPause.setImageResource(R.drawable.play_icon)
                    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("MEDIA_PAUSE"))
                    iWifiStreaming?.wifiPause()
                } else {
                    iWifiStreaming?.wifiPlay()
                    binding.txtPlayPause.text = resources.getString(R.string.str_pause)
                    App.setTaskActive(true)
                    isChronometerRunnig = true
                    binding.imgSessionPlayPause.setImageResource(R.drawable.pause_icon)
                    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("MEDIA_PLAY"))
                }
            }
            binding.llDiscardLayer.setOnClickListener { v: View? -> closeSession() }
            // Complete first saves the cast device for next time, unbinds, ends Wi-Fi streaming
            // and pauses playback. Online, for a session that is not offline, it sends
            // MEDIA_CLOSE, force-ends auto-complete when the flag is set, then opens the notes
            // screen or calls endInterSession. Otherwise the session is stored offline.
            binding.llCompleteLayer.setOnClickListener { v: View? ->
                L.m(
                    "play",
                    "App.isTaskActive " + App.isTaskActive
                )

                val connectedDeviceId = iWifiStreaming?.getCurrentDeviceId()
                connectedDeviceId?.let {
                    saveConnectedDevice(it)
                }
                try {
                    if (mServiceBound) {
                        unbindService(mServiceConnection)
                        mServiceBound = false
                    }
                    iWifiStreaming?.wifiEnd()

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                if (App.isTaskActive) {
                    binding.txtPlayPause.text = resources.getString(R.string.str_play)
                    App.setTaskActive(false)
                    isChronometerRunnig = false
                }
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("MEDIA_PAUSE"))
                if (isNetworkAvailable(applicationContext) && !prefs.isOfflineSession.equals("Y", true)) {
                    prefs.sessionEndTime = getDeviceTimeStamp()
                    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("MEDIA_CLOSE"))
                    if (prefs.autoCompleteBolFlag) {
                        ForeEndOnAutoCompleteON().execute()
                    }
                    prefs.sessionEndTime = getDeviceTimeStamp()
                    if (prefs.FTQ_StateOfMindBolFlag) {
                        startActivity(Intent(applicationContext, NotesSubmitActivity::class.java)
                                .putExtra("response", "")
                                .putExtra("from_class", "individual_session"))
                        finish()
                    } else {
                        System.out.println(":// complete click ")
                        // calculateDuation turns the seconds played into m:ss, so 125 is sent as
                        // "2:05".
                        endInterSession(
                            this@SessionInProgressActivity,
                            getDeviceTimeStamp(),
                            calculateDuation(prefs.totalSecondsPlayed.toString()),
                            journeyid
                        )
                    }
                } else {
                    storeOfflineData(this@SessionInProgressActivity)
                }
            }
            // Looping dims the auto-complete row and makes it unclickable, just as
            // autoCompleteStateUpdate does to the loop row, so only one of the two is active at a
            // time. Both branches send the same SET_REPEAT_ONE broadcast, each after
            // prefs.loopEnabled has been written.
            binding.switchLoop.setOnClickListener {
                if (binding.switchLoop.isChecked) {
                    binding.rlAutoCompleteLayer.alpha = 0.5f
                    binding.switchAutoComplete.isClickable = false
                    prefs.loopEnabled = true
                    cioEvent("session_loop",false)

                    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("SET_REPEAT_ONE"))
                } else {
                    prefs.loopEnabled = false
                    binding.rlAutoCompleteLayer.alpha = 1f
                    binding.switchAutoComplete.isClickable = true
                    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("SET_REPEAT_ONE"))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private val TAG: String = SessionInProgressActivity::class.java.simpleName
    private lateinit var musicIntents: Intent

    private lateinit var networkChangeReceiver: BroadcastReceiver
    /**
     * Adds the media-route menu to the action bar.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.sample_media_router_menu, menu)
        return true
    }
    /**
     * Lists the connected A2DP devices in a dialog, each with a red Disconnect button, or a
     * placeholder row when there are none. On Android 12 and later, a missing BLUETOOTH_CONNECT
     * permission triggers a request with code 100 instead; onRequestPermissionsResult reopens this
     * dialog once the permission is granted.
     */
    private fun showDeviceDialog() {
        val context = this@SessionInProgressActivity
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_devices)

        val closeBtn = dialog.findViewById<AppCompatImageView>(R.id.img_close)
        val deviceText = dialog.findViewById<AppCompatTextView>(R.id.tvCurrentDevice)
        val deviceContainer = dialog.findViewById<LinearLayout>(R.id.layoutBluetoothDevices)

        closeBtn.setOnClickListener { dialog.dismiss() }

        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

        when {
            audioManager.isWiredHeadsetOn -> {
            }
            audioManager.isBluetoothA2dpOn -> {
            }
            audioManager.isSpeakerphoneOn -> {
            }
            else -> {
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.BLUETOOTH_CONNECT)
                != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(android.Manifest.permission.BLUETOOTH_CONNECT),
                    100
                )
                dialog.dismiss()
                return
            }
        }

        // Gives the buttons a rounded fill of the given colour with white 12sp text; the second
        // size call replaces the first with an explicit sp unit.
        fun styleButton(activity: SessionInProgressActivity, button: Button, colorRes: Int) {
            val cornerRadius = 24f // Adjust based on your design
            val shape = android.graphics.drawable.GradientDrawable().apply {
                this.cornerRadius = cornerRadius
                setColor(ContextCompat.getColor(activity, colorRes))
            }
            button.background = shape
            button.setTextColor(Color.WHITE)

            button.textSize = 12f
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        }

        if (bluetoothAdapter != null) {
            // getProfileProxy answers asynchronously, so the rows are added in onServiceConnected,
            // on a dialog that may already be showing.
            bluetoothAdapter.getProfileProxy(context, object : BluetoothProfile.ServiceListener {
                override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
                    if (ActivityCompat.checkSelfPermission(
                            this@SessionInProgressActivity,
                            android.Manifest.permission.BLUETOOTH_CONNECT
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        return
                    }

                    // The cast holds because the proxy is requested for BluetoothProfile.A2DP
                    // only.
                    val a2dpObj = proxy as BluetoothA2dp
                    val devices = a2dpObj.connectedDevices

                    if (devices.isNotEmpty()) {
                        for (device in devices) {
                            // A device that reports no name is listed as "Unknown Device".
                            val deviceName = device.name ?: "Unknown Device"
                            L.print(":// bluetooth  $deviceName")
                            val deviceView = layoutInflater.inflate(R.layout.item_bluetooth_device, deviceContainer, false)
                            deviceView.findViewById<TextView>(R.id.device_name).text = deviceName

                            val btn = deviceView.findViewById<Button>(R.id.btn_disconnect)
                            btn.text = "Disconnect"
                            styleButton(this@SessionInProgressActivity,btn, R.color.red)// or any red shade
                            btn.setOnClickListener {
                                disconnectFromBluetoothDevice(a2dpObj, device)
                                btn.text = "Disconnect"
                            }
                            L.print(":// bluetooth Added the view")
                            val params = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            params.setMargins(18,18,18,18)
                            deviceContainer.addView(deviceView,params)

                        }
                    } else {
                        // The container is emptied before the placeholder row is added, so only
                        // that row is shown.
                        deviceContainer.removeAllViews() // Ensure no views remain

                        // Add default item
                        val defaultDeviceView = layoutInflater.inflate(R.layout.item_bluetooth_device, deviceContainer, false)
                        defaultDeviceView.findViewById<TextView>(R.id.device_name).text = "No Bluetooth Device Connected"
                        defaultDeviceView.findViewById<TextView>(R.id.btn_disconnect).apply {
                            visibility = View.VISIBLE
                        }
                        deviceContainer.addView(defaultDeviceView)
                    }
                    // The proxy is closed when the dialog is dismissed, so each button's captured
                    // a2dpObj stays usable while the dialog is shown.
                    if (dialog.isShowing) dialog.setOnDismissListener { bluetoothAdapter.closeProfileProxy(profile, proxy) }
                    else bluetoothAdapter.closeProfileProxy(profile, proxy)
                }

                override fun onServiceDisconnected(profile: Int) {
                }
            }, BluetoothProfile.A2DP)
        }

        dialog.show()
    }

    // Extension for dp to px conversion
    fun Int.dp(context: Context): Int {
        // Truncates toward zero, so 16 at density 2.0 gives 32 and 15 at density 1.5 gives 22.
        return (this * context.resources.displayMetrics.density).toInt()
    }

    /**
     * Calls BluetoothA2dp's disconnect by reflection. Any failure, such as a missing method, ends
     * in a toast with the exception message.
     */
    @SuppressLint("MissingPermission")
    internal fun disconnectFromBluetoothDevice(a2dp: BluetoothA2dp, device: BluetoothDevice) {
        try {
            // Disconnect via reflection
            val method = a2dp::class.java.getMethod("disconnect", BluetoothDevice::class.java)
            method.invoke(a2dp, device)

        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "Disconnect failed: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }




    /**
     * Disconnects every connected A2DP device so that audio can move to a cast route. Errors are
     * logged per device and the loop goes on to the next one, and the proxy is closed once all
     * devices are done. It does nothing on Android 12 and later without BLUETOOTH_CONNECT.
     */
    @SuppressLint("WrongConstant")
    private fun disconnectAllBluetoothDevices() {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter() ?: return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                // Permission not granted
                return
            }
        }

        bluetoothAdapter.getProfileProxy(this, object : BluetoothProfile.ServiceListener {
            override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
                val a2dp = proxy as BluetoothA2dp
                val devices = a2dp.connectedDevices

                if (devices.isNotEmpty()) {
                    for (device in devices) {
                        try {
                            val method = a2dp::class.java.getMethod("disconnect", BluetoothDevice::class.java)
                            method.invoke(a2dp, device)

                        } catch (e: NoSuchMethodException) {
                            e.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                bluetoothAdapter.closeProfileProxy(profile, proxy)
            }


            override fun onServiceDisconnected(profile: Int) {}

        }, BluetoothProfile.A2DP)
    }


    /**
     * Called when the user-set time ends. It wakes the screen with a lock that the 15-second
     * timeout releases, then posts notification 100. Tapping it opens Home on a cleared task.
     */
    @SuppressLint("InvalidWakeLockTag")
    fun showTimeEndNotification() {
        val powerManager: PowerManager
        var wakeLock: PowerManager.WakeLock
        powerManager = getSystemService(POWER_SERVICE) as PowerManager
        wakeLock = powerManager!!.newWakeLock(
            PowerManager.FULL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
            "com.meditating.tracker:wavelock"
        )
        wakeLock.acquire(15000)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


        // prepare intent which is triggered if the
        // notification is selected

        val `when` = System.currentTimeMillis()

        val app_name = resources.getString(R.string.app_name)
        val message = resources.getString(R.string.str_meditation_completed)

        val intent = Intent(this, Home::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent =
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        // build notification
        val builder = NotificationCompat.Builder(this, SessionNotificationHelper.channel(this))
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.drawable.app_logo)
            .setWhen(`when`)
            .setTicker(resources.getString(R.string.app_name))
            .setAutoCancel(true)
            .setContentTitle(app_name)
            .setContentText(message)



        // This Notification object only holds the default notification sound and the stream type,
        // which are copied into the builder before notification 100 is built.
        @Suppress("DEPRECATION")
        val notification = Notification(
            R.drawable.app_logo,
            resources.getString(R.string.app_name),
            `when`
        )
        notification.flags = Notification.FLAG_AUTO_CANCEL
        notification.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        notification.audioStreamType = AudioManager.STREAM_NOTIFICATION
        builder.setSound(notification.sound, notification.audioStreamType)
        notificationManager.notify(100, builder.build())
    }

    /**
     * Receivers are unregistered inside one try, so if one call throws, the calls after it in that
     * block are skipped. The service is unbound separately, guarded by mServiceBound.
     */
    override fun onDestroy() {
        super.onDestroy()

        L.m("vvv", "unregister all Broadcast")

        // Unregister receivers
        try {
            VolumeManager.release(this)

            try {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(onPlayClickedFromNoti)
                LocalBroadcastManager.getInstance(this).unregisterReceiver(onPauseClickedFromNoti)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            LocalBroadcastManager.getInstance(this).unregisterReceiver(endSession!!)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(updateBackgroudReceiver!!)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(enableButton)
            LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(notificationsessionComplted!!)

            LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(errorReceiver!!)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Disconnect from service
        try {
            if (mServiceBound) {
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
        applicationContext.contentResolver.unregisterContentObserver(settingsContentObserver!!)
        Thread.interrupted()

    }

    /**
     * Like showTimeEndNotification, but a tap opens the notes screen with from =
     * "MySendNotification" and no history. The sound and stream are set on the built notification,
     * which is posted under HELLO_ID.
     */
    @SuppressLint("InvalidWakeLockTag")
    fun showNotification() {
        val powerManager: PowerManager
        var wakeLock: PowerManager.WakeLock
        powerManager = getSystemService(POWER_SERVICE) as PowerManager
        wakeLock = powerManager!!.newWakeLock(
            PowerManager.FULL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
            "com.meditating.tracker:wavelock"
        )
        wakeLock.acquire(15000)
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // prepare intent which is triggered if the
        // notification is selected

        val `when` = System.currentTimeMillis()
        val app_name = resources.getString(R.string.app_name)
        val message = resources.getString(R.string.str_meditation_completed)
        val intent = Intent(this, NotesSubmitActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.putExtra("from", "MySendNotification")
        val pendingIntent =
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        val builder =
            NotificationCompat.Builder(this, SessionNotificationHelper.channel(this))
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.app_logo)
                .setWhen(`when`)
                .setTicker(resources.getString(R.string.app_name))
                .setAutoCancel(true)
                .setContentTitle(app_name)
                .setContentText(message)
                .build()

        builder.flags = builder.flags or Notification.FLAG_AUTO_CANCEL
        builder.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        builder.audioStreamType = AudioManager.STREAM_NOTIFICATION
        notificationManager.notify(HELLO_ID, builder)
    }

    /**
     * After a link launch there is no earlier screen in the task, so Home is started with a fade
     * and the whole task is finished.
     */
    override fun onBackPressed() {
        if (isOpenedFromPush) {
            val options = ActivityOptions.makeCustomAnimation(
                this,
                android.R.anim.fade_in, // Enter animation
                android.R.anim.fade_out  // Exit animation
            )

            val intent = Intent(this, Home::class.java)
            intent.putExtra("navigate_to", "show_home")
            startActivity(intent, options.toBundle()) // Pass the animation options

            finishAffinity()
        } else
            super.onBackPressed()
    }

    /**
     * Completes a session from stored state. Only when the stored chronometer value is 0 are all
     * notifications cleared and the completion notification shown. The end time is then stored,
     * and the session goes to the notes screen or to endInterSession when online, or to the notes
     * screen when offline. Finally the play button is relabelled and disabled.
     */
    private fun displayUIToCompleteSession() {

        isClassRecreated = true

        // get chrono time
        chrotimeWhenStopped = prefs.chronoTimeWhenStopped

        /**
         * First check if chronoTimeWhenStopped value is set to 0 which means meditation has succesfully completed with it's last position reached
         */

        if (chrotimeWhenStopped == 0L) {
            val totalsecsCount = prefs.sessionDurationInFormatHH_MM_SS

            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
            showNotification()
        }

        // store the session end time
        prefs.sessionEndTime = getDeviceTimeStamp()

        val context: Context = this@SessionInProgressActivity

        if (isNetworkAvailable(context)) {

            if (prefs.FTQ_StateOfMindBolFlag) {
                startActivity(
                    Intent(
                        applicationContext,
                        NotesSubmitActivity::class.java
                    )
                        .putExtra("response", "")
                        .putExtra("from_class", "individual_session")
                )
                finish()

            } else {
                endInterSession(
                    this@SessionInProgressActivity, getDeviceTimeStamp(),
                    prefs.totalSecondsPlayed.toString()
                )
            }

        } else {
            startActivity(
                Intent(
                    Intent((context),
                        NotesSubmitActivity::class.java)
                )
            )
            finish()
        }

        binding.txtPlayPause.text =
           resources.getString(R.string.str_play)
        binding.txtPlayPause.isEnabled = false

    }



    /**
     * Turns a whole number of seconds into m:ss. For example, 125 gives "2:05" and 600 gives
     * "10:00". Below 60 the seconds are padded too, so 45 gives "0:45" and 5 gives "0:05". Input
     * that is not an integer throws NumberFormatException.
     */
    private fun calculateDuation(dur: String): String {
        L.m("play", "duration value recived" + dur)
        var duration: String? = ""
        val f = dur.toInt().toFloat()
        if (f < 60) {
            duration = if (f < 10) "0:0" + f.toInt() else "0:" + f.toInt()
        } else {

            // Calculate minutes and seconds correctly
            val minutes = (f / 60).toInt()
            // Subtracting the whole minutes leaves 0 to 59 seconds, and no hours field is
            // produced: 3725 gives minutes 62, seconds 5 and "62:05".
            val remainingSeconds = (f - (minutes * 60)).toInt()

            // Ensure seconds are always two digits
            if (remainingSeconds < 10) {
                duration = "$minutes:0$remainingSeconds"
            } else {
                duration = "$minutes:$remainingSeconds"

            }
        }
        L.m("play", "after duration $duration")
        return duration!!
    }

    /*
      Displays the UI elements when backgorund is clicked on notificaiton bar.
     */
    private fun displayUIonNotificationClick() {
        println(":// displayUIonNotificationClick ")
        isChronometerRunnig = true
        binding.txtPlayPause.text = resources.getString(R.string.str_pause)
        App.isTaskActive = true

    }

    /**
     * Called by the Service to update the timer
     * @param counter
     */
    override fun updateTimer(
        counter: String, elapsedTime: String,
        currentPosition: String, currentSongRemainingTime: String
    ) {

        println(":// timer getStarted => $counter")
        println(":// timer getStarted => $currentSongRemainingTime")
        this.counter = counter
        this.elapsedTime = elapsedTime
        // An empty position or remaining-time string keeps the value shown before; a non-empty one
        // must be numeric, because toLong and toInt throw otherwise.
        if (currentSongRemainingTime.isNotEmpty()) {
            this.currentSongRemainingTime =
                calculateElapsedTime(currentSongRemainingTime.toLong())
        }

        this.counter = counter

        if (currentPosition.isNotEmpty()) {
            this.currentPosition = calculateElapsedTime(currentPosition.toLong())
            incrementer = currentPosition.toInt()
        }

        // Only TIMER is posted; mHandler reads the fields just stored.
        val timerIntent = mHandler.obtainMessage()
        val msgBundle = Bundle()
        msgBundle.putString(MSG_KEY, "TIMER")
        timerIntent.data = msgBundle
        mHandler.sendMessage(timerIntent)

    }

    /**
     * mHandler acts on the states media_paused, media_played and clear_session_screen and ignores
     * any other string.
     */
    override fun updateUI(state: String) {
        try {
            val msg = mHandler.obtainMessage()
            val msgBundle = Bundle()
            msgBundle.putString(MSG_KEY, state)
            msg.data = msgBundle
            mHandler.sendMessage(msg)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Called by the Service to update the Song Details
     * @param type, bundle
     */
    fun updateSongDetails(type: String, bundle: Bundle) {
        try {
            L.print(":// updateSongDetails")
            val timerIntent = mHandler.obtainMessage()
            bundle.putString(MSG_KEY, type)
            timerIntent.data = bundle
            mHandler.sendMessage(timerIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Called by the Service to close Session Screen
     */
    override fun clearSessionScreen(state: String) {

        try {
            val msg = mHandler.obtainMessage()
            val msgBundle = Bundle()
            msgBundle.putString(MSG_KEY, state)
            msg.data = msgBundle
            mHandler.sendMessage(msg)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Mirrors the play/pause button's label, icon and flag changes. No MEDIA_PLAY or MEDIA_PAUSE
     * is broadcast, because the change comes from the service.
     */
    override fun playPause(playPause: Boolean) {
        println(":// playPause-- $playPause")
        if (!playPause) {
            binding.txtPlayPause.text = resources.getString(R.string.str_play)
            App.setTaskActive(false)
            getPrefs().chronoTimeWhenStopped = chrotimeWhenStopped
            isChronometerRunnig = false
            binding.imgSessionPlayPause.setImageResource(R.drawable.play_icon)
        } else {
            binding.txtPlayPause.text = resources.getString(R.string.str_pause)
            App.setTaskActive(true)
            isChronometerRunnig = true
            binding.imgSessionPlayPause.setImageResource(R.drawable.pause_icon)
        }
    }

    /**
     * Runs only with a network; offline, no request is made and no HUD is shown. It rewrites the
     * session start time, then fetches quick-start songs with the user token. The adapter is
     * attached on any successful HTTP response, even when success is not "Y", and the HUD is
     * hidden on both success and failure.
     */
    private fun getMusicDetails() {
        try {
            if (isNetworkAvailable(this)) {
                getPrefs().sessionStartTime = getDeviceTimeStamp()
                ProgressHUD.show(this@SessionInProgressActivity)
                L.m("res", "Session Start Time " + getPrefs().sessionStartTime)
                val call = GetRetrofit.api()
                call?.getQuickStartSongs(getPrefs().userToken)?.enqueue(object :
                    Callback<QuickStartMusicModel> {
                    override fun onResponse(
                        call: Call<QuickStartMusicModel>,
                        response: Response<QuickStartMusicModel>
                    ) {
                        try {
                            if (response.isSuccessful) {
                                val model = response.body()
                                if (model!!.response.success == "Y") {
                                    remindersList = model.response.reminders
                                    for (i in 0 until remindersList.size) {
                                        val songData: HashMap<String, String> = HashMap()
                                        L.print(":// model item " + remindersList[i].backgroundImage)
                                        songData["Id"] = remindersList[i].id
                                        songData["Name"] = remindersList[i].name
                                        songData["Duration"] = remindersList[i].duration
                                        songData["Type"] = remindersList[i].type
                                        songData["Image"] = remindersList[i].image
                                        songData["BackgroundImage"] = remindersList[i].backgroundImage
                                        songData["MusicIcon"] = remindersList[i].musicIcon
                                        songData["SubTitle"] = remindersList[i].subTitle
                                        songData["Url"] = remindersList[i].url
                                        songData["NewSongAddedFlag"] = remindersList[i].newSongAddedFlag
                                        songData["LoopFlag"] = remindersList[i].loopFlag
                                        songData["DurationExceptionFlag"] = remindersList[i].durationExceptionFlag
                                        quickStartSongDetailsList.add(songData)
                                    }
                                }
                                // Binding row 0 makes the adapter pick the first song through
                                // callbackListener, so playback starts without a tap.
                                val sessionMusicListAdapter = SessionMusicListAdapter(
                                    quickStartSongDetailsList,
                                    this@SessionInProgressActivity,
                                    callbackListener
                                )
                                binding.recylerViewMusicDetails.layoutManager = LinearLayoutManager(
                                    this@SessionInProgressActivity,
                                    LinearLayoutManager.HORIZONTAL,
                                    false
                                )
                                binding.recylerViewMusicDetails.itemAnimator = DefaultItemAnimator()
                                binding.recylerViewMusicDetails.adapter = sessionMusicListAdapter
                                binding.recylerViewMusicDetails.isNestedScrollingEnabled = false

                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        ProgressHUD.hide()
                    }

                    override fun onFailure(call: Call<QuickStartMusicModel>, t: Throwable) {
                        try {
                            ProgressHUD.hide()
                        } catch (e: Exception) {
                            print(e)
                        }
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The same flow as getMusicDetails, but against the meditation-music endpoint, for sessions
     * that allow background music.
     */
    private fun getMeditaionMusic() {
        try {
            if (isNetworkAvailable(this)) {
                getPrefs().sessionStartTime = getDeviceTimeStamp()
                ProgressHUD.show(this@SessionInProgressActivity)
                L.m("res", "Session Start Time " + getPrefs().sessionStartTime)
                val call = GetRetrofit.api()
                call?.getMeditationMusic(getPrefs().userToken)?.enqueue(object :
                    Callback<QuickStartMusicModel?> {
                    override fun onResponse(
                        call: Call<QuickStartMusicModel?>,
                        response: Response<QuickStartMusicModel?>
                    ) {
                        try {
                            if (response.isSuccessful) {
                                val model = response.body()
                                if (model!!.response.success == "Y") {
                                    remindersList = model.response.reminders
                                    for (i in 0 until remindersList.size) {
                                        val songData: HashMap<String, String> = HashMap()
                                        L.print(":// model item " + remindersList[i].backgroundImage)
                                        songData["Id"] = remindersList[i].id
                                        songData["Name"] = remindersList[i].name
                                        songData["Duration"] = remindersList[i].duration
                                        songData["Type"] = remindersList[i].type
                                        songData["Image"] = remindersList[i].image
                                        songData["BackgroundImage"] = remindersList[i].backgroundImage
                                        songData["MusicIcon"] = remindersList[i].musicIcon
                                        songData["SubTitle"] = remindersList[i].subTitle
                                        songData["Url"] = remindersList[i].url
                                        songData["NewSongAddedFlag"] = remindersList[i].newSongAddedFlag
                                        songData["LoopFlag"] = remindersList[i].loopFlag
                                        songData["DurationExceptionFlag"] = remindersList[i].durationExceptionFlag
                                        quickStartSongDetailsList.add(songData)
                                    }
                                }
                                val sessionMusicListAdapter = SessionMusicListAdapter(
                                    quickStartSongDetailsList,
                                    this@SessionInProgressActivity,
                                    callbackListener
                                )
                                binding.recylerViewMusicDetails.layoutManager = LinearLayoutManager(
                                    this@SessionInProgressActivity,
                                    LinearLayoutManager.HORIZONTAL,
                                    false
                                )
                                binding.recylerViewMusicDetails.itemAnimator = DefaultItemAnimator()
                                binding.recylerViewMusicDetails.adapter = sessionMusicListAdapter
                                binding.recylerViewMusicDetails.isNestedScrollingEnabled = false

                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        ProgressHUD.hide()
                    }

                    override fun onFailure(call: Call<QuickStartMusicModel?>, t: Throwable) {
                        try {
                            ProgressHUD.hide()
                        } catch (e: Exception) {
                            print(e)
                        }
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Scrolls to the time if it is already a slot, otherwise appends it and scrolls to the end.
    private fun checkAndAdd(time: String) {
        // Matching is exact string equality, so "5" matches a preset but "05" would not. When the
        // picker has no adapter yet, the slot is still added but nothing is scrolled.
        selectedTime = time
        var shouldAdd = true
        for (i in this.timerSlot.indices) {
            if (selectedTime == timerSlot[i]) {
                shouldAdd = false
                if (binding.recyclerViewSelectTime.adapter != null) {
                    binding.recyclerViewSelectTime.adapter?.notifyDataSetChanged()
                    binding.recyclerViewSelectTime.smoothScrollToPosition(i)
                }
                break
            }
        }
        if (shouldAdd) {
            timerSlot.add(selectedTime!!)
            if (binding.recyclerViewSelectTime.adapter != null) {
                binding.recyclerViewSelectTime.adapter?.notifyDataSetChanged()
                binding.recyclerViewSelectTime.smoothScrollToPosition(timerSlot.size - 1)
            }
        }
    }
    /**
     * Discards the session. It unbinds and ends Wi-Fi streaming; online, it also starts
     * LastSessionCloseService with the session id and user token. It then clears the session
     * prefs, broadcasts SESSION_DISSCARD and returns to Home on a cleared task.
     */
    fun closeSession() {
        try {
            if (mServiceBound) {
                unbindService(mServiceConnection)
                mServiceBound = false
            }
            iWifiStreaming ?. wifiEnd()

            if (isNetworkAvailable(this)) {
                var service = Intent(this, LastSessionCloseService::class.java)
                service.putExtra("LAST_SESSION_ID", com.milerex.tracker.android.utils.prefs.sessionId)
                service.putExtra("USER_ID", com.milerex.tracker.android.utils.prefs.userToken)
                startService(service)
            }
            playListSessionPref.edit().clear().apply()
            resetSessionValues()
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("SESSION_DISSCARD"))
            startActivity(Intent(this, Home::class.java), ActivityOptions.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out).toBundle())
            finishAffinity()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // Picasso keeps only a weak reference to a Target, so the current one is held here.
    private var backgroundTarget: Target? = null

    /**
     * Loads the URL through a Target and shows the bitmap blurred by BlurImage.fastblur(bitmap,
     * 1f, 50). An empty URL loads nothing.
     */
    fun setImageToAll(url: String) {
        L.print(":// setImageToAll $url")
        try {
            val target: Target = object: Target {
                override fun onBitmapLoaded(
                    bitmap: Bitmap,
                    from: Picasso.LoadedFrom,
                ) {
                    binding.imgSessionBackground.setImageBitmap(BlurImage.fastblur(bitmap, 1f, 50))
                }
                override fun onBitmapFailed(e: Exception, errorDrawable: Drawable ? ) {}
                override fun onPrepareLoad(placeHolderDrawable: Drawable ? ) {}
            }
            try {
                if (url.length > 0) {
                    // Each call replaces the held Target, so a load still running for an earlier
                    // URL can be collected and never reach the view.
                    backgroundTarget = target
                    Picasso.get().load(url).into(target)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Online, switching on dims the loop row, sets the prefs, broadcasts AutoComplete_ON and posts
     * the state with OnAutoComplete. Switching off reverses each step and uses CloseAutoSession.
     * Offline, only the row state and the broadcast change, so prefs and server keep their
     * previous values.
     */
    private fun autoCompleteStateUpdate() {
        val networkAvailable = isNetworkAvailable(this)
        if (networkAvailable) {
            if (binding.switchAutoComplete.isChecked()) {
                cioEvent("session_autocomplete", false)
                binding.llLoopLayer.setAlpha(0.5f)
                binding.switchLoop.setClickable(false)
                com.milerex.tracker.android.utils.prefs.autoCompleteEnabled = true
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("AutoComplete_ON"))

                OnAutoComplete().execute()
                com.milerex.tracker.android.utils.prefs.commonAutoCompleteSession = true
            } else {
                binding.llLoopLayer.setAlpha(1.0f)
                binding.switchLoop.setClickable(true)
                com.milerex.tracker.android.utils.prefs.autoCompleteEnabled = false
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("AutoComplete_OFF"))
                CloseAutoSession().execute()
                com.milerex.tracker.android.utils.prefs.commonAutoCompleteSession = false
            }
        } else {
            if (binding.switchAutoComplete.isChecked()) {
                binding.llLoopLayer.setAlpha(0.5f)
                binding.switchLoop.setClickable(false)
            } else {
                binding.llLoopLayer.setAlpha(1.0f)
                binding.switchLoop.setClickable(true)
            }
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(if (binding.switchAutoComplete.isChecked()) "AutoComplete_ON" else "AutoComplete_OFF"))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent ? ) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Returns true when the adapter is already in the requested state. Otherwise it returns the
     * result of enable() or disable().
     */
    fun setBluetooth(enable: Boolean): Boolean {
        val bluetoothAdapter: BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        val isEnabled: Boolean = bluetoothAdapter.isEnabled()
        L.m("Bluetooth", "" + isEnabled)
        if (enable && !isEnabled) {
            return bluetoothAdapter ?. enable() ?: false
        } else if (!enable && isEnabled) {
            return bluetoothAdapter ?. disable() ?: false
        }
        // No need to change bluetooth state
        return true
    }

    /**
     * Registers the bond receiver that onStop unregisters, and picks the output icon. Any wired or
     * Bluetooth headset reported by isHeadsetOn shows the Bluetooth icon; with none, the
     * phone-speaker icon is shown.
     */
    override fun onStart() {
        try {
            super.onStart()
            var filter = IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            registerReceiver(receiver!!, filter)
            var phone = isHeadsetOn()
                if (phone == "") {
                    phone = "Phone"
                    if (audioManager.isSpeakerphoneOn()) phone = phone + " Speaker"
                }
            println(":// onstart phone $phone")
            if (phone.equals("Phone") || phone.equals("Phone Speaker")) {
                binding.imgBluetooth.setImageResource(R.drawable.ic_phone_speaker)
            } else {
                binding.imgBluetooth.setImageResource(R.drawable.ic_bluetooth_audio)
            }
        } catch (e: Exception) {
            L.print(e.message)
        }
    }

    /**
     * Unregistering a receiver that was never registered throws IllegalArgumentException, for
     * example when onStart failed before registering; the RuntimeException catch absorbs it.
     */
    override fun onStop() {
        try {
            super.onStop()
            unregisterReceiver(receiver!!)
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    /**
     * Moving off the speaker selects the earpiece and turns Bluetooth on; moving back turns
     * Bluetooth off and selects the speaker. Android 12 and later use setCommunicationDevice;
     * older versions use setSpeakerphoneOn.
     */
    fun switchSpeakerState() {
        if (isSpeakerOn) {
            isSpeakerOn = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                setCommunicationDevice(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE)
            } else {
                audioManager.setSpeakerphoneOn(false)
            }
            setBluetooth(true)
        } else {
            setBluetooth(false)
            isSpeakerOn = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                setCommunicationDevice(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER)
            } else {
                audioManager.setSpeakerphoneOn(true)
            }
        }
    }

    private fun list_paired_Devices() {
        var mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        var mBluetoothManager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
        var context: Context? = null
        context = this

        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            val pairedDevices: Set < BluetoothDevice > = mBluetoothAdapter.getBondedDevices()

            var li: MutableList < String > = ArrayList()
            for (bluetoothDevice in pairedDevices) {
                var state = mBluetoothManager.getConnectionState(bluetoothDevice, BluetoothProfile.GATT)
                if (state == BluetoothProfile.STATE_CONNECTED) {
                    // trimIndent drops the blank first and last lines and the shared indent,
                    // leaving the name and the address on two lines.
                    var str = ("\n                "+ bluetoothDevice.name + "\n                " + bluetoothDevice.address + "\n                ").trimIndent()
                    li.add(str)
                }
            }
            for (str in li) println(str)

            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_bluetooth_list)
            val rvDevices = dialog.findViewById(R.id.recycler_devices) as RecyclerView
            rvDevices.setHasFixedSize(true)
            rvDevices.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
            rvDevices.setAdapter(RecyclerAdapter(li))
            dialog.show()
        }
    }

    private fun listConnectedDevices() {
        var mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        var mBluetoothManager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
        var context: Context? = null
        context = this
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            var li: MutableList < BluetoothDevice > = mBluetoothManager.getConnectedDevices(BluetoothProfile.GATT_SERVER);
            var lis: MutableList < String > = ArrayList()
            for (bd in li) {
                var addr = bd.address
                var name = bd.name
                var str = ("\n                "+ name + "\n                " + addr + "\n                ").trimIndent()
                lis.add(str)
            }
            for (str in lis) println(str)

            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_bluetooth_list)
            val rvDevices = dialog.findViewById(R.id.recycler_devices) as RecyclerView
            rvDevices.setHasFixedSize(true)
            rvDevices.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
            rvDevices.setAdapter(RecyclerAdapter(lis))
            dialog.show()
        }
    }

    /**
     * Selects every available communication device of the given type in turn, so with several
     * matches the last one wins. With none, routing stays as it was.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    fun setCommunicationDevice(targetDeviceType: Int): Unit {
        val am = getSystemService(AUDIO_SERVICE) as AudioManager
        val devices = am.availableCommunicationDevices
        for (device in devices) {
            if (device.type == targetDeviceType) {
                am.setCommunicationDevice(device)
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun getApiElevenPlusName(bluetooth: BluetoothAdapter): String {
        var str = ""
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            var bondedDevices = bluetooth.getBondedDevices()
            for (device in bondedDevices.toTypedArray < BluetoothDevice > ()) {
                mBtProfile ?.let {
                    if (it.getConnectionState(device) == BluetoothProfile.STATE_CONNECTED) {
                        str += device.name
                    }
                }
            }
        }
        return str
    }

    /**
     * Returns the product name of the first wired headset, wired headphones or Bluetooth A2DP or
     * SCO output. It returns an empty string when none is present, which onStart treats as the
     * phone.
     */
    @SuppressLint("MissingPermission")
    private fun isHeadsetOn(): String {
        // Check for wired or Bluetooth headset
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        var deviceList = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
        for (device in deviceList) {
            if (device.type == AudioDeviceInfo.TYPE_WIRED_HEADSET || device.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || device.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || device.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                return device.getProductName().toString();
            }
        }
        return ""
    }

    private fun getDevices(): String {
        val am = getSystemService(AUDIO_SERVICE) as AudioManager
        return ""
    }

    /**
     * When not streaming, it asks for confirmation, then adds the streaming callback and opens the
     * route chooser. When streaming and not ended, it offers the switch back to the phone; when
     * streaming has ended, it does nothing. A null iWifiStreaming makes the !! throw, which is
     * caught and logged.
     */
    private fun handleCastButton() {
        try {
            println(":// handleCastButton " + iWifiStreaming?.isEnded().toString())
            if (iWifiStreaming?.isWifiStreaming()!!.not()) {
                var activity = this
                AlertDialog.Builder(this).setTitle("Connect to Speaker").setMessage("Do you want to connect to a WiFi speaker?").setPositiveButton("Yes") {
                    dialog, which ->
                    iWifiStreaming?.wifiAddCallback()
                    activity.showDeviceChooser()
                    dialog.dismiss()
                }
                .setNegativeButton("No") {
                    dialog,
                    which ->
                    dialog.dismiss()
                } .show()
            } else if (iWifiStreaming?.isWifiStreaming()!! && !iWifiStreaming?.isEnded()!!) {
                switchToSpeaker()
            }
        } catch (i: Exception) {
            L.print(i.message)
        }
    }

    /**
     * Shows the chooser limited to the routes that match the given selector.
     */
    private fun openMediaRouteChooserDialog(fm: FragmentManager , routeSelector: MediaRouteSelector) {
        val selectionFragment = CustomMediaRouteChooserDialogFragment()
        selectionFragment.setRouteSelector(routeSelector)
        selectionFragment.show(fm, "MediaRouteChooserDialog")
    }
    /**
     * Code 100 is the one requested by showDeviceDialog, which reopens once the permission is
     * granted. Any other result, including other request codes, shows the permission toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 100 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showDeviceDialog()
        } else {
            Toast.makeText(this, "Bluetooth permission required", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Offers the paired devices by name and connects the one tapped. The names are mapped in
     * pairedDevices' iteration order, so elementAt(which) returns the tapped device. The return
     * inside the inline map leaves the whole function, so no dialog appears without
     * BLUETOOTH_CONNECT.
     */
    private fun showBluetoothDeviceChooser() {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (bluetoothAdapter == null) {
            Toast.makeText(this, "Bluetooth not supported", Toast.LENGTH_SHORT).show()
            return
        }

        val pairedDevices: Set<BluetoothDevice> = bluetoothAdapter.bondedDevices
        if (pairedDevices.isEmpty()) {
            Toast.makeText(this, "No paired Bluetooth devices found", Toast.LENGTH_SHORT).show()
            return
        }

        // Prepare device names array
        val deviceNames = pairedDevices.map { device ->
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED)
            {
                return
            }
            device.name
        }.toTypedArray()

        // Stored in the field so that connectToBluetoothDevice can close the list once a connect
        // succeeds.
        dialog = AlertDialog.Builder(this)
            .setTitle("Select Bluetooth Device")
            .setItems(deviceNames, object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    val selectedDevice = pairedDevices.elementAt(which)
                    connectToBluetoothDevice(selectedDevice)
                }
            })
            .show()
    }

    /**
     * Asks for the A2DP proxy and calls its connect by reflection. The success toast and the
     * dialog dismissal follow only when invoke returns without throwing. The proxy is then closed
     * and SCO routing is switched on.
     */
    private fun connectToBluetoothDevice(device: BluetoothDevice) {
        try {
            BluetoothAdapter.getDefaultAdapter()?.getProfileProxy(this, object : BluetoothProfile.ServiceListener {
                override fun onServiceConnected(profile: Int, proxy: BluetoothProfile?) {
                    try {
                        // The A2DP connect method is hidden, so it is invoked by reflection
                        proxy?.javaClass?.getMethod("connect", BluetoothDevice::class.java)?.invoke(proxy, device)

                        Toast.makeText(this@SessionInProgressActivity, "Connected to: ${device.name}", Toast.LENGTH_SHORT).show()
                        dialog?.dismiss()

                        BluetoothAdapter.getDefaultAdapter()?.closeProfileProxy(BluetoothProfile.A2DP, proxy)
                        setBluetoothModeOn()

                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(this@SessionInProgressActivity, "Connect failed: ${e.message}", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onServiceDisconnected(profile: Int) {
                }
            }, BluetoothProfile.A2DP)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "Connect failed: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    // Routes the session audio to the connected Bluetooth device.
    private fun setBluetoothModeOn() {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION)
        audioManager.startBluetoothSco()
        audioManager.setBluetoothScoOn(true)
    }

    // ---------------------------------- MEDIA ROUTER ------------------------------------------------

    private fun showDeviceChooser() {
        val mediaRouter = MediaRouter.getInstance(this)

        // Route selector provided by the Wi-Fi streaming service
        val routeSelector: MediaRouteSelector? =
            iWifiStreaming?.wifiBindRouteSelector()

        disconnectAllBluetoothDevices()

        if (routeSelector != null) {
            val routeToSelect: MediaRouter.RouteInfo? =
                mediaRouter.routes.firstOrNull { it.id == getPrefs().lastDeviceId }

            if (routeToSelect != null) {
                mediaRouter.selectRoute(routeToSelect)
                Log.d("MediaRoute", "Auto-connected to: ${routeToSelect.name}")
            } else {
                Log.e("MediaRoute", "No last connected route, opening chooser.")
            }
            openMediaRouteChooserDialog(supportFragmentManager, routeSelector)
        } else {
            Log.e("MediaRoute", "Failed to get route selector")
        }
    }

    /**
     * Called on every timer tick while playback runs. It reselects the saved route whenever a
     * route with that id is present.
     */
    private fun autoConnectLastRoute(context: Context, mediaRouter: MediaRouter) {
        println("Auto Connected Route: ${getPrefs().lastDeviceId}")

        if (getPrefs().lastDeviceId != null) {
            val routeToSelect: MediaRouter.RouteInfo? =
                mediaRouter.routes.find { it.id == getPrefs().lastDeviceId }

            if (routeToSelect != null) {
                mediaRouter.selectRoute(routeToSelect)
                Log.d("MediaRoute", "Attempting to select route: ${routeToSelect.name}")
            } else {
                Log.e("MediaRoute", "Route not found with ID: ${getPrefs().lastDeviceId}")
            }
        } else {
            Log.e("MediaRoute", "No last connected route found in preferences.")
        }
    }

    /**
     * Stored by Complete so that showDeviceChooser and autoConnectLastRoute can reselect this
     * route in later sessions.
     */
    private fun saveConnectedDevice(deviceId: String) {
        getPrefs().lastDeviceId=deviceId
        getPrefs().LAST_DEVICE_CONNECTED=true
    }

    /**
     * OK clears the saved route id and flag and ends Wi-Fi streaming; the close icon only
     * dismisses the dialog.
     */
    private fun switchToSpeaker() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.layout_phone_devices)

        val imgClose = dialog.findViewById<AppCompatImageView>(R.id.imgClose)
        val txtOk = dialog.findViewById<AppCompatTextView>(R.id.txtOk)

        imgClose.setOnClickListener { dialog.dismiss() }
        txtOk.setOnClickListener {
            getPrefs().lastDeviceId = ""
            getPrefs().LAST_DEVICE_CONNECTED = false
            iWifiStreaming?.wifiEnd()
            dialog.dismiss()
        }

        if (isHeadsetOn() == "") {
            if (audioManager.isSpeakerphoneOn) {}
        }

        val tvCurrentDevice = dialog.findViewById<AppCompatTextView>(R.id.tv_current_device)
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * onPreExecute runs on the main thread and reads the subscription flag and the duration from
     * prefs, using the song duration when no manual duration is set. The duration is formatted as
     * m:ss. doInBackground posts the user, duration, session and subscription values, and on
     * "success" = "Y" the raw reply is stored as autoCompleteConfirmationResponse.
     */
    inner class OnAutoComplete() : AsyncTask<String, Void, Boolean>(), DialogInterface.OnCancelListener {
        lateinit var durationVal: String
        var dataregResponse: String? = ""
        var duration: Int = 0
        var pauseDuration: Int = 0
        lateinit var SubscribedUser: String
        override fun onPreExecute() {

            if (getPrefs().purchaseFlag) {
                SubscribedUser = "Y"
            } else {
                SubscribedUser = "N"
            }

            pauseDuration = getPrefs().sessionPausedDurationInSeconds
            duration = getPrefs().songDurationInSecondsSetManually

            L.m("ses", "duration set  $duration")

            L.m("ses", "duration set at auto complete  $duration")

            if (duration==0){

                duration = getPrefs().songDurationInSeconds
            }
            L.m("ses", "duration No duration  set get actual  $duration")
            val calTime: Float = duration.toFloat()

            // Format the duration in seconds as m:ss
            if (calTime < 60f) {
                // Under one minute the value is only seconds, e.g. 45 becomes "0:45" and 5 "0:05".
                var seconds = calTime.toInt()
                durationVal = if (seconds < 10) "0:0$seconds" else "0:$seconds"
            } else {
                // For example, no manual duration and a song of 754 seconds give 12 minutes and 34
                // seconds, so "12:34" is sent.
                var minutes = (calTime / 60).toInt()

                var seconds = (calTime - (minutes * 60)).toInt()
                if (seconds < 10) {
                    durationVal = "$minutes:0$seconds"
                } else {
                    durationVal = "$minutes:$seconds"
                }
            }

            L.m("res", "final $durationVal")
        }

        override fun doInBackground(vararg params: String): Boolean {
            try {
                val postDataParams = HashMap<String, String>()

                postDataParams["UserId"] = getPrefs().userToken
                postDataParams["Duration"] = durationVal
                postDataParams["SessionId"] = getPrefs().sessionId
                postDataParams["SubscribedUser"] = SubscribedUser

                dataregResponse = PostHelper().performPostCall("https://api.app-backend.example/v3/public/session/endautocompletesession", postDataParams, applicationContext)

                // A null reply makes the !! in this log throw, and the catch turns that into
                // false, so onPostExecute parses nothing.
                L.m("res", "res AutocompleteOn  res ${dataregResponse!!}")
                if (isCancelled()) return false
                return dataregResponse != null
            } catch (e: Exception) {
                return false
            }
        }

        override fun onPostExecute(s: Boolean?) {
            try {
                if (s!!) {
                    // A reply without a "response" object or a "success" string throws, and the
                    // catch below drops it.
                    var responseObt = JSONObject(dataregResponse).getJSONObject("response")
                    if (responseObt.getString("success") == "Y") {
                        getPrefs().autoCompleteConfirmationResponse =
                            dataregResponse!!

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        override fun onCancel(dialogInterface: DialogInterface) {
        }
    }

    /**
     * Posts the user and session ids. On a reply with "success" = "Y", the stored confirmation is
     * cleared and autoCompleteBolFlag is reset.
     */
    inner class CloseAutoSession() : AsyncTask<String, Void, Boolean>(), DialogInterface.OnCancelListener {
        var dataregResponse: String? = ""

        override fun onPreExecute() {
        }

        override fun doInBackground(vararg params: String): Boolean {
            try {


                val postDataParams = HashMap<String, String>()

                postDataParams["UserId"] = getPrefs().userToken
                postDataParams["SessionId"] = getPrefs().sessionId

                dataregResponse = PostHelper().performPostCall("https://api.app-backend.example/v3/public/CloseAutoCloseSession", postDataParams, applicationContext)

                L.m("res", "res wogsign res ${dataregResponse!!}")
                if (isCancelled()) return false
                return dataregResponse != null

            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }

        override fun onPostExecute(s: Boolean?) {
            try {
                if (s!!) {
                    var responseObt = JSONObject(dataregResponse).getJSONObject("response")
                    if (responseObt.getString("success") == "Y") {
                        getPrefs().autoCompleteConfirmationResponse = ""
                        getPrefs().autoCompleteBolFlag = false

                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onCancel(dialogInterface: DialogInterface) {
        }
    }

    /**
     * Sent when Complete ends a session that has auto-complete on. Unlike OnAutoComplete, it sends
     * AutoCompleteFlag "Y" and whole minutes truncated from seconds, so 754 seconds goes as "12".
     */
    inner class ForeEndOnAutoCompleteON() : AsyncTask<String, Void, Boolean>(), DialogInterface.OnCancelListener {
        var dataregResponse: String? = ""
        var duration: Int = 0
        var pauseDuration: Int = 0
        lateinit var SubscribedUser: String
        override fun onPreExecute() {


            if (getPrefs().purchaseFlag) {
                SubscribedUser = "Y"
            } else {
                SubscribedUser = "N"
            }

            pauseDuration = getPrefs().sessionPausedDurationInSeconds
            duration = getPrefs().songDurationInSecondsSetManually

            L.m("ses", "duration set  $duration")

            L.m("ses", "duration set at auto complete  $duration")

            if (duration==0){

                duration = getPrefs().songDurationInSeconds
            }

        }

        override fun doInBackground(vararg params: String): Boolean {
            try {
                val postDataParams = HashMap<String, String>()

                postDataParams["UserId"] = getPrefs().userToken
                postDataParams["Duration"] = (duration / 60).toString()
                postDataParams["SessionId"] = getPrefs().sessionId
                postDataParams["AutoCompleteFlag"] = "Y"
                postDataParams["SubscribedUser"] = SubscribedUser

                dataregResponse = PostHelper().performPostCall("https://api.app-backend.example/v3/public/session/endautocompletesession", postDataParams, applicationContext)

                L.m("res", "res fore end when auto complete is Y res ${dataregResponse!!}")
                if (isCancelled()) return false
                return dataregResponse != null
            } catch (e: Exception) {
                return false
            }
        }

        override fun onPostExecute(s: Boolean?) {
            try {
                if (s!!) {
                    var responseObt = JSONObject(dataregResponse).getJSONObject("response")
                    responseObt.getString("success") == "Y"
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onCancel(dialogInterface: DialogInterface) {
        }
    }

    /**
     * A nested, non-inner class, so the nested SessionMusicListAdapter can create it without an
     * activity instance.
     */
    class MusicViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtMusicName: TextView = view.findViewById(R.id.txtMusicName)
        val imgMusicIcon: ImageView = view.findViewById(R.id.imgMusicIcon)
        val llTopLayer: LinearLayout = view.findViewById(R.id.llTopLayer)

    
}
    /**
     * Shows one text row per device string in item_bluetooth_devices, for the paired-device and
     * connected-device lists.
     */
    private inner class RecyclerAdapter(val items: MutableList<String>) :
        RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_bluetooth_devices))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.bind(item)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            fun bind(item: String) = with(itemView) {
                try {
                    itemView.findViewById<TextView>(R.id.device_name).text = item
                } catch (e: Exception) {
                    e.print()
                }
            }
        }
    }

    /**
     * BACKGROUND_COVER lives in the companion, so it is shared by every adapter instance and read
     * by the activity when it reloads the background. selectedPosition colours the picked row as a
     * title and the rest as paragraph text.
     */
    class SessionMusicListAdapter(val items: ArrayList<HashMap<String, String>>, val context: Context, val callback: ICallBack) : RecyclerView.Adapter<MusicViewHolder>() {

        var selectedPosition = 0
        var isFirstLoaded = false

        companion object {
            var BACKGROUND_COVER = ""
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicViewHolder {
            val list_item =
                LayoutInflater.from(context).inflate(R.layout.layout_music_row_item, parent, false)

            return MusicViewHolder(list_item)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: MusicViewHolder, position: Int) {

            try {
                val item = items[position]

                holder.txtMusicName?.text = item["Name"]

                if (selectedPosition == position){
                    holder.txtMusicName?.setTextColor(context.getAttributeColor(R.attr.title_text_color))
                }else{
                    holder.txtMusicName?.setTextColor(context.getAttributeColor(R.attr.paragraph_text_color))
                }


                // Only the first bind of row 0 in each adapter instance auto-selects a song,
                // because isFirstLoaded is set before the callback.
                if (selectedPosition == 0 && !isFirstLoaded)
                {
                    isFirstLoaded = true

                    BACKGROUND_COVER = item["BackgroundImage"]!!

                    // With background music, the item URL is passed as both callback arguments.
                    // Otherwise the song's details are written to prefs first, and
                    // callbackListener then gives the URL to the quick player.
                    if (prefs.allowBackgroundMusic.equals("Y")){

                        callback.itemClick(item["Url"]!!, item["Url"]!!)

                    }else{

                        prefs.songId = item["Id"]!!

                        prefs.setSongDurationInSeconds(item["Duration"]!!.convertToSeconds())

                        prefs.songName = item["Name"]!!

                        prefs.songUrl = item["Url"]!!

                        prefs.setSongLoopFlag(item["LoopFlag"]!!)

                        prefs.setSongDurationExceptionFlag(item["DurationExceptionFlag"]!!)

                        prefs.songImageUrl = item["Image"]!!

                        prefs.songImageUrl = BACKGROUND_COVER!!

                        callback.itemClick(BACKGROUND_COVER!!, item["Url"]!!)
                    }
                }

                // The listener captures the position at bind time. notifyDataSetChanged then
                // rebinds every row, so the old highlight returns to paragraph colour.
                holder.imgMusicIcon.setOnClickListener {

                    L.print(":// itemclick called ")

                    selectedPosition = position

                    holder.txtMusicName?.setTextColor(context.getAttributeColor(R.attr.title_text_color))

                    BACKGROUND_COVER = item["BackgroundImage"]!!

                    if (prefs.allowBackgroundMusic.equals("Y")){
                        callback.itemClick(item["Url"]!!, item["Url"]!!)
                    }else{

                        prefs.songId = item["Id"]!!

                        prefs.setSongDurationInSeconds(item["Duration"]!!.convertToSeconds())

                        prefs.songName = item["Name"]!!

                        prefs.songUrl = item["Url"]!!

                        prefs.setSongLoopFlag(item["LoopFlag"]!!)

                        prefs.setSongDurationExceptionFlag(item["DurationExceptionFlag"]!!)

                        prefs.songImageUrl = item["Image"]!!

                        prefs.songImageUrl = BACKGROUND_COVER!!

                        callback.itemClick(BACKGROUND_COVER!!, item["Url"]!!)
                    }

                    notifyDataSetChanged()
                }

                Picasso.get().load(item["MusicIcon"]).into(holder.imgMusicIcon)

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Inner so that it can move the activity's volume bar. It fires for any change under
     * Settings.System, but acts only when the STREAM_MUSIC volume differs from previousVolume, and
     * zero delta does nothing.
     */
    inner class SettingsContentObserver(context: Context,handler: Handler) : ContentObserver(handler) {

        var previousVolume = 0
        var context = context
        init
        {
            val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            previousVolume = Objects.requireNonNull(audio).getStreamVolume(AudioManager.STREAM_MUSIC)
        }

        override fun deliverSelfNotifications(): Boolean
        {
            return super.deliverSelfNotifications()
        }

        override fun onChange(selfChange: Boolean)
        {
            super.onChange(selfChange)

            val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

            val currentVolume = Objects.requireNonNull<AudioManager>(audio).getStreamVolume(AudioManager.STREAM_MUSIC)

            // Either sign updates the baseline, the bar and the cast route alike. With integer
            // division, a route maximum of 100, a stream maximum of 15 and a new volume of 7
            // request 700 / 15 = 46.
            val delta: Int = previousVolume - currentVolume

            if(delta > 0)
            {
                previousVolume = currentVolume
                binding.includeVolumeControllerNew.pbVolumeBar.progress = previousVolume

                // Map the music stream volume onto the cast route's volume range
                var volumeScale = SessionRunningService.mRoute?.getVolumeMax()

                // The argument is evaluated only when mRoute is non-null, so with no route the !!
                // is never reached. With a route maximum of 100, the stream's maximum requests 100.
                SessionRunningService.mRoute?.requestSetVolume(volumeScale!! * currentVolume / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC))
            }
            else if(delta < 0)
            {
                previousVolume = currentVolume
                binding.includeVolumeControllerNew.pbVolumeBar.progress = previousVolume

                var volumeScale = SessionRunningService.mRoute?.getVolumeMax()

                SessionRunningService.mRoute?.requestSetVolume(volumeScale!! * currentVolume / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC))
            }
        }
    }

}
