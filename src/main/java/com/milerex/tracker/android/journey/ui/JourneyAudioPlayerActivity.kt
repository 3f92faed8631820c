package com.milerex.tracker.android.journey.ui

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.media.AudioManager
import android.os.Handler
import android.os.IBinder
import android.preference.PreferenceManager
import androidx.mediarouter.media.MediaRouter
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.google.gson.Gson
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.databinding.ActivityJourneyAudioSessionBinding
import com.milerex.tracker.android.journey.data.JourneyDetailsModel
import com.milerex.tracker.android.journey.service.JourneyAudioSessionService
import com.milerex.tracker.android.utils.Models

class JourneyAudioPlayerActivity() : BaseActivity(), JourneyAudioSessionService.IUpdateTimerOnUI {

    companion object

//region VARS
    lateinit var audioManager: AudioManager
    private var autoCompleted: Boolean = false
    private var settingsContentObserver: SettingsContentObserver? = null
    /**
     * Lateinit like songId and audioManager: each must be assigned before its first read, or the
     * read throws UninitializedPropertyAccessException.
     */
    lateinit var playListSessionPref: SharedPreferences
    lateinit var songId: String

    private var musicCategory: String? = null

    private var mDevice: BluetoothDevice? = null
    private var mBtProfile: BluetoothProfile? = null
    private var bluetoothAdapter: BluetoothAdapter? = null
    /**
     * Lazy so the preferences are looked up on first use, after the activity has a context;
     * calling this with the activity during construction would fail.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(this)
    }
    private var isClassRecreated = false
    private val HELLO_ID: Int = 0
    private val ALARM_ID: Int = 0

    private var secondsPlayedAlready: Int = 0
    private var AlreadySetDurationInSeconds: Int = 0


    private var isTimeSetByUserReached = false

    private var time: String? = null
    private var incrementer: Int = 0

    internal var binding: ActivityJourneyAudioSessionBinding? = null

    private var receiver: BroadcastReceiver? = null

    private var iWifiStreaming: IWifiStreaming? = null

    private var isPlaying = false
    private var isChronometerRunnig = false

    private var chrotimeWhenStopped: Long = 0

    internal var selectedItem: JourneyDetailsModel.ItemsMdoel.Detail.DetailsModel? = null
    private var journeyDetails: JourneyDetailsModel? = null
    private var journeyid: String? = null

    private var data: String? = null
    private var selectedData: String? = null

    private var songName: String? = null
    private var playbackId: String? = null

    private var remindersList: ArrayList<Models.QuickStartMusicModel.Response.Reminder>? = null
    private var quickStartSongDetailsList: ArrayList<HashMap<String, String>>? = null
    private var selectedTime: String? = null
    private var timerSlot: List<String>? = null
    /**
     * Snaps the item nearest the center into place when a scroll or fling ends; one instance
     * serves one RecyclerView.
     */
    private val snapHelper: SnapHelper = LinearSnapHelper()
    private var url: String? = null
    private val BLUETOOTH_REQ_CODE = 0x1
    private var currentDevice: String? = null

    private var isSpeakerOn = false

    /**
     * One Gson instance is kept and reused, since Gson holds no per-call state.
     */
    private val gson = Gson()
    private var dontUpdate = false
    private var isSession_NeedsToEnd = false
    private var errorReceiver: BroadcastReceiver? = null
    private var notificationsessionComplted: BroadcastReceiver? = null
    private var endSession: BroadcastReceiver? = null
    private val enableButton = object : Runnable {
        override fun run() {
        }
    }
    /**
     * Flips mServiceBound on connect and disconnect but never assigns mBoundService, so binding by
     * itself does not make that lateinit readable.
     */
    private val mServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            mServiceBound = true
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            mServiceBound = false
        }
    }
    /**
     * Reading this lateinit before it is assigned throws UninitializedPropertyAccessException,
     * even after onServiceConnected has set mServiceBound to true.
     */
    lateinit var mBoundService: JourneyAudioSessionService
    private var counter: String? = null
    private var elapsedTime: String? = null
    private var currentSongRemainingTime: String? = null
    private var MSG_KEY = "timer_value"
    private var mHandler: Handler? = null
    private var currentPosition: String? = null

    private var callbackListener: ICallBack? = null

    private var updateBackgroudReceiver: BroadcastReceiver? = null

    private val onPlayClickedFromNoti = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }
    private val onPauseClickedFromNoti = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }
    /**
     * Starts false and is changed by the callbacks in mServiceConnection, so it shows whether the
     * service link is currently up.
     */
    private var mServiceBound = false
    private var mediaRouter: MediaRouter? = null


    private var lastRouteAutoConnectDone = false

    private var sessionType: String? = null
    internal var sessionBackgroundBitmap: Bitmap? = null


    //endregion Vars


}
