/*
 * Loads one breathwork item by id, taken from the "Id" extra or from the "id" query of a VIEW deep
 * link, shows its text and sections, and plays its video in a MuxPlayer that VideoPlayerHelper
 * builds. Data moves from BreathworkViewModel LiveData into the views. The details observer
 * publishes a playback id, and the playbackId observer in playVideo then builds the player. When
 * playback starts a session is created on the server. When playback ends, or the user taps
 * Complete, the session is ended and the returned stats open
 * BreathWorkSessionConfirmationActivity. Values needed between these steps, such as the category,
 * the duration in seconds and the created session id, are shared through prefs, and onCreate must
 * set up the ViewModel and videoPlayerHelper before the observers that use them.
 */
package com.milerex.tracker.android.breathwork

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PictureInPictureParams
import android.app.PictureInPictureUiState
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.breathwork.adapters.BreathworkAdapter
import com.milerex.tracker.android.breathwork.heartbreath.HeartBreathActivity
import com.milerex.tracker.android.breathwork.repo.BreathWorkRepository
import com.milerex.tracker.android.breathwork.vm.BreathworkViewModel
import com.milerex.tracker.android.breathwork.vm.BreathworkViewModelFactory
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityBreathWorkBinding
import com.milerex.tracker.android.litehome.LiteDashboardActivity
import com.milerex.tracker.android.stickers.WhatsAppBasedCode.BaseActivity
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.convertToSeconds
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.setSoftTouchButtonEffect
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.video.helper.VideoPlayerHelper
import com.milerex.tracker.android.video.listener.VideoPlayBackListener
import com.mux.player.MuxPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList

/**
 * Implements VideoPlayBackListener and passes itself to VideoPlayerHelper, so onPlayStarted,
 * onPlayPaused and onEnded below receive playback events; onPlayStarted opens the server session
 * and onEnded closes it.
 */
class BreathWorkActivity : BaseActivity(), VideoPlayBackListener {
    private lateinit var videoPlayerHelper: VideoPlayerHelper
    private lateinit var binding: ActivityBreathWorkBinding
    private lateinit var viewModel: BreathworkViewModel // ViewModel instance
    private var muxPlayer: MuxPlayer? = null // Player instance
    /**
     * Playback position in milliseconds, kept in sharedPreferences under the current playback id
     * as the key.
     */
    private var savedPosition: Long = 0L
    private var sharedPreferences: SharedPreferences?=null
    /**
     * Self-reposting poll created in listenerClick; it runs on the main looper through
     * controllerHandler until onDestroy removes it.
     */
    private var controllerRunnable: Runnable? = null
    private var controllerHandler: Handler? = null
    /**
     * Read by onPlayStarted to decide whether the overlay is shown; enterFullScreen sets it and
     * exitFullScreen clears it.
     */
    private var fullscreen = false
    /**
     * Id of the video loaded into muxPlayer, so playVideo can ignore a repeated emission of the
     * same id while a player exists.
     */
    private var currentPlaybackId: String? = null
    /**
     * True only when the screen was started by an ACTION_VIEW intent carrying a data URI; it
     * changes where id comes from and where back navigation goes.
     */
    private var isOpenedFromPush = false
    /**
     * Item name from the details response, passed to VideoPlayerHelper for the media item and for
     * monitoring.
     */
    private var titleBarTextForMuxMonitor = ""
    /**
     * Breathwork id used for the details fetch and sent as musicId when a session is created; it
     * becomes "0" when the "Id" extra is missing and "" when the deep link has no id query.
     */
    private var id = ""
    private var type = ""
    /**
     * Guard that lets only one end-session request run at a time; it is cleared on failure or on
     * an empty response so the user can retry, and it stays set on success because the screen
     * finishes.
     */
    private var isEndingSession = false
    /**
     * endSessions can run from STATE_ENDED, onEnded and the Complete button, so this makes sure
     * sessionResponse gets a single observer and each result is handled once.
     */
    private var sessionObserverAdded = false
    /**
     * Created in listenerClick and attached by playVideo to every new player, so loading and
     * end-of-video handling follow each player instance.
     */
    private var playerStateListener: Player.Listener? = null

