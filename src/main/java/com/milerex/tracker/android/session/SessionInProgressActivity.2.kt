package com.milerex.tracker.android.session

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.view.View
import androidx.mediarouter.media.MediaRouter
import androidx.recyclerview.widget.LinearSnapHelper
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.databinding.ActivitySessionScreenBinding
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.prefs
import com.squareup.picasso.Picasso
import java.util.ArrayList
import java.util.HashMap

class SessionInProgressActivity : BaseActivity(), SessionRunningService.IUpdateTimerOnUI {

    companion object

    private lateinit var binding: ActivitySessionScreenBinding

    var iWifiStreaming: IWifiStreaming? = null

    /**
     * The preferences file is opened on first use, not when the activity is built.
     */
    private val sharedPreferences by lazy {
        getSharedPreferences("WiFiStreamingPrefs", Context.MODE_PRIVATE)
    }

    private val HELLO_ID = 155
    var isChronometerRunnig = false
    private val ALARM_ID = 155

    var journeyid = ""

    var remindersList = ArrayList<Models.QuickStartMusicModel.Response.Reminder>()
    var quickStartSongDetailsList = ArrayList<HashMap<String, String>>()
    var selectedTime = "5"

    var timerSlot: List<String> = ArrayList<String>()
    val snapHelper = LinearSnapHelper()

    var url = ""
    val BLUETOOTH_REQ_CODE = 1

    private var currentDevice: String = "Phone"

    private var errorReceiver: BroadcastReceiver = SessionErrorReceiver()
    private var notificationsessionComplted: BroadcastReceiver = SessionCompletedNotificationReceiver()

    private var endSession: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            L.m("play", "TIME REACHED BAORCAST in Class ")
            // The end time is stored before the flag is raised and the notification is shown.
            prefs.sessionEndTime =deviceTimeStamp
            isTimeSetByUserReached = true
            showTimeEndNotification()
        }
    }

    private val enableButton = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The label only changes to "play"; playback state and App.isTaskActive are left as
            // they are.
            binding.txtPlayPause.text = resources.getString(R.string.str_play)
        }
    }

    lateinit var mBoundService: SessionRunningService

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
                    // Saved create-session parameters are cleared with a synchronous commit before
                    // the service starts the session.
                    editor.clear().commit()

                    println(":// isservice running " + SessionRunningService.isServiceRunning)
                    // The client is registered first, so timer and media messages from the session
                    // reach this activity.
                    mBoundService.startSession()

                    // Both branches switch auto-complete on only when songLoopFlag is not "Y" and
                    // commonAutoCompleteSession is set. If the "from_class" extra is missing, the
                    // !! throws, the inner catch skips this step, and the session still counts as
                    // bound.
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

                // This is set only after everything above succeeds. If the binder cast fails, it
                // stays false and clear_session_screen will not try to unbind.
                mServiceBound = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    var counter = ""
    var currentPosition = ""
    var elapsedTime = ""
    var currentSongRemainingTime = ""
    var MSG_KEY = "MSG_KEY"
    /**
     * The no-argument Handler uses the looper of the thread that builds this activity, so
     * handleMessage runs on the UI thread and can touch views.
     */
    var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            try {
                // A message without MSG_KEY throws here, and the outer catch drops it.
                var msgKey: String = msg.data.getString(MSG_KEY)!!
                L.print(":// messge msgKey " + msgKey)
                println(":// counter "+counter)
                println(":// currentPosition "+currentPosition)
                println(":// currentSongRemainingTime "+currentSongRemainingTime)
                println(":// incrementer "+incrementer)

                // This branch only displays counter, currentPosition, currentSongRemainingTime,
                // elapsedTime and incrementer. They must already hold the values for this tick
                // when "timer" arrives.
                if (msgKey.equals("timer", true)) {

                    println(":// value hasbeen update ")

                    binding.txtIncrementTimer.setText(counter)
                    binding.txtSeekIncrementTime.setText(currentPosition)
                    binding.txtSeekDecrementTime.setText("-" + currentSongRemainingTime)

                    binding.pbSeekbar.setProgress(incrementer)
                    // While the chronometer runs, every tick reconnects to the last media route.
                    if (isChronometerRunnig) {
                        val mediaRouter: MediaRouter = MediaRouter.getInstance(
                            this@SessionInProgressActivity
                        )
                        autoConnectLastRoute(this@SessionInProgressActivity, mediaRouter)
                    }

                    // "00:00" means the countdown has run out. rlDecremnetLayer.isEnabled acts as
                    // a one-shot flag, so the layers are hidden and the timer switch is cleared on
                    // the first such tick only.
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
                        // Unbinding a connection that is not bound throws, so the flag guards the
                        // call and is reset right after.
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
                    // The screen closes even if unbinding or the UI reset throws.
                    finish()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }


    private var callbackListener: ICallBack = object : ICallBack {
        override fun itemClick(url: String, songPath: String) {

            L.print(":// itemClickcalled ")
            try {
                // With background music allowed, the remote URL goes to startBgMusic. Otherwise
                // the local songPath goes to the quick player. If the service is not connected
                // yet, mBoundService throws on access and the catch skips playback and the cover
                // update.
                if (prefs.allowBackgroundMusic == "Y") {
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

    private val onPlayClickedFromNoti = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            // Without a streaming connection, only the play/pause controls change.
            iWifiStreaming?.wifiPlay()

            binding.txtPlayPause.text = resources.getString(R.string.str_pause)
            binding.imgSessionPlayPause.setImageResource(R.drawable.pause_icon)
            App.isTaskActive = false
        }
    }

    private val onPauseClickedFromNoti = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            L.m("vvv", "onPause - Click Check  - -Rec - in class  ")

            // Without a streaming connection, only the play/pause controls change.
            iWifiStreaming?.wifiPause()

            binding.txtPlayPause.text = resources.getString(R.string.str_play)
            binding.imgSessionPlayPause.setImageResource(R.drawable.play_icon)
            App.isTaskActive = false
        }
    }
}
