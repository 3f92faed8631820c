/*
 * Plays a YouTube video at full screen width with 16:9 sizing, using a link passed in the
 * launching Intent, under a custom overlay whose play/pause button shows on tap and hides three
 * seconds later. onCreate reads the "Url", "from" and "EventName" extras, pulls out a video id,
 * sends a cioEvent, sizes the player and installs the overlay. The video loads only once the
 * player reports ready, which is also when youTubePlayerInstance is stored for the app-wide
 * observer. That observer plays when the whole app comes to the foreground and pauses when it goes
 * to the background. onDestroy unregisters it, cancels the pending hide and releases the player
 * view.
 */
package com.milerex.tracker.android.group.ui.activity

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ActivityYoutubePlayerBinding
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import java.util.regex.Pattern

class YoutubePlayerActivity():BaseActivity(), LifecycleObserver {

    private lateinit var youTubePlayerView: YouTubePlayerView
    var youTubePlayerInstance: YouTubePlayer? = null
    /**
     * Filled in onCreate before the player can be ready, then read by onReady to load the video.
     */
    var YOUTUBE_VIDEO_ID: String = ""
    private lateinit var binding: ActivityYoutubePlayerBinding
    private var mYoutubeLink = ""
    private var from = ""
    private var eventName = ""
    /**
     * Changed only by the state-change listener, so a button press flips it once the player
     * reports its new state.
     */
    var isPlaying=false
    /**
     * Runs hideButtonRunnable on the thread that created the activity.
     */
    val handler = Handler()
    /**
     * Added to ProcessLifecycleOwner in onCreate and removed in onDestroy, so it does not outlive
     * this activity.
     */
    private val appLifecycleObserver = AppLifecycleObserver()
    lateinit var playPauseButton: ImageButton

    constructor(parcel: Parcel) : this() {
        mYoutubeLink = parcel.readString()!!
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun appInResumeState() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun appInPauseState() {
    }

    /**
     * Follows the whole app's foreground and background state, not this activity's. Until onReady
     * runs, youTubePlayerInstance is null, so these calls do nothing.
     */
    inner class AppLifecycleObserver : DefaultLifecycleObserver {

        override fun onStart(owner: LifecycleOwner) {
            youTubePlayerInstance?.play()
        }

        override fun onStop(owner: LifecycleOwner) {
            youTubePlayerInstance?.pause()
        }

        override fun onPause(owner: LifecycleOwner) {
        }

        override fun onResume(owner: LifecycleOwner) {
        }

        override fun onCreate(owner: LifecycleOwner) {
        }

        override fun onDestroy(owner: LifecycleOwner) {
        }
    }

    /* method to get the videoId from the url
    *
    * */
    fun getVideoIdFromYoutubeUrl(url: String): String? {
        val pattern = "http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|be\\.com\\/(?:watch\\?(?:feature=youtu.be\\&)?v=|v\\/|embed\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)"
        val mPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE)
        val mMatcher = mPattern.matcher(url)
        return if (mMatcher.find()) {
            mMatcher.group(1)
        } else {
            null
        }
    }


