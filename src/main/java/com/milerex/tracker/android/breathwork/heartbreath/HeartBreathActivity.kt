/*
 * Plays one breathwork video through a Mux player and records a server session around that
 * playback. onCreate reads the intent extras, builds the view model and asks it for the details of
 * the "Id" extra. It observes playbackId, and each id that arrives while the activity is started
 * rebuilds the player through buildPlayerFor. When the helper reports that playback started, a
 * session is created and its id is kept in prefs. Playback ending, the player going idle, the
 * complete button or the helper's onEnded then calls endSessions, which posts the end and opens
 * the confirmation screen with the result.
 */
package com.milerex.tracker.android.breathwork.heartbreath

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerView
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.breathwork.BreathWorkActivity
import com.milerex.tracker.android.breathwork.BreathWorkSessionConfirmationActivity
import com.milerex.tracker.android.breathwork.repo.BreathWorkRepository
import com.milerex.tracker.android.breathwork.vm.BreathworkViewModel
import com.milerex.tracker.android.breathwork.vm.BreathworkViewModelFactory
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityHeartBreathBinding
import com.milerex.tracker.android.litehome.LiteDashboardActivity
import com.milerex.tracker.android.stickers.WhatsAppBasedCode.BaseActivity
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.muxPref
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.setSoftTouchButtonEffect
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.video.helper.VideoPlayerHelper
import com.milerex.tracker.android.video.listener.VideoPlayBackListener
import com.mux.player.MuxPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements VideoPlayBackListener so that the helper's onPlayStarted and onEnded callbacks start
 * and end the server session.
 */
class HeartBreathActivity : BaseActivity(), VideoPlayBackListener {

    private lateinit var videoPlayerHelper: VideoPlayerHelper
    private lateinit var viewModel: BreathworkViewModel
    /**
     * True only when the "FromPush" extra equals "Y"; it turns on the Breathwork redirect observer
     * and the home-screen back behaviour.
     */
    private var isOpenedFromPush: Boolean = false
    /**
     * Taken from the "Id" extra, or "0" when it is absent; used both for the details request and
     * as the musicId sent to createSession.
     */
    private var id = ""
    private var type = ""
    private var muxPlayer: MuxPlayer? = null
    /**
     * Created in listenerClick and attached to every player that buildPlayerFor creates
     * afterwards, so each rebuilt player reports its state changes here.
     */
    private var playerListener: Player.Listener? = null
    /**
     * Empty until the details model arrives; its name is then passed to the media item and to Mux
     * monitoring.
     */
    private var titleBarTextForMuxMonitor: String = ""
    private var sharedPreferences: SharedPreferences? = null
    private val playerView: PlayerView get() = binding.player // convenience

    private lateinit var binding: ActivityHeartBreathBinding

    /**
     * The handler and runnable poll the controller's visibility on the main looper; both are
     * removed and cleared in onDestroy.
     */
    private var controllerHandler: Handler? = null
    private var controllerRunnable: Runnable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        // enableEdgeToEdge is called before super.onCreate so the window is laid out edge to edge
        // from the start.
        super.onCreate(savedInstanceState)


        // Prevent screen turn off
        try {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } catch (e: Exception) {
            print(e)
        }

