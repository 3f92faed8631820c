package com.milerex.tracker.android.session

import android.app.Dialog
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
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.RemoteException
import android.provider.Settings
import android.util.Log
import android.view.View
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
import androidx.mediarouter.media.MediaRouter
import androidx.recyclerview.widget.LinearSnapHelper

import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.activity.NewYoutubeVideoSessionActivity
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.custom.PickerAdapter
import com.milerex.tracker.android.custom.PickerLayoutManager
import com.milerex.tracker.android.databinding.ActivitySessionScreenBinding
import com.milerex.tracker.android.feeds.NotesSubmitActivity
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.*
import com.r0adkll.slidr.Slidr
import com.r0adkll.slidr.model.SlidrConfig
import com.squareup.picasso.Picasso

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SessionInProgressActivity : BaseActivity(), SessionRunningService.IUpdateTimerOnUI {
    private var AlreadySetDurationInSeconds = 0
    private lateinit var binding: ActivitySessionScreenBinding
    private var bluetoothAdapter: BluetoothAdapter? = null
    private var chrotimeWhenStopped: Long = 0
    private var iWifiStreaming: IWifiStreaming? = null
    private var isChronometerRunnig = false
    private var isOpenedFromPush = false
    private var isSession_NeedsToEnd = false
    var mDevice: BluetoothDevice? = null
    private var mServiceBound = false
    private var musicCategory: String? = null
    private var receiver: BroadcastReceiver? = null
    private var secondsPlayedAlready = 0
    private var settingsContentObserver: SettingsContentObserver? = null
    var songName: String? = null
    private var journeyid: String = ""
    private var selectedTime: String? = null
    private var timerSlot: MutableList<String> = ArrayList()
    private val snapHelper = LinearSnapHelper()
    private var url: String? = null
    private var errorReceiver: BroadcastReceiver? = null
    private var notificationsessionComplted: BroadcastReceiver? = null
    private var endSession: BroadcastReceiver? = null
    private val enableButton = object : BroadcastReceiver() {
        override fun onReceive(arg0: Context, arg1: Intent) {}
    }
    private val mServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {

            // Only a SessionRunningService.MyBinder is accepted. Any other binder leaves
            // mServiceBound false, so the complete handler will not try to unbind.
            if (service is SessionRunningService.MyBinder) {
                mBoundService = (service as SessionRunningService.MyBinder).getService()!!

                mBoundService.setActivityCallbackUI(this@SessionInProgressActivity)
                mBoundService.setCurrentSessionDuration(
                    prefs.songDurationInSeconds
                )
                mBoundService.setSongOrSound()
                mBoundService.currentDeviceName = DeviceUtils.getDeviceName(application)
                mBoundService.wifiStreamingService?.let {
                    iWifiStreaming = it
                }

                // AlreadySetDurationInSeconds was read from prefs at 357, before bindService at
                // 697, so the service gets the manual duration. The value is 0 when none was
                // chosen.
                mBoundService.setBackGroundTimer(AlreadySetDurationInSeconds.toLong())
                mServiceBound = true
                LocalBroadcastManager.getInstance(this@SessionInProgressActivity).sendBroadcast(
                    Intent("ENABLE_PLAY_MODE")
                )
                L.m("val", "Calling getSessionPreferences from session inprogress")
            } else {
                mServiceBound = false
            }
        }

        // Android calls this only when the service's process is lost, not after unbindService,
        // which is why the complete handler also clears the flag itself.
        override fun onServiceDisconnected(name: ComponentName) {
            mServiceBound = false
        }
    }
    private var updateBackgroudReceiver: BroadcastReceiver? = null
    /**
     * Notification play/pause only updates this screen and App.isTaskActive. Unlike the on-screen
     * button at 706, it sends no MEDIA_PLAY or MEDIA_PAUSE.
     */
    private val onPlayClickedFromNoti = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            binding.txtPlayPause.text = resources.getString(R.string.str_pause)
            App.setTaskActive(true)
            isChronometerRunnig = true
            binding.imgSessionPlayPause.setImageResource(R.drawable.pause_icon)
        }
    }
    private val onPauseClickedFromNoti = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            binding.txtPlayPause.text = resources.getString(R.string.str_play)
            App.setTaskActive(false)
            prefs.chronoTimeWhenStopped = chrotimeWhenStopped
            isChronometerRunnig = false
            binding.imgSessionPlayPause.setImageResource(R.drawable.play_icon)
        }
    }

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        MediaRouter.getInstance(this)

        try {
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
        try {
            val filter = IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED)
            try {
                // Handler() binds to the calling thread's looper, here the main thread, so
                // settings change callbacks arrive on the UI thread. Passing true also reports
                // changes under descendant URIs.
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
            enableEdgeToEdge()
            binding = ActivitySessionScreenBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // enableEdgeToEdge draws under the system bars, so the root is padded by their insets.
            // The insets are returned unconsumed so child views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(0, systemBars.top, 0, systemBars.bottom)
                insets
            }

            // Any data URI marks the screen as opened from a push; its contents are only logged.
            val appLinkData: Uri? = intent?.data
            if (appLinkData != null) {
                val uriString = appLinkData.toString()
                isOpenedFromPush = true
                Log.d("DeepLink", "Received URI: $uriString")
            }
            // Defaults to an empty string when absent. It is forwarded to the service at 689 and
            // to endInterSession.
            journeyid = intent.getStringExtra("journeyid")?:""
            // The bar's unit is seconds, so progress maps 1:1 to playback position. A 10-minute
            // track gives max 600.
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
                    // Only user drags broadcast SEEK_TO_POSITION. Progress set from code reports
                    // fromUser false, so timer updates moving the bar never loop back into a seek.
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

            // Acts only on ACTION_BOND_STATE_CHANGED with a bonded device. Audio is routed to
            // Bluetooth SCO when SCO is already on, otherwise to the phone speaker in normal mode.
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val action = intent.action
                    if (BluetoothDevice.ACTION_BOND_STATE_CHANGED == action) {
                        mDevice = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                        // The system's bond-state broadcast always carries EXTRA_DEVICE, which the
                        // `!!` relies on.
                        if (mDevice!!.bondState == BluetoothDevice.BOND_BONDED) {
                            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
                            val isBluetoothConnected: Boolean = audioManager.isBluetoothScoOn()
                            if (isBluetoothConnected) {
                                setCurrentDevice("Bluetooth " + mDevice!!.name)
                                println("Communication Device Name: " + mDevice!!.name)
                                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                                audioManager.startBluetoothSco();
                                audioManager.setBluetoothScoOn(true);
                            } else {
                                setCurrentDevice("This Phone")
                                audioManager.setMode(AudioManager.MODE_NORMAL);
                                audioManager.stopBluetoothSco();
                                audioManager.setBluetoothScoOn(false);
                                audioManager.setSpeakerphoneOn(true);
                            }
                        }
                    }
                }
            }

            if (prefs.allowBackgroundMusic == "Y") {
                binding.includeVolumeController.pbAmbienteBar.visible()
                // Stored volumes are fractions from 0 to 1 shown as 0–100 progress. 0.35 gives 35,
                // and toInt truncates, so 0.359 also gives 35.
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
                            // Ambient and vocal share the VOLUME_CONTROL action. The receiver
                            // tells them apart only by the TYPE extra, and the level is sent as
                            // 0–100 progress.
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
                // With background music off, only the ambient bar is hidden. The vocal bar keeps
                // its layout visibility and has no listener.
                binding.includeVolumeController.pbAmbienteBar.gone()
            }
                binding.imgMusic.setOnClickListener {
                    val bottomSheetFragment = BackgroundMusicControllerBottomSheet()
                    bottomSheetFragment.arguments = Bundle()
                    bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
                }

            // Null on devices without Bluetooth. Setup continues and bluetoothAdapter stays null.
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            if (bluetoothAdapter == null) {
                Toast.makeText(this, "This device doesn't support Bluetooth", Toast.LENGTH_LONG)
                    .show()
            }


            // init must run before getVolume, which returns the pair (max, current) used to size
            // the bar.
            VolumeManager.init(this)

            val (maxVolume, currentVolume) = VolumeManager.getVolume()
            binding.includeVolumeControllerNew.pbVolumeBar.max = maxVolume
            binding.includeVolumeControllerNew.pbVolumeBar.progress = currentVolume

            // Mirrors volume changes made elsewhere, such as the hardware keys, into the bar.
            // Setting progress here reports fromUser false, so the listener at 323 does not write
            // the level back.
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

            binding.includeVolumeControllerNew.imgViewYoutube.setOnClickListener{
                var intent= Intent(this@SessionInProgressActivity, NewYoutubeVideoSessionActivity::class.java)
                intent.putExtra("Url","https://www.youtube.com/watch?v=wWWiu7JL__8")
                startActivity(intent)

            }


            // 0 means no manual duration. A value above 0 hides the loop toggle and shows the
            // decrement row in the branches below.
            AlreadySetDurationInSeconds =
                prefs.songDurationInSecondsSetManually
            // The completed flag is captured here before 673 resets it to false, so this copy
            // keeps the value left over from the previous session.
            isSession_NeedsToEnd = prefs.sessionCompletedBoolFlag
            prefs.sessionStartTime = getDeviceTimeStamp()
            setPlayListSessionPref(getSharedPreferences("CREATE_SESSION_PARAMS", 0))
            // Quick start forces the silent image and name and removes the progress layer
            // entirely.
            if (prefs.isThisQuickStartSession == true) {
                prefs.songImageUrl = "https://api.meditation.example/data/images/MusicIcon/silent.png"
                prefs.songName = getString(R.string.str_silent)
                binding.rlProgressLayer.gone()
                System.out.println(":// this is quick start session " + prefs.isThisQuickStartSession)
            }
            if (prefs.allowBackgroundMusic == "Y") {
                getMeditaionMusic()
            } else {
                getMusicDetails()
            }
            try {
                L.print(":// fromclass name " + intent.getStringExtra("from_class"))
                if (intent.hasExtra("from_class")) {
                    // If from_class is present but is not a String, getStringExtra returns null,
                    // `?.` yields null and `!!` throws. The catch at 467 then skips everything
                    // left in this try, including the quick_start_session check.
                    if (intent.getStringExtra("from_class")?.equals("SET_TIMER")!! ||
                        intent.getStringExtra("from_class")?.equals("start_guided_meditations")!! ||
                        intent.getStringExtra("from_class")?.equals("offline_screen")!!
                    ) {
                        // SET_TIMER makes the progress layer INVISIBLE rather than GONE, so it
                        // keeps its space in the layout.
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
                            // With song loop on, only the set-timer row shows; loop and
                            // auto-complete rows are hidden.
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

                            // url is replaced only by a non-empty song_bg_url and otherwise keeps
                            // its previous value.
                            if (intent.hasExtra("song_bg_url") && intent.getStringExtra("song_bg_url")!!.isNotEmpty()) {
                                url = intent.getStringExtra("song_bg_url")!!
                            }
                            // Image precedence: an empty backgroundImage uses sessionBg; an empty
                            // sessionBg loads backgroundImage with Picasso; when both are set,
                            // sessionBg wins.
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
                if (intent.hasExtra("from_class")) {
                    // A quick start always hides auto-complete and loop, whatever the loop flag
                    // is.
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
            binding.imgBack.setOnClickListener { view: View? -> super.onBackPressed() }
            try {
                // Receivers are registered in order. The first `!!` that finds null throws and the
                // catch skips every registration after it.
                var CompletedSessionFilter: IntentFilter? = IntentFilter("AutoComplete_OFF")
                LocalBroadcastManager.getInstance(this).registerReceiver(
                    updateBackgroudReceiver!!, CompletedSessionFilter!!
                )
                CompletedSessionFilter = IntentFilter("MEDIA_CLOSE")
                LocalBroadcastManager.getInstance(this).registerReceiver(
                    notificationsessionComplted!!, CompletedSessionFilter
                )
                CompletedSessionFilter = IntentFilter("mediaplayer.action.ERROR")
                LocalBroadcastManager.getInstance(this).registerReceiver(
                    errorReceiver!!, CompletedSessionFilter
                )
                CompletedSessionFilter = IntentFilter("end_session")
                LocalBroadcastManager.getInstance(this).registerReceiver(
                    endSession!!, CompletedSessionFilter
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
            // Registered before bindService at 697, so the ENABLE_PLAY_MODE sent from
            // onServiceConnected has a listener.
            var intentFilter = IntentFilter("ENABLE_PLAY_MODE")
            LocalBroadcastManager.getInstance(this).registerReceiver(enableButton, intentFilter)
            intentFilter = IntentFilter("MEDIAPLAY_FROM_NOTIFICATION")
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(onPlayClickedFromNoti, intentFilter)
            intentFilter = IntentFilter("MEDIAPUSE_FROM_NOTIFICATION")
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(onPauseClickedFromNoti, intentFilter)
            binding.txtStartTime.text = prefs.sessionStartTime
            binding.txtPlayPause.text = resources.getString(R.string.str_pause)
            try {
                prefs.challengeId
                setSongId(prefs.songId)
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
                // Timer slots are minute values kept as strings for PickerAdapter. They are
                // converted to seconds only when a session is started from the picker.
                timerSlot.add("5")
                timerSlot.add("10")
                timerSlot.add("15")
                timerSlot.add("30")
                timerSlot.add("45")
                timerSlot.add("60")
                val adapter = PickerAdapter(timerSlot, binding.recyclerViewSelectTime)
                snapHelper.attachToRecyclerView(binding.recyclerViewSelectTime)
                binding.switchSetTimer.setOnClickListener { v: View? ->
                    if (binding.switchSetTimer.isChecked) {
                        binding.llSetTimerLayer.visible()
                        // Orientation 0 is RecyclerView.HORIZONTAL, giving a sideways picker that
                        // the LinearSnapHelper centres on one slot.
                        val linearLayoutManager = PickerLayoutManager(this, 0, false)
                        linearLayoutManager.setChangeAlpha(true)
                        linearLayoutManager.scaleDownBy = 0.3f
                        linearLayoutManager.scaleDownDistance = 0.3f
                        binding.recyclerViewSelectTime.layoutManager = linearLayoutManager
                        binding.recyclerViewSelectTime.adapter = adapter
                        adapter.notifyDataSetChanged()
                        binding.recyclerViewSelectTime.scrollToPosition(0)
                        binding.recyclerViewSelectTime.smoothScrollToPosition(0)
                        linearLayoutManager.setOnScrollStopListener(
                            object : PickerLayoutManager.OnScrollStopListener {
                                override fun selectedView(view: View) {
                                    try {

                                        // Removes double spaces from the picker text, so "  30  "
                                        // becomes "30". A lone single space would survive and make
                                        // toInt throw at 560.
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
                                // Picker slots are minutes, so "30" is stored as 1800 seconds.
                                // selectedTime stays null until the picker first stops; `!!` then
                                // throws and the catch leaves the layers unchanged.
                                prefs.songDurationInSecondsSetManually =
                                    selectedTime!!.toInt() * 60
                                mBoundService.customDuration
                                binding.llSetTimerLayer.gone()
                                binding.rlDecremnetLayer.visible()
                                binding.rlAutoCompleteLayer.visible()
                                binding.rlDecremnetLayer.setEnabled(true)

                                // When auto-complete is the common default, the switch is checked
                                // in code and its state applied, since setting isChecked does not
                                // fire the click listener.
                                if (prefs.commonAutoCompleteSession) {
                                    binding.switchAutoComplete.isChecked = true
                                    autoCompleteStateUpdate()
                                }
                            } catch (exc: Exception) {
                                exc.printStackTrace()
                            }
                        }
                        binding.txtAddCustomTime.setOnClickListener { v2: View? ->
                            val dialog = Dialog(this@SessionInProgressActivity, R.style.CustomDialogTheme)
                            dialog.setContentView(R.layout.setduration)
                            dialog.show()
                            dialog.setCancelable(true)
                            dialog.show()
                            val idOFF = dialog.findViewById<View>(R.id.close) as ImageView
                            idOFF.visibility = View.GONE
                            val txtDuratioName = dialog.findViewById<View>(R.id.duration_for_name) as TextView
                            txtDuratioName.text =
                                getString(R.string.str_how_many_mins) + " " + songName + " ?"
                            val durationSet = dialog.findViewById<View>(R.id.duration_set) as EditText
                            val durationAdd = dialog.findViewById<View>(R.id.duration_add) as TextView
                            L.m("val", "secondsPlayedAlready $secondsPlayedAlready")
                            durationAdd.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    // Checks run in order: empty text, then zero (non-numeric
                                    // input also lands here, since the parse failure leaves 0),
                                    // then over 120, then below minutes already played.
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
                // Portuguese locale always shows 24-hour time. Other locales follow the system
                // 24-hour setting, otherwise "hh:mm a", for example 14:05 shown as "02:05 PM".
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
                // Replaces the raw device timestamp shown at 508 with the label followed by the
                // formatted time.
                binding.txtStartTime.text =
                    resources.getString(R.string.Start_Time) + "  " + sessionStartTime
                // Reset after 359 has read it, so a fresh session starts not completed.
                prefs.sessionCompletedBoolFlag = false
                binding.txtPlayPause.text = resources.getString(R.string.str_pause)
                // Marks playback active to match the Pause label set just above. The play/pause
                // toggle depends on this.
                App.setTaskActive(true)
                L.m("play", "AlreadyPlayed Timw " + prefs.totalSecondsPlayed)
                try {


                    val serveiceintent = Intent(this@SessionInProgressActivity, SessionRunningService::class.java)
                    serveiceintent.action = "STARTFOREGROUND_ACTION"
                    // Kotlin's nullable String.equals(other, ignoreCase) returns false for a null
                    // receiver, so a missing from_class takes the else branch rather than
                    // throwing. Only home, Dash or SET_TIMER, in any case, is forwarded to the
                    // service.
                    if ((intent.hasExtra("from_class") && intent.getStringExtra("from_class") != null && (intent.getStringExtra("from_class").equals("home", true) || intent.getStringExtra("from_class").equals("Dash", true))) || intent.getStringExtra("from_class").equals("SET_TIMER", true)) {
                        L.print(":// from class session inclued " + intent.getStringExtra("from_class"))
                        serveiceintent.putExtra("from_class", intent.getStringExtra("from_class"))
                    } else {
                        L.print(":// from class session not BUG FIXES " + intent.getStringExtra("from_class"))
                    }
                    println(":// service started ")
                    serveiceintent.putExtra("journeyid", journeyid)
                    try {
                        // Posting to the main looper defers the start until the current
                        // main-thread work, this onCreate, has returned.
                        Handler(Looper.getMainLooper()).post {
                             startForegroundService(serveiceintent)
                        }
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                    }
                    // BIND_AUTO_CREATE creates the service if it is not running yet. The bind is
                    // issued before the posted startForegroundService runs, so onServiceConnected
                    // does not depend on that order.
                    bindService(serveiceintent, mServiceConnection, BIND_AUTO_CREATE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }
            // The toggle reads the global App.isTaskActive rather than isChronometerRunnig, so
            // notification actions and this button stay consistent. Pause stops the local player
            // before the cast device; play resumes the cast device before the local player.
            binding.llPlayPauseLayer.setOnClickListener { v: View? ->
                if (App.isTaskActive()) {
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
            // Complete: saves the cast device id, unbinds and ends streaming, pauses playback,
            // then ends the session online. With no network, or an offline session ("Y" in any
            // case), the data is stored offline instead.
            binding.llCompleteLayer.setOnClickListener { v: View? ->
                L.m(
                    "play",
                    "App.isTaskActive " + App.isTaskActive()
                )

                val connectedDeviceId = iWifiStreaming?.getCurrentDeviceId()
                connectedDeviceId?.let {
                    saveConnectedDevice(it)
                }
                try {
                    if (mServiceBound) {
                        // Guarded by mServiceBound because unbindService on a connection that is
                        // not bound throws IllegalArgumentException.
                        unbindService(mServiceConnection)
                        mServiceBound = false
                    }
                    iWifiStreaming?.wifiEnd()

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                if (App.isTaskActive()) {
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
                    // With the state-of-mind flag set, the session ends through the notes screen
                    // and this activity finishes. Otherwise it ends directly with the total
                    // seconds played.
                    if (prefs.ftq_StateOfMindBolFlag) {
                        startActivity(Intent(applicationContext, NotesSubmitActivity::class.java)
                                .putExtra("response", "")
                                .putExtra("from_class", "individual_session"))
                        finish()
                    } else {
                        System.out.println(":// complete click ")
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
            // Loop and auto-complete are kept exclusive: while looping, the auto-complete row is
            // dimmed and not clickable.
            binding.switchLoop.setOnClickListener {
                if (binding.switchLoop.isChecked) {
                    binding.rlAutoCompleteLayer.alpha = 0.5f
                    binding.switchAutoComplete.isClickable = false
                    prefs.loopEnabled = true
                    cioEvent("session_loop",false)

                    // Both branches send the same SET_REPEAT_ONE action with no extra. loopEnabled
                    // is written first, so it is the only state that distinguishes on from off
                    // when the broadcast arrives.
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
}