    /**
     * After a rotation the screen width changes, so the 16:9 height is worked out again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        adjustPlayerSize()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // If inflation throws, the link is handed to any app that can view it, or a toast is shown
        // when there is none. The activity then finishes, and the return keeps the uninitialised
        // binding from being used.
        try {
            binding = ActivityYoutubePlayerBinding.inflate(layoutInflater)
        } catch (e: Throwable) {
            e.printStackTrace()
            try {
                val url = intent.getStringExtra("Url")
                if (url.isNullOrEmpty()) {
                    Toast.makeText(this, RemoteStringHelper.getString(this,"something_went_wrong",R.string.something_went_wrong), Toast.LENGTH_LONG).show()
                } else {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            } catch (ce: Throwable) {
            }
            finish()
            return
        }

        setContentView(binding.root)

        // Pad the root by the system bar insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }

        // Without this extra, mYoutubeLink stays empty and the id below ends up empty.
        if (intent.hasExtra("Url"))
            mYoutubeLink = intent.getStringExtra("Url")!!

        from = intent.getStringExtra("from") ?: ""

        eventName = intent.getStringExtra("EventName") ?: ""

        YOUTUBE_VIDEO_ID = (getVideoIdFromYoutubeUrl(mYoutubeLink) ?: "")
        if(YOUTUBE_VIDEO_ID.isEmpty())
            // Falls back to the piece after the first "/". For "abc123/x" that is "x"; with no
            // slash at all, getOrElse gives "".
            YOUTUBE_VIDEO_ID = mYoutubeLink.split("/").getOrElse(1) { "" }

        // Launches whose "from" contains PROMOTION always log an event, using a fixed name when
        // none was passed. Other launches log only when a name is given.
        if(from.contains("PROMOTION"))
        {
            if(eventName.isNotEmpty())
                cioEvent(eventName, true)
            else
                cioEvent("world_meditates_gurudev_2024", true)
        }
        else
        {
            if(eventName.isNotEmpty())
                cioEvent(eventName, true)
        }

        youTubePlayerView = findViewById(R.id.youtube_player_view)
        // Lets the player view follow this activity's lifecycle.
        lifecycle.addObserver(youTubePlayerView)
        adjustPlayerSize()

        playerColntrol()

        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)
    }

    private fun adjustPlayerSize() {
        val screenWidth = resources.displayMetrics.widthPixels
        val videoWidth = screenWidth.toFloat()
        // 0.5625 is 9/16, so a 1080 px wide screen gives 607.5, which is cut to 607 px by toInt.
        val videoHeight = videoWidth * 0.5625f
        youTubePlayerView.layoutParams.width = videoWidth.toInt()
        youTubePlayerView.layoutParams.height = videoHeight.toInt()
        youTubePlayerView.requestLayout()
    }

    private fun playerColntrol() {

            // The overlay is inflated against the player view for its layout params but not
            // attached, because setCustomPlayerUi installs it.
            val customUI = layoutInflater.inflate(R.layout.custom_youtube_ui, youTubePlayerView, false)
            playPauseButton = customUI.findViewById<ImageButton>(R.id.play_pause_button)
            youTubePlayerView.setCustomPlayerUi(customUI)
            youTubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                // The tap area and button get their listeners only here, so they do nothing until
                // the player is ready.
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    youTubePlayerInstance = youTubePlayer
                    youTubePlayer.loadVideo(YOUTUBE_VIDEO_ID, 0f)
                    val customFrameLayout = customUI.findViewById<FrameLayout>(R.id.customLayout)
                    customFrameLayout.setOnClickListener {
                        playPauseButton.visibility = View.VISIBLE
                        // Removing the callback before posting restarts the three-second countdown
                        // on each tap, so earlier posts do not pile up.
                        handler.removeCallbacks(hideButtonRunnable)
                        handler.postDelayed(hideButtonRunnable, 3000L)
                    }
                    playPauseButton.setOnClickListener {
                        if (isPlaying) {
                            youTubePlayer.pause()
                            playPauseButton.setImageResource(android.R.drawable.ic_media_play)
                        } else {
                            youTubePlayer.play()
                            playPauseButton.setImageResource(android.R.drawable.ic_media_pause)
                        }
                        handler.removeCallbacks(hideButtonRunnable)
                        handler.postDelayed(hideButtonRunnable, 3000L)
                    }
                    youTubePlayer.addListener(object : AbstractYouTubePlayerListener() {
                        override fun onStateChange(
                            youTubePlayer: YouTubePlayer,
                            state: PlayerConstants.PlayerState
                        ) {
                            // PAUSED, ENDED, BUFFERING and every other state count as not playing,
                            // so the next press calls play().
                            isPlaying = state == PlayerConstants.PlayerState.PLAYING
                        }
                    })
                }
            })

    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(hideButtonRunnable)
        ProcessLifecycleOwner.get().lifecycle.removeObserver(appLifecycleObserver)

        // onCreate can finish early, before youTubePlayerView is assigned, so the check avoids
        // touching an unset lateinit.
        if (::youTubePlayerView.isInitialized) {
            try {

                youTubePlayerView.release()
            } catch (_: Throwable) {
            }
        }
    }
    /**
     * Posted only from listeners set after playPauseButton is assigned, so the lateinit is set
     * whenever it runs.
     */
    val hideButtonRunnable = Runnable { playPauseButton.visibility = View.GONE }
}
