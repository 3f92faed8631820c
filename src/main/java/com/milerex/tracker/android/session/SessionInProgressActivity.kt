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

/**
 * Screen that runs a meditation session. This part declares its state: the fields for the timer,
 * the playback flags, the Bluetooth and media objects, the receivers and the listeners.
 */
class SessionInProgressActivity : BaseActivity(), SessionRunningService.IUpdateTimerOnUI {

    private lateinit var binding: ActivitySessionScreenBinding
    private var chrotimeWhenStopped: Long = 0


    private var dontUpdate = false


    private var isChronometerRunnig = false

    private var elapsedTime: String? = null

    private var currentSongRemainingTime: String? = null

    lateinit var playListSessionPref: SharedPreferences


    private var callbackListener: ICallBack? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var mBoundService: SessionRunningService
    var mServiceBound = false



    private var selectedTime: String? = null


    private var bluetoothAdapter: BluetoothAdapter? = null



    private var isSession_NeedsToEnd = false

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var audioManager: AudioManager
    private var isSpeakerOn: Boolean = true

    private var AlreadySetDurationInSeconds: Int = 0

    var isTimeSetByUserReached = false
    var secondsPlayedAlready: Int = 0

    private var receiver: BroadcastReceiver? = null

    private var mBtProfile: BluetoothProfile? = null
    private var mDevice: BluetoothDevice? = null
    lateinit var songId: String
    var isClassRecreated: Boolean = false
    var isOpenedFromPush: Boolean = false
    private var songName: String? = ""
    private var musicCategory: String? = null
    /**
     * Starts true, so a session counts as playing until a pause arrives.
     */
    private var isPlaying: Boolean = true
    private var incrementer: Int = 0
    private var iWifiStreaming: IWifiStreaming? = null
    private var time: String? = null

    /**
     * Lazy so the preferences are fetched on first use, once the activity has a context, rather
     * than while the object is being constructed.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(this)
    }


    private val HELLO_ID = 1

    private val ALARM_ID = 2

    private var journeyid: String? = null

    private var remindersList: ArrayList<Models.QuickStartMusicModel.Response.Reminder>? = null

    private var quickStartSongDetailsList: ArrayList<HashMap<String, String>>? = null

    private var timerSlot: List<String>? = null

    /**
     * One helper is kept for the screen; it attaches to one RecyclerView at a time, and attaching
     * it elsewhere detaches it from the previous one.
     */
    private val snapHelper = LinearSnapHelper()

    private var url: String? = null

    private val BLUETOOTH_REQ_CODE = 1

    private var currentDevice: String? = null

    private var errorReceiver: BroadcastReceiver? = null
    private var notificationsessionComplted: BroadcastReceiver? = null
    private var endSession: BroadcastReceiver? = null

    private val enableButton = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }

    // Tracks whether the activity is bound to SessionRunningService
    private val mServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            mServiceBound = true
        }

        // The system calls this only when the service connection is lost unexpectedly, not after
        // unbindService.
        override fun onServiceDisconnected(name: ComponentName?) {
            mServiceBound = false
        }
    }



    private var counter: String? = null


    private var MSG_KEY: String? = null

    private var mHandler: Handler? = null

    companion object

    private var currentPosition: String? = null



    private var updateBackgroudReceiver: BroadcastReceiver? = null
    private var mediaRouter: MediaRouter? = null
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

}
