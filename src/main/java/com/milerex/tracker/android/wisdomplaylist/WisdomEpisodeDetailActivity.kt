/*
 * Plays one episode of a wisdom playlist in a player view, shows its details, the episode list,
 * timed captions and a transcript, and gates playback, transcript and AI summary behind
 * entitlement checks. onCreate reads the wisdom id and episode number from the launch intent,
 * registers observers on the view model's wisdomItem and episodes LiveData and requests the item
 * list. The wisdomItem observers pick the episode's playback id and ask for the episode list. The
 * episodes observer fills the screen and calls checkAndPlay, which builds the player either with
 * the real playback id or with an empty one behind the unlock overlay. muxPlayer,
 * episodePlayBackId, offeringId and entitlementId are shared by observers, callbacks and lifecycle
 * methods. The player is released in onStop (outside picture-in-picture), onDestroy and at
 * playback end, and rebuilt in onRestart, onResume and after a successful paywall result.
 */
package com.milerex.tracker.android.wisdomplaylist

import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.Rational
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.OptIn
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.tracker.android.R
import com.milerex.tracker.android.databinding.ActivityWisdomPlayDetailBinding
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.stickers.WhatsAppBasedCode.BaseActivity
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.getMuxPref
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.safeStopRelease
import com.milerex.tracker.android.utils.setSoftClickEffect
import com.milerex.tracker.android.utils.setSoftTouchButtonEffect
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.video.helper.VideoPlayerHelper
import com.milerex.tracker.android.video.listener.VideoPlayBackListener
import com.milerex.tracker.android.wisdomplaylist.adapters.EpisodeAdapterListVertical
import com.milerex.tracker.android.wisdomplaylist.aiSummaryBottomsheet.AiSummaryBottomSheet
import com.milerex.tracker.android.wisdomplaylist.repo.WisdomPlayListRepo
import com.mux.player.MuxPlayer
import java.net.URL

/**
 * The activity passes itself twice to VideoPlayerHelper in playerInit; among the
 * VideoPlayBackListener callbacks, only onPlayStarted and onEnded have bodies here, hiding the
 * thumbnail and tearing the player down.
 */
@UnstableApi
class WisdomEpisodeDetailActivity : BaseActivity(), VideoPlayBackListener {

    /**
     * Inflated in onCreate; touching it before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ActivityWisdomPlayDetailBinding

    private lateinit var videoPlayerHelper: VideoPlayerHelper
    /**
     * The one live player; it is null between a teardown and the next initializeMuxPlayer. Every
     * replacement path first detaches it from playerView, then calls safeStopRelease and clears
     * this field.
     */
    private var muxPlayer: MuxPlayer? = null

    /**
     * Set to true by enterFullScreen.
     */
    var fullscreen = false

    /**
     * True only when the launch intent's data URI carried a non-empty id or episode query
     * parameter; back navigation then reopens WisdomPlayListActivity and calls finishAffinity
     * instead of the default back.
     */
    private var isOpenedFromPush = false
    /**
     * Tracks whether the transcript shows all its lines or the six-line ellipsized preview;
     * transcriptPayCheck flips it on each permitted click.
     */
    private var isTranscriptExpanded: Boolean = false
    /**
     * Passed to getMeditItem and monitorData; the episodes observer sets it, so a player built
     * before that observer runs gets an empty title.
     */
    var episodeTitleForMonitorMux: String = ""
    /**
     * Written by the wisdomItem observer, the episodes observer and initializeMuxPlayer (non-empty
     * ids only). It is also the key under which onStop stores, and initializeMuxPlayer reads, the
     * playback position.
     */
    internal var episodePlayBackId: String = ""
    /**
     * Offering passed to the subscription screen; a non-empty offering or entitlement makes the
     * episode gated.
     */
    internal var offeringId: String = ""
    /**
     * An empty value lets checkAndPlay play without a check; the literal "Wisdom Library" always
     * shows the locked UI first.
     */
    internal var entitlementId: String = ""
    /**
     * Set just before the subscription screen is opened from the AI summary or transcript checks.
     * onResume consumes it once to rebuild and start the player.
     */
    private var restoreAfterPaywall: Boolean = false

    /**
     * Each double-tap or seek button press moves 10 000 ms.
     */
    private val SEEK_MS = 10000L
    /**
     * Main-looper handler that hides the seek overlays 600 ms after the last seek; onDestroy
     * clears it.
     */
    private val overlayHandler = Handler(Looper.getMainLooper())

    /**
     * Taken from the deep link's id parameter, or else from the WISDOM_ID extra; it is sent with
     * getWisdomItemList and with episode clicks.
     */
    private var wisdomID: String = ""
    /**
     * Compared as a string with each episode's episodeNumber to find the current episode.
     */
    private var episodeNumber: String = ""

    /**
     * Shown on the episode play button whenever the locked UI is displayed.
     */
    internal var unlockButtonText: String = ""


    /**
     * Counters sum repeated seeks in one direction while the overlay is showing; each seek resets
     * the opposite counter, and hideOverlaysRunnable resets both.
     */
    private var accumulatedForwardMs = 0L
    private var accumulatedRewindMs = 0L


    /**
     * The factory block runs on first access, and the !! throws if GetRetrofit.api() returns null;
     * the first access happens inside onCreate's try.
     */
    private val viewModelDetailEpisode: WisdomDetailEpisodeViewModel by viewModels {
        val api = GetRetrofit.api()!!
        val wisdomRepo = WisdomPlayListRepo(api)
        WisdomDetailEpisodeViewModelFactory(wisdomRepo)
    }

