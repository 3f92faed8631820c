/*
 * Runs the screen for one audio session: it checks the song extras, shows the title over a slowly
 * panning background image, and either starts and binds WisdomRunningService or reattaches to a
 * service that is already running. The service reports back through the IUpdateTimerOnUI
 * callbacks, which are posted to a main-looper Handler before any view is touched. Play, pause,
 * close, error and auto-complete state travel both ways as LocalBroadcastManager actions. Most
 * session data is shared with other screens through prefs. Completing a session either stores it
 * locally when offline, or runs an initialize request and then a submit request online before
 * opening the confirmation screen.
 */
package com.milerex.tracker.android.wisdom

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.util.UnstableApi
import com.flaviofaria.kenburnsview.KenBurnsView
import com.flaviofaria.kenburnsview.RandomTransitionGenerator
import com.flaviofaria.kenburnsview.Transition
import com.milerex.tracker.android.R
import com.milerex.tracker.android.databinding.ActivityNewWisdomSessionBinding
import com.milerex.tracker.android.feeds.NotesSubmitActivity
import com.milerex.tracker.android.session.LastSessionCloseService
import com.milerex.tracker.android.session.SessionConfirmationActivity
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.get24HourMode
import com.milerex.tracker.android.utils.isMyServiceRunning
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.resetSessionValues
import com.milerex.tracker.android.utils.storeSession
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

