package com.milerex.tracker.android.journey.ui

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.v_2
import coil.load
import com.google.gson.Gson
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.aol.courses.ui.mycourse.MyCourseClickHandler
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.circle.board.BoardCreateClickListener
import com.milerex.tracker.android.circle.board.BoardCreateNavClickListener
import com.milerex.tracker.android.custom.PickerAdapter
import com.milerex.tracker.android.dashboard.DashboardOrJourneyClickListener
import com.milerex.tracker.android.databinding.ActivityJourneyAudioSessionBinding
import com.milerex.tracker.android.downloads.PlayPauseClickListener
import com.milerex.tracker.android.downloads.SetTimerSwitchListener
import com.milerex.tracker.android.explore.TripleClickDispatcher
import com.milerex.tracker.android.journey.data.JourneyDetailsModel
import com.milerex.tracker.android.journey.service.JourneyAudioSessionService
import com.milerex.tracker.android.session.VolumeManager
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.attachOnce
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.get24HourMode
import com.milerex.tracker.android.utils.getDeviceTimeStamp
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Player screen for one journey audio session: it resolves the selected item from intent JSON,
 * lays out the controls by source and flags, then starts and binds JourneyAudioSessionService,
 * whose timer updates arrive through IUpdateTimerOnUI.
 */