    override fun onPictureInPictureModeChanged(isInPipMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPipMode, newConfig)


    }


    /**
     * Runs on every exit from picture-in-picture and replaces the task with
     * BreathWorkSessionConfirmationActivity. This screen is then finished.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        if (!isInPictureInPictureMode) {
            // This path starts the confirmation screen with no extras, unlike the one endSessions
            // opens with the server's session stats.
            val intent = Intent(this, BreathWorkSessionConfirmationActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this.startActivity(intent)

            finish()
            this.toast("page closed ")
        }
    }

    /**
     * Gathers the user token, location, city and category from prefs, adds the current id and the
     * device timestamp, and opens a server session; onPlayStarted calls it each time it runs.
     * Errors are only logged.
     */
    private fun beginSessionTask() {
        L.m("loc", "Begin Task")
        try {
            createSession(
                this,
                prefs.userToken,
                prefs.latitude,
                prefs.longitude,
                prefs.city,
                id,
                prefs.breathWorkCategory,
                deviceTimeStamp
            )

        } catch (e: Exception) {
            e.printStackTrace()
            L.m("loc", "error" + e.message)
        }
    }

    /**
     * Shows the progress HUD and enqueues the create-session call; Retrofit's enqueue runs the
     * request in the background and hands the result to BreathWorkCreateSessionCallback, so this
     * method returns at once. The context is used only for the HUD.
     */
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
            ProgressHUD.show(context)
            val api = GetRetrofit.api()

            val call = api!!.CreateBreathWorkSessionAPI(
                userId,
                latitude,
                longitude,
                city,
                musicId,
                musicCategory,
                sessionStartTime

            )

            call.enqueue(
                BreathWorkCreateSessionCallback()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            L.m("loc", "error" + e.message)
        }
    }

    private fun edgeToEdge() {

    }

    private fun endSessions() {
        L.m("loc", "Begin Task")
        // A second caller returns here while a request is in flight, for example when STATE_ENDED
        // and onEnded both fire for the same video.
        if (isEndingSession) return
        isEndingSession = true
        try {
            ProgressHUD.show(this)

            // Launch a coroutine scope tied to the activity's lifecycle
            lifecycleScope.launch {

                val token = withContext(Dispatchers.IO) {
                    prefs.userToken
                }
                // Sends the session id kept in prefs, the end timestamp, and the item's total
                // duration in seconds, which observeBreathWorkDetails stored from the details
                // response.
                viewModel.endSession(
                    token,
                    prefs.createdSessionIdFromCreateSession,
                    deviceTimeStamp,
                    prefs.breathWorkPlayTotalDurationInSeconds.toString()
                )

            }
            // The observer is registered after the request is launched; this is fine because
            // LiveData delivers the result to an observer that joins later as well.
            val firstObserver = !sessionObserverAdded
            sessionObserverAdded = true
            if (firstObserver) viewModel.sessionResponse.observe(this) { result ->
                result.onSuccess { response ->
                    ProgressHUD.hide()
                    L.m("loc", "Success")
                    // The outer response is the wrapper, and this inner payload carries the stats;
                    // a null payload counts as a failed end and allows a retry.
                    val response = response.response;
                    if (response == null) {
                        isEndingSession = false
                        this.toast(
                            RemoteStringHelper.getString(
                                this,
                                "something_went_wrong_try_again",
                                R.string.something_went_wrong_try_again
                            )
                        )

                    } else {
                        // Each stat becomes a separate extra under the key the confirmation screen
                        // reads; "BreathWork_Activity" marks which screen opened it.
                        val intent = Intent(this, BreathWorkSessionConfirmationActivity::class.java)
                        intent.putExtra("Duration", response.duration)
                        intent.putExtra("TodaySattvaMinutes", response.todaySattvaMinutes)
                        intent.putExtra("StartHeartRate", response.startHeartRate)
                        intent.putExtra("EndHeartRate", response.endHeartRate)
                        intent.putExtra("Quotes", response.quotes)
                        intent.putExtra("WeekSattvaMinutes", response.weekSattvaMinutes)
                        intent.putExtra("UserStreakDays", response.userStreak)
                        intent.putExtra("Category", response.category)
                        intent.putExtra("ConfirmationBackground", response.confirmationBackground)
                        intent.putExtra("ConfirmBackgroundImage", response.confirmBackgroundImage)
                        intent.putExtra("BreathWork_Activity", "BreathWorkActivity")

                        // Lists of arbitrary objects cannot go into an Intent directly, so they
                        // are sent as Gson JSON strings; a null list is sent as "[]".
                        val jsonString = Gson().toJson(response.achievements ?: emptyList<Any>())
                        intent.putExtra("AchievementsJson", jsonString)

                        // The confirmations serialization is wrapped on its own, so a failure
                        // there drops only this extra and the screen still opens.
                        try {
                            intent.putExtra("Confirmations", Gson().toJson(response.confirmations ?: emptyList<Any>()))
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }



                        // Copied into a java.util.ArrayList, which is Serializable, so putExtra
                        // accepts it; a null list becomes an empty one.
                        val weekDetails = ArrayList(response.weekDetails ?: emptyList())
                        intent.putExtra("WeekDetails", weekDetails)
                        startActivity(intent)
                        // Finishing here means back from the confirmation screen does not return
                        // to this finished session.
                        finish()
                    }

                }

                // On failure only the HUD is hidden and the guard is cleared; no message is shown,
                // and the user can tap Complete again.
                result.onFailure { error ->
                    isEndingSession = false
                    ProgressHUD.hide()
                }
            }
        } catch (e: Exception) {
            isEndingSession = false
            ProgressHUD.hide()
            e.printStackTrace()
            L.m("loc", "error" + e.message)
        }
    }


    @UnstableApi
    override fun onCreate(savedInstanceState: Bundle?) {
        // enableEdgeToEdge is called before super.onCreate, and the insets listener below then
        // applies the padding by hand.
        enableEdgeToEdge()  // Make app draw edge-to-edge
        super.onCreate(savedInstanceState)
        try {
            // Keeps the display awake for the whole time this window is shown, which covers long
            // sessions without touches.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } catch (exception: Exception) {
            print(exception)
        }
        binding = ActivityBreathWorkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = supportActionBar
        toolbar?.hide()
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById(R.id.main)
        ) { v: View, insets: WindowInsetsCompat ->
            val systemBars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.displayCutout()
            )
            // The top inset is left at 0 so the player draws under the status bar; the left, right
            // and bottom insets include the system bars and any display cutout.
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
            insets
        }

        // A VIEW deep link such as a push tap carries the id as a query parameter, for example
        // ...?id=42 gives "42", and it gives "" when the parameter is absent.
        if (intent != null && intent.data != null) {
            if (intent.action != null && intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)
            ) {
                isOpenedFromPush = true
                try {
                    id = intent.data?.getQueryParameter("id") ?: ""
                    L.m("upush", "breathwork Id $id")
                } catch (e: Exception) {
                    e.printStackTrace()
                    id = intent.data!!.getQueryParameter("id")!!
                    L.m("upush", "breathwork Id is null or empty")
                }
            }
        }
        // Hide the settings and play/pause buttons of the player
        edgeToEdge()
        // The PlayerView's own settings and play/pause controls are hidden because playButton
        // takes their place.
        val exoSettings = getPlayerView().findViewById<View>(R.id.exo_settings)
        exoSettings?.visibility = View.GONE
        val exoPlayPause = getPlayerView().findViewById<View>(R.id.exo_play_pause)
        exoPlayPause?.visibility = View.GONE
        // This HUD stays on screen until onPlayStarted hides it, so it covers both the details
        // fetch and the first buffering.
        ProgressHUD.show(this)
        val api = GetRetrofit.api()!!
        val repository = BreathWorkRepository(api)
        val factory = BreathworkViewModelFactory(repository)
        // ViewModelProvider returns the same ViewModel after a configuration change, so the
        // fetched details and the playback id survive rotation.
        viewModel = ViewModelProvider(this, factory).get(BreathworkViewModel::class.java)
        // Must run after viewModel is assigned; it settles id and starts the details fetch.
        getIdForPostToBreathWorkApi()

        observeBreathWorkDetails()
        // playerInit must come before playVideo, because the playbackId observer calls
        // videoPlayerHelper.
        playerInit()

        // Initialize SharedPreferences
        sharedPreferences = getSharedPreferences("breathWork_shared_pref_name", MODE_PRIVATE)
        initViews()

        nestedScrolling()
        // LiveData delivers nothing until the activity reaches STARTED, so the playbackId observer
        // cannot build a player before listenerClick below has created playerStateListener.
        playVideo()
        listenerClick()
    }

    private fun nestedScrolling() {
        binding.stickyToolbar.visibility = View.VISIBLE

        binding.breathWorkNestedScroll.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 200) {
                binding.stickyToolbar.visibility = View.VISIBLE
            } else {
                binding.stickyToolbar.visibility = View.VISIBLE
            }
        })
    }


    /**
     * Runs for every details emission. When the type is "Breathwork", ignoring case, it fills this
     * screen and publishes the playback id; any other type opens HeartBreathActivity with the id
     * and FromPush "Y", and this activity stays in the stack.
     */
    private fun observeBreathWorkDetails() {
        viewModel.breathworkDetails.observe(this) { breathWorkDetails ->

            type = breathWorkDetails.type
            if (type.equals("Breathwork", ignoreCase = true)) {
                if (breathWorkDetails.playbackId == null) {
                    Toast.makeText(this, "No data found", Toast.LENGTH_SHORT).show()

                }
                // Publishing the id fires the playbackId observer in playVideo, which builds the
                // player.
                breathWorkDetails.playbackId?.let { viewModel.setPlaybackId(it) }
                if (breathWorkDetails.name.isNullOrEmpty()) {
                    binding.breathWorkName.gone()
                }
                if (breathWorkDetails.description.isEmpty()) {
                    binding.breathWorkDesc.gone()
                }
                if (breathWorkDetails.description.isEmpty() && breathWorkDetails.authorDescription.isEmpty() && breathWorkDetails.authorImage.isEmpty() && breathWorkDetails.authorName.isEmpty()) {
                    binding.breathWorkAuthorLayoutRelative.gone()

                    binding.breathWorkDesc.gone()
                }

                if (breathWorkDetails.authorImage == "" && breathWorkDetails.authorName == "" && breathWorkDetails.authorDescription == "") {
                    binding.breathWorkAuthorLayoutRelative.gone()
                }

                if (breathWorkDetails.authorName.isNullOrEmpty() && breathWorkDetails.authorDescription.isNullOrEmpty()) {
                    binding.breathWorkAuthorLinearLayout.gone()
                }
                if (breathWorkDetails.authorDescription.isNullOrEmpty()) {
                    binding.breathWorkAuthorDec.gone()
                }
                if (breathWorkDetails.authorName.isNullOrEmpty() && breathWorkDetails.authorDescription.isNullOrEmpty() && breathWorkDetails.authorImage.isNullOrEmpty()) {

                    binding.breathWorkAuthorLayoutRelative.gone()
                }
                if (breathWorkDetails.authorName.isNullOrEmpty()) {
                    binding.breathWorkAuthorName.gone()
                }
                binding.breathWorkName.text = breathWorkDetails.name
                binding.titleBarTxt.text = breathWorkDetails.name
                titleBarTextForMuxMonitor = breathWorkDetails.name
                binding.breathWorkDesc.text = breathWorkDetails.description
                binding.breathWorkAuthorName.text = breathWorkDetails.authorName
                binding.breathWorkAuthorDec.text = breathWorkDetails.authorDescription
                binding.breathWorkSubTxt.text = breathWorkDetails.subText

                // Load thumbnail
                binding.playerThumbnail.load(breathWorkDetails.image)
                binding.authorImage.load(breathWorkDetails.authorImage)


                // Set up RecyclerView with the breathworkAdapter
                val breathworkAdapter = BreathworkAdapter(breathWorkDetails.sections)
                binding.breathWorkRecycler.layoutManager = LinearLayoutManager(this)
                binding.breathWorkRecycler.adapter = breathworkAdapter
                binding.breathWorkRecycler.isNestedScrollingEnabled = false
                // save some data into Shared prefs

                prefs.sessionStartTime = deviceTimeStamp
                prefs.playId = breathWorkDetails.id
                val duration = breathWorkDetails.duration
                prefs.breathWorkPlayTotalDurationInSeconds = duration.convertToSeconds()
                prefs.playName = breathWorkDetails.name.toString()
                prefs.breathWorkCategory = breathWorkDetails.type


                // Show UI list elements after loading data
                binding.breathWorkName.visible()
                binding.breathWorkDesc.visible()
                binding.authorImage.visible()
                binding.breathWorkType.gone()
                binding.breathWorkAuthorDec.visible()
                binding.breathWorkAuthorName.visible()
                binding.breathWorkAuthorLayoutRelative.visible()

            } else {
                // Switch to the HeartBreathActivity

                val intent = Intent(this, HeartBreathActivity::class.java).apply {
                    putExtra("Id", id) // Optional extras if needed
                    putExtra("FromPush", "Y")
                }
                startActivity(intent)
            }

        }



    }

    /**
     * Wires the player controls. A 200 ms poll makes playButton and stickyBackButton follow the
     * PlayerView controller's visibility, a state listener drives the loading spinner and the end
     * of session, and click handlers cover play/pause, back, full screen, picture-in-picture and
     * Complete.
     */
    @SuppressLint("ClickableViewAccessibility")
    @UnstableApi
    private fun listenerClick() {
        controllerHandler = Handler(Looper.getMainLooper())
        // Runnable to check the player's state
        controllerRunnable = object : Runnable {
            override fun run() {
                // Both custom buttons are shown only while the controller is fully visible and
                // hidden otherwise, then the runnable posts itself again after 200 ms.
                getPlayerView()
                    .isControllerFullyVisible
                    .takeIf { it }?.let {
                        binding.playButton.visibility = View.VISIBLE
                        binding.stickyBackButton.visibility = View.VISIBLE
                    } ?: run {
                    binding.playButton.visibility = View.GONE
                    binding.stickyBackButton.visibility = View.GONE
                }
                controllerHandler?.postDelayed(this, 200) // Check every 200ms
            }
        }
        playerStateListener = object : Player.Listener {
            @SuppressLint("SwitchIntDef")
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_IDLE -> {
                        binding.loadingProgressBar.visibility = View.GONE
                    }

                    Player.STATE_BUFFERING -> {
                        binding.loadingProgressBar.visibility = View.VISIBLE
                    }

                    Player.STATE_READY -> {
                        binding.loadingProgressBar.visibility = View.GONE
                    }

                    // On the end state the button is reset, the player is released, and then the
                    // session is closed.
                    Player.STATE_ENDED -> {
                        updatePlayPauseButton()
                        binding.loadingProgressBar.visibility = View.GONE
                        tearDownPlayer()
                        endSessions()


                    }
                }
            }
        }
        // playVideo also attaches this listener to every player it creates later.
        muxPlayer?.addListener(playerStateListener!!)
        controllerHandler?.post(controllerRunnable!!)

        binding.playButton.setImageResource(R.drawable.ic_play_mudra)
        binding.playButton.setOnClickListener {
            // The icon shows the action the next tap will take: pausing shows the play icon, and
            // resuming shows the pause icon.
            muxPlayer?.let {
                if (it.isPlaying) {
                    it.setPlayWhenReady(false)

                    binding.playButton.setImageResource(R.drawable.ic_play_mudra)


                } else {
                    it.setPlayWhenReady(true)
                    binding.playButton.setImageResource(R.drawable.ic_pause_icon)
                }
            }
        }

        binding.stickyBackButton.setOnClickListener {

            onBackPressedDispatcher.onBackPressed()
        }

        binding.imgFullScren.setOnClickListener {
            enterFullScreen()
        }

        binding.imgExitFullScren.setOnClickListener {
            exitFullScreen()
        }
        binding.imgPipMode.setOnClickListener {
            enterPIPMode()
        }

        // Pauses the player first, then ends the session, which opens the confirmation screen on
        // success.
        binding.btnComplete.setOnClickListener {
            endWhenClickComplete()
            endSessions()
        }

        binding.btnComplete.setSoftTouchButtonEffect(R.drawable.ic_breath_wrk_ripple_effect_complete_button)


    }

    /**
     * When playing, pauses the player and shows the play icon; when not playing, it only sets the
     * icon and leaves the player alone.
     */
    fun endWhenClickComplete() {

        if (muxPlayer?.isPlaying == true) {

            binding.playButton.setImageResource(R.drawable.ic_play_mudra)
            muxPlayer?.pause()
            muxPlayer?.setPlayWhenReady(false)

        } else {
            binding.playButton.setImageResource(R.drawable.ic_pause_icon)

        }
    }

    /**
     * First sets the button and thumbnail from the current player state. It then observes
     * playbackId and, for each new id, releases the old player and builds, prepares and attaches a
     * fresh one.
     */
    private fun playVideo() {
        if (muxPlayer != null && muxPlayer!!.isPlaying) {
            binding.overlayLay.visible()
            binding.playButton.setImageResource(R.drawable.ic_pause_icon)
            binding.playerThumbnail.visibility = View.GONE
        } else {
            binding.playButton.setImageResource(R.drawable.ic_play_mudra)
            binding.playerThumbnail.visibility = View.VISIBLE
        }

        viewModel.playbackId.observe(this) { playbackId ->
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@observe
            if (muxPlayer != null && playbackId == currentPlaybackId) {
                return@observe   // same video -> skip
            }
            // The previous player is released before the next one is built, so only one MuxPlayer
            // exists at a time.
            tearDownPlayer()
            currentPlaybackId = playbackId


            // initMuxPlayer can return null, in which case nothing plays and only an error is
            // logged.
            val localPlayer = videoPlayerHelper.initMuxPlayer()


            localPlayer?.let { player ->
                val mediaItem = videoPlayerHelper.getMeditItem(playbackId!!, titleBarTextForMuxMonitor)
                player.setMediaItem(mediaItem)

                // Each new player starts at position 0.
                videoPlayerHelper.seekPosition(player, 0L)
                videoPlayerHelper.preparePlayer(player)
                videoPlayerHelper.monitorData(player, playbackId, titleBarTextForMuxMonitor, getPlayerView() )

                player.addListener(object : Player.Listener {
                })
                // The state listener from listenerClick is added to each new player so loading and
                // end handling keep working after a reload.
                playerStateListener?.let { player.addListener(it) }

                // Set the player on the PlayerView on the main thread
                try {
                    // LiveData observers already run on the main thread, so runOnUiThread runs
                    // this block at once.
                    runOnUiThread {
                        getPlayerView().player = player
                    }
                } catch (ex: Exception) {
                    Log.e("PlayerViewError", "Error setting player: ${ex.message}", ex)
                }
                muxPlayer = player

            } ?: run {
                Log.e("MuxPlayerInit", "localPlayer is null!")
            }
        }

    }

    private fun playerInit() {
        videoPlayerHelper = VideoPlayerHelper(this, this)
    }

    /**
     * Loads the stored position for the current playback id into savedPosition, 0 when nothing is
     * stored; it does nothing when no id has been published yet.
     */
    private fun restorePlaybackPosition() {
        val playbackId = viewModel.playbackId.value ?: return
        savedPosition = sharedPreferences?.getLong(playbackId, 0L) ?: 0L
    }

    /**
     * Stores the live player position under the playback id; it does nothing without an id or a
     * player.
     */
    private fun savePlaybackPosition() {
        val playbackId = viewModel.playbackId.value ?: return
        muxPlayer?.let {

            savedPosition = muxPlayer?.currentPosition ?: 0
            sharedPreferences?.edit()?.putLong(playbackId, savedPosition)?.apply()
        }
    }

    /**
     * Writes 0 under the playback id and seeks the player to the start, if one exists.
     */
    private fun resetPlaybackPosition() {
        val playbackId = viewModel.playbackId.value ?: return
        savedPosition = 0L
        sharedPreferences?.edit()
            ?.putLong(playbackId, 0L)
            ?.apply()
        muxPlayer?.seekTo(0)
    }


    /**
     * Converts dp to pixels and drops the fraction; for example 327 dp at density 2.75 is 899.25,
     * which becomes 899.
     */
    fun dpToPx(dp: Int, context: Context): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    /**
     * Acts as a toggle on the player size. linearPlayer switches between MATCH_PARENT and
     * WRAP_CONTENT, constraintPlayer follows with MATCH_PARENT or default_player_height, and the
     * resize mode flips between ZOOM and FIT.
     */
    fun enterFullScreen() {

        fullscreen = true
        binding.imgExitFullScren.visible()
        binding.imgFullScren.gone()
        binding.overlayLay.gone()
        val params = binding.linearPlayer.layoutParams
        params.height =
            if (params.height == ViewGroup.LayoutParams.MATCH_PARENT) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        binding.linearPlayer.layoutParams = params
        val constraintParams = binding.constraintPlayer.layoutParams
        constraintParams.height =
            if (params.height != ViewGroup.LayoutParams.MATCH_PARENT) resources.getDimensionPixelSize(
                R.dimen.default_player_height
            ) else ViewGroup.LayoutParams.MATCH_PARENT
        binding.constraintPlayer.layoutParams = constraintParams
        if (binding.player.resizeMode == AspectRatioFrameLayout.RESIZE_MODE_ZOOM) binding.player.resizeMode =
            AspectRatioFrameLayout.RESIZE_MODE_FIT else binding.player.resizeMode =
            AspectRatioFrameLayout.RESIZE_MODE_ZOOM

        // Enter full-screen mode
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.apply {
                hide(WindowInsets.Type.systemBars())
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
        supportActionBar?.hide()

        // Leave full-screen on back click
        binding.stickyBackButton.setOnClickListener {
            exitFullScreen()
        }
    }

    /**
     * Restores a fixed 327 dp player height and ZOOM mode. The system bars stay hidden, as in full
     * screen, and the back button goes back to normal back navigation.
     */
    fun exitFullScreen() {
        // Adjust layout properties for non-full-screen mode
        fullscreen = false
        binding.imgExitFullScren.gone()
        binding.imgFullScren.visible()
        binding.overlayLay.visible()
        val params = binding.linearPlayer.layoutParams
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.linearPlayer.layoutParams = params
        val constraintParams = binding.constraintPlayer.layoutParams
        constraintParams.height = this.dpToPx(327, this)
        binding.constraintPlayer.layoutParams = constraintParams

        // Hide system bars
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.apply {
                hide(WindowInsets.Type.systemBars())
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION") window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
        // Restore zoom mode for non-full-screen mode
        getPlayerView().resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        supportActionBar?.hide()

        // Allow back button to behave normally again
        binding.stickyBackButton.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun getPlayerView(): PlayerView {
        return binding.player
    }

    /**
     * Saves the position and pauses playback whenever the screen loses focus, including when
     * entering picture-in-picture.
     */
    override fun onPause() {
        super.onPause()

        savePlaybackPosition()
        muxPlayer?.setPlayWhenReady(false)
        binding.playButton.setImageResource(R.drawable.ic_play_mudra)

    }

    override fun onStart() {
        super.onStart()
        binding.playButton.setImageResource(R.drawable.ic_pause_icon)

        if (muxPlayer?.isPlaying == false) {

        }
    }

    /**
     * Loads the saved position, asks the player to resume, and shows the Complete button.
     */
    override fun onResume() {
        super.onResume()


        restorePlaybackPosition()
        binding.playButton.setImageResource(R.drawable.ic_pause_icon)
        muxPlayer?.setPlayWhenReady(true)
        binding.btnComplete.visibility = View.VISIBLE


    }

    override fun onStop() {
        super.onStop()

        savePlaybackPosition()

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
    }

    /**
     * Removes the controller poll first so it cannot touch views after destruction;
     * removeCallbacksAndMessages(null) clears any other posts as well. It then releases the player
     * and writes 0 as the stored position.
     */
    override fun onDestroy() {
        super.onDestroy()

        controllerRunnable?.let { controllerHandler?.removeCallbacks(it) }

        controllerHandler?.removeCallbacksAndMessages(null)
        controllerHandler = null
        controllerRunnable = null

        // Clean up player resources
        tearDownPlayer()
        resetPlaybackPosition()

    }

    /**
     * When the screen was opened from a push, back goes to Home if prefs.isAdvanced is "Y" and to
     * LiteDashboardActivity otherwise. The task is cleared, the extra navigate_to is "show_home",
     * and this screen finishes.
     */
    override fun onBackPressedCompat() {
        performDefaultBack()
        if (isOpenedFromPush) {
            var TargetActivity: Class<*> = Home::class.java
            val intent: Intent = if (prefs.isAdvanced.equals("Y")) {
                TargetActivity = Home::class.java
                Intent(this, TargetActivity)
            } else {
                TargetActivity = LiteDashboardActivity::class.java
                Intent(this, TargetActivity)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            intent.putExtra("navigate_to", "show_home")

            startActivity(intent)
            finish()
        } else {
            performDefaultBack()
        }
    }

    /**
     * Runs when the user leaves through Home or the recents screen, and stops playback.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()

        binding.playButton.setImageResource(R.drawable.ic_play_mudra)

        muxPlayer?.setPlayWhenReady(false)

    }

    /**
     * Hides the thumbnail, sets the overlay by mode, hides the HUD shown in onCreate, and opens a
     * server session.
     */
    override fun onPlayStarted() {
        binding.playerThumbnail.visibility = View.GONE
        if (fullscreen) {
            binding.overlayLay.gone()
        } else {
            binding.overlayLay.visible()
        }

        ProgressHUD.hide()
        beginSessionTask()
    }

    /**
     * Shows the thumbnail whatever the paused flag says.
     */
    override fun onPlayPaused(paused: Boolean) {
        binding.playerThumbnail.visibility = View.VISIBLE
    }

    /**
     * Resets the controls and closes the session; the isEndingSession guard stops a second request
     * if STATE_ENDED also fires.
     */
    override fun onEnded() {
        binding.playButton.setImageResource(R.drawable.ic_play_mudra)
        endWhenClickComplete()
        endSessions()

    }

    /**
     * When a new intent reaches this activity while it is in picture-in-picture, the small window
     * is finished.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (isInPictureInPictureMode) {
            finish()
        }
    }

    override fun isDestroyed(): Boolean {
        return super.isDestroyed()
    }

    override fun onPictureInPictureUiStateChanged(pipState: PictureInPictureUiState) {
        super.onPictureInPictureUiStateChanged(pipState)

        pipState.isStashed

    }


    /**
     * Uses the remotely configured label if one exists, and the bundled string resource otherwise.
     */
    private fun initViews() {
        binding.btnComplete.text =
            RemoteStringHelper.getString(this, "complete_session", R.string.complete_session)
    }

    /**
     * Enters picture-in-picture with default parameters, but not while in multi-window mode, where
     * a toast is shown.
     */
    private fun enterPIPMode() {
        val isInMultiWindowMode = isInMultiWindowMode

        if (!isInMultiWindowMode) {
            val pipParams = PictureInPictureParams.Builder().build()
            enterPictureInPictureMode(pipParams)
        } else {
            Toast.makeText(this, "PIP is not available in multi-window mode", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Settles id before the fetch. Outside the push path it comes from the "Id" extra and defaults
     * to "0"; on the push path it was already read from the deep link in onCreate. It then starts
     * the details request.
     */
    private fun getIdForPostToBreathWorkApi() {
        intent.getStringExtra("Source")
        if (isOpenedFromPush) {

            viewModel.breathworkDetails.observe(this) { breathWorkDetails ->
                if (breathWorkDetails.type == "Breathwork") {
                    val intent = Intent(this, BreathWorkActivity::class.java).apply {
                        putExtra("Id", id) // Optional extras if needed
                        putExtra("TypeBreathwork", "Breathwork")

                    }
                } else if (breathWorkDetails.type == "BreathworkVideo") {
                    val intent = Intent(this, HeartBreathActivity::class.java).apply {
                        putExtra("Id", id) // Optional extras if needed
                        putExtra("TypeBreathworkVideo", "BreathworkVideo")

                    }
                }

                if (!isOpenedFromPush) {
                    id = intent.getStringExtra("Id") ?: "0"
                }
            }

        } else {
            id = intent.getStringExtra("Id") ?: "0"


        }
        viewModel.fetchBreathworkDetails(id)
    }

    /**
     * Because muxPlayer?.isPlaying == false is false when muxPlayer is null, a missing player goes
     * to the else branch and shows the pause icon with no thumbnail.
     */
    fun updatePlayPauseButton() {
        if (muxPlayer?.isPlaying == false) {
            binding.playerThumbnail.visibility = View.VISIBLE
            binding.playButton.setImageResource(R.drawable.ic_play_mudra)
        } else {
            binding.playerThumbnail.visibility = View.GONE
            binding.playButton.setImageResource(R.drawable.ic_pause_icon)
        }


    }
    /**
     * The PlayerView is detached before release so it never holds a released player. muxPlayer is
     * set to null so later calls become no-ops, and the icon reset is skipped when binding is not
     * ready or the activity is finishing.
     */
    private fun tearDownPlayer() {
        try {
            // detach PlayerView first, then release the player

            val pv = getPlayerView()
            pv.player = null

            muxPlayer?.let {
                it.release()
                muxPlayer = null
            }

            // optional UI reset
            if (this::binding.isInitialized && !isFinishing) {
                binding.playButton.setImageResource(R.drawable.ic_play_mudra)
            }
        } catch (ex: Exception) {
            Log.e("tearDownPlayer", "Error during player teardown", ex)
        }
    }

}
