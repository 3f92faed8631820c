package com.milerex.tracker.android.session

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.os.Handler
import android.preference.PreferenceManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.utils.Models

class SessionInProgressActivity : BaseActivity(), SessionRunningService.IUpdateTimerOnUI {

    var MSG_KEY: String
    var timerSlot: List<String>
    var selectedTime: String
    lateinit var audioManager: AudioManager
    var errorReceiver: BroadcastReceiver
    var notificationsessionComplted: BroadcastReceiver
    var endSession: BroadcastReceiver
    var musicCategory: String? = null
    var songName: String? = null
    var isPlaying = false
    var mDevice: BluetoothDevice? = null
    var bluetoothAdapter: BluetoothAdapter? = null
    var AlreadySetDurationInSeconds: Int = 0
    var secondsPlayedAlready: Int = 0
    var isChronometerRunnig: Boolean = false
    var chrotimeWhenStopped: Long = 0
    var dontUpdate: Boolean = false
    var receiver: BroadcastReceiver? = null
    var settingsContentObserver: SettingsContentObserver? = null
    var isOpenedFromPush: Boolean = false
    lateinit var songId: String
    lateinit var playListSessionPref: SharedPreferences
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, as with the
     * other lateinit fields.
     */
    lateinit var mBoundService: SessionRunningService
    var mServiceBound: Boolean = false
    var journeyid: String
    var remindersList: ArrayList<Models.QuickStartMusicModel.Response.Reminder>
    var quickStartSongDetailsList: ArrayList<HashMap<String, String>>
    val snapHelper: LinearSnapHelper
    val HELLO_ID: Int
    val ALARM_ID: Int
    val BLUETOOTH_REQ_CODE: Int

    var time: String? = null
    var url: String


    var elapsedTime: String
    var counter: String
    var isSession_NeedsToEnd: Boolean = false
    var currentDevice: String
    var isSpeakerOn = false
    var isClassRecreated = false
    var isTimeSetByUserReached = false
    var currentSongRemainingTime: String
    var mHandler: Handler

    /**
     * Lazy so the activity is used as a Context only on first access, after its base context is
     * attached, not while the object is being constructed.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(this)
    }


    /**
     * Stays null until setUpStreaming runs.
     */
    var iWifiStreaming: IWifiStreaming? = null

    fun setUpStreaming(context: Context) {
        println(":// setUpStreaming called ")
        // The cast throws ClassCastException unless the passed context implements IWifiStreaming;
        // each call replaces the previous reference.
        iWifiStreaming = context as IWifiStreaming
    }
}
