/*
 * Plays a Mux video in a screen that can go fullscreen or shrink into picture-in-picture. onCreate
 * inflates the layout and wires the buttons. It then reads the title and playback id from the
 * intent and calls playVideo. playVideo builds the player through VideoPlayerHelper, seeks to a
 * position saved under the playback id, and attaches the player to the PlayerView. onStop saves
 * the position and pauses, onRestart resumes, and onDestroy detaches and releases the player.
 * Leaving picture-in-picture opens SessionConfirmationActivity in a cleared task and closes this
 * screen.
 */
package com.milerex.tracker.android.video

import android.app.PictureInPictureParams
import android.app.PictureInPictureUiState
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.media3.ui.PlayerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.databinding.ActivityMuviVideoPlayerBinding
import com.milerex.tracker.android.session.SessionConfirmationActivity
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.muxPref
import com.milerex.tracker.android.utils.safeStopRelease
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.video.helper.VideoPlayerHelper
import com.milerex.tracker.android.video.listener.VideoPlayBackListener
import com.mux.player.MuxPlayer

class MuviVideoPlayerActivity : AppCompatActivity(), VideoPlayBackListener {


    /**
     * Keys both the media item and the saved position in muxPref; getIntentData sets it before
     * playVideo reads it.
     */
    private var playbackid: String = ""
    private var titleMonitor: String = ""

    private lateinit var binding: ActivityMuviVideoPlayerBinding
    private lateinit var videoPlayerHelper: VideoPlayerHelper
    /**
     * Stays null until playVideo ends, so onStop and onRestart do nothing before then.
     */
    private var muxPlayer: MuxPlayer? = null

    companion object {
        private val TAG: String? = MuviVideoPlayerActivity::class.simpleName
    }

    override fun onPictureInPictureModeChanged(
        isInPipMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPipMode, newConfig)
    }


    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        // Any exit from picture-in-picture lands here. The three flags clear the existing task, so
        // SessionConfirmationActivity becomes the only screen, and finish() closes this one.
        if (!isInPictureInPictureMode) {
            // Activity exiting PiP mode
            startActivity(Intent(this, SessionConfirmationActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
            finish()
            toast("page closed ")
        }
    }

    override fun onPictureInPictureUiStateChanged(pipState: PictureInPictureUiState) {
        super.onPictureInPictureUiStateChanged(pipState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent that arrives while the screen floats closes the window instead of reusing
        // it.
        if (isInPictureInPictureMode) {
            finish()
        }
    }

    private fun enterPIPMode() {
        // Picture-in-picture is only requested outside multi-window mode; otherwise a short toast
        // with the str_pip_not_available text is shown.
        val videomode = !isInMultiWindowMode()
        if (videomode) {
            enterPictureInPictureMode(PictureInPictureParams.Builder().build())
        } else {
            Toast.makeText(
                this,
                RemoteStringHelper.getString(this, "str_pip_not_available", R.string.str_pip_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun getIntentData() {
        titleMonitor = intent?.getStringExtra("titleMonitor") ?: ""
        // When the extra is missing, a fixed playback id is used.
        playbackid = intent?.getStringExtra("playbackid") ?: "X01iLyRakWCbCkI100OQRUMrL3U13viMtNKzQixb01bGO4";
    }

    private fun getPlayerView(): PlayerView {
        return binding.player
    }


    private fun playVideo() {
        val player = videoPlayerHelper.initMuxPlayer()
        val mediaItem = videoPlayerHelper.getMeditItem(
            playbackId = playbackid, title = titleMonitor
        )
        // initMuxPlayer may return null, and the safe call then skips setting the media item.
        player?.setMediaItem(mediaItem)

        // Resume from the position stored when the player was last stopped
        val currentPosition = muxPref?.getLong(playbackid) ?: 0L
        // The seek comes before prepare so playback opens at the saved offset. For example, if
        // onStop stored 42000 ms, the next launch seeks to 42000. A null muxPref gives 0L, which
        // starts from the beginning.
        videoPlayerHelper.seekPosition(
            muxPlayer = player,
            seekPosition = currentPosition
        )
        videoPlayerHelper.preparePlayer(muxPlayer = player)
        videoPlayerHelper.monitorData(
            muxPlayer = player,
            playbackId = playbackid,
            title = titleMonitor,
            playerView = getPlayerView()
        )
        getPlayerView().setPlayer(player)
        // Assigned last, so lifecycle callbacks only ever see a player that is already attached to
        // the view.
        muxPlayer = player
    }


    private fun tearDownPlayer() {
        // The view lets go of the player before the player is stopped and released.
        getPlayerView().setPlayer(null);
        muxPlayer.safeStopRelease();
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMuviVideoPlayerBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Under edge-to-edge, the top and bottom padding keep content clear of the system bars.
        // Returning the insets leaves them available to child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }
        val pv: PlayerView = getPlayerView()
        // Hides the player's settings button; the safe call covers a layout without that view.
        val textTrackBtn = pv.findViewById<View>(R.id.exo_settings)
        textTrackBtn?.visibility = View.GONE;
        // Fullscreen swaps the icons and forces landscape; the exit button reverses both and
        // forces portrait.
        binding.imgFullScren.setOnClickListener { _ ->
            visible(binding.imgExitFullScren)
            gone(binding.imgFullScren)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        binding.imgExitFullScren.setOnClickListener { _ ->
            gone(binding.imgExitFullScren)
            visible(binding.imgFullScren)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding.imgPipMode.setOnClickListener { _ ->
            enterPIPMode()
        }

        // The helper must exist and the intent must be read before playVideo, which uses both.
        videoPlayerHelper = VideoPlayerHelper(this, this)
        getIntentData()
        playVideo()
    }


    public override fun onDestroy() {
        super.onDestroy()
        tearDownPlayer()
    }

    public override fun onPlayStarted() {
        toast("Player started ")
    }

    override fun onPlayPaused(paused: Boolean) {
    }

    override fun onEnded() {
    }

    public override fun onRestart() {
        super.onRestart()
        // Resumes playback that onStop paused.
        muxPlayer?.playWhenReady = true
    }

    public override fun onStart() {
        super.onStart()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Leaving by the home action moves the video into picture-in-picture.
        enterPIPMode()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onStop() {
        super.onStop()
        // Stores the position in milliseconds under playbackid for the next playVideo, then pauses
        // without releasing the player.
        if (muxPlayer != null) {
            muxPref?.storeLong(playbackid, muxPlayer?.currentPosition ?: 0)
            muxPlayer?.playWhenReady = false
        }
    }
}
