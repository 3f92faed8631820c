package com.milerex.tracker.android.journey.ui

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.media.RingtoneManager
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.view.Menu
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityJourneyAudioSessionBinding
import com.milerex.tracker.android.journey.service.JourneyAudioSessionService
import com.milerex.tracker.android.session.VolumeManager
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.calculateElapsedTime
import com.milerex.tracker.android.utils.canPostNotifications
import com.milerex.tracker.android.utils.prefs
import kotlinx.coroutines.launch

/**
 * Audio player screen for journey sessions.
 */
class JourneyAudioPlayerActivity : BaseActivity(), JourneyAudioSessionService.IUpdateTimerOnUI {

    private var elapsedTime: String? = null
    private var currentSongRemainingTime: String? = null
    private var MSG_KEY: String? = null
    private lateinit var mHandler: Handler
    private var currentPosition: String? = null
 lateinit var mBoundService: JourneyAudioSessionService
 var mServiceBound: Boolean = false
    private var updateBackgroudReceiver: BroadcastReceiver? = null
    private val onPlayClickedFromNoti = OnPlayClickedFromNoti()
    private val onPauseClickedFromNoti = OnPauseClickedFromNoti()
 lateinit var playListSessionPref: SharedPreferences
    var isChronometerRunnig = false
    var isTimeSetByUserReached = false
    private var chrotimeWhenStopped: Long = 0
    private var iWifiStreaming: IWifiStreaming? = null
    private var receiver: BroadcastReceiver? = null
    private var incrementer = 0
   lateinit var binding: ActivityJourneyAudioSessionBinding
    lateinit var songId: String
    var mDevice: BluetoothDevice? = null
    lateinit var selectedTime: String
    lateinit var currentDevice: String
    private var errorReceiver: BroadcastReceiver? = null
    private var notificationsessionComplted: BroadcastReceiver? = null
    private var endSession: BroadcastReceiver? = null
    private var settingsContentObserver: SettingsContentObserver? = null

    private val enableButton = EnableButton()
    private val mServiceConnection = MServiceConnection()

    
    private var counter: String? = null

    companion object

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.sample_media_router_menu, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        L.m("vvv", "unregister all Broadcast")