@UnstableApi
class NewWisdomSessionActivity :
    KenBurnsActivity(),
    WisdomRunningService.IUpdateTimerOnUI {
    /**
     * Assigned only in onServiceConnected, so code outside the connection callback must check
     * ::mBoundService.isInitialized before using it, as onDestroy does.
     */
    lateinit var mBoundService: WisdomRunningService
    private lateinit var binding: ActivityNewWisdomSessionBinding
    /**
     * Read and written from the IO coroutine started in onCreate and from the main thread, so
     * writes made in one are visible in the other.
     */
    @Volatile
    private lateinit var playListSessionPrefCache: SharedPreferences
    var time: String? = null
    /**
     * Copied from prefs in onCreate; zero means no manual duration was set, which is the same rule
     * the auto-complete helpers use.
     */
    var AlreadySetDurationInSeconds = 0
    var songName: String? = null
    var musicCategory: String? = null
    /**
     * Mirrors isTaskActive on play, pause and restore, but no code here reads it to make a
     * decision.
     */
    var isChronometerRunnig = false
    /**
     * Set by displayUIToCompleteSession so a later MEDIA_CLOSE broadcast does not run the
     * completion UI a second time.
     */
    var isClassRecreated = false
    var isSession_NeedsToEnd = false
    /**
     * True while the UI shows the session as playing; the play/pause button uses it to decide
     * which way to toggle.
     */
    var isTaskActive = false
    /**
     * Stays zero unless displayUIToCompleteSession loads it from prefs; pausing writes this value
     * back to prefs.chronoTimeWhenStopped.
     */
    var chrotimeWhenStopped: Long = 0
    private var kenBurnsView: KenBurnsView? = null
    private var song_bg_image: String = ""
    private var song_url: String = ""
    private var song_name: String = ""
    val HELLO_ID = 155
    /**
     * Latches to true in mHandler the first time the elapsed text arrives as "00:00" and is never
     * reset on this screen.
     */
    var dontUpdate: Boolean = false
    /**
     * Guards the online completion chain: set when sessionInitializeTask starts, cleared when that
     * request fails or when the submit request finishes, so repeated Complete taps start only one
     * chain.
     */
    private var sessionInitalize = false

    /**
     * Handles "mediaplayer.action.ERROR": the label switches to Play and the task is marked
     * inactive, while the play/pause icon is left unchanged.
     */
    var errorReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                binding.tvPausePlay.text = strPlay()
                isTaskActive = false
            }
        }

    var mServiceBound = false
    var counter = ""
    var elapsedTime = ""
    var MSG_KEY = "MSG_KEY"
    private val MSG_WHAT_TIMER = 1
    /**
     * Handles "MEDIA_CLOSE". This activity sends that action itself when completing, so its own
     * broadcasts also arrive here while the receiver is still registered.
     */
    var notificationsessionComplted: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                prefs.sessionEndTime = deviceTimeStamp
                // After displayUIToCompleteSession has run once, isClassRecreated is true and
                // later close broadcasts only record the end time.
                if (!isClassRecreated) {
                    displayUIToCompleteSession()
                }
            }
        }

    /**
     * Handles "end_session": the end time is stamped into prefs before showTimeEndNotification is
     * called, so the stored end time is set even when no notification appears.
     */
    var endSession: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                DebugLog.m("play", "TIME REACHED BAORCAST in Class ")
                prefs.sessionEndTime = deviceTimeStamp
                showTimeEndNotification()
            }
        }
    /**
     * Handles "ENABLE_PLAY_MODE"; only the label text changes, not isTaskActive or the icon.
     */
    private val enableButton: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                binding.tvPausePlay.text = strPlay()
            }
        }

    /**
     * The order matters. The extras must pass before any view is filled, the start time must be in
     * prefs before applyLocalizedLabels shows it, and startOrRestoreSession must run last of the
     * setup steps because it reads isSession_NeedsToEnd and may start the service.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            enableEdgeToEdge()

            binding = ActivityNewWisdomSessionBinding.inflate(layoutInflater)
            setContentView(binding.root)
            setupBackPressGuard()
            applyWindowInsets()

            kenBurnsView = findViewById(R.id.layThumb)
            // A missing extra closes the screen at once, before receivers are registered or the
            // service is touched.
            if (!readSessionExtras()) {
                finish()
                return
            }

            bindHeaderAndBackground()
            AlreadySetDurationInSeconds = prefs.songDurationInSecondsSetManually
            // A true flag means an earlier session reached its end, and startOrRestoreSession then
            // shows only the completion state.
            isSession_NeedsToEnd = prefs.sessionCompletedBoolFlag
            // Written for a new session before applyLocalizedLabels reads it for txtStartTime.
            if (!isSession_NeedsToEnd && !isMyServiceRunning(WisdomRunningService::class.java, this)) {
                prefs.sessionStartTime = deviceTimeStamp
            }
            // Loads the playlist SharedPreferences off the main thread so later calls to
            // playListSessionPref find it already cached.
            lifecycleScope.launch(Dispatchers.IO) {
                playListSessionPref()
            }
            registerLocalReceivers()
            DebugLog.m("play", "isSession_NeedsToEnd $isSession_NeedsToEnd")
            logSessionCategory()
            applyLocalizedLabels()
            try {
                readSessionMetadata()
                setupAutoCompleteSwitch()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            startOrRestoreSession()
            setupDiscardButton()
            setupCompleteButton()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Pressing Back does nothing, so the screen closes only through Discard, Complete, a missing
     * extra, or the service's "clear_session_screen" message.
     */
    private fun setupBackPressGuard() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back press is consumed while the session screen is shown
                }
            },
        )
    }

    private fun applyWindowInsets() {
        // With edge-to-edge enabled, only the bottom system-bar inset is applied as padding. The
        // top is left at zero so the background can sit under the status bar, and the insets are
        // returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { v, insets ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, 0, 0, systemInsets.bottom)
            insets
        }
    }

    /**
     * All four extras must be present. song_id is checked but not stored, and the other three are
     * kept for the header and background.
     */
    private fun readSessionExtras(): Boolean {
        val songId = intent.extras?.getString("song_id")
        val bgImage = intent.extras?.getString("song_bg_image")
        val songUrl = intent.extras?.getString("song_url")
        val nameValue = intent.extras?.getString("song_name")
        if (songId == null || bgImage == null || songUrl == null || nameValue == null) {
            return false
        }
        song_bg_image = bgImage
        song_url = songUrl
        song_name = nameValue
        return true
    }

    private fun bindHeaderAndBackground() {
        binding.txtTitle.text = song_name
        binding.txtTitle.letterSpacing = 0.03f
        // fit() scales the image to the measured size of the view, and the loading thumbnail is
        // used both while the image loads and when it fails.
        Picasso.get().load(song_bg_image).fit().centerInside().placeholder(R.drawable.loading_thumbnail).error(R.drawable.loading_thumbnail).into(kenBurnsView)
        // Each random pan and zoom lasts 15000 ms and eases in and out. onPlayClick and
        // onPauseClick resume and pause this animation.
        val transGenerator = RandomTransitionGenerator(15000L, AccelerateDecelerateInterpolator())
        kenBurnsView?.setTransitionGenerator(transGenerator)
        kenBurnsView?.setTransitionListener(onTransittionListener())
    }

    private fun onTransittionListener(): KenBurnsView.TransitionListener =
        object : KenBurnsView.TransitionListener {
            override fun onTransitionStart(transition: Transition?) {
            }

            override fun onTransitionEnd(transition: Transition?) {
            }
        }

    /**
     * Five receivers are registered here, and onDestroy unregisters the same five one by one.
     */
    private fun registerLocalReceivers() {
        try {
            val broadcastManager = LocalBroadcastManager.getInstance(this)
            // The switch itself broadcasts "AutoComplete_OFF" without the AutoCompleteState extra,
            // so that broadcast also reaches this receiver and hides the auto-complete layer.
            broadcastManager.registerReceiver(updateBackgroudReceiver, IntentFilter("AutoComplete_OFF"))
            broadcastManager.registerReceiver(notificationsessionComplted, IntentFilter("MEDIA_CLOSE"))
            broadcastManager.registerReceiver(errorReceiver, IntentFilter("mediaplayer.action.ERROR"))
            broadcastManager.registerReceiver(endSession, IntentFilter("end_session"))
            broadcastManager.registerReceiver(enableButton, IntentFilter("ENABLE_PLAY_MODE"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun applyLocalizedLabels() {
        // The raw stored timestamp shown here is replaced by a formatted clock time when
        // startWisdomSessionService runs.
        binding.txtStartTime.text = prefs.sessionStartTime
        binding.tvPausePlay.text = strPause()
        // Each label is looked up by a string key, with a bundled resource id passed alongside.
        binding.tvDiscard.text = RemoteStringHelper.getString(this, "discard", R.string.discard)
        binding.tvComplete.text = RemoteStringHelper.getString(this, "str_complete", R.string.str_complete)
        binding.tvTimeElapsed.text = RemoteStringHelper.getString(this, "time_elapsed", R.string.time_elapsed)
        binding.tvAutoComplete.text = RemoteStringHelper.getString(this, "auto_complete", R.string.auto_complete)
    }

    private fun readSessionMetadata() {
        prefs.challengeId
        songName = prefs.songName
        musicCategory = prefs.songCategory
        DebugLog.m("play", " SessionProgress songName $songName")
        DebugLog.m("play", " SessionProgress session ${prefs.songCategory}")
    }

    /**
     * The click listener runs after the switch has already flipped, so isChecked is the new state.
     * With no network, the switch is forced back off and a toast is shown, and nothing is
     * broadcast.
     */
    private fun setupAutoCompleteSwitch() {
        binding.switchAutoComplete.setOnClickListener {
            if (!isNetworkAvailable(this)) {
                binding.switchAutoComplete.isChecked = false
                Toast.makeText(this, RemoteStringHelper.getString(this, "autocomplet_not_aviable", R.string.autocomplet_not_aviable), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val intentAutoComplete = LocalBroadcastManager.getInstance(this)
            // Turning the switch on announces "AutoComplete_ON" and starts the auto-complete
            // request; turning it off announces "AutoComplete_OFF" and closes the auto-complete
            // session on the server.
            if (binding.switchAutoComplete.isChecked) {
                intentAutoComplete.sendBroadcast(Intent("AutoComplete_ON"))
                runOnAutoComplete()
            } else {
                intentAutoComplete.sendBroadcast(Intent("AutoComplete_OFF"))
                closeAutoSession()
            }
        }
    }

    /**
     * There are three paths. A session that must end shows the completion UI and returns before
     * the play/pause listener is attached. A running service only has its UI restored, without
     * binding, so mBoundService stays unset. Otherwise the service is started and bound.
     */
    private fun startOrRestoreSession() {
        if (isSession_NeedsToEnd) {
            displayUIToCompleteSession()
            return
        }
        if (isMyServiceRunning(WisdomRunningService::class.java, this)) {
            displayUIonNotificationClick()
        } else {
            startWisdomSessionService()
        }
        setupPlayPauseButton()
    }

    /**
     * Pause and play each update the label, icon, flags and background animation, then broadcast
     * MEDIA_PAUSE or MEDIA_PLAY to the player. playPause repeats the same steps for service-driven
     * changes, so the two must stay in step.
     */
    private fun setupPlayPauseButton() {
        binding.layPausePlay.setOnClickListener {
            val intent = LocalBroadcastManager.getInstance(this)
            if (isTaskActive) {
                binding.tvPausePlay.text = strPlay()
                isTaskActive = false
                prefs.chronoTimeWhenStopped = chrotimeWhenStopped
                isChronometerRunnig = false
                onPauseClick()
                binding.imgPausePlay.setImageResource(R.drawable.ic_play_session_button1)
                intent.sendBroadcast(Intent("MEDIA_PAUSE"))
            } else {
                onPlayClick()
                binding.tvPausePlay.text = strPause()
                isTaskActive = true
                isChronometerRunnig = true
                binding.imgPausePlay.setImageResource(R.drawable.ic_pause_session_button)
                intent.sendBroadcast(Intent("MEDIA_PLAY"))
            }
        }
    }

    /**
     * Unbinding comes first so the service loses this client. The session id and user token are
     * read before resetSessionValues() runs, then the playlist preference file is cleared,
     * SESSION_DISSCARD is broadcast and the screen closes. Any exception stops the sequence and
     * leaves the screen open.
     */
    private fun setupDiscardButton() {
        binding.layDiscard.setOnClickListener {
            try {
                if (mServiceBound) {
                    unbindService(mServiceConnection)
                    mServiceBound = false
                }
                val intent = Intent(this, LastSessionCloseService::class.java)
                intent.putExtra("LAST_SESSION_ID", prefs.sessionId)
                intent.putExtra("USER_ID", prefs.userToken)
                startService(intent)
                resetSessionValues()
                playListSessionPref().edit().clear().apply()
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("SESSION_DISSCARD"))
                finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Unbinding and marking the session paused happen before the network check, so both the online
     * and offline paths start with the UI in the stopped state.
     */
    private fun setupCompleteButton() {
        binding.layComplete.setOnClickListener {
            DebugLog.m("play", "isTaskActive $isTaskActive")
            try {
                if (mServiceBound) {
                    unbindService(mServiceConnection)
                    mServiceBound = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (isTaskActive) {
                binding.tvPausePlay.text = strPlay()
                isTaskActive = false
                isChronometerRunnig = false
            }
            val isNetworkAvailable = isNetworkAvailable(applicationContext)
            if (isNetworkAvailable) {
                completeSessionOnline()
            } else {
                completeSessionOffline()
            }
        }
    }

    private fun logSessionCategory() {
        if (prefs.songCategory == "QuickPlay_SESSION") {
            DebugLog.m("play", "Song Quick Play")
        }
    }

    /**
     * The first block updates the UI and clears the completed flag. If it fails with a parse or
     * resource error, the method returns without starting the service.
     */
    private fun startWisdomSessionService() {
        try {
            binding.txtStartTime.visibility = View.VISIBLE
            binding.txtStartTime.text = RemoteStringHelper.getString(this, "Start_Time", R.string.Start_Time) + "  " + formattedStartTime()
            prefs.sessionCompletedBoolFlag = false
            binding.tvPausePlay.text = strPause()
            isTaskActive = true
            DebugLog.m("play", "AlreadyPlayed Timw ${prefs.totalSecondsPlayed}")
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            return
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
            return
        }
        try {
            val intent = Intent(this, WisdomRunningService::class.java)
            // One intent both starts the service in the foreground with this action and binds to
            // it. BIND_AUTO_CREATE creates the service if the start has not done so yet.
            intent.action = "STARTFOREGROUND_ACTION"
            val from = this@NewWisdomSessionActivity.intent.getStringExtra("from_class")
            // from_class is passed on only for "home" or "Dash", compared without regard to case;
            // any other value, or none, is left out.
            if (from != null && (from.equals("home", ignoreCase = true) || from.equals("Dash", ignoreCase = true))) {
                DebugLog.print(":// from class session inclued $from")
                intent.putExtra("from_class", from)
            } else {
                DebugLog.print(":// from class session not inclued $from")
            }
            intent.putExtra("SONG_NAME", songName)
            intent.putExtra("", songName)
            startForegroundService(intent)
            bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs on the main looper so callbacks from the service can update views safely. Messages with
     * what == MSG_WHAT_TIMER carry no payload and read the shared counter and elapsedTime fields.
     * Any other message carries a state string under MSG_KEY.
     */
    var mHandler: Handler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                try {
                    if (msg.what == MSG_WHAT_TIMER) {
                        binding.txtIncrementTimer.text = counter
                        // Both branches write the same text. The first one also latches dontUpdate
                        // once "00:00" has been seen.
                        if (elapsedTime == "00:00" || dontUpdate) {
                            binding.txtDecrementCounter.text = elapsedTime
                            dontUpdate = true
                        } else {
                            binding.txtDecrementCounter.text = elapsedTime
                        }
                        return
                    }
                    val bundle = msg.data
                    val msgKey = bundle.getString(MSG_KEY)
                    DebugLog.print(":// messge msgKey $msgKey")
                    // State strings are matched without regard to case. Any value other than these
                    // three, or a null, is ignored.
                    if (msgKey != null && msgKey.equals("media_paused", ignoreCase = true)) {
                        binding.tvPausePlay.text = strPlay()
                        isTaskActive = false
                    } else if (msgKey != null && msgKey.equals("media_played", ignoreCase = true)) {
                        binding.tvPausePlay.text = strPause()
                        isTaskActive = true
                    } else if (msgKey != null && msgKey.equals("clear_session_screen", ignoreCase = true)) {
                        DebugLog.print(":// finish session screen")
                        finish()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    /**
     * Handles "AutoComplete_OFF" and hides the auto-complete layer unless the broadcast carries
     * AutoCompleteState = true.
     */
    var updateBackgroudReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                val isAutoatCompleteOn = intent.getBooleanExtra("AutoCompleteState", false)
                if (!isAutoatCompleteOn) {
                    binding.rlAutoCompleteLayer.visibility = View.INVISIBLE
                }
            }
        }

    override fun onPlayClick() {
        kenBurnsView?.resume()
    }

    override fun onPauseClick() {
        kenBurnsView?.pause()
    }

    /**
     * Null values become "". Removing pending timer messages before sending a new one keeps at
     * most one queued, so a burst of ticks leads to a single redraw with the latest values.
     */
    override fun updateTimer(
        counter: String?,
        elapsedTime: String?,
    ) {
        DebugLog.print(":// timer getStarted => $counter")
        this.counter = counter ?: ""
        this.elapsedTime = elapsedTime ?: ""
        mHandler.removeMessages(MSG_WHAT_TIMER)
        mHandler.sendEmptyMessage(MSG_WHAT_TIMER)
    }

    /**
     * obtainMessage() leaves what at 0, which differs from MSG_WHAT_TIMER, so the handler takes
     * the MSG_KEY path for this message.
     */
    override fun updateUI(state: String?) {
        try {
            val msg = mHandler.obtainMessage()
            val `val` =
                Bundle().apply {
                    putString(MSG_KEY, state)
                }
            msg.data = `val`
            mHandler.sendMessage(msg)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Goes through the same handler path as updateUI; only the "clear_session_screen" value
     * finishes the activity.
     */
    override fun clearSessionScreen(state: String?) {
        try {
            val msg = mHandler.obtainMessage()
            val `val` =
                Bundle().apply {
                    putString(MSG_KEY, state)
                }
            msg.data = `val`
            mHandler.sendMessage(msg)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * false pauses and true plays, with the same UI and broadcast steps as the play/pause button.
     */
    override fun playPause(playPause: Boolean) {
        if (!playPause) {
            binding.tvPausePlay.text = strPlay()
            isTaskActive = false
            prefs.chronoTimeWhenStopped = chrotimeWhenStopped
            isChronometerRunnig = false
            onPauseClick()
            binding.imgPausePlay.setImageResource(R.drawable.ic_play_session_button1)
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("MEDIA_PAUSE"))
            return
        }
        onPlayClick()
        binding.tvPausePlay.text = strPause()
        isTaskActive = true
        isChronometerRunnig = true
        binding.imgPausePlay.setImageResource(R.drawable.ic_pause_session_button)
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("MEDIA_PLAY"))
    }

    /**
     * On connect, the activity registers itself as the service's client before startSession is
     * called, so the session's callbacks have a target from the start. mServiceBound becomes true
     * only here, so Complete or Discard pressed before the connection arrives skips unbindService.
     */
    private val mServiceConnection: ServiceConnection =
        object : ServiceConnection {
            override fun onServiceConnected(
                className: ComponentName,
                iBinder: IBinder,
            ) {
                val mBinder = iBinder as WisdomRunningService.MyBinder
                mBoundService = mBinder.service
                mBoundService.registerClient(this@NewWisdomSessionActivity)
                try {
                    mBoundService.startSession()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                mServiceBound = true
            }

            override fun onServiceDisconnected(className: ComponentName) {
                mServiceBound = false
            }
        }

    /**
     * Portuguese locales and devices set to 24-hour mode get "HH:mm"; every other case gets "hh:mm
     * a". For example, 14:05 shows as "14:05" in the first case and "02:05 PM" in the second.
     */
    private fun formattedStartTime(): String {
        val rightNow = Calendar.getInstance()
        rightNow.timeInMillis = System.currentTimeMillis()
        val pattern =
            if (Locale.getDefault().language != "pt" && !get24HourMode(this)) {
                "hh:mm a"
            } else {
                "HH:mm"
            }
        val sdf = SimpleDateFormat(pattern)
        return sdf.format(rightNow.time)
    }

    /**
     * Queued handler messages are dropped first so no timer or state message touches views after
     * destruction. Each unregister sits in its own try block so one failure does not skip the
     * rest, and the client is unregistered before the service is unbound.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
        DebugLog.m("vvv", "unregister all Broadcast")
        try {
            LocalBroadcastManager
                .getInstance(this)
                .unregisterReceiver(notificationsessionComplted)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(errorReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(endSession)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            LocalBroadcastManager
                .getInstance(this)
                .unregisterReceiver(enableButton)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            LocalBroadcastManager
                .getInstance(this)
                .unregisterReceiver(updateBackgroudReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (::mBoundService.isInitialized) {
                mBoundService.unregisterClient(this)
            }
            if (mServiceBound) {
                unbindService(mServiceConnection)
                mServiceBound = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            ProgressHUD.hide()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A stored stop time of zero leads to clearing all of this app's notifications and calling
     * showNotification. The pause label is then shown and disabled.
     */
    private fun displayUIToCompleteSession() {
        isClassRecreated = true
        DebugLog.m("play", " displayUIToCompleteSession $$$$$$$$$$$$$$$$$$$$$$ ")
        chrotimeWhenStopped = prefs.chronoTimeWhenStopped
        if (chrotimeWhenStopped == 0L) {
            prefs.sessionDurationInFormatHH_MM_SS
            val noti = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            noti.cancelAll()
            showNotification()
        }
        binding.tvPausePlay.text = strPlay()
        binding.tvPausePlay.setEnabled(false)
    }

    /**
     * Used when the service was already running. The UI is set to the playing state without
     * binding, reading only the flags kept on this screen.
     */
    private fun displayUIonNotificationClick() {
        prefs.totalSecondsPlayed
        isChronometerRunnig = true
        binding.tvPausePlay.text = strPause()
        isTaskActive = true
    }

    private fun strPlay(): String = RemoteStringHelper.getString(this, "str_play", R.string.str_play)

    private fun strPause(): String = RemoteStringHelper.getString(this, "str_pause", R.string.str_pause)

    /**
     * A manual duration of zero falls back to the song's full duration. The value is passed on as
     * raw seconds, while runOnAutoComplete passes the "m:ss" form.
     */
    private fun foreEndOnAutoCompleteOn() {
        val purchaseFlag = if (prefs.purchaseFlag) "Y" else "N"
        val songDurationInSeconds: Int = prefs.songDurationInSecondsSetManually
        DebugLog.m("ses", "duration set  $songDurationInSeconds")
        DebugLog.m("ses", "duration set at auto complete  $songDurationInSeconds")
        var durationVal = songDurationInSeconds
        if (durationVal == 0) {
            durationVal = prefs.songDurationInSeconds
        }
        lifecycleScope.launch { foreEndOnAutoCompleteOnTask(durationVal, purchaseFlag, this@NewWisdomSessionActivity) }
    }

    /**
     * Uses the same zero fallback as foreEndOnAutoCompleteOn, then formats the value with
     * getDurationValue; for example, 300 seconds becomes "5:00".
     */
    private fun runOnAutoComplete() {
        val purchaseFlag = if (prefs.purchaseFlag) "Y" else "N"
        var durationForApi: Int = prefs.songDurationInSecondsSetManually
        DebugLog.m("ses", "duration set  $durationForApi")
        DebugLog.m("ses", "duration set at auto complete  $durationForApi")
        if (durationForApi == 0) {
            durationForApi = prefs.songDurationInSeconds
        }
        DebugLog.m("ses", "duration No duration  set get actual  $durationForApi")
        val final = getDurationValue(durationForApi.toString())
        DebugLog.m("res", "final $final")
        lifecycleScope.launch { runOnAutoCompleteTask(final, purchaseFlag, this@NewWisdomSessionActivity) }
    }

    /**
     * The request runs on IO and writes its reply into closeResponse. Only a reply with
     * response.success equal to "Y" clears the stored confirmation and the auto-complete flag;
     * failures and parse errors leave prefs unchanged.
     */
    private fun closeAutoSession() {
        lifecycleScope.launch {
            val closeResponse = StringBuilder()
            val isSuccess = withContext(Dispatchers.IO) { closeAutoSessionSuccess(closeResponse, this@NewWisdomSessionActivity) }
            if (!isSuccess) return@launch
            try {
                val json = JSONObject(closeResponse.toString())
                val successVal = json.getJSONObject("response").getString("success")
                if (successVal == "Y") {
                    prefs.autoCompleteConfirmationResponse = ""
                    prefs.autoCompleteBolFlag = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun showNotification() {
        try {
            DebugLog.m("notification", "showNotification called - currently disabled (no-op).")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun showTimeEndNotification() {
        try {
            DebugLog.m("notification", "showTimeEndNotification called - currently disabled (no-op).")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // Complete clicked when its offline
    private fun completeSessionOffline() {
        // MEDIA_CLOSE is sent before the end time is stamped and the session is stored, so the
        // player stops before the record is built.
        val intentAutoComplete = LocalBroadcastManager.getInstance(this)
        intentAutoComplete.sendBroadcast(Intent("MEDIA_CLOSE"))
        prefs.sessionEndTime = deviceTimeStamp

        val sessionHashMap = buildOfflineSessionMap()
        storeSession(sessionHashMap)

        // If either question flag is set, the notes screen opens with an empty response; otherwise
        // the confirmation screen opens directly.
        if (prefs.FTQ_HeartRateBolFlag || prefs.FTQ_StateOfMindBolFlag) {
            startActivity(Intent(applicationContext, NotesSubmitActivity::class.java).putExtra("response", "").putExtra("from_class", "individual_session"))
        } else {
            startActivity(Intent(applicationContext, SessionConfirmationActivity::class.java).putExtra("response", ""))
        }
        finish()
    }

    /**
     * Duration is stored as "m:ss" built from totalSecondsPlayed; for example, 125 becomes "2:05".
     * For quick-play categories, the three music fields are written as empty strings rather than
     * left out.
     */
    private fun buildOfflineSessionMap(): HashMap<String, String> {
        val sessionHashMap = HashMap<String, String>()
        sessionHashMap["StartTime"] = prefs.sessionStartTime
        sessionHashMap["EndTime"] = prefs.sessionEndTime
        sessionHashMap["StartHeartRate"] = prefs.hearRateStartValue
        sessionHashMap["EndHeartRate"] = prefs.hearRateEndValue
        sessionHashMap["StartMood"] = prefs.emojiStartMood
        sessionHashMap["EndMood"] = prefs.emojiEndMood
        sessionHashMap["Duration"] = getDurationValue(prefs.totalSecondsPlayed.toString())
        sessionHashMap["Notes"] = ""
        sessionHashMap["Location"] = prefs.city
        sessionHashMap["Latitude"] = prefs.latitude
        sessionHashMap["Longitude"] = prefs.longitude
        sessionHashMap["SessionId"] = prefs.sessionId
        if (!prefs.songCategory.endsWith("QuickPlay_SESSION")) {
            sessionHashMap["MusicId"] = prefs.songId
            sessionHashMap["MusicType"] = prefs.songName
            sessionHashMap["MusicCategory"] = prefs.songCategory
        } else {
            sessionHashMap["MusicId"] = ""
            sessionHashMap["MusicType"] = ""
            sessionHashMap["MusicCategory"] = ""
        }
        return sessionHashMap
    }

    // Complete Session Online
    private fun completeSessionOnline() {
        // The end time is stamped before MEDIA_CLOSE and again after the optional auto-complete
        // step. The sessionInitalize check blocks a second chain while one is still running.
        prefs.sessionEndTime = deviceTimeStamp
        val bManager = LocalBroadcastManager.getInstance(this)
        bManager.sendBroadcast(Intent("MEDIA_CLOSE"))
        if (prefs.autoCompleteBolFlag) {
            foreEndOnAutoCompleteOn()
        }
        prefs.sessionEndTime = deviceTimeStamp
        if (!sessionInitalize) {
            sessionInitializeTask(prefs.userToken, deviceTimeStamp, prefs.totalSecondsPlayed.toString())
        }
    }

    // init session
    private fun sessionInitializeTask(
        userID: String?,
        endTime: String,
        dur: String,
    ) {
        // The flag is set and the progress HUD shown before the coroutine starts, so a second tap
        // in the meantime is already blocked.
        sessionInitalize = true
        ProgressHUD.show(this)
        DebugLog.m("play", "duration value recived$dur")
        val durationValue = getDurationValue(dur)
        DebugLog.m("play", "after duration $durationValue")
        lifecycleScope.launch {
            val resp = StringBuilder()
            val apiHit =
                withContext(Dispatchers.IO) {
                    sessionInitializeSuccess(
                        endTime,
                        durationValue,
                        resp,
                        this@NewWisdomSessionActivity,
                    )
                }
            // The request succeeds only if the call returned true and the reply's response.success
            // is "Y". A parse error counts as a failure.
            val isSuccess =
                if (apiHit && resp != null) {
                    try {
                        val replaceStr = resp.toString()
                        val responseObject = JSONObject(replaceStr)
                        responseObject.getJSONObject("response").getString("success") == "Y"
                    } catch (can: JSONException) {
                        can.printStackTrace()
                        false
                    }
                } else {
                    false
                }
            if (isSuccess) {
                try {
                    submitSessionTask(
                        prefs.latitude,
                        prefs.longitude,
                        prefs.sessionStartTime,
                        prefs.sessionEndTime,
                        prefs.emojiStartMood,
                        prefs.emojiEndMood,
                        prefs.userToken,
                        prefs.totalSecondsPlayed.toString(),
                        "",
                    )
                } catch (ex: JSONException) {
                    ex.printStackTrace()
                }
            } else {
                // On failure the guard is cleared and the HUD hidden so the user can tap Complete
                // again.
                sessionInitalize = false
                try {
                    ProgressHUD.hide()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    // Submit Session Task
    private fun submitSessionTask(
        latVal: String?,
        longVal: String?,
        startTime: String?,
        endTime: String?,
        startMood: String?,
        endMood: String?,
        userID: String?,
        dur: String,
        note_txt: String?,
    ) {
        // The duration is formatted as "m:ss" before the request. The subscription flag is sent as
        // "Y" or "N" from prefs.purchaseFlag.
        val submitSessionDuration = submitSessionDurationValue(dur)
        val localPref = prefs
        val subscribeFlg = if (localPref.purchaseFlag) "Y" else "N"
        lifecycleScope.launch {
            val responseBuilder = StringBuilder()
            val apiHit =
                withContext(Dispatchers.IO) {
                    submitSessionSuccess(
                        endMood,
                        userID,
                        submitSessionDuration,
                        subscribeFlg,
                        this@NewWisdomSessionActivity,
                        note_txt,
                        responseBuilder,
                    )
                }
            val isSuccess = apiHit
            // Whatever the result, the guard is cleared, the HUD hidden and both playlist session
            // keys blanked.
            sessionInitalize = false
            try {
                ProgressHUD.hide()
                playListSessionPref().edit().putString("PlaylistSessionId", "").apply()
                playListSessionPref().edit().putString("PlaylistOfflineSession", "").apply()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // After the reply parses, the screen finishes whether the server accepted the session
            // or not; a failed call or an unparseable reply leaves it open.
            if (isSuccess && responseBuilder != null) {
                try {
                    val f1Response = responseBuilder.toString()
                    val responseObject = JSONObject(f1Response)
                    val successVal = responseObject.getJSONObject("response").getString("success")
                    if (successVal == "Y") {
                        DebugLog.m("play", ":// wisdom Response $f1Response")
                        startActivity(Intent(applicationContext, SessionConfirmationActivity::class.java).putExtra("response", responseBuilder.toString()))
                    } else {
                        Toast.makeText(
                            applicationContext,
                            RemoteStringHelper.getString(this@NewWisdomSessionActivity, "could_not_submit_session", R.string.could_not_submit_session),
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
                    finish()
                } catch (error: JSONException) {
                    DebugLog.m("sub", " error ${error.localizedMessage}")
                    error.printStackTrace()
                }
            }
        }
    }

    private fun submitSessionDurationValue(dur: String): String {
        return getDurationValue(dur)
    }

    /**
     * Lazy lookup of the "CREATE_SESSION_PARAMS" file. If two threads race past the check, both
     * fetch the same named preferences, so the outcome is the same.
     */
    internal fun playListSessionPref(): SharedPreferences {
        if (!this::playListSessionPrefCache.isInitialized) {
            playListSessionPrefCache = this.getSharedPreferences("CREATE_SESSION_PARAMS", Context.MODE_PRIVATE)
        }
        return playListSessionPrefCache
    }

    /**
     * Converts whole seconds to "m:ss" with no hour part. For example, "5" gives "0:05", "75"
     * gives "1:15", and "3725" gives "62:05". Text that is not an integer, such as "12.5", throws
     * NumberFormatException.
     */
    private fun getDurationValue(dur: String): String {
        val gss = dur.toInt().toFloat()
        DebugLog.m("play", "gss$gss")
        if (gss < 60) {
            val rounded = gss.toInt()
            val roundedDur = if (rounded < 10) "0:0$rounded" else "0:$rounded"
            DebugLog.m("play", "gss $roundedDur")
            return roundedDur
        } else {
            // For 75, mins is 1.25, wholeMins is 1 and seconds is 75 - 60 = 15.
            val mins = gss / 60
            val wholeMins = mins.toInt()
            val seconds = (gss - wholeMins * 60).toInt()
            DebugLog.m("play", "gss 2$seconds")
            val shareMins =
                if (seconds < 10) {
                    "$wholeMins:0$seconds"
                } else {
                    "$wholeMins:$seconds"
                }
            DebugLog.m("play", "shareMins 3$shareMins")
            return shareMins
        }
    }
}
