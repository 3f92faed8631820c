package com.milerex.tracker.android.session

import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.AudioManager
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.PowerManager
import android.text.TextUtils
import android.util.TypedValue
import android.view.Menu
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivitySessionScreenBinding
import com.milerex.tracker.android.feeds.NotesSubmitActivity
import com.milerex.tracker.android.utils.Constants
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.calculateElapsedTime
import com.milerex.tracker.android.utils.endInterSession
import com.milerex.tracker.android.utils.getDeviceTimeStamp
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs

/**
 * Screen shown while a session runs. The running service reports through
 * SessionRunningService.IUpdateTimerOnUI, and every report is handed to mHandler so views change
 * only on that handler's thread.
 */
class SessionInProgressActivity : BaseActivity(), SessionRunningService.IUpdateTimerOnUI {

    private val TAG: String = SessionInProgressActivity::class.java.simpleName
    private lateinit var binding: ActivitySessionScreenBinding

    var currentPosition: String = ""
    private var mServiceBound = false
    /**
     * Tick count for the TIMER branch of mHandler. updateTimer reloads it from the service's
     * position, then every TIMER message adds one.
     */
    var incrementer: Int = 0

    private lateinit var musicIntents: Intent

    private lateinit var counter: String
    private lateinit var currentSongRemainingTime: String
    private lateinit var elapsedTime: String
    /**
     * Read from prefs.chronoTimeWhenStopped. Zero means the session ran to its last position.
     */
    private var chrotimeWhenStopped: Long = 0
    private var isChronometerRunnig: Boolean = false
    private var isClassRecreated: Boolean = false

    private var isOpenedFromPush: Boolean = false
    private lateinit var endSession: BroadcastReceiver
    private lateinit var notificationsessionComplted: BroadcastReceiver
    private lateinit var errorReceiver: BroadcastReceiver
    private lateinit var updateBackgroudReceiver: BroadcastReceiver
    private lateinit var networkChangeReceiver: BroadcastReceiver
    private val HELLO_ID = 1


    /**
     * Registered with LocalBroadcastManager and unregistered in onDestroy. Resets the button to
     * "play" and enables it again.
     */
    private val enableButton = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            L.m(":// Receiver", "Register Receiver on updateSongDetails ")