    /**
     * Registered during construction, as the activity result API requires before the activity
     * starts. Only RESULT_OK from the subscription screen rebuilds the player with the stored
     * playback id and removes the lock overlay; any other result leaves the locked UI in place.
     */
    val getLocationResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        try {
            println("Paywall result: ${result.resultCode}")
            if (result.resultCode == RESULT_OK) {
                // Uses the playback id that the observers stored before the paywall was opened.
                initializeMuxPlayer(episodePlayBackId)
                binding.episodePlayButton.gone()
                binding.rlFullScreenLayer.visible()
                binding.imgFreeUserBlock.gone()
                binding.txtUnlockDes.gone()
                binding.loadingProgressBar.gone()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Each call adds one more observer to episodes. It is called from the wisdomItem observer, so
     * every emission there that finds a playback id registers another. Because forEach overwrites,
     * the last episode's ids win, and null ids become empty strings.
     */
    private fun bindTextViewForDetails() {
        viewModelDetailEpisode.episodes.observe(this) { episodes ->
            episodes?.forEach { episode ->
                offeringId = episode.offeringId ?: ""
                entitlementId = episode.entitlementId ?: ""
                println("offeringId2: $offeringId")
                println("entitlementId2: $entitlementId")
                println("PlayBackId2: $episodePlayBackId")
            }
        }
    }

    /**
     * Splits the transcript after each ., ? or ! followed by whitespace and gives every sentence
     * an equal slice of the duration. For example, "Hi. Bye." over "0:10" gives 10000 ms / 2 =
     * 5000, so the lines are [0,5000] and [5000,10000]. Three sentences give 3333 ms each, so the
     * last ends at 9999 because integer division drops the remainder.
     */
    private fun buildCaptionLines(transcript: String, durationStr: String): List<CaptionLine> {
        if (transcript.isBlank()) return emptyList()
        val totalMs = durationToMs(durationStr)
        // A blank transcript or an unparsable duration (0 ms) yields no captions.
        if (totalMs <= 0L) return emptyList()

        // split into sentences and spread them evenly over the duration
        val sentences = Regex("(?<=[.?!])\\s+").split(transcript)
            .map { it.trim() }
            .filter { it.isNotEmpty() }
        if (sentences.isEmpty()) return emptyList()

        // The list is non-empty here, so the division is safe.
        val perLineMs = totalMs / sentences.size
        val result = mutableListOf<CaptionLine>()
        var start = 0L
        for (sentence in sentences) {
            val end = (start + perLineMs).coerceAtMost(totalMs)
            result.add(CaptionLine(start, end, sentence))
            start = end
        }
        return result
    }

    /**
     * Accepts "m:ss" or "h:mm:ss". For example, "1:05:30" becomes (3600 + 300 + 30) * 1000 =
     * 3930000. Any other number of parts, or a non-numeric part, gives 0. Parts are not
     * range-checked, so "0:75" gives 75000.
     */
    private fun durationToMs(duration: String): Long {
        val parts = duration.split(":")
        return try {
            when (parts.size) {
                2 -> (parts[0].toLong() * 60 + parts[1].toLong()) * 1000
                3 -> (parts[0].toLong() * 3600 + parts[1].toLong() * 60 + parts[2].toLong()) * 1000
                else -> 0L
            }
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * The isCheck flag decides whether a missing entitlement opens the paywall. Only the episode
     * play button uses the default true; automatic calls pass false and just show the locked UI.
     */
    private fun checkAndPlay(isCheck: Boolean = true) {
        println("entitlementRawValue7: ${entitlementId}")
        // "Wisdom Library" first shows the locked UI. Because the id is also non-empty, the
        // entitlement check below still runs and can unlock it.
        if (entitlementId == "Wisdom Library") {
            binding.txtPlayButton.text = unlockButtonText
            binding.episodePlayButton.visible()
            binding.imgFreeUserBlock.visible()
            binding.txtUnlockDes.visible()
            binding.forwardLayout.gone()
            binding.rewindLayout.gone()
            // An empty id leaves episodePlayBackId untouched, because initializeMuxPlayer only
            // stores non-empty ids, and builds a player from whatever getMeditItem returns for "".
            initializeMuxPlayer("")
        }
        if (entitlementId.isNotEmpty()) {
            println("Entitlement check")
            // The result comes back through callbacks. The error callback only logs, so the screen
            // keeps whatever state the lines above set.
            RevenueCatPaywallUtils.getInstance().hasEntitlement(
                entitlementId,
                { hasEntitlement ->
                    println("Entitlement status: $hasEntitlement")
                    if (hasEntitlement) {
                        binding.imgFreeUserBlock.gone()
                        binding.txtUnlockDes.gone()
                        binding.rlFullScreenLayer.visible()
                        binding.episodePlayButton.gone()
                        initializeMuxPlayer(episodePlayBackId)
                    } else {
                        initializeMuxPlayer("")
                        binding.txtPlayButton.text = unlockButtonText
                        binding.episodePlayButton.visible()
                        binding.imgFreeUserBlock.visible()
                        binding.txtUnlockDes.visible()
                        binding.forwardLayout.gone()
                        binding.rewindLayout.gone()
                        // The paywall is opened through getLocationResult, so its RESULT_OK
                        // rebuilds the player with the stored id.
                        if (isCheck) {
                            getLocationResult.launch(
                                Intent(
                                    this@WisdomEpisodeDetailActivity,
                                    RevenueCatSubscriptionActivity::class.java
                                ).putExtra("offeringId", offeringId)
                                    .putExtra("entitlementId", entitlementId)
                                    .putExtra("module", "videos")
                            )
                        }
                    }
                },
                { error ->
                    println("Entitlement error: ${error.message}")
                }
            )
        } else {
            // No entitlement means the episode plays without a check.
            println("Entitlement empty")
            println("offeringId6: $offeringId")
            binding.imgFreeUserBlock.gone()
            binding.txtUnlockDes.gone()
            binding.rlFullScreenLayer.visible()
            binding.episodePlayButton.gone()
            initializeMuxPlayer(episodePlayBackId)
        }
    }

    /**
     * The result is truncated, not rounded. For example, 267 dp at density 2.75 is 734.25, which
     * becomes 734 px.
     */
    fun dpToPx(dp: Int, context: Context): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }
    /**
     * The height and resize-mode lines toggle rather than set, so the result depends on the
     * current state. From exitFullScreen's WRAP_CONTENT and ZOOM, this gives MATCH_PARENT heights
     * and FIT. Orientation is always forced to landscape.
     */
    fun enterFullScreen() {
        try {
            fullscreen = true
            binding.imgExitFullScren.visible()
            binding.imgFullScren.gone()
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

            val params = binding.linearPlayer.layoutParams
            // From WRAP_CONTENT this gives MATCH_PARENT; from MATCH_PARENT it gives WRAP_CONTENT.
            params.height =
                if (params.height == ViewGroup.LayoutParams.MATCH_PARENT) ViewGroup.LayoutParams.WRAP_CONTENT
                else ViewGroup.LayoutParams.MATCH_PARENT
            binding.linearPlayer.layoutParams = params


            val playerParams = binding.constraintPlayer.layoutParams
            // This reads the height just assigned above, so the player fills the screen only when
            // the container became MATCH_PARENT; otherwise it uses the _200sdp dimension.
            playerParams.height =
                if (params.height == ViewGroup.LayoutParams.MATCH_PARENT) ViewGroup.LayoutParams.MATCH_PARENT
                else resources.getDimensionPixelSize(R.dimen._200sdp)
            binding.constraintPlayer.layoutParams = playerParams

            binding.playerView.resizeMode =
                if (binding.playerView.resizeMode != AspectRatioFrameLayout.RESIZE_MODE_ZOOM) AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                else AspectRatioFrameLayout.RESIZE_MODE_FIT
            // API 30 and later hide the bars through WindowInsetsController; older versions use
            // the deprecated immersive-sticky flags. Both let a swipe reveal the bars briefly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.apply {
                    hide(WindowInsets.Type.systemBars())
                    systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            } else {
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            }
            supportActionBar?.hide()
            // This replaces the play-toggle and navigate listener set in setupListeners. From here
            // on, sticky back only leaves full screen.
            binding.stickyBackButton.setOnClickListener {
                exitFullScreen()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Called from onUserLeaveHint with default parameters; multi-window mode gets a toast instead
     * of picture-in-picture.
     */
    private fun enterPIPMode() {
        if (!isInMultiWindowMode) {
            val params = PictureInPictureParams.Builder().build()
            enterPictureInPictureMode(params)
        } else {
            // Inform the user that PIP is not available in multi-window mode
            Toast.makeText(
                this,
                RemoteStringHelper.getString(
                    this,
                    "str_pip_not_available",
                    R.string.str_pip_not_available
                ),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
    /**
     * Requests picture-in-picture with a fixed 16:9 aspect ratio.
     */
    private fun enterPictureInPictureModeIfSupported() {
        val aspectRatio = Rational(16, 9)
        val pictureInPictureParams = PictureInPictureParams.Builder()
            .setAspectRatio(aspectRatio)
            .build()
        enterPictureInPictureMode(pictureInPictureParams)
    }
    /**
     * Sets fixed sizes instead of toggling, forces portrait and ZOOM, and keeps the system bars
     * hidden in both branches. Sticky back then goes through onBackPressedDispatcher, so the
     * setupListeners handler is not restored.
     */
    fun exitFullScreen() {
        try {
            binding.imgExitFullScren.gone()
            binding.imgFullScren.visible()
            val params = binding.linearPlayer.layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.linearPlayer.layoutParams = params

            val playerParams = binding.constraintPlayer.layoutParams
            // A fixed 267 dp height in portrait, which differs from the _200sdp dimension that
            // enterFullScreen uses.
            playerParams.height = dpToPx(267, this)
            binding.constraintPlayer.layoutParams = playerParams

            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.apply {
                    hide(WindowInsets.Type.systemBars())
                    systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            } else {
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            }
            binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            supportActionBar?.hide()
            binding.stickyBackButton.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Deep-link query parameters take precedence; the WISDOM_ID and EPISODE_NUMBER extras only
     * fill fields still empty. The observer takes the playback id of the last matching episode. If
     * one is found, it creates the player helper and applies the same free, gated or "Wisdom
     * Library" rules as checkAndPlay. The request at the end feeds both wisdomItem observers.
     */
    private fun getIntentDataFromWisdomAdapter() {
        val data: Uri? = intent?.data
        if (data != null) {
            val id = data.getQueryParameter("id")
            val episodePush = data.getQueryParameter("episode")
            if (id != null && id.isNotEmpty()) {
                isOpenedFromPush = true
                wisdomID = id
            }
            if (episodePush != null && episodePush.isNotEmpty()) {
                isOpenedFromPush = true
                episodeNumber = episodePush
            }
        }

        // An intent opened from the episode list has no data URI, so only these extras apply and
        // isOpenedFromPush stays false.
        if (wisdomID.isEmpty()) wisdomID = intent?.getStringExtra("WISDOM_ID") ?: ""
        if (episodeNumber.isEmpty()) episodeNumber = intent?.getStringExtra("EPISODE_NUMBER") ?: ""

        viewModelDetailEpisode.wisdomItem.observe(this) { wisdomlist ->
            wisdomlist.forEach { wisdom ->
                wisdom.episodeList?.forEach { episode ->
                    if (episode.episodeNumber == episodeNumber) {
                        episodePlayBackId = episode.playBackId ?: ""
                    }
                }
            }
            if (episodePlayBackId.isNotEmpty()) {
                binding.playButton.setImageResource(R.drawable.ic_play)
                // Creates a new VideoPlayerHelper. initializeMuxPlayer depends on it, and any call
                // made before it exists throws inside that method's try, which only hides the
                // spinner.
                playerInit()
                // This affects whatever player exists at this moment, which may be none.
                muxPlayer?.playWhenReady = false
                bindTextViewForDetails()
                println("offeringId5: ${offeringId}")
                println("entitlementId5: ${entitlementId}")
                // Any offering or entitlement makes the episode gated; only when both are empty
                // does it play directly.
                if (!offeringId.isEmpty() || !entitlementId.isEmpty()) {
                    if (entitlementId != "Wisdom Library") {
                        println("null5 entitlementId:$entitlementId offeringId: $offeringId")
                        println("PlayBackId5: $episodePlayBackId")
                        println("episodeNumber5: $episodeNumber")
                        // A false isCheck shows the locked UI without opening the paywall
                        // automatically.
                        checkAndPlay(false)
                    } else {
                        binding.txtPlayButton.text = unlockButtonText
                        binding.episodePlayButton.visible()
                        binding.txtUnlockDes.visible()
                        binding.forwardLayout.gone()
                        binding.rewindLayout.gone()
                        binding.imgFreeUserBlock.visible()
                        initializeMuxPlayer("")
                    }
                } else {
                    binding.imgFreeUserBlock.gone()
                    binding.txtUnlockDes.gone()
                    binding.rlFullScreenLayer.visible()
                    binding.episodePlayButton.gone()
                    initializeMuxPlayer(episodePlayBackId)
                }
            } else {
                Log.e("Wisdom", "Episode with number $episodeNumber not found")
            }
        }

        viewModelDetailEpisode.getWisdomItemList(getPrefs().userToken, wisdomID)
    }
    /**
     * Always releases the current player before building a new one. The saved position for this id
     * is restored before prepare, and the listener starts playback on the first READY state. If
     * the helper returns a null player or media item, muxPlayer stays null.
     */
    private fun initializeMuxPlayer(playbackId: String) {
        try {
            if (playbackId.isNotEmpty())  {
                this.episodePlayBackId = playbackId
            }
            // Detaching the view first keeps it from holding the player that is about to be
            // released.
            binding.playerView.player = null
            muxPlayer.safeStopRelease()
            muxPlayer = null
            val player = videoPlayerHelper.initMuxPlayer()
            println("Player instance: $player")
            val mediaItem = videoPlayerHelper.getMeditItem(playbackId, episodeTitleForMonitorMux)
            println("MediaItem instance: $mediaItem")
            println("maxDuration: $playbackId")
            if (player == null || mediaItem == null) {
                Log.e("initializeMuxPlayer", "Player or MediaItem is null. Exiting early.")
                binding.loadingProgressBar.gone()
                return
            }
            player.setMediaItem(mediaItem)
            // The position is the one onStop stored under this playback id; a missing preference
            // store means starting from 0.
            val lastPlaybackPosition = getMuxPref()?.getLong(playbackId) ?: 0L
            if (lastPlaybackPosition > 0) {
                player.seekTo(lastPlaybackPosition)
            }
            videoPlayerHelper.preparePlayer(player)
            videoPlayerHelper.monitorData(player, playbackId, episodeTitleForMonitorMux, binding.playerView)
            binding.playerView.player = player
            binding.playerView.keepScreenOn = true
            muxPlayer = player
            player.addListener(object : Player.Listener {
                // Kept per player instance, so every rebuilt player auto-starts once.
                private var startedOnce = false
                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_IDLE -> println("Playback State: Idle")
                        Player.STATE_BUFFERING -> {
                            println("Playback State: Buffering")
                            binding.loadingProgressBar.visible()
                        }
                        Player.STATE_READY -> {
                            println("Playback State: Ready")
                            binding.loadingProgressBar.gone()
                            // The first READY starts playback, including on players that an
                            // earlier call had set to not play when ready; later READY states,
                            // such as after a seek, keep the current play or pause choice.
                            if (!startedOnce) {
                                startedOnce = true
                                player.playWhenReady = true
                            }
                            // The icon follows playWhenReady, not isPlaying, so it shows pause
                            // even while the player waits to buffer.
                            binding.playButton.setImageResource(
                                if (player.playWhenReady) R.drawable.ic_pause else R.drawable.ic_play
                            )
                        }
                        Player.STATE_ENDED -> println("Playback State: Ended")
                    }
                }

                // The error only hides the spinner; the player stays assigned and attached.
                override fun onPlayerError(error: PlaybackException) {
                    Log.e("MuxPlayer", "Playback error: ${error.message}")
                    binding.loadingProgressBar.gone()
                }
            })
        } catch (ex: Exception) {
            Log.e("MuxPlayerInit", "Exception: ${ex.message}", ex)
            binding.loadingProgressBar.gone()
        }

    }
    private fun observerPlayerDetails() {
        println("episodePlayBackId: $episodePlayBackId")
        println("episodeNumber: $episodeNumber")
    }
    /**
     * Called again every time the wisdomItem observer finds a playback id, replacing the helper
     * each time.
     */
    private fun playerInit() {
        videoPlayerHelper = VideoPlayerHelper(this, this)
    }
    /**
     * Taps on the left half rewind and taps on the right half forward. A confirmed single tap
     * toggles the controller.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupDoubleTapSeek() {
        gestureDetector = GestureDetectorCompat(
            this,
            object : GestureDetector.SimpleOnGestureListener() {
                // Returns false when there is no player yet or the view has no width, which avoids
                // dividing the view by zero width.
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    val player = muxPlayer ?: return false
                    val width = binding.playerView.width.toFloat()
                    if (width <= 0f) return false

                    val currentPosition = player.currentPosition
                    // Media3 reports an unknown duration as a negative constant, so it is treated
                    // as no upper bound.
                    val duration = if (player.duration > 0L) player.duration else Long.MAX_VALUE

                    if (e.x < width / 2f) {
                        // left → rewind 10s
                        val newPosition = (currentPosition - SEEK_MS).coerceAtLeast(0L)
                        // The clamp keeps the position at 0 or above; for example, rewinding at
                        // 4000 ms seeks to 0, not -6000.
                        player.seekTo(newPosition)
                        showRewindOverlay()
                    } else {
                        // right → forward 10s
                        val newPosition = (currentPosition + SEEK_MS).coerceAtMost(duration)
                        player.seekTo(newPosition)
                        showForwardOverlay()
                    }

                    return true
                }

                // Returning true from onDown is what lets GestureDetector go on to detect taps and
                // double taps for this touch stream.
                override fun onDown(e: MotionEvent): Boolean = true

                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    if (binding.playerView.isControllerFullyVisible) {
                        binding.playerView.hideController()
                    } else {
                        binding.playerView.showController()
                    }
                    return true
                }
            }
        )

        // Every event is consumed, so PlayerView's own tap handling never runs, and the controller
        // is shown and hidden only by onSingleTapConfirmed.
        binding.playerView.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            true
        }
    }

    /**
     * The HUD shown here is hidden only when the current episode is found in the list. For each
     * wisdom item, the wisdomItem observer sets the title and requests its episodes. The episodes
     * observer builds the list, fills the details of the episode matching episodeNumber, and then
     * runs the lock check.
     */
    private fun setupEpisodeList() {
        ProgressHUD.show(this)
        viewModelDetailEpisode.wisdomItem.observe(this) { wisdomList ->
            wisdomList?.forEach { wisdom ->
                binding.wisdomTitle.text = wisdom.mainTitle ?: ""
                // now that we know mainTitle, fetch episodes
                viewModelDetailEpisode.getEpisodes(getPrefs().userToken, wisdom.wisdomId)
            }
        }

        viewModelDetailEpisode.episodes.observe(this) { episodes ->
            if (!episodes.isNullOrEmpty()) {
                binding.episodeRecyclerList.visible()
                binding.breathWorkDesc.visible()
                binding.episodeText.visible()
                binding.episodeRecyclerList.layoutManager = LinearLayoutManager(this)
                // Clicking an episode starts a fresh instance of this screen with extras and
                // finishes this one, instead of swapping episodes in place.
                binding.episodeRecyclerList.adapter = EpisodeAdapterListVertical(this, episodes, object : EpisodeAdapterListVertical.OnEpisodeClickListener {
                    override fun onEpisodeClick(selected: com.milerex.tracker.android.utils.Models.WisdomResponse.WisdomData.WisdomItem.EpisodeItem) {
                    // reopen the screen on the chosen episode
                    val intent = Intent(this@WisdomEpisodeDetailActivity, WisdomEpisodeDetailActivity::class.java)
                    intent.putExtra("WISDOM_ID", wisdomID)
                    intent.putExtra("EPISODE_NUMBER", selected.episodeNumber)
                    startActivity(intent)
                    finish()
                }
                })


                // The first episode whose number matches is the one shown and played.
                val filteredEpisode = episodes.find { it.episodeNumber == episodeNumber }
                if (filteredEpisode != null) {
                    ProgressHUD.hide()

                    // The author section is hidden when any one of image, description or name is
                    // empty.
                    if (filteredEpisode.episodeAuthorImage.isEmpty() || filteredEpisode.episodeAuthorDescription.isEmpty()
                        || filteredEpisode.episodeAuthor.isEmpty()) {
                        binding.episodeAuthorImage.gone()
                        binding.episodeAuthorDescription.gone()
                        binding.episodeAuthor.gone()
                        binding.authorDetailsLay.gone()
                    }
                    else {
                        binding.authorDetailsLay.visible()
                        binding.episodeAuthorImage.visible()
                        binding.episodeAuthorDescription.visible()
                        binding.episodeAuthor.visible()
                    }

                    if (filteredEpisode.aiSummaryButtonText.isNullOrEmpty()) {
                        binding.ViewAiSummary.gone()
                    } else {
                        binding.ViewAiSummary.visible()
                    }

                    if (filteredEpisode.transcript.isNullOrEmpty()) {
                        binding.transcriptTxt.gone()
                        binding.transcriptBtn.gone()
                    } else {
                        binding.transcriptTxt.visible()
                        binding.transcriptBtn.visible()
                    }

                    if (filteredEpisode.viewTranscriptButtonText.isNullOrEmpty()) {
                        binding.transcriptBtnName.gone()
                    } else {
                        binding.transcriptBtnName.text = filteredEpisode.viewTranscriptButtonText
                    }
                    binding.aiSummaryBtnName.text = filteredEpisode.aiSummaryButtonText
                    binding.aiSummaryBtnIcon.load(filteredEpisode.aiSummaryIcon)
                    binding.episodeTitle.text = filteredEpisode.episodeTitle
                    // Set before checkAndPlay below, so the player built there carries the episode
                    // title.
                    episodeTitleForMonitorMux = filteredEpisode.episodeTitle
                    binding.txtUnlockDes.text =
                        "${RemoteStringHelper.getString(this, "unlock", R.string.unlock)} ${filteredEpisode.episodeTitle}"
                    binding.episodeAuthor.text = filteredEpisode.episodeAuthor
                    binding.episodeAuthorDescription.text = filteredEpisode.episodeAuthorDescription
                    binding.episodeTextNumberValue.text = filteredEpisode.episodeNumber
                    binding.episodeAuthorImage.load(filteredEpisode.episodeAuthorImage)
                    // These overwrite the values from the wisdomItem observer with this episode's
                    // own, including an empty playback id, and checkAndPlay uses them.
                    offeringId = filteredEpisode.offeringId
                    entitlementId = filteredEpisode.entitlementId
                    episodePlayBackId = filteredEpisode.playBackId

                    binding.transcriptTxt.text = filteredEpisode.transcript

                    // Null caption ids become empty strings, and with empty ids checkCaption shows
                    // the caption area without any check.
                    checkCaption(filteredEpisode.transcriptOfferingId ?: "",
                        filteredEpisode.transcriptEntitlementId ?: "")
                    // Clearing the running flag lets startCaptionLoop begin a fresh loop once the
                    // new captions load.
                    stopCaptionLoop()

                    println("vttLink: ${filteredEpisode.vttLink}")
                    val vttUrl = filteredEpisode.vttLink
                    if (!vttUrl.isNullOrBlank()) {
                        println("vttUrl: $vttUrl")
                        loadVttAndBuildCaptions(vttUrl)
                    } else {
                        binding.transcriptScroll.gone()
                        binding.txtTranscript.text = ""
                    }

                    println("transcript: ${filteredEpisode.transcript}")
                    println("offeringId1: $offeringId")
                    println("entitlementId: $entitlementId")
                    println("PlayBackId: $episodePlayBackId")
                    // May build the player a second time after the wisdomItem observer already
                    // did; initializeMuxPlayer releases the earlier one first.
                    checkAndPlay(false)

                    // find and indexOf both return the first match, so the list scrolls to the row
                    // being played.
                    val position = episodes.indexOf(filteredEpisode)
                    if (position != -1) {
                        binding.episodeRecyclerList.scrollToPosition(position)
                    }
                }
            } else {
                binding.episodeRecyclerList.gone()
                binding.breathWorkDesc.gone()
                binding.episodeText.gone()
            }
        }
    }

    /**
     * The rewind and forward buttons use the same clamps as double-tap. Controller visibility
     * drives the custom buttons and the caption margin. The Player.Listener attaches only to a
     * player that exists when this runs; players built later by initializeMuxPlayer do not get it.
     */
    @OptIn(UnstableApi::class)
    private fun setupListeners() {
        binding.rewindLayout.setOnClickListener {
            val p = muxPlayer ?: return@setOnClickListener

            val newPos = (p.currentPosition - SEEK_MS).coerceAtLeast(0L)
            p.seekTo(newPos)

            showRewindOverlay()
        }

        binding.forwardLayout.setOnClickListener {
            val p = muxPlayer ?: return@setOnClickListener

            val duration = if (p.duration > 0L) p.duration else Long.MAX_VALUE
            // When the duration is unknown, the seek is unbounded; otherwise it stops at the end.
            // For example, at 95 s of 100 s it seeks to 100 s.
            val newPos = (p.currentPosition + SEEK_MS).coerceAtMost(duration)
            p.seekTo(newPos)

            showForwardOverlay()
        }

        //  Centralized visibility handling
        binding.playerView.setControllerVisibilityListener(
            PlayerView.ControllerVisibilityListener { visibility ->
                val isVisible = visibility == View.VISIBLE
                binding.playButton.visibility = if (isVisible) View.VISIBLE else View.GONE
                binding.stickyBackButton.visibility = if (isVisible) View.VISIBLE else View.GONE
                binding.forwardLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
                binding.rewindLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
                binding.imgFullScren.visibility = if (isVisible) View.VISIBLE else View.GONE
                binding.imgExitFullScren.visibility = if (isVisible) View.VISIBLE else View.GONE

                // The cast throws if transcriptScroll's parent is not a ConstraintLayout.
                val layoutParams = binding.transcriptScroll.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.bottomMargin =
                    if (isVisible) resources.getDimensionPixelSize(R.dimen._20sdp) else resources.getDimensionPixelSize(R.dimen._10sdp)
                binding.transcriptScroll.layoutParams = layoutParams
            }
        )

        //  Listener using Player.Listener (not AnalyticsListener)
        muxPlayer?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> binding.loadingProgressBar.visible()
                    Player.STATE_READY -> binding.loadingProgressBar.gone()
                    // IDLE or ENDED releases the player, so a later play needs a rebuild.
                    Player.STATE_IDLE,
                    Player.STATE_ENDED -> {
                        updatePlayPauseButton()
                        tearDownPlayer()
                    }
                }
            }
        })

        // Toggles playback and then leaves the screen, either to a fresh playlist task when opened
        // from a push or by the default back. enterFullScreen and exitFullScreen later replace
        // this listener.
        binding.stickyBackButton.setOnClickListener {
            muxPlayer?.let {
                if (it.isPlaying) {
                    it.playWhenReady = false
                    binding.playButton.setImageResource(R.drawable.ic_play)
                } else {
                    it.playWhenReady = true
                    binding.playButton.setImageResource(R.drawable.ic_pause)
                }
            }
            if (isOpenedFromPush) {
                val options = ActivityOptions.makeCustomAnimation(
                    this,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
                val intent = Intent(this, WisdomPlayListActivity::class.java)
                intent.putExtra("BACK_PUSH", "backPush")
                startActivity(intent, options.toBundle())
                finishAffinity()
            } else {
                performDefaultBack()
            }
        }

        //  Exit full screen
        binding.imgExitFullScren.setOnClickListener {
            exitFullScreen()
        }

        binding.episodePlayButton.setOnClickListener {
            // The only caller that keeps isCheck true, so this is the path where a missing
            // entitlement opens the paywall.
            checkAndPlay()
        }

        //  Enter full screen
        binding.imgFullScren.setOnClickListener {
            enterFullScreen()
        }

        binding.playButton.setOnClickListener {
            muxPlayer?.let {
                // With no player, the click does nothing and the icon stays as it was.
                if (it.isPlaying) {
                    it.playWhenReady = false
                    binding.playButton.setImageResource(R.drawable.ic_play)
                } else {
                    it.playWhenReady = true
                    binding.playButton.setImageResource(R.drawable.ic_pause)
                }
            }
        }
    }

    /**
     * Reads the current value of episodes; before the list loads, a click does nothing.
     */
    private fun setupTranscriptToggle() {
        binding.transcriptBtn.setOnClickListener {
            viewModelDetailEpisode.episodes.value?.let { episodes ->
                val filteredEpisode = episodes.find { it.episodeNumber == episodeNumber }
                if (filteredEpisode != null) {
                    transcriptPayCheck(
                        filteredEpisode.transcriptOfferingId ?: "",
                        filteredEpisode.transcriptEntitlementId ?: "",
                        filteredEpisode.viewTranscriptButtonText ?: ""
                    )
                }
            }
        }
    }

    /**
     * Seeks in one direction add up while the overlay is showing. For example, three forward taps
     * each within 600 ms of the last show 10s, 20s and then 30s; a rewind in between resets the
     * forward count.
     */
    private fun showForwardOverlay() {
        accumulatedRewindMs = 0L
        accumulatedForwardMs += SEEK_MS

        val showSec = (accumulatedForwardMs / 1000).toInt()
        binding.forwardText.text = "${showSec}s"

        binding.forwardLayout.visibility = View.VISIBLE
        binding.rewindLayout.visibility = View.GONE

        // Removing and reposting restarts the 600 ms window, so the overlay hides only 600 ms
        // after the last seek.
        overlayHandler.removeCallbacks(hideOverlaysRunnable)
        overlayHandler.postDelayed(hideOverlaysRunnable, 600L)
    }

    private fun showRewindOverlay() {
        accumulatedForwardMs = 0L
        accumulatedRewindMs += SEEK_MS

        val showSec = (accumulatedRewindMs / 1000).toInt()
        binding.rewindText.text = "${showSec}s"

        binding.rewindLayout.visibility = View.VISIBLE
        binding.forwardLayout.visibility = View.GONE

        overlayHandler.removeCallbacks(hideOverlaysRunnable)
        overlayHandler.postDelayed(hideOverlaysRunnable, 600L)
    }

    /**
     * Resets both counters and returns the seek buttons to the controller's current visibility, so
     * they stay visible only while the controller is.
     */
    private val hideOverlaysRunnable = Runnable {
        accumulatedRewindMs = 0L
        accumulatedForwardMs = 0L
        val seekVisibility =
            if (binding.playerView.isControllerFullyVisible) View.VISIBLE else View.GONE
        binding.rewindLayout.visibility = seekVisibility
        binding.forwardLayout.visibility = seekVisibility
    }

    fun getDurations() {}
    /**
     * The thumbnail stays over the player until playback starts.
     */
    override fun onPlayStarted() {
        binding.playerThumbnail.gone()
    }

    override fun onPlayPaused(isPaused: Boolean) {}

    fun onPlayBackReady() {}

    fun setSeekTime(playbackSeekTime: Long) {}

    fun onStoped() {}

    /**
     * updatePlayPauseButton runs while the player still exists; tearDownPlayer then releases it
     * and sets the play icon.
     */
    override fun onEnded() {
        updatePlayPauseButton()
        tearDownPlayer()
    }


    /**
     * Stores 0 when there is no player, which overwrites any position saved earlier for this id.
     * In picture-in-picture, the player keeps running.
     */
    override fun onStop() {
        super.onStop()
        getMuxPref()?.storeLong(episodePlayBackId, muxPlayer?.currentPosition ?: 0L)
        if (!isInPictureInPictureMode) {
            muxPlayer?.playWhenReady = false
            binding.playerView.player = null
            muxPlayer.safeStopRelease()
            muxPlayer = null
        }
    }

    /**
     * A player released in onStop is rebuilt here through the lock check; a player that survived
     * onStop, which happens in picture-in-picture, is only resumed.
     */
    override fun onRestart() {
        super.onRestart()
        try {
            if (muxPlayer == null && episodePlayBackId.isNotBlank()) {
                if (!::videoPlayerHelper.isInitialized) playerInit()
                checkAndPlay(false)
            }
            // Pausing first and resuming only outside picture-in-picture leaves the player paused
            // when restarting into picture-in-picture.
            muxPlayer?.playWhenReady = false
            if (!(isInPictureInPictureMode)) {
                muxPlayer?.playWhenReady = true }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Same navigation as the sticky back button, but without the playback toggle.
     */
    override fun onBackPressedCompat() {
        if (isOpenedFromPush) {
            val options = ActivityOptions.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out)
            val intent = Intent(this, WisdomPlayListActivity::class.java)
            intent.putExtra("BACK_PUSH", "backPush")
            startActivity(intent, options.toBundle())
            finishAffinity()
        } else {
            performDefaultBack()
        }
    }

    /**
     * Everything runs inside one try, so a failure here, even in inflation, is only printed and
     * leaves the screen partly set up. getIntentDataFromWisdomAdapter comes first because it
     * resolves wisdomID and episodeNumber, which the other observers and click handlers compare
     * against.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityWisdomPlayDetailBinding.inflate(layoutInflater)
            setContentView(binding.root)

            binding.episodeText.text =
                RemoteStringHelper.getString(this, "episode", R.string.episode)
            binding.breathWorkDesc.text =
                RemoteStringHelper.getString(this, "episodes", R.string.episodes)

            //Hide Forward & Rewind button
            binding.playerView.findViewById<View>(R.id.exo_ffwd)?.gone()
            binding.playerView.findViewById<View>(R.id.exo_rew)?.gone()

            //Hide extra control
            binding.playerView.findViewById<View>(R.id.exo_rew_with_amount)?.gone()
            binding.playerView.findViewById<View>(R.id.exo_ffwd_with_amount)?.gone()
            binding.playerView.findViewById<View>(R.id.exo_fullscreen)?.gone()
            binding.playerView.findViewById<View>(R.id.exo_settings)?.gone()

            // Only the bottom system-bar inset is applied as padding; the top is left to the
            // layout.
            ViewCompat.setOnApplyWindowInsetsListener(binding.mainLayout) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(0, 0, 0, systemBars.bottom)
                insets
            }

            getIntentDataFromWisdomAdapter()
            observerPlayerDetails()
            setupEpisodeList()
            setupListeners()
            setupDoubleTapSeek()
            viewSummaryBtn()
            setupTranscriptToggle()
            binding.playButton.setSoftClickEffect()
            binding.episodePlayButton.setSoftTouchButtonEffect()
            binding.ViewAiSummary.setSoftTouchButtonEffect()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Stopping the caption loop and clearing overlay callbacks keeps posted runnables from
     * touching views after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()

        stopCaptionLoop()
        overlayHandler.removeCallbacksAndMessages(null)
        try {
            binding.playerView.player = null
            muxPlayer.safeStopRelease()
            muxPlayer = null
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    /**
     * Called when the user leaves with Home or a similar action, which moves the video into
     * picture-in-picture.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        enterPIPMode()
    }

    @Deprecated("Deprecated in Java")
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
    }
    override fun onPause() {
        super.onPause()
    }
    /**
     * The paywall return from the AI summary or transcript is handled here, because those screens
     * are opened with gotoActivity instead of the result launcher. In picture-in-picture, the flag
     * is cleared without restoring.
     */
    override fun onResume() {
        super.onResume()

        if (restoreAfterPaywall) {
            restoreAfterPaywall = false
            if (!(isInPictureInPictureMode)) {
                ensurePlayerRestored()
                muxPlayer?.playWhenReady = true
                binding.playButton.setImageResource(R.drawable.ic_pause)
            }
        }
    }

    /**
     * Builds directly from the stored playback id, unlike onRestart, which goes through
     * checkAndPlay. It does nothing if a player exists or no id is stored.
     */
    private fun ensurePlayerRestored() {
        if (muxPlayer != null) return
        if (episodePlayBackId.isBlank()) return

        if (!::videoPlayerHelper.isInitialized) {
            playerInit()
        }

        initializeMuxPlayer(episodePlayBackId)
    }

    /**
     * Checks only when both ids are present; otherwise the summary sheet opens directly. The error
     * callback only logs, so nothing opens.
     */
    private fun checkAiSummaryPay(
        entitlementId: String?,
        offeringId: String?,
        aiSummary: String,
        aiSummaryButtonText: String,
        aiSummaryIconPink: String
    ) {
        if (!entitlementId.isNullOrEmpty() && !offeringId.isNullOrEmpty()) {
            RevenueCatPaywallUtils.getInstance().hasEntitlement(
                entitlementId,
                onSuccess = { hasEntitlement ->
                    if (hasEntitlement) {
                        AiSummaryBottomSheet.newInstance(aiSummary, aiSummaryButtonText, aiSummaryIconPink)
                            .show(supportFragmentManager, "AiSummaryBottomSheet")
                    } else {
                        //Not paid -> go to paywall
                        restoreAfterPaywall = true
                        gotoActivity(
                            RevenueCatSubscriptionActivity::class,
                            mapOf(
                                "offeringId" to offeringId,
                                "entitlementId" to entitlementId
                            )
                        )
                    }
                },
                onError = { error ->
                    println("Entitlement error: ${error.message}")
                }
            )
        } else {
            AiSummaryBottomSheet.newInstance(aiSummary, aiSummaryButtonText, aiSummaryIconPink)
                .show(supportFragmentManager, "AiSummaryBottomSheet")
        }
    }

    /**
     * The arguments are the current episode's AI summary fields with null mapped to empty; nothing
     * happens before the episode list loads.
     */
    private fun viewSummaryBtn() {
        binding.ViewAiSummary.setOnClickListener {
            println("View AI summary clicked")
            viewModelDetailEpisode.episodes.value?.let { episodes ->
                val filteredEpisode = episodes.find { it.episodeNumber == episodeNumber }
                if (filteredEpisode != null) {
                    println("AI Summary: ${filteredEpisode.aiSummary}")
                    checkAiSummaryPay(
                        filteredEpisode.aiSummaryEntitlementId ?: "",
                        filteredEpisode.aiSummaryOfferingId ?: "",
                        filteredEpisode.aiSummary ?: "",
                        filteredEpisode.aiSummaryButtonText ?: "",
                        filteredEpisode.aiSummaryIconPink ?: ""
                    )
                }
            }
        }
    }

    /**
     * With a null player, isPlaying == false is false, so the else branch hides the thumbnail and
     * shows the pause icon.
     */
    private fun updatePlayPauseButton() {
        if (muxPlayer?.isPlaying == false) {
            binding.playerThumbnail.visible()
            binding.playButton.setImageResource(R.drawable.ic_play)
        } else {
            binding.playerThumbnail.gone()
            binding.playButton.setImageResource(R.drawable.ic_pause)
        }
    }

    /**
     * Resets the icon and releases the player; the next play needs initializeMuxPlayer.
     */
    private fun tearDownPlayer() {
        try {
            binding.playButton.setImageResource(R.drawable.ic_play)
            binding.playerView.player = null
            muxPlayer.safeStopRelease()
            muxPlayer = null
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Checks only when both ids are present; otherwise it toggles freely. Collapsing shows the
     * caller's title, or the view_transcript string when that title is blank. Without the
     * entitlement it opens the paywall instead of toggling.
     */
    private fun transcriptPayCheck(
        transcriptOfferingId: String?,
        transcriptEntitlementId: String?,
        buttonTitle: String
    ) {
        val btnTitle = if (buttonTitle.isBlank()) {
            RemoteStringHelper.getString(this, "view_transcript", R.string.view_transcript)
        } else buttonTitle

        if (!transcriptEntitlementId.isNullOrEmpty() && !transcriptOfferingId.isNullOrEmpty()) {
            RevenueCatPaywallUtils.getInstance().hasEntitlement(
                transcriptEntitlementId,
                onSuccess = { hasEntitlement ->
                    if (hasEntitlement) {
                        if (!isTranscriptExpanded) {
                            // expand
                            binding.transcriptTxt.maxLines = Int.MAX_VALUE
                            binding.transcriptTxt.ellipsize = null
                            binding.transcriptOverlay.visibility = View.GONE
                            binding.transcriptBtnName.text =
                                RemoteStringHelper.getString(this, "view_less", R.string.view_less)
                            isTranscriptExpanded = true
                        } else {
                            // shrink back
                            binding.transcriptTxt.maxLines = 6
                            binding.transcriptTxt.ellipsize = TextUtils.TruncateAt.END
                            binding.transcriptOverlay.visibility = View.VISIBLE
                            binding.transcriptBtnName.text = btnTitle
                            isTranscriptExpanded = false
                        }
                    } else {
                        restoreAfterPaywall = true
                        // no entitlement -> go to paywall
                        gotoActivity(
                            RevenueCatSubscriptionActivity::class,
                            mapOf(
                                "offeringId" to transcriptOfferingId,
                                "entitlementId" to transcriptEntitlementId
                            )
                        )
                    }
                },
                onError = { error ->
                    println("Entitlement error: ${error.message}")
                }
            )
        } else {
            if (!isTranscriptExpanded) {
                // expand
                binding.transcriptTxt.maxLines = Int.MAX_VALUE
                binding.transcriptTxt.ellipsize = null
                binding.transcriptOverlay.visibility = View.GONE
                binding.transcriptBtnName.text =
                    RemoteStringHelper.getString(this, "view_less", R.string.view_less)
                isTranscriptExpanded = true
            } else {
                // shrink back
                binding.transcriptTxt.maxLines = 6
                binding.transcriptTxt.ellipsize = TextUtils.TruncateAt.END
                binding.transcriptOverlay.visibility = View.VISIBLE
                binding.transcriptBtnName.text = btnTitle
                isTranscriptExpanded = false
            }
        }
    }

    /**
     * Shows the caption area only when the entitlement is held. With either id missing it is shown
     * without a check; an error leaves it as it was.
     */
    internal fun checkCaption(transcriptOfferingId: String?, transcriptEntitlementId: String?) {
        if (!transcriptOfferingId.isNullOrEmpty() && !transcriptEntitlementId.isNullOrEmpty()) {
            RevenueCatPaywallUtils.getInstance().hasEntitlement(
                transcriptEntitlementId,
                onSuccess = { hasEntitlement ->
                    if (hasEntitlement) {
                        binding.captionLay.visible()
                    } else {
                        binding.captionLay.gone()
                    }
                },
                onError = { error ->
                    println("Entitlement error: ${error.message}")
                }
            )
        } else {
            binding.captionLay.visible()
        }
    }


    /**
     * Both ends are inclusive when the caption loop matches a position, so adjacent cues share
     * their boundary millisecond.
     */
    data class CaptionLine(
        val startMs: Long,
        val endMs: Long,
        val text: String
    )


    /**
     * Clears the flag and every pending caption callback; only startCaptionLoop starts the loop
     * again.
     */
    internal fun stopCaptionLoop() {
        isCaptionLoopRunning = false
        captionHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Main-looper handler, so the polling runnable touches views on the UI thread.
     */
    private val captionHandler = Handler(Looper.getMainLooper())
    /**
     * Guards startCaptionLoop against running two polling loops at once.
     */
    private var isCaptionLoopRunning = false
    /**
     * Replaced only on the UI thread after a load, so the polling runnable never sees a half-built
     * list.
     */
    private var captionLines: List<CaptionLine> = emptyList()
    /**
     * Assigned in setupDoubleTapSeek before the touch listener that uses it is installed.
     */
    private lateinit var gestureDetector: GestureDetectorCompat

    /**
     * Reads the file on a daemon thread because network access on the main thread throws
     * NetworkOnMainThreadException. Parsed lines are applied on the UI thread, and a destroyed
     * activity skips that step. Any exception hides the caption area.
     */
    internal fun loadVttAndBuildCaptions(vttUrl: String) {

        Thread {
            try {
                val vttText = URL(vttUrl).readText(Charsets.UTF_8)
                vttText.take(100)
                val lines = parseWebVttToCaptionLines(vttText)
                lines.size
                runOnUiThread {
                    if (isDestroyed) return@runOnUiThread
                    captionLines = lines
                    if (captionLines.isNotEmpty()) {
                        binding.transcriptScroll.visible()
                        startCaptionLoop()
                    } else {
                        binding.transcriptScroll.gone()
                        binding.txtTranscript.text = ""
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                runOnUiThread {
                    binding.transcriptScroll.gone()
                    binding.txtTranscript.text = ""
                }
            }
        }.apply { isDaemon = true }.start()
    }

    /**
     * Cues are separated by blank lines. A timing line starts a new cue, and text lines are kept
     * only after a timing line. Cue identifiers, the header and NOTE blocks are therefore dropped.
     * For example, "00:01.000 --> 00:03.500" followed by "Hello" gives CaptionLine(1000, 3500,
     * "Hello").
     */
    private fun parseWebVttToCaptionLines(vttText: String): List<CaptionLine> {
        val result = mutableListOf<CaptionLine>()

        val timeRegex =
            Regex(
                "(\\d{1,2}:\\d{2}(?::\\d{2})?[.,]\\d{3})\\s*-->\\s*(\\d{1,2}:\\d{2}(?::\\d{2})?[.,]\\d{3})"
            )

        var currentStart: Long? = null
        var currentEnd: Long? = null
        val currentText = StringBuilder()

        // Only a cue with both times and some text is kept, then the block state is reset.
        fun flushBlock() {
            val start = currentStart
            val end = currentEnd
            val text = currentText.toString().trim()
            if (start != null && end != null && text.isNotEmpty()) {
                result.add(CaptionLine(start, end, text))
            }
            currentStart = null
            currentEnd = null
            currentText.setLength(0)
        }

        vttText.lines().forEach { rawLine ->
            val line = rawLine.trim()
            when {
                line.isEmpty() -> {
                    flushBlock()
                }

                line.equals("WEBVTT", ignoreCase = true) -> {
                    // ignore
                }

                else -> {
                    // find searches anywhere in the line, so cue settings after the end time are
                    // ignored. The hour part is optional, and a comma is accepted before the
                    // milliseconds.
                    val match = timeRegex.find(line)
                    if (match != null) {
                        // time line
                        flushBlock()
                        val startStr = match.groupValues[1]
                        val endStr = match.groupValues[2]
                        currentStart = webVttTimeToMs(startStr)
                        currentEnd = webVttTimeToMs(endStr)
                    } else {
                        if (currentStart != null && currentEnd != null) {
                            // Multi-line cue text keeps its line breaks.
                            if (currentText.isNotEmpty()) currentText.append('\n')
                            currentText.append(line)
                        }
                    }
                }
            }
        }

        // Flushes the last cue when the file does not end with a blank line.
        flushBlock()
        return result
    }


    /**
     * For example, "01:02:03.456" gives (3600 + 120 + 3) * 1000 + 456 = 3723456, and "02:03,456"
     * gives 123456. The fraction is read as a whole number, which means milliseconds only because
     * the regex captures exactly three digits. Malformed input gives 0.
     */
    private fun webVttTimeToMs(timeStr: String): Long {
        return try {
            val normalized = timeStr.replace(',', '.').split(".")
            val mainPart = normalized[0]
            val msFraction = if (normalized.size > 1) normalized[1].toLong() else 0L

            val msParts = mainPart.split(":")
            val h: Long
            val m: Long
            val s: Long
            when (msParts.size) {
                3 -> { h = msParts[0].toLong(); m = msParts[1].toLong(); s = msParts[2].toLong() }
                2 -> { h = 0;                  m = msParts[0].toLong(); s = msParts[1].toLong() }
                else -> return 0L
            }

            return ((h * 3600 + m * 60 + s) * 1000) + msFraction
        } catch (e: Exception) {
            0L
        }
    }


    /**
     * Cue text is parsed as HTML in legacy mode, so markup tags in a cue are rendered as styled
     * text instead of shown literally.
     */
    private fun showTranscript(text: String?) {
        if (text.isNullOrBlank()) {
            binding.transcriptScroll.gone()
            binding.txtTranscript.text = ""
        } else {
            binding.transcriptScroll.visible()
            val spanned = HtmlCompat.fromHtml(
                text,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            binding.txtTranscript.text = spanned
        }
    }

    /**
     * While a player exists, the runnable polls the position every 120 ms. Without a player, it
     * retries every 200 ms, so the loop survives player rebuilds.
     */
    private fun startCaptionLoop() {
        if (isCaptionLoopRunning) return
        isCaptionLoopRunning = true

        captionHandler.post(object : Runnable {
            override fun run() {
                val player = muxPlayer
                if (!isCaptionLoopRunning || player == null) {
                    captionHandler.postDelayed(this, 200)
                    return
                }

                if (captionLines.isEmpty()) {
                    showTranscript(null)
                } else {
                    val pos = player.currentPosition
                    // The first cue whose inclusive range holds the position wins. For example, at
                    // 3500 ms with cues [1000,3500] and [3500,5000], the earlier cue is shown.
                    val current = captionLines.firstOrNull { line ->
                        pos in line.startMs..line.endMs
                    }
                    if (current != null) {
                        showTranscript(current.text)
                    } else {
                        showTranscript(null)
                    }
                }
                captionHandler.postDelayed(this, 120)
            }
        })
    }

}
