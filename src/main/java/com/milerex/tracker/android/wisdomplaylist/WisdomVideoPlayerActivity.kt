/*
 * Full-screen activity that plays one Mux video, named by the playbackid and Title intent extras,
 * and moves it into picture-in-picture (PiP) when the user leaves or taps the PiP button. onCreate
 * inflates the binding, wires the full-screen, exit-full-screen and PiP buttons, builds a
 * VideoPlayerHelper, reads the extras and starts playback. Two flags decide the player's fate at
 * onStop: isPipMode follows the one-argument mode callback, and forceClose is set by onPause while
 * in PiP and cleared on each mode change. onDestroy releases the player in every case.
 */
package com.milerex.tracker.android.wisdomplaylist

import android.app.PictureInPictureParams
import android.app.PictureInPictureUiState
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import com.milerex.tracker.android.R
import com.milerex.tracker.android.databinding.ActivityWisdomVideoPlayerBinding
import com.milerex.tracker.android.stickers.WhatsAppBasedCode.BaseActivity
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.hidden
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.safeStopRelease
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.video.helper.VideoPlayerHelper
import com.milerex.tracker.android.video.listener.VideoPlayBackListener
import com.mux.player.MuxPlayer

class WisdomVideoPlayerActivity : BaseActivity(), VideoPlayBackListener {
    /**
     * Mux playback id from the intent; stays empty when the extra is absent.
     */
    private var playbackid: String = ""
    private var isPipMode = false
    private var titleMonitor: String = ""
    private var titleMonitorMux: String = ""
    private var muxPlayer: MuxPlayer? = null
    /**
     * True only when a pause arrived while in PiP and no mode change has happened since; onStop
     * then keeps the player.
     */
    private var forceClose = false
    private lateinit var binding: ActivityWisdomVideoPlayerBinding
    private lateinit var videoPlayerHelper: VideoPlayerHelper
    override fun onPictureInPictureModeChanged(
        isInPipMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPipMode, newConfig)
        // The custom controller is hidden while the video plays in the PiP window
        if (isInPipMode) {
            binding.rlController.hidden()
        } else {
            binding.rlController.visible()
        }
    }

    /**
     * Records the mode and clears forceClose, so a pause from before this switch no longer counts
     * at onStop.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        isPipMode = isInPictureInPictureMode
        forceClose = false
    }

    /**
     * Hides the settings button and the position and duration labels in playerView's controller;
     * an id that finds no view is skipped, and any exception is only logged.
     */
    private fun disablePlayerControles() {
        try {
            val settingsIcon: View? = binding.playerView.findViewById(R.id.exo_settings)
            if (settingsIcon != null) {
                settingsIcon.setVisibility(View.GONE)
            }
            val currentDuration: View? = binding.playerView.findViewById(R.id.exo_position)
            if (currentDuration != null) {
                currentDuration.setVisibility(View.GONE)
            }
            val totalDuration: View? = binding.playerView.findViewById(R.id.exo_duration)
            if (totalDuration != null) {
                totalDuration.setVisibility(View.GONE)
            }
        } catch (e: Exception) {
            e.print()
        }
    }

    /**
     * Enters PiP with default parameters; in multi-window mode shows a short toast instead, its
     * text looked up by RemoteStringHelper under the key str_pip_not_available with the local
     * resource passed alongside.
     */
    private fun enterPIPMode() {
        try {
            if (!isInMultiWindowMode()) {
                enterPictureInPictureMode(PictureInPictureParams.Builder().build())
            } else {
                Toast.makeText(
                    this,
                    RemoteStringHelper.getString(
                        this,
                        "str_pip_not_available",
                        R.string.str_pip_not_available
                    ),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        } catch (e: Exception) {
            e.print()
        }
    }

    private fun getIntentData() {
        // A missing intent or extra leaves the field as an empty string.
        playbackid = intent?.getStringExtra("playbackid") ?: ""
        titleMonitor = intent?.getStringExtra("Title") ?: ""
    }

    /**
     * Creates the player through the helper, loads one media item built from the playback id and
     * title, prepares it, starts monitoring on playerView and attaches it to the view.
     */
    private fun playVideo() {
        try {
            // If any step here throws, the error is only logged; a created player is already kept in muxPlayer.
            var player: MuxPlayer? = videoPlayerHelper.initMuxPlayer()
            muxPlayer = player
            val mediaItem = videoPlayerHelper.getMeditItem(
                playbackid,
                titleMonitor
            )
            player?.setMediaItem(mediaItem)
            videoPlayerHelper.preparePlayer(player)
            videoPlayerHelper.monitorData(player, playbackid, titleMonitor, binding.playerView)
            binding.playerView.player = player
            // Stored again once every earlier step has succeeded.
            muxPlayer = player
        } catch (e: Exception) {
            // The exception's class name is used as the log tag.
            Log.e(e::class.java.simpleName, e.message, e)
        }
    }

    /**
     * Detaches the player from the view before stopping and releasing it; exceptions are only
     * logged.
     */
    private fun tearDownPlayer() {
        try {
            binding.playerView.player = null
            muxPlayer.safeStopRelease()
        } catch (e: Exception) {
            e.print()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window setup has its own try, so a failure here does not keep the layout from being
        // inflated.
        try {
            getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN)
            getWindow().setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } catch (e: Exception) {
            e.print()
        }
        // binding is lateinit and is assigned here, before any listener or helper can read it.
        binding = ActivityWisdomVideoPlayerBinding.inflate(getLayoutInflater())
        setContentView(binding.getRoot())
        binding.imgFullScren.setOnClickListener { enterFullScreen(this, it) }
        binding.imgExitFullScren.setOnClickListener { exitFullScreen(this, it) }

        binding.imgPipMode.setOnClickListener { onPipButtonClick(this, it) }

        // The activity is given as both constructor arguments; it implements
        // VideoPlayBackListener, whose onPlayStarted hides the progress bar.
        videoPlayerHelper = VideoPlayerHelper(this, this)
        getIntentData()
        // playVideo reads playbackid and titleMonitor, so getIntentData must run first.
        playVideo()
        disablePlayerControles()
    }

    public override fun onDestroy() {
        super.onDestroy()
        tearDownPlayer()
    }

    public override fun onEnded() {
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    public override fun onPause() {
        super.onPause()
        // A pause while in PiP marks forceClose, which makes the next onStop skip releasing the
        // player.
        if (isPipMode) {
            forceClose = true
        }
    }

    override fun onPictureInPictureUiStateChanged(pipState: PictureInPictureUiState) {
        super.onPictureInPictureUiStateChanged(pipState)
    }

    public override fun onRestart() {
        super.onRestart()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onStop() {
        super.onStop()
        // Example: in PiP with no pause since the last mode change, the player is released; if
        // onPause ran in PiP first, forceClose is true and the player is kept.
        if (isPipMode && !forceClose) {
            tearDownPlayer()
        }
        // This check reads the live platform mode rather than isPipMode; outside PiP, playback is
        // paused by clearing playWhenReady.
        if (!isInPictureInPictureMode()) {
            muxPlayer?.playWhenReady = false
        }
    }

    public override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Leaving the activity by user action, such as pressing Home, tries to enter PiP.
        enterPIPMode()
    }

    override fun onPlayStarted() {
        binding.progressbar.gone()
    }

    override fun onPlayPaused(paused: Boolean) {
    }
    companion object {
        /**
         * Shows the enter button, hides the exit button and requests portrait orientation.
         */
        private fun exitFullScreen(activity:WisdomVideoPlayerActivity,p:View){
            val v = activity.binding
            v.imgExitFullScren.gone()
            v.imgFullScren.visible()
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
        /**
         * Shows the exit button, hides the enter button and requests landscape orientation.
         */
        private fun enterFullScreen(activity:WisdomVideoPlayerActivity,p:View){
            val v = activity.binding
            v.imgExitFullScren.visible()
            v.imgFullScren.gone()
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        }
        private fun onPipButtonClick(activity:WisdomVideoPlayerActivity,p:View){
            activity.enterPIPMode()
        }
        private val TAG = WisdomVideoPlayerActivity::class.simpleName

    }//compa
}//class