        // Inflate binding (this replaces setContentView(R.layout...))
        binding = ActivityHeartBreathBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Pads only the bottom by the system bar inset, so the content draws under the status bar
        // while the controls stay above the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, 0, 0, systemBars.bottom)
            insets
        }

        val strFromPush = intent.getStringExtra("FromPush") ?: "N"
        if (strFromPush == "Y") {
            isOpenedFromPush = true
        }

        // The non-null assertion means onCreate needs GetRetrofit.api() to return an API instance
        // to continue.
        val api = GetRetrofit.api()
        val repo = BreathWorkRepository(api!!)
        val factory = BreathworkViewModelFactory(repo)
        viewModel = ViewModelProvider(this, factory)[BreathworkViewModel::class.java]

        // Must run after isOpenedFromPush is set, because that flag decides whether the push
        // redirect observer is registered.
        getIdForPostToBreathWorkApiFromRecyclerExploreInnerListAdapter()
        observeBreathWorkDetails()

        videoPlayerHelper =
            VideoPlayerHelper(context = this, videoPlayBackListener = this@HeartBreathActivity)

        // playerInit assigns the helper again with the same arguments. The playbackId observer is
        // registered before listenerClick, but a LiveData observer only delivers once the activity
        // is started, so the first build runs after playerListener exists and buildPlayerFor can
        // attach it.
        playerInit()
        playVideo()
        listenerClick()
    }

    /**
     * Recreates the player for the given playback id.
     */
    private fun buildPlayerFor(videoPlayId: String) {
        // If there's already a player instance, clean it first
        if (muxPlayer != null) {
            // detach from layout to stop rendering
            playerView.player = null
            // The previous player is detached and released before a new one is created, so only
            // one instance renders into the view.
            muxPlayer?.release()
            muxPlayer = null
        }

        // initMuxPlayer can return null. muxPlayer then stays null, and the play button later
        // retries the build from the current playbackId.
        val localPlayer = videoPlayerHelper.initMuxPlayer()

        if (localPlayer != null) {
            val mediaItem = videoPlayerHelper.getMeditItem(
                videoPlayId,
                titleBarTextForMuxMonitor
            )
            localPlayer.setMediaItem(mediaItem)
            // Every build starts at position 0. The positions that onStop stores are not read when
            // building.
            videoPlayerHelper.seekPosition(localPlayer, 0)
            videoPlayerHelper.preparePlayer(localPlayer)
            videoPlayerHelper.monitorData(
                localPlayer,
                videoPlayId,
                titleBarTextForMuxMonitor,
                playerView
            )

            try {
                // Safe attach to UI now
                runOnUiThread {
                    // The player is attached before the unwanted controls are hidden, so the
                    // hiding applies to the controller of the view that now shows this player.
                    playerView.player = localPlayer
                    hideUnwantedControls()


                }
            } catch (e: Exception) {
                Log.e("PlayerViewError", "Error setting player: ${e.message}", e)
            }

            // store the player reference
            muxPlayer = localPlayer
            // Without this, a rebuilt player would not report buffering, ready, ended or idle to
            // this activity.
            playerListener?.let { localPlayer.addListener(it) }
        } else {
            Log.e("MuxPlayerInit", "localPlayer is null!")
        }
    }

    /**
     * Each lookup is null-safe, so a controller layout without one of these buttons is simply
     * skipped.
     */
    private fun hideUnwantedControls() {
        playerView.findViewById<View>(R.id.exo_settings)?.visibility = View.GONE
        playerView.findViewById<View>(R.id.exo_next)?.visibility = View.GONE
        playerView.findViewById<View>(R.id.exo_prev)?.visibility = View.GONE
    }

    @UnstableApi
    private fun listenerClick() {
        // Uses the remote string for "complete_session", with the local resource as the fallback.
        binding.btnComplete.text =
            RemoteStringHelper.getString(this, "complete_session", R.string.complete_session)

        val btn = binding.btnComplete

        // Set soft touch ripple effect for the complete button
        btn.setSoftTouchButtonEffect(R.drawable.ic_breath_wrk_ripple_effect_complete_button)

        binding.btnComplete.setOnClickListener {
            endSessions()
        }

        controllerHandler = Handler(Looper.getMainLooper())

        // Shows the back button only while the controller is fully visible. The runnable reposts
        // itself every 200 ms until onDestroy removes it.
        controllerRunnable = object : Runnable {
            override fun run() {
                val isVisible = playerView.isControllerFullyVisible
                if (isVisible) {
                    binding.back.visibility = View.VISIBLE
                } else {
                    binding.back.visibility = View.GONE
                }
                controllerHandler?.postDelayed(this, 200)
            }
        }

        controllerHandler?.post(controllerRunnable!!)

        binding.back.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Play first rebuilds a missing player from the current playbackId, then starts playback
        // and swaps the play button for the stop button.
        binding.controller.btnPlay.setOnClickListener {
            // If the player is null, try to rebuild it before playing
            if (muxPlayer == null) {
                // try rebuild using current playbackId.
                val id = viewModel.playbackId.value
                if (id != null) buildPlayerFor(id)
            }

            // When muxPlayer is still null, the comparison is false, so nothing happens and the
            // buttons stay as they are.
            if (muxPlayer?.isPlaying == false) {
                muxPlayer?.play()
                muxPlayer?.playWhenReady = true
                binding.controller.btnPlay.gone()
                binding.controller.btnStop.visible()
            }
        }

        // Stop pauses, rewinds to 0 and prepares again without releasing, so the next play starts
        // the same player from the beginning.
        binding.controller.btnStop.setOnClickListener {
            muxPlayer?.pause()
            muxPlayer?.seekTo(0)
            muxPlayer?.prepare() // reset state

            binding.controller.btnPlay.visible()
            binding.controller.btnStop.gone()
        }


        playerListener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    // Both ended and idle tear down the player and end the session. After teardown
                    // muxPlayer is null, and the isEnding flag stops a second endSessions from
                    // posting again.
                    Player.STATE_ENDED, Player.STATE_IDLE -> {
                        updatePlayPauseButton()
                        muxPlayer!!.seekTo(0)
                        muxPlayer?.playWhenReady = false
                        tearDownPlayer()

                        endSessions()
                    }

                    // Buffering shows both the in-layout progress bar and the HUD, and READY hides
                    // both.
                    Player.STATE_BUFFERING -> {
                        binding.progressBar.visible()
                        ProgressHUD.show(this@HeartBreathActivity)
                    }

                    Player.STATE_READY -> {
                        ProgressHUD.hide()
                        binding.progressBar.gone()
                    }
                }
            }
        }
        // At this point in onCreate muxPlayer is still null, so this attaches nothing; the
        // listener is attached to each player in buildPlayerFor.
        playerListener?.let { muxPlayer?.addListener(it) }
    }

    /**
     * Clean shutdown of player & associated views. This detaches the player from the view,
     * releases native resources, and clears local references to avoid callbacks firing later.
     */
    private fun tearDownPlayer() {
        // After the first call muxPlayer is null, so later calls only clear the view's player. Any
        // exception is logged, not rethrown.
        try {
            // Detach player from view to prevent layout-related callbacks
            playerView.player = null

            // release player and drop reference
            muxPlayer?.release()
            muxPlayer = null
        } catch (e: Exception) {
            Log.e("HeartBreath", "Error during player teardown", e)
        }
    }

    /**
     * Creates the session when playback starts.
     */
    private fun beginSessionTask() {
        // Called from onPlayStarted, so each start the helper reports creates a session from the
        // prefs values, the device timestamp and the current id.
        L.m("loc", "Begin Task")
        var CurrentDeviceDateTime: String = ""
        try {

            // Date Time
            CurrentDeviceDateTime = deviceTimeStamp

            createSession(
                context = this,
                prefs.userToken,
                prefs.latitude,
                prefs.longitude,
                prefs.city,
                id,
                prefs.breathWorkCategory,
                CurrentDeviceDateTime,
            )
        } catch (e: Exception) {
            e.printStackTrace()
            L.m("loc", "error" + e.message)
        }
    }

    private fun createSession(
        context: Activity,
        userId: String,
        latitude: String,
        longitude: String,
        city: String,
        musicId: String,
        musicCategory: String,
        sessionStartTime: String,
    ) {
        L.m("loc", "Begin Task")
        try {
            // The HUD shown here is hidden in both onFailure and onResponse.
            ProgressHUD.show(context)
            val api = GetRetrofit.api()
            api!!.CreateBreathWorkSessionAPI(
                userId,
                latitude,
                longitude,
                city,
                musicId,
                musicCategory,
                sessionStartTime
            ).enqueue(object : Callback<Models.CreateSessionModel> {
                override fun onFailure(call: Call<Models.CreateSessionModel>, t: Throwable) {
                    ProgressHUD.hide()
                }

                override fun onResponse(
                    call: Call<Models.CreateSessionModel>,
                    response: Response<Models.CreateSessionModel>
                ) {
                    ProgressHUD.hide()
                    // The session id is saved only when the call succeeds and success is "Y".
                    // Otherwise potraitVideoPlayId keeps its earlier value, and endSessions will
                    // send that value.
                    if (response.isSuccessful) {
                        if (response.body()!!.response.success == "Y") {
                            // Keep the session id so the session can be ended later
                            prefs.potraitVideoPlayId = response.body()!!.response.sessionId
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            L.m("loc", "error" + e.message)
        }
    }

    /**
     * The complete button, STATE_ENDED or STATE_IDLE, and onEnded can all call endSessions. This
     * flag lets only the first through until a failure resets it.
     */
    private var isEnding = false
    /**
     * The sessionResponse observer is registered only once, so a retry after a failure does not
     * add a second observer.
     */
    private var sessionObserverRegistered = false
    private fun endSessions() {
        L.m("loc", "Begin Task")

        if (isEnding) return
        isEnding = true

        try {
            ProgressHUD.show(this)

            // The session id, end time and duration are read before the coroutine starts, so the
            // end time is taken at the call and not after the token fetch.
            val sessionId = prefs.potraitVideoPlayId
            val sessionEndedAt = deviceTimeStamp
            val totalDuration = prefs.breathWorkPlayTotalDurationInSeconds.toString()

            lifecycleScope.launch {

                // The token is fetched on the IO dispatcher; endSession is then called back on
                // lifecycleScope's main dispatcher.
                val finalToken = withContext(Dispatchers.IO) {
                    UserTokenHelper.fetchUserToken(null)
                }

                viewModel.endSession(finalToken, sessionId, sessionEndedAt, totalDuration)
            }

            if (!sessionObserverRegistered) {
            sessionObserverRegistered = true
            // On success the response fields go into the confirmation intent, using 0 or empty
            // defaults for missing values and wrapping lists in ArrayList so they can be passed as
            // Serializable extras. This activity then finishes. On failure isEnding is reset so
            // the session can be ended again.
            viewModel.sessionResponse.observe(this) { result ->
                result.fold(
                    onSuccess = { model ->
                        ProgressHUD.hide()
                        L.m("loc", "Success")

                        val intent = Intent(
                            this,
                            BreathWorkSessionConfirmationActivity::class.java
                        )

                        val response = model.response!!

                        intent.putExtra("Duration", response.duration ?: 0)
                        intent.putExtra("TodaySattvaMinutes", response.todaySattvaMinutes ?: 0)
                        intent.putExtra("Quotes", response.quotes.orEmpty())
                        intent.putExtra("WeekSattvaMinutes", response.weekSattvaMinutes ?: 0)
                        intent.putExtra("UserStreakDays", response.userStreak ?: 0)
                        intent.putExtra("Category", response.category.orEmpty())
                        intent.putExtra("Achievements", ArrayList(response.achievements.orEmpty()))
                        intent.putExtra(
                            "ConfirmationBackground",
                            response.confirmationBackground.orEmpty()
                        )


                        try {
                            // Confirmations are passed as a JSON string. If serialization throws,
                            // only this extra is left out and the confirmation screen still opens.
                            val gson = Gson()
                            val confirmationsJson = gson.toJson(response.confirmations.orEmpty())
                            intent.putExtra("Confirmations", confirmationsJson)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        intent.putExtra("WeekDetails", ArrayList(response.weekDetails.orEmpty()))
                        intent.putExtra("HeartBreath_Activity", "FromHeartBreathActivity")
                        // badges image
                        intent.putExtra(
                            "ConfirmBackgroundImage",
                            response.confirmBackgroundImage.orEmpty()
                        )

                        startActivity(intent)
                        finish()
                    },
                    onFailure = { ex ->
                        ProgressHUD.hide()
                        isEnding = false

                        L.m("loc", "Session end failed: " + ex.message)

                    }
                )
            }
            }

        } catch (e: Exception) {
            // A synchronous error also hides the HUD and resets isEnding, so another end attempt
            // can go through.
            ProgressHUD.hide()
            isEnding = false

            e.printStackTrace()
            L.m("loc", "Error: " + e.message)

        }

    }

    /**
     * Each details model sets the monitor title and the type. A non-null playbackId is forwarded
     * to the view model, which triggers the playVideo observer and a player rebuild.
     */
    private fun observeBreathWorkDetails() {
        viewModel.breathworkDetails.observe(this) { model ->
            titleBarTextForMuxMonitor = model.name

            model.playbackId?.let { viewModel.setPlaybackId(it) }
            type = model.type
        }
    }

    private fun getIdForPostToBreathWorkApiFromRecyclerExploreInnerListAdapter() {
        val intent = intent
        intent.getStringExtra("Source")

        // A missing "Id" extra becomes "0", and that value is still sent to
        // fetchBreathworkDetails.
        id = intent.getStringExtra("Id") ?: "0"

        viewModel.fetchBreathworkDetails(id)

        // Only for push launches: a second observer on the same details opens BreathWorkActivity
        // and finishes this one when the type is "Breathwork".
        if (isOpenedFromPush) {
            viewModel.breathworkDetails.observe(this) { model ->
                if (model.type == "Breathwork") {
                    val intent = Intent(this, BreathWorkActivity::class.java)
                    intent.putExtra("Id", id)
                    intent.putExtra("TypeBreathwork", "Breathwork")
                    startActivity(intent)
                    finish()

                }
            }
        }

    }

    /**
     * Pauses through playWhenReady; onResume and onRestart set it back to true.
     */
    override fun onPause() {
        super.onPause()
        // If you want to keep playing in background, remove pause listener. Currently pausing on pause.
        muxPlayer?.setPlayWhenReady(false)
    }

    /**
     * Stores the current position in muxPref under the playback id, but only when both the id and
     * a player exist.
     */
    override fun onStop() {
        super.onStop()
        val id = viewModel.playbackId.value
        if (id != null) {
            val player = muxPlayer
            if (player != null) {
                // Remember the position for this playback id
                muxPref?.storeLong(id, player.currentPosition)
                player.setPlayWhenReady(false)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        muxPlayer?.isPlaying
    }

    /**
     * Guards playVideo so that calling it again does not register a second playbackId observer.
     */
    private var playbackObserverRegistered = false

    private fun playVideo() {
        // Avoid double registration
        if (playbackObserverRegistered) return
        playbackObserverRegistered = true

        viewModel.playbackId.observe(this@HeartBreathActivity) { newPlaybackId ->
            // Only perform UI rebuild if activity is at least STARTED to avoid attaching to destroyed view
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@observe

            // Each new id discards the current player and builds a new one that starts at position
            // 0.
            val id = newPlaybackId

            // Build player instance
            buildPlayerFor(id!!)
        }
    }

    private fun playerInit() {
        videoPlayerHelper = VideoPlayerHelper(this, this)
    }

    fun updatePlayPauseButton() {
        if (muxPlayer?.isPlaying == true) {

        } else {

        }
    }

    override fun onPlayPaused(isPlay: Boolean) {
        // no-op
    }

    /**
     * Hides the loading indicators, shows the complete button and creates the server session.
     */
    override fun onPlayStarted() {
        ProgressHUD.hide()
        binding.progressBar.gone()
        binding.btnComplete.visible()

        beginSessionTask()
    }

    override fun onEnded() {
        endSessions()
    }

    /**
     * The controller poller is stopped first so it cannot touch views during teardown. The HUD is
     * hidden, and the player is released before super.onDestroy.
     */
    override fun onDestroy() {
        // cleanup handler callbacks
        val runnable = controllerRunnable
        if (runnable != null) {
            controllerHandler?.removeCallbacks(runnable)
        }
        // Passing null also removes any other callbacks or messages still queued on this handler.
        controllerHandler?.removeCallbacksAndMessages(null)
        controllerHandler = null
        controllerRunnable = null

        try {
            ProgressHUD.hide()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // ensure player fully torn down
        tearDownPlayer()

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        muxPlayer?.setPlayWhenReady(true)

    }

    /**
     * After a stop, onRestart and then onResume both set playWhenReady to true.
     */
    override fun onRestart() {
        super.onRestart()
        muxPlayer?.setPlayWhenReady(true)

    }

    /**
     * For push launches, back opens Home when isAdvanced is "Y" and otherwise
     * LiteDashboardActivity. The clear-task flags ensure back does not return to this screen.
     */
    override fun onBackPressedCompat() {
        if (isOpenedFromPush) {
            val homeClass =
                if (prefs.isAdvanced == "Y") Home::class.java else LiteDashboardActivity::class.java

            val intent = Intent(this, homeClass).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("navigate_to", "show_home")
            }
            startActivity(intent)
            finish()
        } else {
            // Perform default back behavior
            performDefaultBack()
        }
    }
}