class JourneyAudioPlayerActivity : BaseActivity(),
    JourneyAudioSessionService.IUpdateTimerOnUI {
    lateinit var binding: ActivityJourneyAudioSessionBinding
    private var songName: String? = null
    private var AlreadySetDurationInSeconds = 0
    private var musicCategory: String? = null
    private var journeyid: String? = null
    private var data: String? = null
    private var selectedData: String? = null
    private var playbackId: String? = null
    private var isSession_NeedsToEnd = false
    private var sessionType: String? = null
    private var journeyDetails: JourneyDetailsModel? = null
    lateinit var selectedItem: JourneyDetailsModel.ItemsMdoel.Detail.DetailsModel
    private var url: String? = null
    private var bluetoothAdapter: BluetoothAdapter? = null
    private var receiver: BroadcastReceiver? = null

    private var settingsContentObserver: SettingsContentObserver? = null

    private var timerSlot: MutableList<String> = ArrayList()
    private val snapHelper = v_2()
    private val gson = Gson()

    private var errorReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {}
    }
    private var notificationsessionComplted: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {}
    }
    private var endSession: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {}
    }
    private val enableButton = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {}
    }
    private val mServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {}
        override fun onServiceDisconnected(name: ComponentName?) {}
    }
    private var updateBackgroudReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {}
    }
    private val onPlayClickedFromNoti = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {}
    }
    private val onPauseClickedFromNoti = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {}
    }

    companion object

    /**
     * MissingPermission covers the Bluetooth calls; NewApi covers startForegroundService.
     */
    @SuppressLint("MissingPermission", "NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            try {
                // Window flags and background are set before setContentView so the first frame is
                // full screen and transparent; a failure here does not stop the setup.
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            } catch (e: Exception) {
                e.print()
            }
            try {
                // A Handler created here uses the main looper, so observer callbacks run on the
                // main thread.
                val handler = Handler()
                settingsContentObserver = SettingsContentObserver(this, handler)
                // notifyForDescendants is true, so a change to any system setting under this URI
                // notifies the observer; it is registered on the application context, not the
                // activity.
                applicationContext.contentResolver.registerContentObserver(
                    Settings.System.CONTENT_URI,
                    true,
                    settingsContentObserver!!
                )
            } catch (e: java.lang.Exception) {
                e.print()
            }
            super.onCreate(savedInstanceState)
            enableEdgeToEdge()
            binding = ActivityJourneyAudioSessionBinding.inflate(layoutInflater)
            val view = binding.root
            setContentView(view)

            binding.txtRemindMeLater.text = RemoteStringHelper.getString(this, "str_remind_me_later", R.string.str_remind_me_later)

            // Back presses are consumed while the session screen is shown
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {}
            })

            // Edge-to-edge draws under the system bars, so their insets become padding on the
            // root; the insets are returned unconsumed for child views.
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
            binding.txtNextSession.setOnClickListener(AudioPlayerClickListener2(this))
            binding.txtDone.setOnClickListener(AudioPlayerOrStreakClickListener(this, 0))
            updateNextSession()

            binding.includeVolumeControllerNew.rlVolumeControl.gone()
            binding.includeVolumeControllerNew.txtAmbient.text = RemoteStringHelper.getString(this, "str_volume", R.string.str_volume)

            // Missing extras become "", so these fields hold empty strings rather than null.
            journeyid = intent.getStringExtra("journeyid") ?: ""

            playbackId = intent.getStringExtra("id") ?: ""

            sessionType = intent.getStringExtra("type") ?: ""

            journeyid = intent.getStringExtra("journeyid") ?: ""

            data = intent.getStringExtra("data") ?: ""

            selectedData = intent.getStringExtra("selecteddata") ?: ""

            // Without "data", journeyDetails stays null and only "selecteddata" can supply the
            // item.
            if (!data.isNullOrEmpty()) {
                journeyDetails = gson.fromJson(data, JourneyDetailsModel::class.java)
            }
            journeyDetails.toString()

            // An explicit "selecteddata" extra takes priority; the journey's first nested detail
            // is only the fallback.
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

            // Finishes when neither "selecteddata" nor the first detail of the first journey item
            // supplied an item, so nothing after this point runs without selectedItem.
            if (!::selectedItem.isInitialized) {
                finish()
                return
            }

            // Runs only after an item has been resolved.
            persistJourneyReopenState()

            selectedItem.name

            selectedItem.sattvaJourneyId

            binding.txtSongName.text = prefs.getSongName()
            binding.txtSongName.text = selectedItem.journeyDay

            // The seek bar range is the song duration in seconds.
            binding.pbSeekbar.max = prefs.getSongDurationInSeconds()
            binding.pbSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Only drags by the user are sent as seeks, so progress set in code does not
                    // loop back to the service as a seek.
                    if (fromUser) {
                        // The extra key is spelled "SEEK_PSITION" and has to match what the
                        // receiver of SEEK_TO_POSITION reads; progress is in seconds because max
                        // is a duration in seconds.
                        LocalBroadcastManager.getInstance(this@JourneyAudioPlayerActivity)
                            .sendBroadcast(Intent("SEEK_TO_POSITION").putExtra("SEEK_PSITION", progress))
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })



            receiver = object : BroadcastReceiver() {
                override fun onReceive(
                    context: Context?,
                    intent: Intent,
                ) {
                    val action = intent.action
                    if (BluetoothDevice.ACTION_BOND_STATE_CHANGED == action) {
                        // Get the BluetoothDevice object from the Intent
                        mDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                        // Reading bondState and the device name can throw SecurityException
                        // without the Bluetooth connect permission on newer Android, so each read
                        // yields null instead of failing.
                        val bondState = runCatching {
                            mDevice?.bondState
                        }.getOrNull()
                        // False when no device came with the broadcast; currentDevice changes only
                        // for a device that finished bonding.
                        if (mDevice?.let { bondState == BluetoothDevice.BOND_BONDED } == true) {
                            val am = this@JourneyAudioPlayerActivity.getSystemService(AUDIO_SERVICE) as AudioManager
                            // The label depends on whether audio is routed over A2DP, not on which
                            // device bonded, e.g. "Bluetooth " plus the name, or "This Phone".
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

            binding.imgMusic.setOnClickListener(TripleClickDispatcher(this, 1))

            // Phone does not support Bluetooth so let the user know.
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            // A null default adapter means the device has no Bluetooth; the user is told and setup
            // continues without it.
            if (bluetoothAdapter == null) {
                Toast.makeText(
                    this,
                    RemoteStringHelper.getString(this, "str_bluetooth_not_supported", R.string.str_bluetooth_not_supported),
                    Toast.LENGTH_LONG
                ).show()
            }

            binding.tvLoop.text = RemoteStringHelper.getString(this, "str_loop", R.string.str_loop)

            binding.imgBluetooth.setOnClickListener(AudioPlayerOrStreakEditClickListener(this, 0))

            binding.imgViewDevices.setOnClickListener(AudioPlayerOrStreakDeleteClickListener(this, 0))

            // Both values are read before the start time is overwritten and the completion flag is
            // cleared below.
            AlreadySetDurationInSeconds = prefs.getSongDurationInSecondsSetManually()

            isSession_NeedsToEnd = prefs.getSessionCompletedBoolFlag()

            prefs.setSessionStartTime(getDeviceTimeStamp())

            playListSessionPref =
                getSharedPreferences("CREATE_SESSION_PARAMS", Context.MODE_PRIVATE)

            // A quick start session always plays the silent track, so its image and name are
            // overwritten and the progress row is hidden.
            if (prefs.getIsThisQuickStartSession()) {
                prefs.setSongImageUrl("https://media.example/data/images/MusicIcon/silent.png")
                prefs.setSongName(RemoteStringHelper.getString(this, "str_silent", R.string.str_silent))
                binding.rlProgressLayer.gone()
                prefs.getIsThisQuickStartSession()
            }


            try {
                L.print(":// fromclass name " + intent.getStringExtra("from_class"))
                // SET_TIMER, start_guided_meditations and offline_screen share the layout and
                // background logic below; only SET_TIMER marks the session as a set-timer session.
                if (intent.hasExtra("from_class") && (intent.getStringExtra("from_class")!!
                        .equals("SET_TIMER") || intent.getStringExtra("from_class")
                        .equals("start_guided_meditations") || intent.getStringExtra("from_class")
                        .equals("offline_screen"))
                ) {
                    if (intent.getStringExtra("from_class")!!.equals("SET_TIMER")) {
                        prefs.setIsSettimerSession("Y")
                        // INVISIBLE rather than gone keeps the progress row's space in the layout.
                        binding.rlProgressLayer.visibility = View.INVISIBLE
                        binding.rlAutoCompleteLayer.gone()
                        if (prefs.getAllowBackgroundMusic().equals("Y")) {
                            binding.recylerViewMusicDetails.gone()
                            binding.imgMusic.visible()
                        } else binding.recylerViewMusicDetails.gone()

                        L.print(":// session songloopflag " + prefs.getSongLoopFlag())

                        // With looping on, the set-timer row replaces the loop and auto-complete
                        // rows.
                        if (prefs.getSongLoopFlag() == "Y") {
                            binding.rlSetTimerLayer.visible()
                            binding.llLoopLayer.gone()
                            binding.rlAutoCompleteLayer.gone()
                        } else {
                            if (prefs.getSongDurationInSecondsSetManually() > 0) {
                                binding.llLoopLayer.gone()
                            } else {
                                binding.llLoopLayer.gone()
                                binding.rlProgressLayer.visible()
                            }
                            binding.rlSetTimerLayer.gone()
                            if (prefs.getSongLoopFlag() == "Y") {
                                binding.rlAutoCompleteLayer.gone()
                            }
                        }
                    } else {
                        L.print(":// start guided meditations " + prefs.getSongDurationExceptionFlag())
                        L.print(":// start guided meditations " + prefs.getSongLoopFlag())
                        L.print(":// start guided meditations " + prefs.getIsThisQuickStartSession())
                        // Any non-SET_TIMER source in this branch clears a set-timer flag left
                        // over from an earlier session.
                        prefs.setIsSettimerSession("N")
                        if (prefs.getSongLoopFlag() == "Y") {
                            binding.rlSetTimerLayer.visible()
                            binding.llLoopLayer.gone()
                            binding.rlAutoCompleteLayer.gone()
                        } else {
                            if (prefs.getSongDurationInSecondsSetManually() > 0) {
                                binding.llLoopLayer.gone()
                            } else {
                                binding.llLoopLayer.gone()
                                binding.rlAutoCompleteLayer.gone()
                            }

                            binding.rlSetTimerLayer.gone()
                        }
                        if (prefs.getAllowBackgroundMusic().equals("Y")) {
                            binding.recylerViewMusicDetails.gone()
                            binding.imgMusic.visible()
                        } else binding.recylerViewMusicDetails.gone()
                    }

                    // For these sources the stored song name replaces the journey day shown
                    // earlier.
                    binding.txtSongName.text = prefs.getSongName()
                    L.print(":// songduration manually " + prefs.getSongDurationInSecondsSetManually())
                    // The decrement row appears only when a duration was set manually, i.e.
                    // greater than 0.
                    if (prefs.getSongDurationInSecondsSetManually() > 0) {
                        binding.rlDecremnetLayer.visible()
                    }
                    binding.viewAutoComplete.gone()

                    try {
                        if (intent.hasExtra("song_bg_url")) {
                            if (intent.getStringExtra("song_bg_url")!!.isNotEmpty()) {
                                url = intent.getStringExtra("song_bg_url")!!
                            }
                        }

                        // With both images present the session background wins; the background
                        // image is used only when the session background is empty, and then only
                        // on imgSessionBackground.
                        if (prefs.getBackgroundImage().isEmpty()) {
                            L.print(":// from other pages ")
                            setImageToAll(prefs.getSessionBg())
                        } else if (prefs.getSessionBg().isEmpty()) {
                            binding.imgSessionBackground.load(prefs.getBackgroundImage())
                        } else {
                            L.print(":// from song details ")
                            setImageToAll(prefs.getSessionBg())
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } else if (intent.hasExtra("from_class")) {
                    // Quick start sessions hide auto-complete and loop but keep the other rows
                    // unchanged.
                    if (intent.getStringExtra("from_class")!!.equals("quick_start_session")) {
                        binding.rlAutoCompleteLayer.gone()
                        binding.llLoopLayer.gone()
                    }
                }
            } catch (e1: Exception) {
                e1.printStackTrace()
            }

            binding.imgBack.setOnClickListener(MultiTargetClickListener(this, 0))

            try {
                // LocalBroadcastManager delivers only broadcasts sent inside this process.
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
            if (prefs.getSongCategory() == "QuickPlay_SESSION") {
                L.m("play", "Song Quick Play")
            } else {
                if (intent.getStringExtra("LyricsUrl") != null && !intent.getStringExtra("LyricsUrl")!!.trim { it <= ' ' }
                        .isEmpty()) {
                    intent.getStringExtra("LyricsUrl")!!
                }
            }

            val filter = IntentFilter("ENABLE_PLAY_MODE")
            LocalBroadcastManager.getInstance(this).registerReceiver(enableButton, filter)
            val filter4 = IntentFilter("CALL_STATE_PLAY_MEDIA")
            LocalBroadcastManager.getInstance(this).registerReceiver(onPlayClickedFromNoti, filter4)
            val filter5 = IntentFilter("CALL_STATE_PAUSE_MEDIA")
            LocalBroadcastManager.getInstance(this).registerReceiver(onPauseClickedFromNoti, filter5)
            binding.txtStartTime.text = prefs.getSessionStartTime()
            binding.txtPlayPause.text = RemoteStringHelper.getString(this, "str_pause", R.string.str_pause)
            try {
                prefs.getChallengeId()
                songId = prefs.getSongId()
                songName = prefs.getSongName()
                musicCategory = prefs.getSongCategory()

                if (prefs.getSessionType() == "QuickPlay_SESSION") {
                    L.m("play", "1")

                } else if (songName == null) {
                    L.m("play", "3")


                } else if (musicCategory != null && musicCategory == "Music") {
                    L.m("play", "4")

                } else {
                    L.m("play", "4")
                }

                // The order here is the order of the entries in the time picker.
                timerSlot.add("5")
                timerSlot.add("10")
                timerSlot.add("15")
                timerSlot.add("30")
                timerSlot.add("45")
                timerSlot.add("60")
                val adapter = PickerAdapter(timerSlot, binding.recyclerViewSelectTime)
                snapHelper.attachOnce(binding.recyclerViewSelectTime)
                binding.switchSetTimer.setOnClickListener(SetTimerSwitchListener(this, adapter, 1))
                binding.switchAutoComplete.setOnClickListener(MyCourseClickHandler(this, 2))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            try {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis()

                var strTime = ""
                // Portuguese always gets 24-hour time; other languages follow the device setting,
                // e.g. 14:05 shows as "14:05" or, in 12-hour mode, "02:05 PM".
                strTime = if (Locale.getDefault().language == "pt") {
                    SimpleDateFormat("HH:mm").format(calendar.time)
                } else if (get24HourMode(this)) {
                    SimpleDateFormat("HH:mm").format(calendar.time)
                } else {
                    SimpleDateFormat("hh:mm a").format(calendar.time)
                }

                binding.txtStartTime.visibility = View.VISIBLE
                // Replaces the text set from getSessionStartTime a few lines above with a label
                // plus the formatted clock time.
                binding.txtStartTime.text =
                    RemoteStringHelper.getString(this, "Start_Time", R.string.Start_Time) + "  " + strTime
                // Cleared only after its earlier value was copied into isSession_NeedsToEnd, so
                // that field still holds the previous session's completion state.
                prefs.setSessionCompletedBoolFlag(false)
                binding.txtPlayPause.text = RemoteStringHelper.getString(this, "str_pause", R.string.str_pause)
                App.setTaskActive(true)
                L.m("play", "AlreadyPlayed Timw " + prefs.getTotalSecondsPlayed())
                try {
                    val intent = Intent(this, JourneyAudioSessionService::class.java)
                    intent.action = "STARTFOREGROUND_ACTION"
                    // from_class goes to the service only for "home", "Dash" or "SET_TIMER",
                    // ignoring case; journeyid is always sent and may be "".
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
                    // After startForegroundService the service must call startForeground within a
                    // few seconds; the bind then gives this screen a connection to the same
                    // service.
                    startForegroundService(intent)
                    // BIND_AUTO_CREATE keeps the service alive while bound, even if it stops
                    // itself.
                    bindService(intent, mServiceConnection, BIND_AUTO_CREATE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }
            binding.llPlayPauseLayer.setOnClickListener(PlayPauseClickListener(this, 1))

            binding.tvDiscard.text = RemoteStringHelper.getString(this, "discard", R.string.discard)
            binding.llDiscardLayer.setOnClickListener(BoardCreateClickListener(this, 3))

            binding.llCompleteLayer.setOnClickListener(BoardCreateNavClickListener(this, 3))
            binding.switchLoop.setOnClickListener(DashboardOrJourneyClickListener(this, 1))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