            binding.txtPlayPause.text = getString(R.string.str_play)
            binding.txtPlayPause.isEnabled = true
            binding.txtPlayPause.background = ContextCompat.getDrawable(this@SessionInProgressActivity, R.drawable.play_round_bg)
        }

    }
    private val onPlayClickedFromNoti = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            resumePlayer()
        }
    }

    private val onPauseClickedFromNoti = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            pausePlayer()
        }

    }

    /**
     * Only records whether the bind succeeded, so onDestroy unbinds only while bound.
     */
    private val mServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            mServiceBound = true
        }

        override fun onServiceDisconnected(name: ComponentName) {
            mServiceBound = false
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.sample_media_router_menu, menu)
        return true
    }
    /**
     * Lists the connected A2DP devices, each with a Disconnect button.
     */
    private fun showDeviceDialog() {
        val context = this@SessionInProgressActivity
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_devices)

        val closeBtn = dialog.findViewById<AppCompatImageView>(R.id.img_close)
        val deviceText = dialog.findViewById<AppCompatTextView>(R.id.tv_current_device)
        val deviceContainer = dialog.findViewById<LinearLayout>(R.id.layout_bluetooth_devices)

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

        // On Android 12 and later, without BLUETOOTH_CONNECT, this asks for the permission with
        // request code 100 and returns before the dialog is shown. The user has to open it again
        // after granting.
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

        fun styleButton(activity: SessionInProgressActivity, button: Button, colorRes: Int) {
            // GradientDrawable takes its corner radius in pixels, so the look changes with screen
            // density.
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
            // The proxy arrives in a callback after dialog.show(), so device rows appear in a
            // dialog that is already on screen.
            bluetoothAdapter.getProfileProxy(context, object : BluetoothProfile.ServiceListener {
                override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
                    if (ActivityCompat.checkSelfPermission(
                            this@SessionInProgressActivity,
                            android.Manifest.permission.BLUETOOTH_CONNECT
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        return
                    }

                    val a2dpObj = proxy as BluetoothA2dp
                    val devices = a2dpObj.connectedDevices

                    if (devices.isNotEmpty()) {
                        for (device in devices) {
                            // A connected device can report a null name.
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
                            // Margins are raw pixels, not dp.
                            params.setMargins(18,18,18,18)
                            deviceContainer.addView(deviceView,params)

                        }
                    } else {
                        // Clears the container first, so the placeholder row is the only row left.
                        deviceContainer.removeAllViews() // Ensure no views remain

                        // Add default item
                        val defaultDeviceView = layoutInflater.inflate(R.layout.item_bluetooth_device, deviceContainer, false)
                        defaultDeviceView.findViewById<TextView>(R.id.device_name).text = "No Bluetooth Device Connected"
                        defaultDeviceView.findViewById<TextView>(R.id.btn_disconnect).apply {
                            visibility = View.VISIBLE
                        }
                        deviceContainer.addView(defaultDeviceView)
                    }
                    // The proxy is closed once the rows are built. Each button still holds the
                    // a2dpObj reference it captured.
                    bluetoothAdapter.closeProfileProxy(profile, proxy)
                }

                override fun onServiceDisconnected(profile: Int) {
                }
            }, BluetoothProfile.A2DP)
        }

        dialog.show()
    }

    // Extension for dp to px conversion
    fun Int.dp(context: Context): Int {
        // Truncates toward zero. At density 1.5, 3.dp gives 4.5, which becomes 4. At density 2.0,
        // 12.dp gives 24.
        return (this * context.resources.displayMetrics.density).toInt()
    }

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




    @SuppressLint("WrongConstant")
    private fun disconnectAllBluetoothDevices() {
        // Does nothing when the device has no Bluetooth adapter, or on Android 12 and later
        // without BLUETOOTH_CONNECT.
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
                        // Each device is tried on its own. A failure is printed, and the loop goes
                        // on to the next device.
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
            }


            override fun onServiceDisconnected(profile: Int) {}

        }, BluetoothProfile.A2DP)
    }


    @SuppressLint("InvalidWakeLockTag")
    fun showTimeEndNotification() {
        val powerManager: PowerManager
        var wakeLock: PowerManager.WakeLock
        powerManager = getSystemService(POWER_SERVICE) as PowerManager
        wakeLock = powerManager!!.newWakeLock(
            PowerManager.FULL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
            "com.meditating.tracker:wavelock"
        )
        // The timeout releases the lock after 15 s, so it needs no explicit release.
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
        val builder = NotificationCompat.Builder(this)
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.drawable.app_logo)
            .setWhen(`when`)
            .setTicker(resources.getString(R.string.app_name))
            .setAutoCancel(true)
            .setContentTitle(app_name)
            .setContentText(message)



        @Suppress("DEPRECATION")
        val notification = Notification(
            R.drawable.app_logo,
            resources.getString(R.string.app_name),
            `when`
        )
        notification.flags = Notification.FLAG_AUTO_CANCEL
        notification.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        notification.audioStreamType = AudioManager.STREAM_NOTIFICATION
        // Posted with id 100, apart from HELLO_ID (1) used by showNotification, so neither
        // replaces the other.
        notificationManager.notify(100, builder.build())
    }

    override fun onDestroy() {
        super.onDestroy()

        L.m("vvv", "unregister all Broadcast")

        // Unregister receivers
        try {
            VolumeManager.release(this)

            // Nested so that a failure on the notification receivers does not skip the ones below.
            try {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(onPlayClickedFromNoti)
                LocalBroadcastManager.getInstance(this).unregisterReceiver(onPauseClickedFromNoti)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(notificationsessionComplted)

            LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(errorReceiver)

            LocalBroadcastManager.getInstance(this).unregisterReceiver(endSession)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(updateBackgroudReceiver)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(enableButton)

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
            // Clears the interrupted status of the calling thread. It does not stop other threads.
            Thread.interrupted()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Throws if settingsContentObserver was never assigned.
        applicationContext.contentResolver.unregisterContentObserver(settingsContentObserver!!)
        Thread.interrupted()

    }

    @SuppressLint("InvalidWakeLockTag")
    fun showNotification() {
        val powerManager: PowerManager
        var wakeLock: PowerManager.WakeLock
        powerManager = getSystemService(POWER_SERVICE) as PowerManager
        wakeLock = powerManager!!.newWakeLock(
            PowerManager.FULL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
            "com.meditating.tracker:wavelock"
        )
        // The timeout releases the lock after 15 s, so it needs no explicit release.
        wakeLock.acquire(15000)
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // prepare intent which is triggered if the
        // notification is selected

        val `when` = System.currentTimeMillis()
        val app_name = resources.getString(R.string.app_name)
        val message = resources.getString(R.string.str_meditation_completed)
        // Tapping opens the notes screen in a new, cleared task. NO_HISTORY keeps it off the back
        // stack once the user leaves it.
        val intent = Intent(this, NotesSubmitActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.putExtra("from", "MySendNotification")
        val pendingIntent =
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        val builder =
            NotificationCompat.Builder(this)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.app_logo)
                .setWhen(`when`)
                .setTicker(resources.getString(R.string.app_name))
                .setAutoCancel(true)
                .setContentTitle(app_name)
                .setContentText(message)
                .build()

        // These fields are set on the Notification after build(), so they take effect when
        // notify() posts it below.
        builder.flags = builder.flags or Notification.FLAG_AUTO_CANCEL
        builder.sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        builder.audioStreamType = AudioManager.STREAM_NOTIFICATION
        notificationManager.notify(HELLO_ID, builder)
    }

    override fun onBackPressed() {
        // Reached from a push notification, the activity may have no Home screen beneath it. So
        // Home is started with navigate_to=show_home, and finishAffinity() closes every activity
        // of this task beneath it.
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
     * Ends the session screen. It always stores the end time, picks the next step by connectivity,
     * and disables the play button.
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

        // Online: if fTQ_StateOfMindBolFlag is set, the notes screen opens and this one finishes;
        // otherwise the session end is sent with totalSecondsPlayed. Offline: the notes screen
        // always opens.
        if (isNetworkAvailable(context)) {

            if (prefs.fTQ_StateOfMindBolFlag) {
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
     * "10:00". Below 60 the seconds are not padded, so 45 gives "0:45" and 5 gives "0:5". Input
     * that is not an integer throws NumberFormatException.
     */
    private fun calculateDuation(dur: String): String {
        L.m("play", "duration value recived" + dur)
        var duration: String? = ""
        val f = dur.toInt().toFloat()
        if (f < 60) {
            duration = "0:" + f.toInt()
        } else {

            // Calculate minutes and seconds correctly
            val minutes = (f / 60).toInt()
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
        // An empty string keeps the previous formatted value.
        if (currentSongRemainingTime.isNotEmpty()) {
            this.currentSongRemainingTime =
                calculateElapsedTime(currentSongRemainingTime.toLong())
        }

        this.counter = counter

        if (currentPosition.isNotEmpty()) {
            this.currentPosition = calculateElapsedTime(currentPosition.toLong())
            // Reset from the service's position. mHandler then adds one per TIMER message, so a
            // position of 29 is handled as tick 30. That tick matches both the every-15 and
            // every-10 checks.
            incrementer = currentPosition.toInt()
        }

        // Called from the service. The message queues the work on mHandler instead of touching
        // views here.
        val timerIntent = mHandler.obtainMessage()
        val msgBundle = Bundle()
        msgBundle.putString(MSG_KEY, "TIMER")
        timerIntent.data = msgBundle
        mHandler.sendMessage(timerIntent)

    }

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
    override fun updateSongDetails(type: String, bundle: Bundle) {
        try {
            L.print(":// updateSongDetails")
            val timerIntent = mHandler.obtainMessage()
            // MSG_KEY is written into the caller's own bundle, so the service's bundle is changed
            // as well.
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


    private var settingsContentObserver: SettingsContentObserver? = null

    private var MSG_KEY: String = Constants.MSG_KEY

    @SuppressLint("HandlerLeak")
    private var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // update UI


            val b = msg.data

            val msgString = b.getString(MSG_KEY)
            /************ TIMER  ********************/
            when (msgString) {
                "TIMER" -> {

                    incrementer++

                    if (incrementer % 15 == 0)
                        updateTimerInPref(counter, incrementer.toString())

                    if (incrementer % 10 == 0) utilCheckForPermissons()

                    // Every 10 ticks this checks for playback the service marked "completed" while
                    // the timer still runs.
                    if (incrementer % 10 == 0) {
                        if (App.context.prefs.playbackState.equals(
                                "completed",
                                ignoreCase = true
                            ) && App.context.prefs.isTimerRunning
                        ) {
                            playbackCompleted()
                        }

                    }
                    /*******************The following block serves as a fallback mechanism if the onDestroy method fails to invoke any other scenario of Apk Closing ********************/
                    if (incrementer % 59 == 0) {
                        val sharedPreferences =
                            App.getContext()!!.getSharedPreferences("TimerCount", MODE_PRIVATE)

                        // Retrieve the value of "counter" with a default value of 0 if not found
                        val counterValue = sharedPreferences.getInt("counter", 0)

                        // Increment the counterValue
                        val newCounterValue = counterValue + 1

                        // Calculate total minutes
                        val totalMinutes = prefs.totalSecondsPlayed / 60
                        // Update the "counter" value in SharedPreferences
                        sharedPreferences.edit().putInt("counter", newCounterValue).apply()
                        if (prefs.remainingSeconds > 0) {
                            // With time remaining, completion runs unless incrementer is an exact
                            // multiple of remainingSeconds + 60. It records the full session
                            // duration instead of the counter.
                            if (incrementer % (prefs.remainingSeconds + 60) != 0) {
                                updateTimerInPref(prefs.sessionDurationInMilliSecs.toString(), incrementer.toString())
                                sessionComplete()
                            }
                        } else if (totalMinutes.toInt() == 0) {
                            updateTimerInPref(counter, incrementer.toString())
                            sessionComplete()
                        }

                        // Only on the fifth 59-tick pass by this count is the stored audio started
                        // again.
                        if (newCounterValue == 5) {
                            val songurl = prefs.audiarray
                            if (!TextUtils.isEmpty(songurl))
                                startSongAtAPPForegroudChange(songurl!! ,"")
                        }
                    }

                    // Call checkMusicPlayingPeriodically
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        checkMusicPlayingPeriodically()
                    }
                }
                Constants.START_SERVICE -> {

                    // Stop any previously running music service
                    try {
                        // musicIntents is lateinit. Reading it before it is assigned throws, and
                        // the catch below handles that.
                        if (musicIntents != null && App.context.isTaskActive) {
                            stopService(musicIntents)
                            App.context.unbindService(mServiceConnection)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }

                Constants.PRELOADER_PLAYER_PLAY -> startPreloaderTimer(this@SessionInProgressActivity)
                else -> {

                    // The completion screen opens only when all five conditions hold: no active
                    // session, no active task, a message other than SAVECHRONOTIME, pause pressed,
                    // and timer stopped.
                    if (App.context.prefs.isSessionNotActive &&
                        !App.isTaskActive && msgString != Constants.SAVECHRONOTIME && App.context.prefs.isPausedPressed && !prefs.isTimerRunning
                    ) {
                        displayUIToCompleteSession()
                    }
                }

            }


        }
    }
}
