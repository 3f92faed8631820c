package com.milerex.tracker.android.journey.ui

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import coil.load
import com.google.gson.Gson
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.databinding.ActivityJourneyAudioSessionBinding
import com.milerex.tracker.android.journey.service.JourneyAudioSessionService
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.QuickStartMusicModel
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.prefs

class JourneyAudioPlayerActivity : BaseActivity(), JourneyAudioSessionService.IUpdateTimerOnUI {
    companion object
    private var journeyid = ""
    var data = ""
    private var playbackId = ""
    private var sessionType = ""

    private lateinit var binding: ActivityJourneyAudioSessionBinding
    var iWifiStreaming: IWifiStreaming? = null
    private val ALARM_ID = 155
    private val HELLO_ID = 155
    var isChronometerRunnig = false
    private var remindersList: ArrayList<QuickStartMusicModel.Response.Reminder> = ArrayList()

    var selectedData = ""
    lateinit var mBoundService: JourneyAudioSessionService

    var counter = ""
    var elapsedTime = ""
    var currentSongRemainingTime = ""
    var MSG_KEY = "MSG_KEY"
    private var lastRouteAutoConnectDone = false


    /**
     * Runs on the main looper, so the service's updates can touch views directly. Every message
     * must carry a key under MSG_KEY. A missing key makes the !! throw, and the outer catch drops
     * the message.
     */
    private var mHandler: Handler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                try {
                    val msgKey = msg.data.getString(MSG_KEY)!!
                    L.print(":// messge msgKey $msgKey")

                    if (msgKey.equals("TIMER", ignoreCase = true) ) {
                        binding.txtIncrementTimer.text = counter
                        binding.txtSeekIncrementTime.text = currentPosition
                        binding.txtSeekDecrementTime.text = "-$currentSongRemainingTime"
                        binding.pbSeekbar.progress = incrementer

                        // The route auto-connect is tried only once the chronometer runs, and only
                        // until it first succeeds. A false result from autoConnectLastRoute leaves
                        // the flag unset, so the next TIMER tick tries again.
                        if (isChronometerRunnig && !lastRouteAutoConnectDone) {
                            val router = x5.p_2.e(this@JourneyAudioPlayerActivity)
                            lastRouteAutoConnectDone =
                                autoConnectLastRoute(this@JourneyAudioPlayerActivity, router)
                        }

                        if (!elapsedTime.equals("00:00")) {
                            binding.txtDecrementCounter.text = elapsedTime
                            L.print(":// elapsedTime- $elapsedTime")
                            binding.rlDecremnetLayer.isEnabled = true
                        } else {
                            L.print(":// elapsedTime-- $elapsedTime")
                            binding.txtDecrementCounter.text = elapsedTime
                            // The isEnabled guard makes the hide-and-reset run once when the
                            // countdown first reads "00:00", not on every later zero tick.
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
                        binding.txtPlayPause.text = RemoteStringHelper.getString(
                            this@JourneyAudioPlayerActivity,
                            "str_play", R.string.str_play
                        )
                        // App.isTaskActive tracks whether playback is running.
                        // clear_session_screen reads it to decide whether to reset the button.
                        App.isTaskActive = false
                    } else if (msgKey.equals("media_played", ignoreCase = true)) {
                        binding.txtPlayPause.text = RemoteStringHelper.getString(
                            this@JourneyAudioPlayerActivity,
                            "str_pause", R.string.str_pause
                        )
                        App.isTaskActive = true
                    } else if (msgKey.equals("clear_session_screen", ignoreCase = true)) {
                        L.print(":// finish session screen")
                        try {
                            // Unbind before finish() and clear the flag, so the same connection is
                            // not unbound twice. A second unbind throws IllegalArgumentException.
                            if (mServiceBound) {
                                unbindService(mServiceConnection)
                                mServiceBound = false
                            }
                            // The button is reset only if playback was marked active. This leaves
                            // isTaskActive false for the next screen.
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
    var timerSlot: MutableList<String> = ArrayList()
    var selectedTime = "5"
    private val snapHelper: androidx.recyclerview.widget.v_2 = androidx.recyclerview.widget.v_2(0)

    private var quickStartSongDetailsList = ArrayList<HashMap<String, String>>()
    var currentPosition = ""
    var url = ""

    private val BLUETOOTH_REQ_CODE = 1
    private var currentDevice = "Phone"
    private val gson = Gson()

    //service callback init here
    internal var callbackListener: ICallBack = object : ICallBack {
        override fun itemClick(details: HashMap<String, String>, type: String) {
        }

        override fun itemClick(url: String, songPath: String) {
            L.print(":// itemClickcalled ")
            try {
                // When background music is allowed ("Y"), the URL is streamed through
                // startBgMusic. Otherwise the local songPath goes to the quick player.
                if (prefs.allowBackgroundMusic.equals("Y")) {
                    val uri = Uri.parse(url)
                    mBoundService.startBgMusic(uri)
                } else {
                    mBoundService.prepareQuickPlayer(songPath)
                }
                binding.imgSessionBackground.load(
                    SessionMusicListAdapter.BACKGROUND_COVER
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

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


    private val onPlayClickedFromNoti = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // With no streaming target attached, only the on-screen button is updated.
            iWifiStreaming?.wifiPlay()
            binding.txtPlayPause.text = RemoteStringHelper.getString(this@JourneyAudioPlayerActivity, "str_pause", R.string.str_pause)
            binding.imgSessionPlayPause.setImageResource(R.drawable.pause_icon)
            App.isTaskActive = false
        }
    }

    private val onPauseClickedFromNoti = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            L.m("vvv", "onPause - Click Check  - -Rec - in class  ")
            iWifiStreaming?.wifiPause()
            binding.txtPlayPause.text = RemoteStringHelper.getString(this@JourneyAudioPlayerActivity, "str_play", R.string.str_play)
            binding.imgSessionPlayPause.setImageResource(R.drawable.play_icon)
            App.isTaskActive = false

        }

    }

    private var endSession: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            L.m("play", "TIME REACHED BAORCAST in Class ")
            // The end time is recorded from the device clock before the notification is shown.
            prefs.sessionEndTime = deviceTimeStamp
            timeSetByUserReached = true
            showTimeEndNotification()
        }
    }
    private var errorReceiver: BroadcastReceiver = ErrorReceiver()
    private var notificationsessionComplted: BroadcastReceiver =
        NotificationSessionCompletedReceiver()


    private val enableButton = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            binding.txtPlayPause.text =
                RemoteStringHelper.getString(this@JourneyAudioPlayerActivity, "str_play", R.string.str_play)
        }
    }

    private val mServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {

            try {
                // The cast holds only for the binder of JourneyAudioSessionService in this
                // process. Any other binder throws and is caught, and mServiceBound stays false.
                val binder = service as JourneyAudioSessionService.MyBinder
                mBoundService = binder.service
                // Registering this activity lets the service call back through IUpdateTimerOnUI.
                mBoundService.registerClient(this@JourneyAudioPlayerActivity)

                try {
                    // The stored create-session parameters are cleared before startSession, so
                    // nothing from them carries into this session.
                    getSharedPreferences(
                        "CREATE_SESSION_PARAMS",
                        MODE_PRIVATE
                    ).edit().clear().apply()

                    mBoundService.startSession()

                    // Across both branches, auto-complete is switched on only when songLoopFlag is
                    // not "Y" and commonAutoCompleteSession is set. The "from_class" extra must be
                    // present, or the !! throws and the catch skips this step.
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

                // This is set even if the session setup above threw, because the bind itself has
                // succeeded and must still be undone later.
                mServiceBound = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // This is called only when the service's process is lost, not on unbindService.
        // mBoundService keeps its last reference.
        override fun onServiceDisconnected(name: ComponentName) {
            mServiceBound = false
        }
    }
}
