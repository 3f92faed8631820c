/*
 * Runs the screen of a playlist session in progress: it starts PlayListAudioService in the
 * foreground, binds to it half a second later and, once connected, registers itself as the
 * service's IUpdateTimerOnUI client and starts the playlist. Service callbacks become Messages
 * whose MSG_KEY picks a view update in mHandler. The controls talk back through local broadcasts
 * such as MEDIA_PLAY, MEDIA_PAUSE, SEEK_TO_POSITION and select_next_song. Session state is shared
 * through the CREATE_SESSION_PARAMS preferences and getPrefs(), where loop and autocomplete are
 * kept mutually exclusive. Completing a session runs EndInterSessionTask, which on success chains
 * SubmitSessionTask, and onDestroy undoes the registrations made in onCreate.
 */
package com.milerex.tracker.android.playlist

import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.database.ContentObserver
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.RingtoneManager
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.view.Menu
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.NotificationCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.mediarouter.media.MediaRouter

import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.communicator.IWifiStreaming
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityPlaylistSessionBinding
import com.milerex.tracker.android.feeds.NotesSubmitActivity
import com.milerex.tracker.android.mediaPlayer.SessionNotificationHelper
import com.milerex.tracker.android.session.CustomMediaRouteChooserDialogFragment
import com.milerex.tracker.android.session.LastSessionCloseService
import com.milerex.tracker.android.session.SessionConfirmationActivity
import com.milerex.tracker.android.session.VolumeManager
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.get24HourMode
import com.milerex.tracker.android.utils.calculateElapsedTime
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.getDeviceTimeStamp
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.resetSessionValues
import com.r0adkll.slidr.Slidr

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.Objects

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class PlayListSessionInProgressActivity : BaseActivity(), PlayListAudioService.IUpdateTimerOnUI {

    /**
     * Comes from the "PlaylistId" intent extra, or is empty when the extra is missing. It is
     * forwarded unchanged to the service start intent.
     */
    lateinit var PlaylistId: String
    /**
     * Handle to the CREATE_SESSION_PARAMS store. It holds the loop and autocomplete flags, the
     * session ids, the formatted start time and the counters that the background tasks read. The
     * discard button clears every key in it.
     */
    lateinit var beginSessionPref: SharedPreferences
    lateinit var beginSessionPrefEditor: SharedPreferences.Editor
    /**
     * Assigned only in onServiceConnected, so reading it before the bind completes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBoundService: PlayListAudioService
    /**
     * Becomes true at the end of onServiceConnected and false after each unbindService call here.
     * Every unbind in this class is guarded by it, so the discard, complete, autocomplete and
     * onDestroy paths do not unbind twice.
     */
    internal var mServiceBound = false
    /**
     * Stays null until setUpStreaming is called. Every use goes through ?., so with no streaming
     * client the Wi-Fi play, pause and end calls are skipped, and the device button's
     * isWifiStreaming check falls back to false.
     */
    var iWifiStreaming: IWifiStreaming? = null
    /**
     * Last playback position from updateTimer, as an Int. The TIMER message writes it onto the
     * seek bar as its progress.
     */
    var incrementer = 0
    /**
     * Action listened for by timerCompleteReceiver.
     */
    val SESSION_COMPLETE_BROADCAST = "timer.action.complete"
    internal var PlaylistName = ""
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    var settingsContentObserver: SettingsContentObserver? = null
    /**
     * Assigned in onCreate. onStart, showDeviceDialog and switchToSpeaker read isSpeakerphoneOn
     * from it, so they depend on onCreate having reached that line.
     */
    lateinit var audioManager: AudioManager

    private lateinit var binding: ActivityPlaylistSessionBinding

    /**
     * Casts the given context to IWifiStreaming. A context that does not implement it throws
     * ClassCastException here, and iWifiStreaming keeps its previous value.
     */
    fun setUpStreaming(context: Context) {
        println(":// setUpStreaming called ")
        iWifiStreaming = context as IWifiStreaming
    }

    /**
     * Reads the id saved under last_connected_route in the private MediaRoutePrefs file, or
     * returns null when nothing was stored. This class only reads the key and never writes it.
     */
    private fun getLastConnectedRoute(context: Context): String? {
        val prefs = context.getSharedPreferences("MediaRoutePrefs", Context.MODE_PRIVATE)
        return prefs.getString("last_connected_route", null)
    }

    /**
     * Selects the saved route if MediaRouter currently knows a route with that id. In every other
     * case it only logs. It runs before the chooser dialog opens and again on each TIMER message
     * while isChronometerRunnig is true, so a route that is discovered later can still be picked
     * up on a later tick.
     */
    private fun autoConnectLastRoute(context: Context, mediaRouter: MediaRouter) {
        val lastConnectedRouteId = getLastConnectedRoute(context)
        println("Auto Connected Route: $lastConnectedRouteId")

        if (lastConnectedRouteId != null) {
            // Matches only routes already known to MediaRouter at this moment, and takes the first
            // one whose id is equal to the saved id.
            val matchingRoute =
                mediaRouter.routes.firstOrNull { it.id == lastConnectedRouteId }
            if (matchingRoute != null) {
                mediaRouter.selectRoute(matchingRoute)
                Log.d("MediaRoute", "Attempting to select route: ${matchingRoute.name}")
            } else {
                Log.e("MediaRoute", "Route not found with ID: $lastConnectedRouteId")
            }
        } else {
            Log.e("MediaRoute", "No last connected route found in preferences.")
        }
    }

    /**
     * Needs a route selector from the streaming client. When iWifiStreaming is null or returns no
     * selector, it logs and shows nothing.
     */
    private fun showDeviceChooser() {
        val fragmentManager = supportFragmentManager
        val mediaRouter = MediaRouter.getInstance(this)

        val mediaRouteSelector = iWifiStreaming?.wifiBindRouteSelector()

        if (mediaRouteSelector != null) {
            // Auto-connect runs before the dialog is shown, so the saved route may already be
            // selected when the chooser opens.
            autoConnectLastRoute(this, mediaRouter)
            val dialogFragment = CustomMediaRouteChooserDialogFragment()
            dialogFragment.routeSelector = mediaRouteSelector

            // Show the media route chooser dialog
            dialogFragment.show(fragmentManager, "MediaRouteChooserDialog")
        } else {
            Log.e("MediaRoute", "Failed to get route selector from iWifiStreaming")
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The window flags and the swipe-to-close attachment sit in their own try, so a failure
        // here, including config!! throwing when pullDownTopClose returns null, does not stop the
        // rest of onCreate. They run before super.onCreate.
        try{
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val config = pullDownTopClose()
            Slidr.attach(this, config!!)
        }catch(e:Exception){
            e.print()
        }
        try {
            println(":// PlayListSessionInProgressActivity activity ")
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_playlist_session)
            enableEdgeToEdge()

            // The binding's root replaces the content view, and every view reference in this class
            // goes through binding.
            binding = ActivityPlaylistSessionBinding.inflate(layoutInflater)
            setContentView(binding.root)
            audioManager = getSystemService(AUDIO_SERVICE) as AudioManager

            // With edge-to-edge enabled the layout would draw under the status and navigation
            // bars. Padding the parent by the system bar insets keeps the controls clear of them,
            // and returning insets leaves them available to child views.
            ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets ->
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(
                    0, systemBarsInsets.top, 0, systemBarsInsets.bottom
                )
                insets
            }

            // When not streaming, opens the device chooser. When streaming and the stream has not
            // ended, offers to switch back to the phone. When streaming has ended, it does
            // nothing. A null client counts as not streaming, so the chooser path runs and then
            // only logs.
            binding.imgViewDevices.setOnClickListener {
                val isWifiStreaming = iWifiStreaming?.isWifiStreaming() ?: false
                if (!isWifiStreaming) {
                    showDeviceChooser()
                } else {
                    // This branch is reached only after isWifiStreaming returned true, so
                    // iWifiStreaming was non-null at that check.
                    if (iWifiStreaming?.isWifiStreaming()!! && !iWifiStreaming?.isEnded()!!) {
                        switchToSpeaker()
                    }
                }
            }

            binding.imgBluetooth.setOnClickListener {
                showDeviceDialog()
            }
            PlaylistId = intent.getStringExtra("PlaylistId") ?: ""
            println(":// intent.getStringExtra $PlaylistId")

            binding.imgBack.setOnClickListener {
              super.onBackPressed()
            }
            // Only a drag by the user (p2, fromUser) broadcasts SEEK_TO_POSITION, with the new
            // progress under the extra key "SEEK_PSITION". Progress set by the code on each TIMER
            // tick is not re-broadcast, so ticks do not seek. The max is set in seconds, for
            // example 205 for a "3:25" song.
            binding.pbSeekbar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                    if (p2) {
                        LocalBroadcastManager.getInstance(this@PlayListSessionInProgressActivity)
                                .sendBroadcast(Intent("SEEK_TO_POSITION").putExtra("SEEK_PSITION", p1))
                    }

                }

                override fun onStartTrackingTouch(p0: SeekBar?) {
                }

                override fun onStopTrackingTouch(p0: SeekBar?) {
                }

            })

            beginSessionPref = getSharedPreferences("CREATE_SESSION_PARAMS", Context.MODE_PRIVATE)
            beginSessionPrefEditor = beginSessionPref.edit()


            // Watches all of Settings.System with descendants, so any system setting change calls
            // onChange, which then compares the music stream volume. Handler() is tied to the
            // thread running onCreate, the main thread, so onChange may touch views.
            try {
                // Track system volume changes
                settingsContentObserver = SettingsContentObserver(this, Handler())
                applicationContext.contentResolver.registerContentObserver(
                    Settings.System.CONTENT_URI,
                    true,
                    settingsContentObserver!!
                )
            } catch (e: Exception) {
                e.print()
            }

            // Both flags default to "N" and are compared case-insensitively. If both are "Y", loop
            // wins and the autocomplete branch is skipped.
            val _loopSessionFlag =
                beginSessionPref.getString("PlaylistLoopFlag", "N") ?: "N"
            val _autoCompleteFlag: String =
                beginSessionPref.getString("AutoCompleteFlag", "N") ?: "N"
            // Dims the other option to 0.5 alpha and makes its switch unclickable, so only one of
            // loop and autocomplete can be turned on at a time.
            if (_loopSessionFlag.equals("Y", true)) {
                binding.rlAutoCompleteLayer.setAlpha(0.5f)
                binding.switchAutoComplete.isClickable = false
                binding.switchLoop.isChecked = true
            } else if (_autoCompleteFlag.equals("Y", true)) {
                binding.rlLoopLayer.setAlpha(0.5f)
                binding.switchLoop.isClickable = false
                binding.switchAutoComplete.isChecked = true
            }

            // By the time the click listener runs, isChecked already holds the new state. commit()
            // writes PlaylistLoopFlag synchronously before the broadcast goes out. SET_REPEAT_ONE
            // carries no extras, so the new state exists only in that preference.
            binding.switchLoop.setOnClickListener {
                if (binding.switchLoop.isChecked) {
                    cioEvent("playlist_session_loop",false);
                    binding.rlAutoCompleteLayer.setAlpha(0.5f)
                    binding.switchAutoComplete.isClickable = false
                    beginSessionPref.edit().putString("PlaylistLoopFlag", "Y").commit()
                    LocalBroadcastManager.getInstance(this@PlayListSessionInProgressActivity)
                        .sendBroadcast(
                            Intent("SET_REPEAT_ONE")
                        )
                } else {
                    binding.rlAutoCompleteLayer.setAlpha(1.0f)
                    binding.switchAutoComplete.isClickable = true
                    beginSessionPref.edit().putString("PlaylistLoopFlag", "N").commit()
                    LocalBroadcastManager.getInstance(this@PlayListSessionInProgressActivity)
                        .sendBroadcast(
                            Intent("SET_REPEAT_ONE")
                        )
                }
            }

            // Next and previous only broadcast a request. The new song name, up-next text and
            // button states come back through updateSongDetails as a song_details message.
            binding.llNextLayer.setOnClickListener {
                try {
                    LocalBroadcastManager.getInstance(this@PlayListSessionInProgressActivity)
                        .sendBroadcast(
                            Intent("select_next_song")
                        )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }



            binding.llPreviousLayer.setOnClickListener {
                try {
                    LocalBroadcastManager.getInstance(this@PlayListSessionInProgressActivity)
                        .sendBroadcast(
                            Intent("select_previous_song")
                        )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            VolumeManager.init(this)

            // Max is set before progress because a SeekBar clamps progress to its current max. For
            // example, with an old max of 15, a new volume of 80 out of 100 would otherwise be
            // clamped to 15.
            VolumeManager.setOnVolumeChanged { newVolume, maxVolume ->
                binding.includeVolumeControllerNew.pbVolumeBar.max = maxVolume.toInt()
                binding.includeVolumeControllerNew.pbVolumeBar.progress = newVolume.toInt()
            }

            VolumeManager.setOnDeviceChanged { deviceName ->
            }

            // A user drag sends the same progress value both to the connected media route, when
            // there is one, and to VolumeManager. The same number is therefore used on both volume
            // scales.
            binding.includeVolumeControllerNew.pbVolumeBar.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                    if (fromUser) {
                        PlayListAudioService.mRoute?.requestSetVolume(progress)
                        VolumeManager.setVolume(progress)
                    }
                }

                override fun onStartTrackingTouch(p0: SeekBar?) {
                }

                override fun onStopTrackingTouch(p0: SeekBar?) {
                }

            })

            PlaylistName = beginSessionPref.getString("FromPlayName", "")!!

            // Shows the first song's Name from playlistSongArray, or "Silence" when that name is
            // empty. An empty array or malformed JSON throws JSONException at getJSONObject(0) or
            // in the constructor, and the song name is then left as laid out.
            try {
                val array =
                    JSONArray(getPrefs().playlistSongArray)
                L.m("ses", "Now playing $array")
                L.m(
                    "ses",
                    "Now playing name ${array.getJSONObject(0).getString("Name")}"
                )
                if (array.getJSONObject(0).getString("Name")
                        .isEmpty()
                ) binding.txtSongName.text =
                    "Silence" else binding.txtSongName.text =
                    array.getJSONObject(0).getString("Name")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The screen starts in the playing state, with a Pause label and isRunning true,
            // before the service has even been started.
            binding.txtPlayPause.text =
                resources.getString(R.string.str_pause)
            isRunning = true
            setSessionStartTimeOnUI()

            // All seven receivers are registered with LocalBroadcastManager before the service is
            // started below, so broadcasts it sends during start-up can already reach them.
            // onDestroy unregisters the same seven.
            var filter = IntentFilter("Next_Song_In_PalyList")
            LocalBroadcastManager.getInstance(this@PlayListSessionInProgressActivity)
                .registerReceiver(
                    nextSongInPlayList,
                    filter
                )

            filter = IntentFilter("ENABLE_PLAY_MODE")
            LocalBroadcastManager.getInstance(this@PlayListSessionInProgressActivity)
                .registerReceiver(
                    enableButton,
                    filter
                )

            filter = IntentFilter("MEDIAPLAY_FROM_NOTIFICATION")
            LocalBroadcastManager.getInstance(this@PlayListSessionInProgressActivity)
                .registerReceiver(
                    onPlayClickedFromNoti,
                    filter
                )

            filter = IntentFilter("COMPLETE_AUTOCOMPLETE_SESSION")
            LocalBroadcastManager.getInstance(this@PlayListSessionInProgressActivity)
                .registerReceiver(
                    autocompleteSessionReceiver,
                    filter
                )

            filter = IntentFilter("CALL_AUTO_COMPLETE")
            LocalBroadcastManager.getInstance(this@PlayListSessionInProgressActivity)
                .registerReceiver(
                    onAutoCompleteSession,
                    filter
                )

            filter = IntentFilter("MEDIAPUSE_FROM_NOTIFICATION")
            LocalBroadcastManager.getInstance(this@PlayListSessionInProgressActivity)
                .registerReceiver(
                    onPauseClickedFromNoti,
                    filter
                )

            filter = IntentFilter(SESSION_COMPLETE_BROADCAST)
            LocalBroadcastManager.getInstance(this@PlayListSessionInProgressActivity)
                .registerReceiver(
                    timerCompleteReceiver,
                    filter
                )
            // The service is started in the foreground with action STARTFOREGROUND_ACTION and the
            // playlist id. The same intent is then bound 500 ms later on the main looper, and
            // playback begins only when onServiceConnected runs.
            var serviceIntent = Intent(
                this@PlayListSessionInProgressActivity,
                PlayListAudioService::class.java
            )
            serviceIntent.action = "STARTFOREGROUND_ACTION"
            serviceIntent.putExtra("PlaylistId", PlaylistId)
            startForegroundService(serviceIntent)

            Handler(Looper.getMainLooper()).postDelayed({
                bindService(
                    serviceIntent,
                    mServiceConnection,
                    Context.BIND_AUTO_CREATE
                )
            }, 500)

            // Each click hands the switch's new checked state to autoCompleteStateUpdate, which
            // starts the server calls and writes the flags.
            binding.switchAutoComplete.setOnClickListener {
                L.m("play", "switchAutoComplete Autocomplete state ${binding.switchAutoComplete.isChecked}")
                autoCompleteStateUpdate()
            }
            if (_loopSessionFlag.equals("Y", true)) {
                binding.switchAutoComplete.isClickable = false
            } else if (_autoCompleteFlag.equals("Y", true)) {
                binding.switchLoop.isClickable = false
            }

            // The branch is chosen by isRunning, not by the label. Pausing calls wifiPause and
            // broadcasts MEDIA_PAUSE. Playing calls wifiPlay and broadcasts MEDIA_PLAY. The label,
            // icon and flag switch together in each branch.
            binding.llPausePlayLayer.setOnClickListener {
                if (isRunning) {
                    binding.txtPlayPause.text =
                        getString(R.string.str_play)
                    isRunning = false
                    iWifiStreaming?.wifiPause()
                    binding.imgSessionPlayPause.setImageResource(R.drawable.play_icon)
                    LocalBroadcastManager.getInstance(this@PlayListSessionInProgressActivity)
                        .sendBroadcast(
                            Intent("MEDIA_PAUSE")
                        )
                } else {
                    iWifiStreaming?.wifiPlay()
                    binding.txtPlayPause.text =
                        getString(R.string.str_pause)
                    isRunning = true
                    binding.imgSessionPlayPause.setImageResource(R.drawable.pause_icon)
                    LocalBroadcastManager.getInstance(this@PlayListSessionInProgressActivity)
                        .sendBroadcast(
                            Intent("MEDIA_PLAY")
                        )
                }
            }

            L.print(":// discard click ")
            // Discard ends Wi-Fi streaming, unbinds, wipes CREATE_SESSION_PARAMS, asks
            // LastSessionCloseService to close the session when the network is up, pauses if
            // playing, broadcasts MEDIA_CLOSE and finishes. When offline, no close request is
            // started.
            binding.llDiscardController.setOnClickListener {
                try {
                    L.print(":// discard clicked")
                    iWifiStreaming?.wifiEnd()
                    if (mServiceBound) {
                        unbindService(mServiceConnection)
                        mServiceBound = false
                    }

                    // clear().commit() removes every key in the store, including the loop and
                    // autocomplete flags and the session ids that the tasks below read.
                    beginSessionPref =
                        getSharedPreferences("CREATE_SESSION_PARAMS", Context.MODE_PRIVATE)
                    beginSessionPrefEditor = beginSessionPref.edit()
                    beginSessionPrefEditor.clear().commit()

                    if (isNetworkAvailable(this)) {
                        val lastSessionCloseServiceIntent = Intent(
                            this@PlayListSessionInProgressActivity,
                            LastSessionCloseService::class.java
                        )
                        // The session id and user token come from getPrefs(), not from the store
                        // cleared just above, so they are still available here.
                        lastSessionCloseServiceIntent.putExtra("LAST_SESSION_ID", getPrefs().sessionId)
                        lastSessionCloseServiceIntent.putExtra("USER_ID", getPrefs().userToken)
                        startService(lastSessionCloseServiceIntent)
                    }

                    if (isRunning) {
                        LocalBroadcastManager.getInstance(this@PlayListSessionInProgressActivity)
                            .sendBroadcast(
                                Intent("MEDIA_PAUSE")
                            )
                    }

                    LocalBroadcastManager.getInstance(this@PlayListSessionInProgressActivity)
                        .sendBroadcast(
                            Intent("MEDIA_CLOSE")
                        )

                    // finish() does not destroy the activity at once, so resetSessionValues still
                    // runs after it in this click.
                    finish()
                    resetSessionValues()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Complete ends Wi-Fi streaming and unbinds, then pauses if playing. With network it
            // marks FORCE_STOP, closes media, sends the autocomplete end request when the flag is
            // "Y", and then either opens the notes screen or runs EndInterSessionTask. Offline, it
            // closes media and opens a follow-up screen.
            binding.llCompleteLayer.setOnClickListener {
                L.m("start", "isRunning $isRunning")
                try {
                    iWifiStreaming?.wifiEnd()
                    if (mServiceBound) {
                        unbindService(mServiceConnection)
                        mServiceBound = false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (isRunning) {
                    binding.txtPlayPause.text =
                        resources.getString(R.string.str_play)
                    isRunning = false
                    LocalBroadcastManager.getInstance(this@PlayListSessionInProgressActivity)
                        .sendBroadcast(
                            Intent("MEDIA_PAUSE")
                        )
                }

                val isNetworkAvailable = isNetworkAvailable(this)
                if (isNetworkAvailable) {
                    // apply() writes FORCE_STOP asynchronously, unlike the commit() calls used for
                    // the other flags.
                    beginSessionPrefEditor.putBoolean("FORCE_STOP", true).apply()
                    getPrefs().sessionEndTime = getDeviceTimeStamp()
                    L.print(":// session time => ${getDeviceTimeStamp()}")

                    LocalBroadcastManager.getInstance(this@PlayListSessionInProgressActivity)
                        .sendBroadcast(
                            Intent("MEDIA_CLOSE")
                        )

                    val _autoCompleteFlag =
                        beginSessionPref.getString("AutoCompleteFlag", "") ?: ""
                    L.print(":// session time =>1 ")
                    // Here "Y" must match exactly, case included, while onCreate compared the same
                    // flag ignoring case.
                    if((_autoCompleteFlag.isNotEmpty())) {
                         if(_autoCompleteFlag=="Y"){
                            ForeEndOnAutoCompleteON().execute()
                        }
                    }
                    val _isPlaylistSession =
                        beginSessionPref.getString("PlaylistSessionId", "") ?: ""
                    L.print(":// Playlist session id $_isPlaylistSession")
                    getPrefs().sessionEndTime = getDeviceTimeStamp()

                    // When the state-of-mind flag is set, the notes screen takes over and
                    // EndInterSessionTask is not started from here.
                    val _FTQ_StateOfMindBolFlag = getPrefs().FTQ_StateOfMindBolFlag
                    if (_FTQ_StateOfMindBolFlag) {
                        startActivity(
                            Intent(
                                applicationContext,
                                NotesSubmitActivity::class.java
                            ).putExtra("response", "").putExtra(
                                "from_class",
                                "playlist_session"
                            )
                        )
                        finish()
                    } else {
                        // The duration argument is TotalSecondsPlayed from the session store,
                        // defaulting to 0. The task turns it into "m:ss" before sending it.
                        EndInterSessionTask(
                            getPrefs().userToken,
                            getDeviceTimeStamp(),
                            beginSessionPref.getInt("TotalSecondsPlayed", 0).toString()
                        ).execute()
                    }

                } else {
                    L.print(":// session time =0> ")
                    LocalBroadcastManager.getInstance(this@PlayListSessionInProgressActivity)
                        .sendBroadcast(
                            Intent("MEDIA_CLOSE")
                        )
                    getPrefs().sessionEndTime = getDeviceTimeStamp()
                    // The network is checked again here, so the notes screen opens in this offline
                    // branch only if connectivity has come back since the check above. Otherwise
                    // SessionConfirmationActivity opens.
                    if (getPrefs().FTQ_StateOfMindBolFlag && isNetworkAvailable(this)) {
                        startActivity(
                            Intent(
                                applicationContext,
                                NotesSubmitActivity::class.java
                            ).putExtra("response", "").putExtra(
                                "from_class",
                                "playlist_session"
                            )
                        )
                    } else {
                        startActivity(
                            Intent(
                                applicationContext,
                                SessionConfirmationActivity::class.java
                            ).putExtra("response", "").putExtra(
                                "from_class",
                                "playlist_session"
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.sample_media_router_menu, menu)
        return true
    }

    override fun onBackPressed() {
       super.onBackPressed()
    }

    /**
     * Unregisters the settings observer, unbinds if still bound and removes all seven local
     * receivers. The receivers share one try, so an exception from one removal skips the removals
     * after it.
     */
    override fun onDestroy() {
        super.onDestroy()
        L.m("play", "Session This Screen is Killed ")
        settingsContentObserver?.let { applicationContext.contentResolver.unregisterContentObserver(it) }
        try {
            if (mServiceBound) {
                unbindService(mServiceConnection)
                mServiceBound = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            LocalBroadcastManager.getInstance(this@PlayListSessionInProgressActivity)
                .unregisterReceiver(
                    timerCompleteReceiver
                )
            LocalBroadcastManager.getInstance(this@PlayListSessionInProgressActivity)
                .unregisterReceiver(
                    enableButton
                )
            LocalBroadcastManager.getInstance(this@PlayListSessionInProgressActivity)
                .unregisterReceiver(
                    nextSongInPlayList
                )
            LocalBroadcastManager.getInstance(this@PlayListSessionInProgressActivity)
                .unregisterReceiver(
                    onPlayClickedFromNoti
                )
            LocalBroadcastManager.getInstance(this@PlayListSessionInProgressActivity)
                .unregisterReceiver(
                    onPauseClickedFromNoti
                )

            LocalBroadcastManager.getInstance(this@PlayListSessionInProgressActivity)
                .unregisterReceiver(
                    autocompleteSessionReceiver
                )

            LocalBroadcastManager.getInstance(this@PlayListSessionInProgressActivity)
                .unregisterReceiver(
                    onAutoCompleteSession
                )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Formats the current time and writes it to SESSION_START_TIME_STATIC_TXT, then reads it back
     * for the label. A Portuguese default locale always gets "HH:mm"; otherwise the device's
     * 24-hour setting picks "HH:mm" or "hh:mm a". For example, 14:05 shows as "14:05" or "02:05
     * PM". SESSIONCOMPLTED is reset to false.
     */
    private fun setSessionStartTimeOnUI() {
        val now = System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = now
        if (Locale.getDefault().language == "pt") {
            var formate = "HH:mm"
            // SimpleDateFormat without an explicit Locale uses the default locale, so the AM/PM
            // marker follows the device language.
            var sdf = SimpleDateFormat(formate)
            val sessionStartTime = sdf.format(calendar.time)
            beginSessionPrefEditor.putString("SESSION_START_TIME_STATIC_TXT", sessionStartTime)
                    .commit()
        } else if (get24HourMode(this)) {
            var formate = "HH:mm"
            var sdf = SimpleDateFormat(formate)
            val sessionStartTime = sdf.format(calendar.time)
            beginSessionPrefEditor.putString("SESSION_START_TIME_STATIC_TXT", sessionStartTime)
                    .commit()
        } else {
            var formate = "hh:mm a"
            var sdf = SimpleDateFormat(formate)
            val sessionStartTime = sdf.format(calendar.time)
            beginSessionPrefEditor.putString("SESSION_START_TIME_STATIC_TXT", sessionStartTime)
                    .commit()
        }

        binding.txtStartTime.text = resources.getString(R.string.Start_Time) + "  " +
                beginSessionPref.getString("SESSION_START_TIME_STATIC_TXT", "")!!
        beginSessionPrefEditor.putBoolean("SESSIONCOMPLTED", false).commit()
    }
    /**
     * On the timer-complete action it records that the user's time was reached, clears isRunning,
     * stores the end time and posts the completion notification. The play/pause label and icon are
     * not changed here.
     */
    internal var timerCompleteReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                L.m("play", "TIME REACHED BAORCAST MyPlayListActivity in Class ")
                beginSessionPrefEditor.putBoolean("isTimeSetByUserReached", true).commit()
                isRunning = false
                getPrefs().sessionEndTime = getDeviceTimeStamp()
                showTimeEndNotification()
            }
        }

    /**
     * Shows the broadcast's SongName and an "Up next : <name>" line. An empty NextSong blanks the
     * line but leaves it visible. A missing NextSong extra makes nextSong!! throw after the song
     * name has already been set, and the catch swallows it.
     */
    internal var nextSongInPlayList: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                try {
                    L.print(":// songsname broadcast receiver")

                    val nextSong = intent.getStringExtra("NextSong")
                    val songNamee = intent.getStringExtra("SongName")
                    binding.txtSongName.setText(songNamee)
                    L.m("ses", "hi - in class  " + intent.getStringExtra("hi"))
                    L.m("ses", "songName - in class  $songNamee")
                    L.m("ses", "nextSongInPlayList - in class  " + nextSong!!)
                    binding.txtUpnext.visibility = View.VISIBLE
                    if (nextSong.isEmpty()) binding.txtUpnext.text =
                        "" else binding.txtUpnext.text =
                        getString(R.string.up_next) + " : " + nextSong
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    /**
     * Links the activity to the bound service. Disconnection only clears mServiceBound and keeps
     * the last mBoundService.
     */
    private val mServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(p0: ComponentName) {
            mServiceBound = false
        }

        // Casts the binder to PlayListAudioService.MyBinder, so binding to any other binder type
        // throws ClassCastException outside the try. Registering this activity as client is what
        // routes the service's timer and state callbacks to the methods below.
        override fun onServiceConnected(p0: ComponentName, iBinder: IBinder) {
            println(":// onService connected called")

            val myBinder = iBinder as PlayListAudioService.MyBinder
            mBoundService = myBinder.getService()
            mBoundService.registerClient(this@PlayListSessionInProgressActivity)
            try {
                // FORCE_STOP_SERVICE is broadcast and the playlist count and position 0 are
                // committed before startPlayList is called, so both values are in the store when
                // playback starts.
                LocalBroadcastManager.getInstance(this@PlayListSessionInProgressActivity)
                    .sendBroadcast(Intent("FORCE_STOP_SERVICE"))
                val mediaListArray =
                    JSONArray(getPrefs().playlistSongArray)
                L.m("new", "array $mediaListArray")
                try {
                    val durationFirst = mediaListArray.getJSONObject(0).getString("Duration")
                    // The first song's Duration is "m:ss" and becomes whole seconds for the seek
                    // bar max. For example, "3:25" gives 3 × 60 + 25 = 205. A value without a
                    // colon throws IndexOutOfBoundsException, which the inner catch swallows,
                    // leaving the max as it was while the playlist still starts.
                    val minutesFirst = durationFirst.split(":")[0].toLong()
                    val songTotalDuration = (minutesFirst * 60) + mediaListArray.getJSONObject(0)
                        .getString("Duration").split(":")[1].toLong()
                    binding.pbSeekbar.progress = 0
                    binding.pbSeekbar.max = songTotalDuration.toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                beginSessionPref.edit().putInt("PlayListArrayTotalCount", mediaListArray.length())
                    .putInt("PlayListArrayPosition", 0)
                    .commit()

                mBoundService.startPlayList()
                // Setting isChecked programmatically does not fire the switch's OnClickListener,
                // so restoring the shared autocomplete state here does not call
                // autoCompleteStateUpdate.
                val _autoCompleteFlag = getPrefs().commonAutoCompleteSession
                if (_autoCompleteFlag) {
                    binding.switchAutoComplete.isChecked = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Set even when the try above failed, so a later unbind still happens.
            mServiceBound = true
        }

    }

    /**
     * Re-applies the switch state only when the shared commonAutoCompleteSession flag is on.
     * autoCompleteStateUpdate then acts on whether the switch is currently checked.
     */
    private val onAutoCompleteSession = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val _isAutoCompleteSession = getPrefs().commonAutoCompleteSession
            if(_isAutoCompleteSession) {
                autoCompleteStateUpdate()
            }
        }
    }

    /**
     * Unbinds first. The rest of the end flow runs only when isRunning is true, so for a paused
     * session only the unbind happens. Online, it marks FORCE_STOP, closes media and opens the
     * notes screen when the state-of-mind flag is set. Offline, it closes media and opens notes or
     * confirmation like the complete button does.
     */
    private val autocompleteSessionReceiver = object : BroadcastReceiver() {
        override fun onReceive(p0: Context?, p1: Intent?) {
            L.m("start", "isRunning $isRunning")
            try {
                if (mServiceBound) {
                    unbindService(mServiceConnection)
                    mServiceBound = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (isRunning) {
                binding.txtPlayPause.text =
                    resources.getString(R.string.str_play)
                isRunning = false
                LocalBroadcastManager.getInstance(this@PlayListSessionInProgressActivity)
                    .sendBroadcast(
                        Intent("MEDIA_PAUSE")
                    )

                val isNetworkAvailable = isNetworkAvailable(this@PlayListSessionInProgressActivity)
                if (isNetworkAvailable) {
                    beginSessionPrefEditor.putBoolean("FORCE_STOP", true).apply()
                    getPrefs().sessionEndTime = getDeviceTimeStamp()
                    L.print(":// session time => ${getDeviceTimeStamp()}")

                    LocalBroadcastManager.getInstance(this@PlayListSessionInProgressActivity)
                        .sendBroadcast(
                            Intent("MEDIA_CLOSE")
                        )

                    val _autoCompleteFlag =
                        beginSessionPref.getString("AutoCompleteFlag", "") ?: ""
                    val _isPlaylistSession =
                        beginSessionPref.getString("PlaylistSessionId", "") ?: ""
                    L.print(":// Playlist session id $_isPlaylistSession")
                    getPrefs().sessionEndTime = getDeviceTimeStamp()

                    val _FTQ_StateOfMindBolFlag = getPrefs().FTQ_StateOfMindBolFlag
                    if (_FTQ_StateOfMindBolFlag) {
                        startActivity(
                            Intent(
                                applicationContext,
                                NotesSubmitActivity::class.java
                            ).putExtra("response", "").putExtra(
                                "from_class",
                                "playlist_session"
                            )
                        )
                        finish()
                    }

                } else {
                    L.print(":// session time =0> ")
                    LocalBroadcastManager.getInstance(this@PlayListSessionInProgressActivity)
                        .sendBroadcast(
                            Intent("MEDIA_CLOSE")
                        )
                    getPrefs().sessionEndTime = getDeviceTimeStamp()
                    if (getPrefs().FTQ_StateOfMindBolFlag && isNetworkAvailable(
                            this@PlayListSessionInProgressActivity
                        )
                    ) {
                        startActivity(
                            Intent(
                                applicationContext,
                                NotesSubmitActivity::class.java
                            ).putExtra("response", "").putExtra(
                                "from_class",
                                "playlist_session"
                            )
                        )
                    } else {
                        startActivity(
                            Intent(
                                applicationContext,
                                SessionConfirmationActivity::class.java
                            ).putExtra("response", "").putExtra(
                                "from_class",
                                "playlist_session"
                            )
                        )
                    }
                }
            }
        }

    }

    /**
     * Brings the screen into the playing state when play is pressed on the notification. It also
     * resumes Wi-Fi playback and sets isChronometerRunnig, which makes each following TIMER tick
     * try to reconnect the last media route.
     */
    private val onPlayClickedFromNoti: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(p0: Context?, p1: Intent?) {
            L.m("play", "onPlay  -Rec -- Click Check in class  ")
            L.m("vvv", "onPlay  -Rec -- Click Check in class  ")
            binding.txtPlayPause.setText(resources.getString(R.string.str_pause))
            binding.imgSessionPlayPause.setImageResource(R.drawable.pause_icon)
            iWifiStreaming?.wifiPlay()
            isRunning = true
            if (!isChronometerRunnig) {
                isChronometerRunnig = true
            }
        }

    }

    /**
     * Mirror of the play receiver: pauses Wi-Fi playback, shows Play and clears both flags, which
     * stops the per-tick route reconnect.
     */
    private val onPauseClickedFromNoti: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(p0: Context?, p1: Intent?) {
            L.m("vvv", "onPause - Click Check  - -Rec - in class  ")
            iWifiStreaming?.wifiPause()
            binding.txtPlayPause.setText(resources.getString(R.string.str_play))
            binding.imgSessionPlayPause.setImageResource(R.drawable.play_icon)
            isRunning = false
            isChronometerRunnig = false
        }

    }
    /**
     * Tracks whether the session is playing. It is set by the play/pause button, the notification
     * receivers, playPause, the media_paused and media_played messages and the end paths. The
     * play/pause button branches on it, not on its label.
     */
    internal var isRunning = false
    /**
     * Set to true only by the notification play receiver. While true, every TIMER message calls
     * autoConnectLastRoute.
     */
    internal var isChronometerRunnig = false
    /**
     * Puts the screen back into the paused state by label and flags when ENABLE_PLAY_MODE arrives.
     * The icon is left unchanged.
     */
    private val enableButton: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(p0: Context?, p1: Intent?) {
            L.m("play", "enable button connection resumed")
            binding.txtPlayPause.setText(getString(R.string.str_play))
            isRunning = false
            isChronometerRunnig = false
        }
    }

    /**
     * Wakes the screen with a full wake lock that times out after 15 seconds and needs no release
     * call. It then posts an auto-cancel notification on the session channel that opens Home in a
     * fresh task.
     */
    fun showTimeEndNotification() {
        L.m("play", "display Notifcation to Stop ")
        val pManager = this.getSystemService(Context.POWER_SERVICE) as PowerManager
        val pWl =
            pManager.newWakeLock(PowerManager.FULL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
                    "com.meditating.tracker:wavelock")
        pWl.acquire(15000)
        val notificationManager =
            this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val now = System.currentTimeMillis()
        val str_title: String =
            this.resources.getString(R.string.app_name)
        val str_msg: String =
            this.resources.getString(R.string.str_meditation_completed)
        // Zero is used both as the PendingIntent request code and as the notification id, so each
        // new completion notification replaces the previous one.
        val PendingIntentID = 0
        val pendingintent: PendingIntent
        val notificationIntent = Intent(this@PlayListSessionInProgressActivity, Home::class.java)
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_IMMUTABLE keeps the intent fixed and satisfies the mutability flag that recent
        // Android versions require for PendingIntents.
        pendingintent = PendingIntent.getActivity(
                this@PlayListSessionInProgressActivity,
                PendingIntentID,
                notificationIntent,
                PendingIntent.FLAG_IMMUTABLE
        )

        val notification = Notification(
                R.drawable.app_logo,
                this.resources.getString(R.string.app_name),
                now
        )

        notification.flags = Notification.FLAG_AUTO_CANCEL

        val defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        notification.sound = defaultSound

        @Suppress("DEPRECATION")
        notification.audioStreamType = AudioManager.STREAM_NOTIFICATION


        val mBuilder = NotificationCompat.Builder(this@PlayListSessionInProgressActivity, SessionNotificationHelper.channel(this)).setContentIntent(pendingintent)
                .setSmallIcon(R.drawable.app_logo)
                .setWhen(now)
                .setTicker(this.resources.getString(R.string.app_name))
                .setAutoCancel(true)
                .setContentTitle(str_title)
                .setContentText(str_msg)
        val n = mBuilder.build()
        notificationManager.notify(PendingIntentID, n)
    }

    var elapsedTime = ""

    /**
     * Stores the formatted counter and times in fields, then posts a TIMER message. The handler
     * reads the fields when it runs, so it shows the newest values even if several ticks were
     * queued. Non-numeric position or remaining strings throw NumberFormatException, and that tick
     * posts no message.
     */
    override fun updateTimer(
            counter: String,
            elapsedTime: String,
            currentPosition: String,
            currentSongRemainingTime: String
    ) {
        try {
            println(":// timer getStarted => $counter")
            this.counter = counter

            this.currentPosition = calculateElapsedTime(currentPosition.toLong())
            this.currentSongRemainingTime =
                calculateElapsedTime(currentSongRemainingTime.toLong())
            this.elapsedTime = elapsedTime
            // The raw position goes onto the seek bar, whose max is set from song durations in
            // whole seconds.
            incrementer = currentPosition.toInt()
            val mess = mHandler.obtainMessage()
            val bundle = Bundle()
            bundle.putString(MSG_KEY, "TIMER")
            mess.data = bundle
            mHandler.sendMessage(mess)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun updateCurrentSongDetails(songName: String, nextSong: String, duration: String) {

    }

    /**
     * Forwards the state string as the MSG_KEY of a new message. The handler acts on media_paused
     * and media_played, only logs clear_session_screen and ignores any other key.
     */
    override fun updateUI(state: String) {
        try {
            val mess = mHandler.obtainMessage()
            val bundle = Bundle()
            bundle.putString(MSG_KEY, state)
            mess.data = bundle
            mHandler.sendMessage(mess)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds the key to the caller's own bundle and sends that bundle as the message data. For
     * "song_details", the handler expects NextSong, SongName, currentSongDuration and show_mode in
     * it.
     */
    override fun updateSongDetails(type: String, bundle: Bundle) {
        //preveious or next song info
        try {
            L.print(":// updateSongDetails")
            val mess = mHandler.obtainMessage()
            bundle.putString(MSG_KEY, type)
            mess.data = bundle
            mHandler.sendMessage(mess)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same message path as updateUI. A clear_session_screen key only produces a log line in the
     * handler.
     */
    override fun clearSessionScreen(state: String) {
        try {
            val mess = mHandler.obtainMessage()
            val bundle = Bundle()
            bundle.putString(MSG_KEY, state)
            mess.data = bundle
            mHandler.sendMessage(mess)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Updates the label, icon and isRunning directly instead of posting through mHandler. false
     * shows Play and true shows Pause.
     */
    override fun playPause(playPause: Boolean) {
        println(":// playPause $playPause")
        if (!playPause) {
            binding.txtPlayPause.text = getString(R.string.str_play)
            isRunning = false
            binding.imgSessionPlayPause.setImageResource(R.drawable.play_icon)
        } else {
            binding.txtPlayPause.text = getString(R.string.str_pause)
            isRunning = true
            binding.imgSessionPlayPause.setImageResource(R.drawable.pause_icon)
        }

    }

    /**
     * Bundle key under which every message sent to mHandler carries its type.
     */
    var MSG_KEY = "MSG_KEY"

    var counter = ""
    var currentSongRemainingTime = ""
    var currentPosition = ""
    /**
     * The no-argument Handler attaches to the thread that constructs the activity, the main
     * thread, so service callbacks posted here can update views. Keys are compared ignoring case.
     * A message without MSG_KEY makes the !! throw, and the catch swallows it.
     */
    var mHandler: Handler =
    object : Handler() {

        override fun handleMessage(mssg: Message) {
            try {
                val bundle = mssg.data
                val msgKey = bundle.getString(MSG_KEY)!!
                L.print(":// messge msgKey $msgKey")
                if (msgKey.equals("TIMER", ignoreCase = true)) {
                    binding.txtIncrementTimer.text = counter
                    binding.txtSeekIncrementTime.text = currentPosition
                    // The remaining time is shown with a leading minus sign, for example "-"
                    // followed by the formatted remaining time.
                    binding.txtSeekDecrementTime.text = "-"+currentSongRemainingTime

                    binding.pbSeekbar.progress = incrementer
                    if (isChronometerRunnig) {
                        val mediaRouter = MediaRouter.getInstance(this@PlayListSessionInProgressActivity)
                        autoConnectLastRoute(this@PlayListSessionInProgressActivity, mediaRouter)
                    }

                    // Once the service's shared songOnCompleteionReached flag is true, the
                    // autocomplete row is hidden. INVISIBLE keeps its layout space, so the other
                    // rows do not move.
                    val songsOnCompleteionReached = PlayListAudioService.songOnCompleteionReached
                    if(songsOnCompleteionReached){
                        if(binding.rlAutoCompleteLayer.visibility == View.VISIBLE) {
                            binding.rlAutoCompleteLayer.visibility= View.INVISIBLE
                        }
                    }

                } else if (msgKey.equals("media_paused", ignoreCase = true)) {
                    binding.txtPlayPause.text =
                        getString(R.string.str_play)
                    isRunning = false
                    // The app-wide task state follows the service's paused or played report.
                    App.setTaskActive(false)
                } else if (msgKey.equals("media_played", ignoreCase = true)) {
                    binding.txtPlayPause.text =
                        getString(R.string.str_pause)
                    isRunning = true
                    App.setTaskActive(true)
                } else if (msgKey.equals("song_details", ignoreCase = true)) {
                    updatePreviousNextSongs(bundle)

                } else if (msgKey.equals("clear_session_screen", ignoreCase = true)) {
                    L.print(":// finish session screen")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //Update Previous and next song UI
    private fun updatePreviousNextSongs(bundle: Bundle) {
        L.print(":// songDeails on handler")
        try {
            L.print(":// songsname broadcast receiver")

            val nextSong = bundle.getString("NextSong")
            val songNamee = bundle.getString("SongName")

            val currentDuration = bundle.getString("currentSongDuration")
            binding.pbSeekbar.progress = 0
            binding.pbSeekbar.max = currentDuration!!.toInt()

            val showMode = bundle.getString("show_mode")!!

            L.print(":// updatePreviousNextSongs showMode $showMode")
            // Each mode sets the previous row and the loop row to either enabled (alpha 1.0,
            // clickable) or dimmed (alpha 0.6, not clickable). For example, "show_next_onely" dims
            // previous and enables loop. An unknown mode leaves both rows as they were.
            when(showMode){

                "show_previous_onely"->{
                    binding.llPreviousLayer.alpha = 1.0f
                    binding.llPreviousLayer.isClickable = true
                    binding.rlLoopLayer.alpha = 0.6f
                    binding.rlLoopLayer.isClickable = false

                }

                "show_both"->{
                    binding.llPreviousLayer.alpha = 1.0f
                    binding.llPreviousLayer.isClickable = true
                    binding.rlLoopLayer.alpha = 1.0f
                    binding.rlLoopLayer.isClickable = true

                }

                "disable_both"->{
                    binding.llPreviousLayer.alpha = 0.6f
                    binding.llPreviousLayer.isClickable = false
                    binding.rlLoopLayer.alpha = 0.6f
                    binding.rlLoopLayer.isClickable = false
                }

                "show_next_onely"->{
                    binding.llPreviousLayer.alpha = 0.6f
                    binding.llPreviousLayer.isClickable = false
                    binding.rlLoopLayer.alpha = 1.0f
                    binding.rlLoopLayer.isClickable = true
                }


            }

            binding.txtSongName.setText(songNamee)
            L.m("ses", "songName - in class  " + songNamee!!)
            L.m("ses", "nextSongInPlayList - in class  " + nextSong!!)
            binding.txtUpnext.visibility = View.VISIBLE
            L.m("ses", "nextSongInPlayList - in class nbest song size ${nextSong.length}")
            // An empty next name blanks the up-next text, but the view stays visible.
            if (nextSong.isEmpty()) binding.txtUpnext.text =
                "" else binding.txtUpnext.text =
                getString(R.string.up_next) + " : " + nextSong
            ProgressHUD.hide()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Checked starts OnAutoComplete, commits AutoCompleteFlag "Y", broadcasts
     * PlayListAutoComplete_ON, locks the loop switch, sets the shared flag and logs an event.
     * Unchecked commits "N", broadcasts PlayListAutoComplete_OFF, starts CloseAutoSession and
     * unlocks loop.
     */
    private fun autoCompleteStateUpdate() {
        try {
            L.m("play", "autoCompleteStateUpdate Autocomplete state ${binding.switchAutoComplete.isChecked}")
            if (binding.switchAutoComplete.isChecked) {
                // AsyncTask.execute runs onPreExecute synchronously on this thread, so the task
                // reads its preference values before the flag commit below. doInBackground runs
                // later.
                OnAutoComplete().execute()
                beginSessionPref.edit().putString("AutoCompleteFlag", "Y").commit()
                LocalBroadcastManager.getInstance(this@PlayListSessionInProgressActivity)
                    .sendBroadcast(
                        Intent("PlayListAutoComplete_ON")
                    )
                binding.rlLoopLayer.setAlpha(0.5f)
                binding.switchLoop.isClickable = false
                getPrefs().commonAutoCompleteSession = true
                cioEvent("playlist_session_autocomplete",false);
            } else {
                beginSessionPref.edit().putString("AutoCompleteFlag", "N").commit()
                LocalBroadcastManager.getInstance(this@PlayListSessionInProgressActivity)
                    .sendBroadcast(
                        Intent("PlayListAutoComplete_OFF")
                    )
                CloseAutoSession().execute()
                binding.rlLoopLayer.setAlpha(1.0f)
                binding.switchLoop.isClickable = true
                getPrefs().commonAutoCompleteSession = false

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the current output device by name: the first wired or Bluetooth output's product name,
     * otherwise "Phone Speaker" or "Phone" depending on the speakerphone state. The close icon
     * dismisses the dialog.
     */
    private fun showDeviceDialog() {
        val dialog = Dialog(this)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_devices)
        dialog.findViewById<AppCompatImageView>(R.id.img_close).setOnClickListener {
            dialog.dismiss()
        }
        val deviceName = isHeadsetOn()
        var myName = ""
        if (deviceName == "") {
            if (audioManager.isSpeakerphoneOn)
                myName = "Phone Speaker"
            else
                myName = "Phone"
        } else {
            // isHeadsetOn returns either a product name or an empty string and never null, so the
            // !! cannot throw here.
            myName = deviceName!!
        }
        val imgCurrentDevice = dialog.findViewById<AppCompatImageView>(R.id.img_current_device)
        val tvCurrentDevice = dialog.findViewById<AppCompatTextView>(R.id.tvCurrentDevice)
        tvCurrentDevice.text = myName
        dialog.show()
    }

    /**
     * Tells the server to close the auto-close session for the current user, playlist session and
     * session ids. It runs when autocomplete is switched off.
     */
    inner class CloseAutoSession :
        AsyncTask<String, Void, Boolean>(), DialogInterface.OnCancelListener {

        internal var dataregResponse: String? = ""

        protected override fun onPreExecute() {
        }

        /**
         * When the post returns null, responseJson!! throws inside the try, so a null response
         * also ends in false through the catch. Cancellation also yields false.
         */
        protected override fun doInBackground(vararg params: String): Boolean? {
            try {

                val map = HashMap<String, String>()

                map["UserId"] = getPrefs().userToken
                val isPlaylistSession =
                    beginSessionPref.getString("PlaylistSessionId", "")!!
                map["PlaylistSessionId"] = isPlaylistSession
                val sessionId =
                    beginSessionPref.getString("SessionId", "")!!
                map["SessionId"] = sessionId
                val Url = "https://service.example/v3/public/CloseAutoCloseSession"
                val serverController = PostHelper()
                val responseJson = serverController.performPostCall(
                    Url,
                    map,
                    applicationContext
                )
                dataregResponse = responseJson
                L.m("res", "res wogsign res " + responseJson!!)
            } catch (e: Exception) {

                return false
            }

            if (isCancelled()) {
                return false
            }
            return if (dataregResponse != null) true else false
        }

        protected override fun onPostExecute(result: Boolean?) {
            try {
                if (result!!) {
                    val jsonRootObject = JSONObject(dataregResponse)
                    val jsonObjectResponse = jsonRootObject.getJSONObject("response")
                    val str_success = jsonObjectResponse.getString("success")
                    if (str_success.equals("Y")) {

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        override fun onCancel(dialog: DialogInterface) {
        }
    }

    /**
     * Sends the end-autocomplete request when autocomplete is switched on. On a "Y" success it
     * keeps the raw server response in autoCompleteConfirmationResponse.
     */
    inner class OnAutoComplete :
        AsyncTask<String, Void, Boolean>(), DialogInterface.OnCancelListener {

        internal var dataregResponse: String? = ""
        lateinit var SubscribedUser: String
        internal var pauseDuration = 0
        internal var duration: String? = null

        /**
         * Runs on the calling thread before the background work. It snapshots the subscription
         * status as "Y" or "N" and the playlist's total duration string, which defaults to an
         * empty string, so duration!! below does not throw.
         */
        protected override fun onPreExecute() {
            SubscribedUser = if (getPrefs().purchaseFlag) {
                "Y"
            } else {
                "N"
            }
            pauseDuration = beginSessionPref.getInt("pausedSeconds", 0)
            duration = beginSessionPref.getString("PlayList_TotalDuration", "")
        }

        protected override fun doInBackground(vararg params: String): Boolean? {
            try {
                val map = HashMap<String, String>()
                map["UserId"] = getPrefs().userToken
                map["Duration"] = duration!!
                // This reads the PlayListID key of the session store, not the PlaylistId intent
                // extra.
                val playlistId = beginSessionPref.getString("PlayListID", "") ?: ""
                map["PlaylistId"] = playlistId
                val sessionId =
                    beginSessionPref.getString("SessionId", "")!!
                map["SessionId"] = sessionId
                map["SubscribedUser"] = SubscribedUser
                val playSessionId =
                    beginSessionPref.getString("PlaylistSessionId", "")!!
                map["PlaylistSessionId"] = playSessionId
                val Url = "https://service.example/v3/public/session/endautocompletesession"
                val serverController = PostHelper()
                val responseJson = serverController.performPostCall(
                    Url,
                    map,
                    applicationContext
                )
                dataregResponse = responseJson
                L.m("res", "res AutocompleteOn  res " + responseJson!!)
                L.m(
                    "res",
                    "res AutocompleteOn  res " + beginSessionPref.getString("PlaylistSessionId", "")!!
                )
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }

            if (isCancelled) {
                return false
            }
            // A null response would already have thrown at responseJson!! and returned false, so
            // reaching this line means a response came back.
            return dataregResponse != null
        }

        protected override fun onPostExecute(result: Boolean?) {
            try {
                if (result!!) {
                    val jsonRootObject = JSONObject(dataregResponse)
                    val jsonObjectResponse = jsonRootObject.getJSONObject("response")
                    val str_success = jsonObjectResponse.getString("success")
                    // Only the exact string "Y" in response.success stores the confirmation. Other
                    // values, missing fields or malformed JSON leave it unchanged.
                    if (str_success.equals("Y")) {
                        getPrefs().autoCompleteConfirmationResponse = dataregResponse!!
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        override fun onCancel(dialog: DialogInterface) {
        }
    }

    /**
     * Sends the end-autocomplete request with AutoCompleteFlag "Y" when a session is completed
     * while autocomplete is on. Its Duration is the raw song_duration seconds from the store.
     */
    inner class ForeEndOnAutoCompleteON :
        AsyncTask<String, Void, Boolean>(), DialogInterface.OnCancelListener {

        internal var duration: Int = 0
        lateinit var SubscribedUser: String
        lateinit var durationVal: String
        internal var dataregResponse: String? = ""
        internal var pauseDuration = 0
        protected override fun onPreExecute() {
            SubscribedUser = if (getPrefs().purchaseFlag) {
                "Y"
            } else {
                "N"
            }
            pauseDuration = beginSessionPref.getInt("pausedSeconds", 0)
            duration =
                beginSessionPref.getInt("song_duration", 0)
            L.m("play", " Before  In playList - IN Auto Complete duration $duration")
            // Formats the seconds as "m:ss" for the log below. For example, 125 gives 2 minutes
            // and 5 seconds, so "2:05". Below 60 seconds nothing is padded, so 7 gives "0:7".
            val gss = duration.toFloat()
            val shareMins: String
            if (gss < 60) {
                shareMins = "0:" + gss.toInt()
            } else {
                val minutes = (gss / 60).toInt()
                val seconds = (gss - minutes * 60).toInt()
                shareMins = if (seconds < 10) {
                    "$minutes:0$seconds"
                } else {
                    "$minutes:$seconds"
                }
            }
            durationVal = shareMins
            L.m("play", " after In playList IN Auto Complete duration $durationVal")
        }

        protected override fun doInBackground(vararg params: String): Boolean? {
            try {
                val map = HashMap<String, String>()
                map["UserId"] = getPrefs().userToken
                // The integer seconds are sent as they are, for example "125", not the "m:ss"
                // text.
                map["Duration"] = duration.toString()
                val playSessionId =
                    beginSessionPref.getString("PlaylistSessionId", "")!!
                map["PlaylistSessionId"] = playSessionId
                map["AutoCompleteFlag"]="Y"
                map["SubscribedUser"] = SubscribedUser
                val Url = "https://service.example/v3/public/session/endautocompletesession"
                val serverController = PostHelper()
                val responseJson = serverController.performPostCall(
                    Url,
                    map,
                    applicationContext
                )
                dataregResponse = responseJson
                L.m("res", "res fore end when auto complete is Y res " + responseJson!!)
            } catch (e: java.lang.Exception) {
                return false
            }

            if (isCancelled) {
                return false
            }
            return if (dataregResponse != null) true else false
        }

        protected override fun onPostExecute(result: Boolean?) {
            try {
                if (result!!) {
                    val jsonRootObject = JSONObject(dataregResponse)
                    val jsonObjectResponse = jsonRootObject.getJSONObject("response")
                    val str_success = jsonObjectResponse.getString("success")
                    if (str_success.equals("Y")) {
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        }

        override fun onCancel(dialog: DialogInterface) {
        }
    }

    /**
     * Submits the final session record to the end-session endpoint. SubscribedUser is read when
     * the task is constructed. On success it opens SessionConfirmationActivity with the server
     * response; any other reply shows a toast. After a parsed reply the activity finishes either
     * way.
     */
    inner class SubmitSessionTask(
            internal var latVal: String,
            internal var longVal: String,
            internal var startTime: String,
            internal var endTime: String,
            internal var startMood: String,
            internal var endMood: String,
            internal var userID: String,
            duration: String,
            internal var note_txt: String
    ) : AsyncTask<String, Void, Boolean>(), DialogInterface.OnCancelListener {
        internal var durationVal: String
        internal var inAppUserRegPref: SharedPreferences? = null
        internal var regResponse: String? = null
        internal var SubscribedUser: String = if (getPrefs().purchaseFlag) {
            "Y"
        } else {
            "N"
        }

        init {
            // Converts whole seconds to "m:ss", and the result is sent as Duration. For example,
            // 754 gives 12 minutes and 34 seconds, so "12:34". 65 gives "1:05". Below 60 seconds
            // the seconds are padded too, so 42 gives "0:42" and 7 gives "0:07". A non-integer
            // string throws NumberFormatException from this constructor.
            val gss = duration.toInt().toFloat()
            L.m("play", "gss$gss")
            val shareMins: String
            if (gss < 60) {
                shareMins = if (gss < 10) "0:0" + gss.toInt() else "0:" + gss.toInt()
                L.m("play", "gss $shareMins")
            } else {
                val minutes = (gss / 60).toInt()
                val seconds = (gss - minutes * 60).toInt()
                L.m("play", "gss 2$seconds")
                shareMins = if (seconds < 10) {
                    "$minutes:0$seconds"; } else {
                    "$minutes:$seconds"
                }
                L.m("play", "shareMins 3$shareMins")
            }
            durationVal = shareMins
        }

        protected override fun doInBackground(vararg params: String): Boolean? {
            try {
                val map = HashMap<String, String>()
                // EndTime is taken when the request is built, not from the endTime constructor
                // argument.
                map["EndTime"] = getDeviceTimeStamp()

                map["AfterEmoji"] = endMood
                map["UserId"] = userID
                L.m("play", "duration Val : $durationVal")
                map["Duration"] = durationVal
                map["NotificationTriggerFlag"] = "Y"
                // PauseDuration and EndHeartRate come from the app-wide preferences, not from the
                // session store.
                map["PauseDuration"] = getPrefs().sessionPausedDurationInSeconds.toString()
                map["SubscribedUser"] = SubscribedUser
                map["EndHeartRate"] = getPrefs().hearRateEndValue

                val playSessionId =
                        beginSessionPref.getString("PlaylistSessionId", "")!!
                map["PlaylistSessionId"] = playSessionId
                val sessionId =
                        beginSessionPref.getString("SessionId", "")!!
                map["SessionId"] = sessionId

                // Placeholder note texts are sent as empty notes
                if (note_txt == "Your Notes" || note_txt == "Deine Notizen" || note_txt == "Suas notas") {
                    map["Notes"] = ""
                    map["PrivacySetting"] = ""

                } else {
                    map["Notes"] = note_txt
                }
                map["TreeFlag"] = "Y"

                val Url = "https://service.example/v3/public/session/endsession"
                val serverController = PostHelper()
                val responseJson = serverController.performPostCall(
                        Url,
                        map,
                        this@PlayListSessionInProgressActivity
                )
                regResponse = responseJson
                L.m("res", "Session Sub RES " + responseJson!!)
            } catch (e: Exception) {
                e.printStackTrace()
                L.m("sub", " Error  ${e.localizedMessage}")
                return false
            }

            // A null response throws at responseJson!! and returns false from the catch, so true
            // here means a response string was received.
            return true
        }

        override fun onPostExecute(res: Boolean) {
            try {
                ProgressHUD.hide()
                // These two ids are cleared before the result is checked, so they are gone even
                // when the submission failed.
                beginSessionPref.edit().putString("PlaylistSessionId", "").commit()
                beginSessionPref.edit().putString("PlaylistOfflineSession", "").commit()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (res) {
                if (regResponse != null) {
                    try {
                        val jsonRootObject = JSONObject(regResponse)
                        val jsonObjectResponse = jsonRootObject.getJSONObject("response")
                        val str_success = jsonObjectResponse.getString("success")
                        if (str_success.equals("Y")) {
                            val dataregResponse = regResponse
                            L.m("play", "playlist Response $dataregResponse")
                            startActivity(Intent(applicationContext, SessionConfirmationActivity::class.java)
                                    .putExtra("response", regResponse))
                        } else
                            Toast.makeText(
                                applicationContext,
                                this@PlayListSessionInProgressActivity.resources.getString(R.string.could_not_submit_session),
                                Toast.LENGTH_SHORT
                            ).show()
                        // finish() follows both the success and the toast branch. A JSONException
                        // skips it and leaves the activity open.
                        finish()
                    } catch (e: JSONException) {
                        L.m("sub", " error ${e.localizedMessage}")
                        e.printStackTrace()
                    }

                }
            }
        }

        override fun onPreExecute() {}

        override fun onCancel(dialog: DialogInterface) {
            try {
                ProgressHUD.hide()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Reports the end of the in-progress session with the passed end time and played seconds. On a
     * "Y" reply it chains SubmitSessionTask. Construction alone already commits endTime as
     * SESSION_TOTAL_END, before execute is called.
     */
    inner class EndInterSessionTask
    (internal var userID: String, internal var endTime: String, dur: String) : AsyncTask<String, Void, Boolean>(), DialogInterface.OnCancelListener {
        internal var regResponse: String? = null
        internal var durationVal: String
        val TAG_SERVER_CURRENT_TIME = "server_current_time"
        val TAG_META = "meta"
        val TAG_RESPONSE = "response"
        val TAG_SUCCESS = "success"
        val TAG_SESSIONID = "SessionId"

        init {
            L.m("EndInterSessionTask", "TotalSecondsPlayed durationin in seconds dur $dur")
            L.m("EndInterSessionTask", "TotalSecondsPlayed durationin in seconds endTime $endTime")
            durationVal = dur
            // Same seconds to "m:ss" conversion as SubmitSessionTask. For example, "125" gives
            // "2:05". With the default TotalSecondsPlayed of 0 it gives "0:00".
            val gss = durationVal.toInt().toFloat()
            L.m("play", "gss" + gss)
            val shareMins: String
            if (gss < 60) {
                shareMins = if (gss < 10) "0:0" + gss.toInt() else "0:" + gss.toInt()
                L.m("play", "gss 1" + shareMins)
            } else {
                val minutes = (gss / 60).toInt()
                val seconds = (gss - minutes * 60).toInt()
                L.m("play", "gss 2" + seconds)
                shareMins = if (seconds < 10) {
                    "$minutes:0$seconds"; } else {
                    "$minutes:$seconds"
                }
                L.m("play", "shareMins 3" + shareMins)
            }
            durationVal = shareMins
            L.m(
                "play",
                " TotalSecondsPlayed durationin in seconds after set -- $durationVal"
            )
            beginSessionPrefEditor.putString("SESSION_TOTAL_END", endTime).commit()
        }

        protected override fun onPreExecute() {
            try {
                // Thread.interrupted() clears the calling thread's interrupt status; its return
                // value is not used.
                Thread.interrupted()
                L.print(":// EndInterSessionTask onPreExecute ")

            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }

            // The progress overlay stays up through this task. Each failure path in onPostExecute
            // hides it. On success it stays visible until the chained SubmitSessionTask hides it
            // in its own onPostExecute.
            ProgressHUD.show(this@PlayListSessionInProgressActivity)
        }

        override fun doInBackground(vararg params: String): Boolean? {
            try {
                val map = HashMap<String, String>()
                map["EndTime"] = endTime
                map["UserId"] = getPrefs().userToken
                // Duration is the "m:ss" text made in init, for example "2:05" for 125 seconds.
                map["Duration"] = durationVal
                map["PauseDuration"] = getPrefs().sessionPausedDurationInSeconds.toString()
                val isPlaylistSession =
                        beginSessionPref.getString("SessionId", "")!!
                map["SessionId"] = isPlaylistSession
                val playSessionId =
                        beginSessionPref.getString("PlaylistSessionId", "")!!
                map["PlaylistSessionId"] = playSessionId
                println(":// doinbackground durationVal $durationVal")
                val Url = "https://service.example/v3/public/session/endintersession"
                val serverController = PostHelper()
                val responseJson = serverController.performPostCall(Url, map, this@PlayListSessionInProgressActivity)
                regResponse = responseJson
                L.m("res", ":// EndInterSession res " + responseJson!!)
                L.m(
                        "res",
                        ":// EndInterSession res " + beginSessionPref.getString("PlaylistSessionId", "")!!
                )
                L.m(
                        "res",
                        ":// EndInterSession res " + beginSessionPref.getString("SessionId", "")!!
                )
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
            return true
        }

        protected override fun onPostExecute(res: Boolean) {
            if (res) {
                L.print(":// EndInterSessionTask onPreExecute 3 ")
                if (regResponse == null) {
                    L.print(":// regResponse is null $regResponse")
                    ProgressHUD.hide()
                } else {
                    try {
                        L.print(":// regResponse is not null $regResponse")
                        val jsonRootObject = JSONObject(regResponse)
                        val jsonObjectResponse =
                                jsonRootObject.getJSONObject(TAG_RESPONSE)
                        val str_success = jsonObjectResponse.getString(TAG_SUCCESS)
                        if (str_success == "Y") {
                            // Both branches pass the same arguments, so SubmitSessionTask receives
                            // totalSecondsPlayed from the app-wide preferences, not the
                            // TotalSecondsPlayed count given to this task.
                            if (getPrefs().sessionId.isEmpty()) {
                                SubmitSessionTask(
                                    getPrefs().latitude,
                                    getPrefs().longitude,
                                    getPrefs().sessionStartTime,
                                    getPrefs().sessionEndTime,
                                    getPrefs().emojiStartMood,
                                    getPrefs().emojiEndMood,
                                    getPrefs().userToken,
                                    getPrefs().totalSecondsPlayed.toString(),
                                    ""
                                )
                                       .execute("")
                            } else {
                                SubmitSessionTask(
                                    getPrefs().latitude,
                                    getPrefs().longitude,
                                    getPrefs().sessionStartTime,
                                    getPrefs().sessionEndTime,
                                    getPrefs().emojiStartMood,
                                    getPrefs().emojiEndMood,
                                    getPrefs().userToken,
                                    getPrefs().totalSecondsPlayed.toString(),
                                    ""
                                )
                                       .execute("")
                            }
                        } else {
                            L.print(":// regResponse str_success $str_success")
                            ProgressHUD.hide()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        ProgressHUD.hide()
                    }

                }
            } else {
                L.print(":// EndInterSessionTask else of complete clicked")
                ProgressHUD.hide()
            }
        }

        override fun onCancel(dialog: DialogInterface) {
            try {
                ProgressHUD.hide()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Mirrors changes of the local music stream volume onto the volume bar and the connected media
     * route. The starting volume is captured at construction, and each change is compared against
     * the last value seen.
     */
    inner class SettingsContentObserver(var context: Context, handler: Handler?) :
        ContentObserver(handler) {
        var previousVolume: Int

        init {
            val audio =
                Objects.requireNonNull(context.getSystemService(Context.AUDIO_SERVICE)) as AudioManager
            previousVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
        }

        override fun deliverSelfNotifications(): Boolean {
            return super.deliverSelfNotifications()
        }

        override fun onChange(selfChange: Boolean) {
            try {
                super.onChange(selfChange)
                val audio =
                    Objects.requireNonNull(context.getSystemService(Context.AUDIO_SERVICE)) as AudioManager
                val currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
                // A change in any other system setting leaves the music volume the same, so delta
                // is 0 and nothing happens.
                val delta = previousVolume - currentVolume
                // Mirror the local volume change onto the connected route
                if (delta > 0) {
                    previousVolume = currentVolume
                    binding.includeVolumeControllerNew.pbVolumeBar.progress = previousVolume
                    val remoteControlClient = PlayListAudioService.mRoute
                    // Scales the local music volume onto the route's range. For example, with
                    // volumeMax 100 and a stream maximum of 15, a local volume of 10 requests 66.
                    // When no route is connected, getMRoute() is null and the
                    // !! throws. The local bar above has already been updated by then, and the
                    // catch swallows the error.
                    val volume = remoteControlClient?.volumeMax
                    // The multiplication happens before the division. In integer math, dividing
                    // first would lose the value, for example 10 / 15 = 0 before being multiplied
                    // by 100.
                    PlayListAudioService.mRoute?.requestSetVolume(volume?.times(currentVolume)?.div(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC))!!)

                } else if (delta < 0) {
                    previousVolume = currentVolume
                    binding.includeVolumeControllerNew.pbVolumeBar.progress = previousVolume

                    val remoteControlClient = PlayListAudioService.mRoute
                    val volume = remoteControlClient?.volumeMax
                    // Same scaling as the branch above. Only the direction of the change differs,
                    // and both store the new volume as the next baseline.
                    PlayListAudioService.mRoute?.requestSetVolume(volume?.times(currentVolume)?.div(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC))!!)

                }
            } catch (e: Exception) {
                L.print(e.message)
            }
        }
    }

    /**
     * Picks the device icon each time the screen becomes visible: the phone speaker icon when no
     * wired or Bluetooth output is found, otherwise the Bluetooth audio icon.
     */
    override fun onStart() {
        try {
            super.onStart()
            val deviceName = isHeadsetOn()
            var myName = ""
            if (deviceName == "") {
                if (audioManager.isSpeakerphoneOn)
                    myName = "Phone Speaker"
                else
                    myName = "Phone"
            } else {
                myName = deviceName!!
            }
            println(":// onstart phone $myName")
            if (myName == "Phone" || myName == "Phone Speaker") {
                binding.imgBluetooth.setImageResource(R.drawable.ic_phone_speaker)
            } else {
                binding.imgBluetooth.setImageResource(R.drawable.ic_bluetooth_audio)
            }
        } catch (e: Exception) {
            L.print(e.message)
        }

    }

    /**
     * Returns the product name of the first output that is a wired headset, wired headphones or a
     * Bluetooth A2DP or SCO device, in the order getDevices lists them. It returns an empty string
     * when there is none and never returns null.
     */
    private fun isHeadsetOn(): String? {
        val audioManager =
            getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val devices: Array<AudioDeviceInfo> =
            audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
        for (device in devices) {
            if (device.type == AudioDeviceInfo.TYPE_WIRED_HEADSET || device.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || device.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || device.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                return device.productName.toString()
            }
        }
        return ""
    }

    /**
     * Offers to leave Wi-Fi streaming. OK ends the Wi-Fi stream and closes the dialog, while the
     * close icon only dismisses it.
     */
    fun switchToSpeaker() {
        val dialog = Dialog(this)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.layout_phone_devices)
        val imgClose = dialog.findViewById<AppCompatImageView>(R.id.imgClose)
        val txtOk = dialog.findViewById<AppCompatTextView>(R.id.txtOk)
        imgClose.setOnClickListener {
            dialog.dismiss()
        }
        txtOk.setOnClickListener {
            iWifiStreaming?.wifiEnd()
            dialog.dismiss()
        }
        val deviceName = isHeadsetOn()
        var myName = ""
        if (deviceName == "") {
            if (audioManager.isSpeakerphoneOn)
                myName = "Phone Speaker"
            else
                myName = "Phone"
        } else {
            myName = deviceName!!
        }

        dialog.show()
    }
}
