package com.milerex.tracker.android.dashboard

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.util.TypedValue
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.messaging.FirebaseMessaging
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.challenge.JoinPlaylistCardClickListener
import com.milerex.tracker.android.databinding.ActivityHomeNewBinding
import com.milerex.tracker.android.feeds.IFeedCommunicator
import com.milerex.tracker.android.playlist.PlayListAudioService
import com.milerex.tracker.android.session.SessionRunningService
import com.milerex.tracker.android.session.VolumeManager
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.sessionStartTimeConversion
import com.milerex.tracker.android.utils.visible
import fcm.FcmTokenCompleteListener

/**
 * This is the dashboard host. It receives timer callbacks from both the session and playlist
 * services and drives the media bottom sheet from them.
 */
class Home : BaseActivity(), IFeedCommunicator, SessionRunningService.IUpdateTimerOnUI,
    PlayListAudioService.IUpdateTimerOnUI, DashboardFragment.OnDashboardInteractionListener {

    private lateinit var binding: ActivityHomeNewBinding

    /**
     * These flags track whether bindService has been called on each connection. They exist so
     * unbindService is never called without a matching bind.
     */
    private var mPlaylistServiceBound: Boolean = false
    private var mSessionServiceBound: Boolean = false

    private var mediaBehavior: BottomSheetBehavior<*>? = null

    private lateinit var nextSongInPlayList: BroadcastReceiver
    private var sessionCompleted = false

    private val autocompleteSessionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }

    /**
     * The media bottom sheet is rebuilt from saved preferences each time the activity becomes
     * visible. There are three cases: a playlist session, a regular session, or no session.
     */
    override fun onStart() {
        super.onStart()

            try {
                if (!prefs.firstTimeNotifPermission) {
                    prefs.firstTimeNotifPermission = true
                }
                //session completed status will be false when returing to home screen from any available screens
                sessionCompleted = false
                // Each receiver registration has its own try, so a failure in one does not skip
                // the other or the rest of onStart.
                try {
                    val filter = IntentFilter("Next_Song_In_PalyList")
                    LocalBroadcastManager.getInstance(this).registerReceiver(
                        nextSongInPlayList, filter
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    val filter = IntentFilter("COMPLETE_AUTOCOMPLETE_SESSION")
                    LocalBroadcastManager.getInstance(this).registerReceiver(
                        autocompleteSessionReceiver, filter
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                prefs.songImageUrl
                binding.includedHome.includeMedia.imgSongIcon.load(prefs.songImageUrl)
                binding.includedHome.includeMedia.txtSongName.text =
                    prefs.songName
                binding.includedHome.includeMedia.txtCurrentSongName.text =
                    prefs.songName

                // The play/pause icon mirrors App.isTaskActive at the time onStart runs.
                if (App.isTaskActive()) {
                    binding.includedHome.includeMedia.imgPlayPause.setImageResource(R.drawable.ic_float_pause)
                } else {
                    binding.includedHome.includeMedia.imgPlayPause.setImageResource(R.drawable.ic_float_play)
                }

                binding.includedHome.includeMedia.imgPlayPause.setOnClickListener(
                    JoinPlaylistCardClickListener(
                        this,
                        1
                    )
                )
                //Generating FCM token when it has not been sent yet.
                if (prefs.fcmTokenSent != "Y") {
                    // The token arrives asynchronously. FcmTokenCompleteListener handles the
                    // result after onStart returns.
                    FirebaseMessaging.getInstance()
                        .token.addOnCompleteListener(FcmTokenCompleteListener())
                }

                try {
                    beginSessionPref.getString("PlaylistSessionId", "")
                    beginSessionPref.getString("PlaylistOfflineSession", "")
                    val playlistSessionId = beginSessionPref.getString("PlaylistSessionId", "")!!.length
                    // Playlist state is checked first, so a saved playlist session or offline
                    // playlist flag wins over a regular session. With neither present, the sheet
                    // collapses to zero height.
                    if (playlistSessionId > 0 || beginSessionPref.getString(
                            "PlaylistOfflineSession",
                            ""
                        ).equals("Y", ignoreCase = true)
                    ) {

                        // Both connections are dropped before stopping SessionRunningService,
                        // because Android does not destroy a service that still has a
                        // BIND_AUTO_CREATE client. The playlist service is unbound too and then
                        // bound again below, so onStart never leaves two bindings of the same
                        // connection.
                        try {
                            // The bound flags gate each unbind, because unbinding a connection
                            // that is not bound throws IllegalArgumentException. Each flag is
                            // cleared right after its unbind so a later onStart does not unbind
                            // twice.
                            if (mPlaylistServiceBound) {
                                unbindService(mPlaylistServiceConnection)
                                mPlaylistServiceBound = false
                            }
                            if (mSessionServiceBound) {
                                unbindService(mSessionServiceConnection)
                                mSessionServiceBound = false
                            }
                            stopService(Intent(this, SessionRunningService::class.java))

                            binding.includedHome.includeMedia.rlAutoCompleteLayer.visible()
                            val loopFlag: Boolean =
                                beginSessionPref.getString("PlaylistLoopFlag", "N")
                                    .equals("Y", ignoreCase = true)
                            val autoCompleteFlag: Boolean =
                                beginSessionPref.getString("AutoCompleteFlag", "N")
                                    .equals("Y", ignoreCase = true)

                            binding.includedHome.includeMedia.switchLoop.isChecked = loopFlag
                            binding.includedHome.includeMedia.switchAutoComplete.isChecked = autoCompleteFlag
                            // Loop and autocomplete exclude each other in the UI. The active one
                            // stays at full alpha and the other is dimmed to 0.5 and made
                            // unclickable. If both flags are "Y", loop wins.
                            if (loopFlag) {
                                binding.includedHome.includeMedia.rlAutoCompleteLayer.setAlpha(
                                    0.5f
                                )
                                binding.includedHome.includeMedia.switchAutoComplete.isClickable =
                                    false
                                binding.includedHome.includeMedia.llLoopLayer.setAlpha(1.0f)
                                binding.includedHome.includeMedia.switchLoop.isClickable = true
                            } else if (autoCompleteFlag) {
                                binding.includedHome.includeMedia.llLoopLayer.setAlpha(0.5f)
                                binding.includedHome.includeMedia.switchLoop.isClickable = false
                                binding.includedHome.includeMedia.rlAutoCompleteLayer.setAlpha(
                                    1.0f
                                )
                                binding.includedHome.includeMedia.switchAutoComplete.isClickable = true
                            } else {
                                binding.includedHome.includeMedia.llLoopLayer.setAlpha(1.0f)
                                binding.includedHome.includeMedia.switchLoop.isClickable = true
                                binding.includedHome.includeMedia.rlAutoCompleteLayer.setAlpha(
                                    1.0f
                                )
                                binding.includedHome.includeMedia.switchAutoComplete.isClickable =
                                    true
                            }

                            binding.includedHome.includeMedia.txtStartTime.text =
                                RemoteStringHelper.getString(this, "Start_Time", R.string.Start_Time) +
                                        "  " + beginSessionPref.getString(
                                    "SESSION_START_TIME_STATIC_TXT",
                                    ""
                                )!!

                            val serviceIntentForPlaylist = Intent(
                                this@Home,
                                PlayListAudioService::class.java
                            )
                            // The service is started as well as bound, so it keeps running after
                            // this activity unbinds in onStop or on a later onStart.
                            serviceIntentForPlaylist.action = "STARTFOREGROUND_ACTION"
                            startService(serviceIntentForPlaylist)
                            bindService(
                                serviceIntentForPlaylist,
                                mPlaylistServiceConnection,
                                Context.BIND_AUTO_CREATE
                            )

                            // peekHeight is in pixels, so 130dp is converted first. At density 2.0
                            // this gives 260px; toInt truncates any fraction.
                            val valueInPx = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                130f,
                                this.resources.displayMetrics
                            )
                            // mediaBehavior is nullable. If the sheet behavior has not been set,
                            // the peek height is left unchanged rather than throwing.
                            mediaBehavior?.peekHeight = valueInPx.toInt()
                            binding.includedHome.includeMedia.rlProgressLayer.visible()
                            binding.includedHome.includeMedia.llPreviousLayer.visible()
                            binding.includedHome.includeMedia.llNextLayer.visible()

                            // VolumeManager is initialised before its volume and device listeners
                            // are attached.
                            VolumeManager.init(this)
                            VolumeManager.setOnVolumeChanged(DashboardVolumeChangeListener(this, 0))
                            VolumeManager.setOnDeviceChanged(DashboardDeviceChangeListener(0))
                            binding.includedHome.includeMedia.includeVolumeControllerNew.pbVolumeBar.setOnSeekBarChangeListener(
                                object : SeekBar.OnSeekBarChangeListener {
                                    override fun onProgressChanged(
                                        seekBar: SeekBar,
                                        progress: Int,
                                        fromUser: Boolean
                                    ) {}

                                    override fun onStartTrackingTouch(seekBar: SeekBar) {}
                                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                                    }
                                })
                            audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                            audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else if (prefs
                            .sessionId.length > 0 || prefs.isOfflineSession.equals("Y")
                    ) {
                        // With autocomplete on, the loop control is dimmed and disabled, matching
                        // the playlist branch rule.
                        if (prefs.autoCompleteEnabled) {
                            binding.includedHome.includeMedia.llLoopLayer.setAlpha(0.5f)
                            binding.includedHome.includeMedia.switchLoop.isClickable =false
                           binding.includedHome.includeMedia.switchAutoComplete.setChecked(true)

                        } else {
                            binding.includedHome.includeMedia.rlAutoCompleteLayer.setAlpha(1.0f)
                            binding.includedHome.includeMedia.switchAutoComplete.isClickable =true
                            binding.includedHome.includeMedia.rlAutoCompleteLayer.setVisibility(View.VISIBLE)
                            binding.includedHome.includeMedia.switchLoop.setChecked(prefs.loopEnabled)
                            binding.includedHome.includeMedia.switchAutoComplete.setChecked(false)

                        }


                       // The ambient and vocal bars are wired only when background music is
                       // allowed. Otherwise the music details list is hidden.
                       if (prefs.allowBackgroundMusic.equals("Y")) {
                            binding.includedHome.includeMedia.recylerViewMusicDetails.visible()
                           // The stored volume is scaled by 100 for the bar, so 0.35 becomes
                           // progress 35. toInt truncates, so 0.357 also gives 35.
                           binding.includedHome.includeMedia.includeVolumeController.pbAmbienteBar.setProgress(
                               (prefs.ambientVolume * 100).toInt()
                            )
                           binding.includedHome.includeMedia.includeVolumeController.pbAmbienteBar.setOnSeekBarChangeListener(
                                object : SeekBar.OnSeekBarChangeListener {
                                    override fun onProgressChanged(
                                        seekBar: SeekBar,
                                        progress: Int,
                                        fromUser: Boolean
                                    ) {
                                        // Only drags by the user are broadcast. Calls to
                                        // setProgress also reach onProgressChanged, with fromUser
                                        // false, and must not echo back as volume changes.
                                        if (fromUser) {
                                            // The broadcast carries the raw bar progress plus a
                                            // TYPE of "AMBIENT" or "VOCAL". It is local to this
                                            // process.
                                            LocalBroadcastManager.getInstance(this@Home)
                                                .sendBroadcast(
                                                    Intent("VOLUME_CONTROL").putExtra(
                                                        "VOLUME_CONTROL",
                                                        progress
                                                    ).putExtra("TYPE", "AMBIENT")
                                                )
                                        }
                                    }

                                    override fun onStartTrackingTouch(seekBar: SeekBar) {}
                                    override fun onStopTrackingTouch(seekBar: SeekBar) {}
                                })
                            binding.includedHome.includeMedia.includeVolumeController.pbVocalBar.setProgress(
                                (prefs.vocalVolume * 100).toInt()
                           )
                           binding.includedHome.includeMedia.includeVolumeController.pbVocalBar.setOnSeekBarChangeListener(
                                object : SeekBar.OnSeekBarChangeListener {
                                    override fun onProgressChanged(
                                        seekBar: SeekBar,
                                        progress: Int,
                                        fromUser: Boolean
                                    ) {
                                        if (fromUser) {
                                            LocalBroadcastManager.getInstance(this@Home)
                                                .sendBroadcast(
                                                    Intent("VOLUME_CONTROL").putExtra(
                                                        "VOLUME_CONTROL",
                                                        progress
                                                    ).putExtra("TYPE", "VOCAL")
                                                )
                                        }
                                    }

                                    override fun onStartTrackingTouch(seekBar: SeekBar) {}
                                    override fun onStopTrackingTouch(seekBar: SeekBar) {}
                                })

                           getMusicDetails()
                       } else {
                            binding.includedHome.includeMedia.recylerViewMusicDetails.gone()
                        }
                        audioManager =
                            getSystemService(Context.AUDIO_SERVICE) as AudioManager
                        // This bar works in the stream's own index range, 0 to getStreamMaxVolume,
                        // not in percent. That lets progress be passed straight to
                        // setStreamVolume.
                        binding.includedHome.includeMedia.includeVolumeControllerNew.pbVolumeBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
                        binding.includedHome.includeMedia.includeVolumeControllerNew.pbVolumeBar.max =
                            audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                        audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                        audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                        binding.includedHome.includeMedia.includeVolumeControllerNew.pbVolumeBar.setOnSeekBarChangeListener(
                            object : SeekBar.OnSeekBarChangeListener {
                                override fun onProgressChanged(
                                    seekBar: SeekBar,
                                    progress: Int,
                                    fromUser: Boolean
                                ) {
                                    // Flags 0 changes the volume without showing the system volume
                                    // panel. There is no fromUser check here, so any progress
                                    // change is written to the stream.
                                    audioManager.setStreamVolume(
                                        AudioManager.STREAM_MUSIC,
                                        progress,
                                        0
                                    )
                                }

                                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                                override fun onStopTrackingTouch(seekBar: SeekBar) {}
                            })
                        // This is the same unbind-before-stop rule as the playlist branch, here so
                        // PlayListAudioService can actually stop. Only the session service is
                        // bound again below.
                        try {
                            if (mSessionServiceBound) {
                                unbindService(mSessionServiceConnection)
                                mSessionServiceBound = false
                            }
                            if (mPlaylistServiceBound) {
                                unbindService(mPlaylistServiceConnection)
                                mPlaylistServiceBound = false
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        stopService(
                            Intent(
                                this,
                                PlayListAudioService::class.java
                            )
                        )

                        binding.includedHome.includeMedia.txtStartTime.text =
                            RemoteStringHelper.getString(this, "Start_Time", R.string.Start_Time) +
                                    "  "+sessionStartTimeConversion( prefs.sessionStartTime)
                        if (prefs.autoCompleteEnabled) {
                           binding.includedHome.includeMedia.switchAutoComplete.isChecked = true
                           binding.includedHome.includeMedia.llLoopLayer.setAlpha(0.5f)
                            binding.includedHome.includeMedia.switchLoop.isClickable =false
                        }
                        if (prefs.loopEnabled) {
                            binding.includedHome.includeMedia.switchLoop.isChecked = true
                           binding.includedHome.includeMedia.llLoopLayer.visible()
                        }

                        binding.includedHome.includeMedia.rlAutoCompleteLayer.visible()

                        binding.includedHome.includeMedia.switchAutoComplete.isChecked =
                            prefs.autoCompleteEnabled

                        val serviceIntent = Intent(this, SessionRunningService::class.java)
                        serviceIntent.action = "STARTFOREGROUND_ACTION"
                        // startForegroundService is called only when the service is not already
                        // running, since Android expects each such start to be followed by
                        // startForeground within a time limit. Binding happens either way, so the
                        // UI gets its timer callbacks.
                        if (!SessionRunningService.isServiceRunning) {
                            ContextCompat.startForegroundService(this, serviceIntent)
                        }
                        // BIND_AUTO_CREATE recreates the service if it is not running when
                        // binding.
                        bindService(
                            serviceIntent,
                            mSessionServiceConnection,
                            Context.BIND_AUTO_CREATE
                        )

                        // The seek bar counts seconds, so its max is the song duration in seconds.
                        binding.includedHome.includeMedia.pbSeekbar.setMax(prefs.songDurationInSeconds)

                        binding.includedHome.includeMedia.bottomNavigation.visible()
                        val density =
                            this.resources.displayMetrics.density;
                        val valueInPx = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            130f,
                            this.resources.displayMetrics
                        )
                        mediaBehavior?.peekHeight = valueInPx.toInt()
                        binding.includedHome.includeMedia.llPreviousLayer.setVisibility(View.INVISIBLE)
                        binding.includedHome.includeMedia.llNextLayer.setVisibility(View.INVISIBLE)
                        // A manually set duration shows the countdown layer in place of the
                        // progress layer.
                        if (prefs.songDurationInSecondsSetManually > 0) {
                            binding.includedHome.includeMedia.rlDecremnetLayer.visible()
                            binding.includedHome.includeMedia.rlProgressLayer.setVisibility(View.INVISIBLE)
                        } else {
                            binding.includedHome.includeMedia.rlProgressLayer.visible()
                            binding.includedHome.includeMedia.rlDecremnetLayer.gone()
                        }
                        val setTimerSession = prefs.isSettimerSession == "Y"
                        val quickSession = prefs.isThisQuickStartSession
                        val timerSession = prefs.songDurationInSecondsSetManually > 0
                        val loop = prefs.songLoopFlag == "Y"
                        // In a quick session, progress shows only when a duration was set by hand.
                        // Otherwise it shows unless this is a set-timer session. For example,
                        // quick with a manual duration gives visible, while not quick with
                        // isSettimerSession "Y" gives invisible. This overrides the
                        // manual-duration choice made just above.
                        if (if (quickSession) timerSession else !setTimerSession) {
                           binding.includedHome.includeMedia.rlProgressLayer.visible()
                        } else {
                            binding.includedHome.includeMedia.rlProgressLayer.setVisibility(View.INVISIBLE)
                        }
                        // A set-timer session with a manual duration shows the autocomplete layer
                        // again after the checks above.
                        if (setTimerSession && timerSession) {
                            binding.includedHome.includeMedia.rlAutoCompleteLayer.visible()
                        }
                        if (quickSession) {
                           binding.includedHome.includeMedia.llLoopLayer.setVisibility(View.INVISIBLE)
                        }
                        prefs.songLoopFlag
                        // This block runs last, so it has the final say over the loop and
                        // autocomplete layers. A looping song hides both, even where earlier lines
                        // made them visible.
                        if (prefs.songLoopFlag.equals("Y")) {
                           binding.includedHome.includeMedia.llLoopLayer.gone()
                           binding.includedHome.includeMedia.rlAutoCompleteLayer.gone()
                        } else {
                            if (prefs.songDurationInSecondsSetManually > 0) {
                               binding.includedHome.includeMedia.llLoopLayer.gone()
                            } else {
                               binding.includedHome.includeMedia.llLoopLayer.visible()
                            }
                        }
                    } else {
                        // A zero peek height leaves nothing of the collapsed media sheet on screen
                        // when no session is saved.
                        val valueInPx = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            0f,
                            this.resources.displayMetrics
                        )
                        mediaBehavior?.peekHeight = valueInPx.toInt()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: java.lang.Exception) {
                e.print()
            }

    }


}