        try {
            VolumeManager.release(this)
            // This inner try keeps a failure here from skipping the remaining unregister calls
            // below.
            try {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(onPlayClickedFromNoti)
                LocalBroadcastManager.getInstance(this).unregisterReceiver(onPauseClickedFromNoti)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            notificationsessionComplted?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
            errorReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
            endSession?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }

            updateBackgroudReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
            LocalBroadcastManager.getInstance(this).unregisterReceiver(enableButton)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        try {
            // Drops every pending message and callback so none reach the UI after destruction. If
            // mHandler was never initialized, the access throws and the catch absorbs it.
            mHandler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // Unbinds only while bound, and clears the flag afterwards so a second call cannot
            // unbind twice; unbindService throws when the connection is not bound.
            if (mServiceBound) {
                // The service reference is set only once the connection delivers it, so it may
                // still be uninitialized while the bound flag is already true.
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

            // Clears the current thread's interrupted status; the returned flag is ignored.
            Thread.interrupted()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        applicationContext.contentResolver.unregisterContentObserver(settingsContentObserver!!)


        Thread.interrupted()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        try {
            super.onStart()
            val filter = IntentFilter("android.bluetooth.device.action.BOND_STATE_CHANGED")
            // Registered here and unregistered in onStop, so the receiver is active only while the
            // screen is visible. A null receiver is skipped in both places.
            if (receiver != null) LocalBroadcastManager.getInstance(this).registerReceiver(receiver!!, filter)
            var isConnected = isHeadsetOn()
            // An empty result means no headset was found. The speakerphone state then picks
            // between the two phone labels, and both show the phone-speaker icon.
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

    override fun onStop() {
        try {
            super.onStop()
            if (receiver != null) LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver!!)


        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    override fun playPause(playPause: Boolean) {

        // true means playback is running, so the button offers "pause". false offers "play" and
        // saves the chronometer stop time to prefs.
        if (playPause) {
            binding.txtPlayPause.text = RemoteStringHelper.getString(this, "str_pause", R.string.str_pause)

            App.setTaskActive(true)

            isChronometerRunnig = true
            binding.imgSessionPlayPause.setImageResource(R.drawable.pause_icon)
        } else {
            binding.txtPlayPause.text = RemoteStringHelper.getString(this, "str_play", R.string.str_play)

            App.setTaskActive(false)
            prefs.setChronoTimeWhenStopped(chrotimeWhenStopped)
            isChronometerRunnig = false

            binding.imgSessionPlayPause.setImageResource(R.drawable.play_icon)
        }
    }

    fun setImageToAll(url: String) {
        L.print(":// setImageToAll $url")
        // An empty URL makes no request.
        if (url.length > 0) {
            val request = ImageRequest.Builder(this)
                .data(url)
                .size(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
                .target(object : Target {
                    override fun onSuccess(result: Drawable) {
                        // Only bitmap-backed results are passed on. Other drawable types, errors
                        // and placeholders are ignored.
                        val bd = result as? BitmapDrawable
                        bd?.bitmap?.let { bmp ->
                            lifecycleScope.launch {
                                L.print("IMAGE4NOT opening Notification with Bitmap")
                                setImageToAllRequest(this@JourneyAudioPlayerActivity, bmp)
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

    override fun updateUI(state: String) {
        try {
            // Results are posted to mHandler rather than applied here, so the UI work runs on the
            // handler's thread, keyed under MSG_KEY.
            val msgObj = mHandler.obtainMessage()
            val b = Bundle()
            b.putString(MSG_KEY, state)
            msgObj.data = b
            mHandler.sendMessage(msgObj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setUpStreaming(context: Context) {
        iWifiStreaming = context as IWifiStreaming
    }

    fun showTimeEndNotification() {
        val pm = getSystemService(POWER_SERVICE) as PowerManager
        // Turns the screen on when the session ends. The 15000 ms timeout bounds the lock even if
        // release below is never reached.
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
            // NEW_TASK together with CLEAR_TASK makes Home the only activity in its task when the
            // notification is tapped.
            activityLayout.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activityLayout.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val contentIntent = PendingIntent.getActivity(this, 0, activityLayout, PendingIntent.FLAG_IMMUTABLE)
            val appName = RemoteStringHelper.getString(this, "app_name", R.string.app_name)
            val notification = Notification(R.drawable.ic_app_, appName, `when`)
            notification.flags = Notification.FLAG_AUTO_CANCEL
            notification.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            notification.audioStreamType = AudioManager.STREAM_NOTIFICATION
            val builder =
                NotificationCompat.Builder(this)
            builder.setContentIntent(contentIntent)
            builder.setSmallIcon(R.drawable.ic_app_)
            builder.setWhen(`when`)
            builder.setTicker(RemoteStringHelper.getString(this, "app_name", R.string.app_name))
            builder.setAutoCancel(true)
            builder.setContentTitle(title)
            builder.setContentText(contentText)
            val n: Notification = builder.build()
            // Nothing is posted when notifications are not permitted; the wake lock is still
            // acquired and released.
            if(canPostNotifications(this))
               // Fixed id 100, so a later completion notice replaces an earlier one instead of
               // stacking.
               mNotificationManager.notify(100, n)
        } finally {
            // Checked because the timed acquire may already have expired; releasing an unheld lock
            // throws.
            if (wakeLock.isHeld) {
                wakeLock.release()
            }
        }
    }

    override fun updateTimer(
        counter: String,
        elapsedTime: String,
        currentPosition: String,
        currentSongRemainingTime: String
    ) {
        this.counter = counter
        this.elapsedTime = elapsedTime
        // Empty strings leave the previous formatted values in place.
        if (currentSongRemainingTime.length != 0) this.currentSongRemainingTime =
            calculateElapsedTime(currentSongRemainingTime.toLong())
        this.counter = counter
        if (currentPosition.length != 0) {
            this.currentPosition =
                calculateElapsedTime(currentPosition.toLong())
            // toInt throws NumberFormatException for non-numeric text or values outside the Int
            // range. toLong above accepts larger values.
            incrementer = currentPosition.toInt()
        }
        // Every tick posts a "TIMER" message; the handler applies the stored fields.
        val msg = mHandler.obtainMessage()
        val b = Bundle()
        b.putString(MSG_KEY, "TIMER")
        msg.data = b
        mHandler.sendMessage(msg)

    }

    /**
     * ViewHolder for a music item row.
     */
    class MusicViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Views are looked up once per holder rather than on each bind.
         */
        val txtMusicName: TextView = view.findViewById(R.id.txtMusicName)

        val imgMusicIcon: ImageView = view.findViewById(R.id.imgMusicIcon)
        private val llTopLayer: LinearLayout = view.findViewById(R.id.llTopLayer)

    }
}
