package com.milerex.tracker.android.dashboard

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ActivityHomeNewBinding
import com.milerex.tracker.android.feeds.IFeedCommunicator
import com.milerex.tracker.android.feeds.NotesSubmitActivity
import com.milerex.tracker.android.mediaPlayer.NetworkMonitor
import com.milerex.tracker.android.playlist.PlayListAudioService
import com.milerex.tracker.android.session.SessionRunningService
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.getDeviceTimeStamp
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.isNetworkAvailable
import kotlinx.coroutines.launch

class Home  : BaseActivity(),
    IFeedCommunicator ,
    SessionRunningService.IUpdateTimerOnUI,
    PlayListAudioService.IUpdateTimerOnUI,
    DashboardFragment.OnDashboardInteractionListener {

    private lateinit var binding: ActivityHomeNewBinding;
    private val networkMonitor = NetworkMonitor.getInstance()

    /**
     * This handler is bound to the main looper, so every view update below runs on the UI thread
     * even when services post from other threads.
     */
    private var mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            try {
                val bundle = msg.data
                // A message without MSG_KEY throws here. The catch below logs it and drops the
                // message, so one bad message never stops the handler.
                val msgKey = bundle.getString(MSG_KEY)!!
                L.print(":// messge msgKey-- "+msgKey)
                if (msgKey.equals("TIMER", ignoreCase = true)) {
                        binding.includedHome.includeMedia.txtIncrementTimer.setText(counter) //Updating increment timer
                        binding.includedHome.includeMedia.txtSeekIncrementTime.setText(currentPosition) //updating song seekbar increment time
                        binding.includedHome.includeMedia.txtSeekDecrementTime.setText("-$currentSongRemainingTime") //updatin song seekbar decrement time
                        binding.includedHome.includeMedia.pbSeekbar.setProgress(incrementer) //Updating using song seekbar progress
                        var autoComplete = false
                        val sessionId =
                            beginSessionPref.getString("PlaylistSessionId", "")
                        var isPlaylist = false
                        // A session counts as a playlist if it has a non-empty PlaylistSessionId
                        // or if PlaylistOfflineSession is "Y" in any letter case.
                        if (sessionId!!.length > 0 ||
                            beginSessionPref.getString("PlaylistOfflineSession", "").equals("Y", ignoreCase = true))
                            isPlaylist = true
                        // "00:00" means the countdown has run out. Any other value keeps the
                        // countdown layer active.
                        if (!elapsedTime.equals("00:00")) {
                            binding.includedHome.includeMedia.txtDecrementCounter.setText(
                                elapsedTime
                            )
                            L.print(":// elapsedTime- $elapsedTime")
                            binding.includedHome.includeMedia.rlDecremnetLayer.setEnabled(true)
                        } else {
                            L.print(":// elapsedTime-- $elapsedTime")
                            binding.includedHome.includeMedia.txtDecrementCounter.setText(
                                elapsedTime
                            )
                            // The layer's enabled state acts as a one-shot flag. Later "00:00"
                            // ticks skip the hide, because the layer was already disabled the
                            // first time.
                            if (binding.includedHome.includeMedia.rlDecremnetLayer.isEnabled()) {
                                gone(binding.includedHome.includeMedia.rlDecremnetLayer)
                                // Playlists keep the auto-complete layer when the countdown ends.
                                // Single sessions hide it together with the countdown.
                                if (!isPlaylist) gone(binding.includedHome.includeMedia.rlAutoCompleteLayer)
                                binding.includedHome.includeMedia.rlDecremnetLayer.setEnabled(false)
                            }
                        }
                        // The completion flag is read from the service that matches the session
                        // type, so a stale flag from the other service is ignored.
                        if (isPlaylist) autoComplete =
                            com.milerex.tracker.android.playlist.PlayListAudioService.songOnCompleteionReached else autoComplete =
                            com.milerex.tracker.android.session.SessionRunningService.songOnCompleteionReached
                        if (autoComplete) {
                            // INVISIBLE rather than GONE keeps the layer's space in the layout.
                            if (binding.includedHome.includeMedia.rlAutoCompleteLayer.getVisibility() == View.VISIBLE) binding.includedHome.includeMedia.rlAutoCompleteLayer.setVisibility(
                                View.INVISIBLE
                            )
                        }
                    } else if (msgKey.equals("media_paused", ignoreCase = true)) {
                    binding.includedHome.includeMedia.txtPlayPause.setText(RemoteStringHelper.getString(this@Home, "str_play", com.milerex.tracker.android.R.string.str_play))
                        App.isTaskActive = false
                        binding.includedHome.includeMedia.imgPlayPause.setImageResource(R.drawable.ic_float_play)
                        binding.includedHome.includeMedia.imgPlayPause.visibility = View.VISIBLE
                        binding.includedHome.includeMedia.pbMiniBuffering.visibility = View.GONE
                        binding.includedHome.includeMedia.imgSessionPlayPause.visibility =
                            View.VISIBLE
                        binding.includedHome.includeMedia.pbNetworkBuffering.visibility =
                            View.GONE
                    } else if (msgKey.equals("media_played", ignoreCase = true)) {
                    binding.includedHome.includeMedia.txtPlayPause.setText(RemoteStringHelper.getString(this@Home, "str_pause", com.milerex.tracker.android.R.string.str_pause))
                        App.isTaskActive = true
                        binding.includedHome.includeMedia.imgPlayPause.setImageResource(R.drawable.ic_float_pause)
                        binding.includedHome.includeMedia.imgPlayPause.visibility = View.VISIBLE
                        binding.includedHome.includeMedia.pbMiniBuffering.visibility = View.GONE
                        binding.includedHome.includeMedia.imgSessionPlayPause.visibility = View.VISIBLE
                        binding.includedHome.includeMedia.pbNetworkBuffering.visibility =
                            View.GONE
                    } else if (msgKey.equals("BUFFERING", ignoreCase = true) ||
                        msgKey.equals("NETWORK_BUFFERING", ignoreCase = true)) {
                        // The buffering spinner only appears while playback is marked active. The
                        // "media_played" and "media_paused" branches set that flag.
                        if(App.isTaskActive) {
                            val networkState = networkMonitor.getNetworkState()
                            binding.includedHome.includeMedia.imgPlayPause.visibility = View.GONE
                            binding.includedHome.includeMedia.pbMiniBuffering.visibility = View.VISIBLE
                            // The network spinner is added only when the network state is anything
                            // other than "READY".
                            if(networkState != "READY")
                                binding.includedHome.includeMedia.pbNetworkBuffering.visibility = View.VISIBLE
                        }
                    } else if(msgKey.equals("song_details", ignoreCase = true)) {

                        updatePreviousNextSongs(bundle)
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    var currentPosition = "";
    private var nextSongInPlayList: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                L.print(":// songsname broadcast receiver")
                val nextSong = intent.getStringExtra("NextSong")
                val songName = intent.getStringExtra("SongName")
                binding.includedHome.includeMedia.txtSongName.setText(songName)
                binding.includedHome.includeMedia.txtCurrentSongName.setText(songName)
                L.m("ses", "hi - in class  " + intent.getStringExtra("hi"))
                L.m("ses", "songName - in class  " + songName)
                L.m("ses", "nextSongInPlayList - in class  " + nextSong)
                binding.includedHome.includeMedia.txtUpnext.visibility = View.VISIBLE
                // Both a missing and an empty next song clear the up-next text. The label is still
                // made visible either way.
                if (nextSong != null) {
                    L.m("ses", "nextSongInPlayList - in class nbest song size " + nextSong.length)
                    if (nextSong.length == 0) {
                        binding.includedHome.includeMedia.txtUpnext.setText("")
                    } else {
                        binding.includedHome.includeMedia.txtUpnext.setText(
                            RemoteStringHelper.getString(context, "up_next", R.string.up_next) + " : " + nextSong
                        )
                    }
                } else {
                    binding.includedHome.includeMedia.txtUpnext.setText("")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    private val autocompleteSessionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            System.out.javaClass
            try {

                // The flag is set before any other work, so repeated completion broadcasts are
                // ignored. It is never reset here, so it holds even when the branch below does not
                // run.
                if (sessionCompleted) return
                sessionCompleted = true

                // Unbinding a service that is not bound throws on Android. The bound flag guards
                // this and is cleared right after.
                if(mSessionServiceBound) {
                    unbindService(mSessionServiceConnection)
                    mSessionServiceBound = false
                }

                // A pause is sent for every session type. Only a playlist session with network
                // available continues to the end-of-session steps.
                LocalBroadcastManager.getInstance(this@Home).sendBroadcast(Intent("MEDIA_PAUSE"))

                val sessionId = beginSessionPref.getString("PlaylistSessionId", "")
                if (sessionId!!.length > 0 && isNetworkAvailable(this@Home)) {
                    // FORCE_STOP is stored before MEDIA_CLOSE is broadcast.
                    beginSessionPrefEditor.putBoolean("FORCE_STOP", true).apply()
                    getPrefs().setSessionEndTime(getDeviceTimeStamp())
                    L.print(":// session time => " + getDeviceTimeStamp())

                    // Stopping the session
                    LocalBroadcastManager.getInstance(this@Home).sendBroadcast(Intent("MEDIA_CLOSE"))

                    L.print(
                        ":// Playlist session id " + beginSessionPref.getString("PlaylistSessionId", "")
                    )
                    getPrefs().setSessionEndTime(getDeviceTimeStamp())
                    // With the state-of-mind flag on, the notes screen takes over ending the
                    // session and this activity closes. Otherwise the session is ended here.
                    if (getPrefs().FTQ_StateOfMindBolFlag) {
                        // Sending intent for the session end page
                        startActivity(
                            Intent(applicationContext, NotesSubmitActivity::class.java)
                                .putExtra("response", "")
                                .putExtra("from_class", "playlist_session")
                        )
                        finish()
                    } else {
                        // Ending the session
                        val session_endTime = getDeviceTimeStamp()
                        // The seconds played are read now, before the coroutine starts, so the
                        // value matches the end time taken just above.
                        val totalSecondsPlayed = beginSessionPref.getInt("TotalSecondsPlayed", 0).toString()
                        // The coroutine is tied to this activity's lifecycle and is cancelled if
                        // the activity is destroyed before it finishes.
                        lifecycleScope.launch {
                            sessionEndCoroutine(session_endTime, totalSecondsPlayed)
                        }

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
