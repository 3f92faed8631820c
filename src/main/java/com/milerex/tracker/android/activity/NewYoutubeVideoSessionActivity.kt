/*
 * Runs a timed YouTube-video session screen. It reads the link, title and image from the launching
 * intent, extracts the video id, asks the server to create a session and counts elapsed seconds on
 * a background timer. The server's session id and the start time are kept in prefs, which the
 * helpers that end or discard a session also use. The complete control hands the counted seconds
 * to endInterSession, and the discard control closes the session and returns to Home. onDestroy
 * stops the timers and releases the player.
 */
package com.milerex.tracker.android.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityNewYoutubePlayerBinding
import com.milerex.tracker.android.session.LastSessionCloseService
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.CreateSessionModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.daemonTimer
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.endInterSession
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.resetSessionValues
import com.milerex.tracker.android.utils.toast
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import java.util.Timer
import java.util.TimerTask
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewYoutubeVideoSessionActivity() : BaseActivity() {
    var hasStarted: Boolean = false
    private var newSeconds = 0
    private var newMin = 0
    private var newHrs = 0
    private lateinit var youTubePlayerView: YouTubePlayerView
    private var YOUTUBE_VIDEO_ID = ""
    private var timer: Timer? = null
    private var pausedSeconds = 0
    private var mYoutubeLink = "https://www.youtube.com/watch?v=wWWiu7JL__8"
    private lateinit var binding: ActivityNewYoutubePlayerBinding
    private var mYoutubeTilte = ""
    private var mYoutubeImage = ""
    /**
     * Seconds counted by ts_task. The timer thread writes it, and the main thread reads it when
     * the session is completed.
     */
    var totalSecondsPlayed = 0
    var ts_hasStarted: Boolean = false
    private var ts_timer: Timer? = null
    private var VideoTitle = ""

    /**
     * Fills only the link from the parcel; onCreate still replaces it when the intent carries a
     * Url extra.
     */
    constructor(parcel: Parcel) : this() {
        mYoutubeLink = parcel.readString()!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Inflation is guarded so that a failure ends the screen instead of crashing. The early
        // return below keeps every later use of binding from running.
        try {
            binding = ActivityNewYoutubePlayerBinding.inflate(layoutInflater)
        } catch (e: Throwable) {
            e.printStackTrace()
            // Layout could not be inflated: open the link elsewhere if there is one
            runCatching {
                val fallbackurl = intent.getStringExtra("Url")
                if (!fallbackurl.isNullOrEmpty()) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fallbackurl)))
                } else {
                    Toast.makeText(
                        this@NewYoutubeVideoSessionActivity,
                        RemoteStringHelper.getString(
                            this@NewYoutubeVideoSessionActivity,
                            "something_went_wrong",
                            R.string.something_went_wrong
                        ), Toast.LENGTH_LONG
                    ).show()
                }
            }
            finish()
            return
        }
        val root = binding.root
        setContentView(root)

        // Edge-to-edge drawing puts content under the system bars, so the bar heights become top
        // and bottom padding. The insets are returned unconsumed so that child views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout, { view, ins ->
            val bars = ins.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, bars.top, 0, bars.bottom)
            ins
        })

        binding.txtIncrementTimer.setText("00:00")

        // Each extra replaces its default only when its key is present.
        if (intent.hasExtra("Url")) {
            mYoutubeLink = intent.getStringExtra("Url")!!
        }

        if (intent.hasExtra("Title")) {
            mYoutubeTilte = intent.getStringExtra("Title")!!
        }
        if (intent.hasExtra("Image")) {
            mYoutubeImage = intent.getStringExtra("Image")!!
        }

        // A link that the pattern does not match leaves the id empty, and the empty id is still
        // sent with the session request.
        YOUTUBE_VIDEO_ID = getVideoIdFromYoutubeUrl(mYoutubeLink) ?:""

        println(YOUTUBE_VIDEO_ID::class.java)

        // The session request starts before the counter, so the elapsed seconds count from screen
        // start rather than from server confirmation.
        createSessionTask()
        // Counts the played seconds of the session
        val ts_task: TimerTask = object : TimerTask() {
            // With zero delay the first tick runs at once, so the count reads 1 at the start and
            // about 61 after one minute.
            override fun run() {
                try {
                    ts_hasStarted = true
                    totalSecondsPlayed++
                }
                catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        // ts_hasStarted is false on a fresh instance, so the daemon timer is created here on each
        // onCreate.
        if (!ts_hasStarted) {
            println(ts_task::class.java)
            ts_timer = daemonTimer("yt-session")
            ts_timer!!.scheduleAtFixedRate(ts_task, 0, 1000)
        } else {
            println(ts_task::class.java)
        }
        binding?.tvTitle?.setText(mYoutubeTilte)
        youTubePlayerView = findViewById(R.id.youtube_player_view)


        binding.tvDiscard.text = RemoteStringHelper.getString(
            this@NewYoutubeVideoSessionActivity,
            "discard",
            R.string.discard
        )

        binding.llDiscardLayer.setOnClickListener { closeSession() }
        binding.llCompleteLayer.setOnClickListener {
            // The totals are saved to prefs first, and the saved value is read back for
            // endInterSession, so both hold the same count.
            prefs.totalSecondsPlayed = totalSecondsPlayed
            prefs.sessionPausedDurationInSeconds = pausedSeconds
            endInterSession(
                this@NewYoutubeVideoSessionActivity,
                deviceTimeStamp,
                prefs.totalSecondsPlayed.toString()
            )
        }
    }


    /**
     * When offline, only a toast is shown: no start time is saved, no request is made and the
     * screen stays open.
     */
    private fun createSessionTask() {
        if (isNetworkAvailable(this@NewYoutubeVideoSessionActivity)) {
            // The start time is stored before the request and is also sent as the request's
            // start-time argument.
            prefs.sessionStartTime = deviceTimeStamp
            ProgressHUD.show(this@NewYoutubeVideoSessionActivity)
            L.m(
                "res",
                "Session Start Time " + prefs.sessionStartTime
            )
            lifecycleScope.launch {
                // The token is fetched on the IO dispatcher. The Retrofit call is then enqueued,
                // and its callbacks handle the result.
                val token = withContext(Dispatchers.IO) {
                    UserTokenHelper.fetchUserToken()
                }
                GetRetrofit.api()!!.CreateSessionAPI(
                    token,
                    prefs.latitude,
                    prefs.longitude,
                    prefs.city,
                    prefs.sessionStartTime,
                    "",
                    "",
                    "",
                    "YOUTUBE",
                    "",
                    mYoutubeTilte,
                    YOUTUBE_VIDEO_ID,
                    mYoutubeImage
                )
                    .enqueue(object : Callback<CreateSessionModel?> {
                        override fun onResponse(
                            call: Call<CreateSessionModel?>,
                            response: Response<CreateSessionModel?>
                        ) {
                            try {
                                ProgressHUD.hide()
                                if (response.isSuccessful) {
                                    // Only a reply whose success field equals "Y" changes state.
                                    // Any other reply just hides the progress indicator and keeps
                                    // the screen open.
                                    if (response.body()!!.response.success == "Y") {
                                        // Values are reset before the new id is stored, so the
                                        // reset cannot drop it.
                                        resetSessionValues()
                                        prefs.sessionId =
                                            response.body()!!.response.sessionId
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        // A transport failure closes the screen, since no session exists to track.
                        override fun onFailure(call: Call<CreateSessionModel?>, t: Throwable) {
                            try {
                                ProgressHUD.hide()
                                finish()
                            } catch (e: Exception) {
                                print(e)
                            }
                        }
                    })
            }
        } else {
            toast(
                this@NewYoutubeVideoSessionActivity,
                RemoteStringHelper.getString(
                    this@NewYoutubeVideoSessionActivity,
                    "noconnection",
                    R.string.noconnection
                )
            )
        }
    }

    /**
     * Ends the session without completing it and returns to Home.
     */
    fun closeSession() {
        try {
            val intent =
                Intent(this@NewYoutubeVideoSessionActivity, LastSessionCloseService::class.java)
            // The id is read into the service intent before resetSessionValues runs.
            intent.putExtra("LAST_SESSION_ID", prefs.sessionId)
            startService(intent)
            resetSessionValues()
            // Receivers registered for this local action learn that the session was discarded.
            var discardIntent = Intent("SESSION_DISSCARD")
            LocalBroadcastManager.getInstance(this@NewYoutubeVideoSessionActivity)
                .sendBroadcast(discardIntent)
            var homeIntent = Intent(this@NewYoutubeVideoSessionActivity, Home::class.java)
            // Together these flags start Home as the root of a fresh task and clear the back
            // stack.
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(homeIntent)
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The body is empty, so this screen adds no back handling of its own. The session is left
     * through the discard or complete layers.
     */
    override fun onBackPressedCompat() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Both timers are cancelled so that their threads stop ticking once the screen is gone.
        if (ts_timer != null) ts_timer!!.cancel()
        ts_timer = null
        if (timer != null) timer!!.cancel()
        timer = null
        // The guard covers the early return in onCreate, where the player view is never assigned.
        if (::youTubePlayerView.isInitialized) youTubePlayerView.release()
    }


    fun getVideoIdFromYoutubeUrl(url: String?): String? {
        val pattern =
            "http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|be\\.com\\/(?:watch\\?(?:feature=youtu.be\\&)?v=|v\\/|embed\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)"
        val compiledPattern: Pattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE)
        val matcher: Matcher = compiledPattern.matcher(url)
        if (matcher.find()) {
            return matcher.group(1) // Video Id.
        }
        return null // Value not found.
    }


}
