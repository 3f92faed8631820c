/*
 * Runs one timed session screen: on creation it registers a session with the backend, then
 * extracts a playable stream from a YouTube watch link and plays it in an ExoPlayer bound to the
 * layout's PlayerView. Session creation stores the returned session id in prefs, and both
 * end-of-session tasks read it back later. The player exists only between initializePlayer and
 * releasePlayer; onStop saves position, window and play state into fields that the next
 * initializePlayer reapplies, and streamUrl lets a recreated player prepare the same stream.
 * Tapping the complete layer chains two background posts, SessionInitializeTask then
 * SubmitSessionTask, and a successful submit opens SessionConfirmationActivity with the raw
 * response.
 */
package com.milerex.tracker.android.youtube

import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.media.AudioManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import at.huber.youtubeExtractor.VideoMeta
import at.huber.youtubeExtractor.YouTubeExtractor
import at.huber.youtubeExtractor.YtFile

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import androidx.media3.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.youtube.player.YouTubePlayerView
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.session.SessionConfirmationActivity
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.visible

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the ExoPlayer event listener type and the audio focus listener; most of those callbacks
 * do nothing, and the two that have bodies only log.
 */
class YouTubePlayerSessionActivity : BaseActivity(), ExoPlayer.EventListener,
    AudioManager.OnAudioFocusChangeListener {


    lateinit var youtubePlayerView: YouTubePlayerView
    private var status: String? = null
    /**
     * True from a tap on the layer until the controller's fade-in ends, so taps during the fade
     * are ignored.
     */
    var shownController = false

    /**
     * Null before initializePlayer runs and again after releasePlayer, which is why most uses go
     * through a safe call.
     */
    internal var player: SimpleExoPlayer? = null
    /**
     * Together with currentWindow and playbackPosition, a snapshot written by releasePlayer and
     * reapplied by initializePlayer; the defaults mean the first player starts at the beginning
     * and plays at once.
     */
    internal var playWhenReady = true
    internal var currentWindow: Int = 0
    internal var playbackPosition: Long = 0
    /**
     * Set only when onStop released a live player, so onStart recreates a player only if there was
     * one before.
     */
    private var restorePlayerOnStart = false
    // The extracted stream's address, null until extraction finds one.
    private var streamUrl: String? = null

    var YOUTUBE_VIDEO_ID = "-xNN-bJQ4vI"
    var BASE_URL = "https://www.youtube.com"
    /**
     * Built once when the activity object is constructed; assigning YOUTUBE_VIDEO_ID or BASE_URL
     * afterwards does not change this link.
     */
    var mYoutubeLink = BASE_URL+"/watch?v=" + YOUTUBE_VIDEO_ID

    companion object {
        /**
         * Held in the companion, so every instance of this activity shares one meter, which feeds
         * the adaptive track selection.
         */
        private val BANDWIDTH_METER = DefaultBandwidthMeter()
    }

    /**
     * Wires the tap handlers, then starts session creation; the player itself is created later, in
     * the session response callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_video_player)

        findViewById<ImageView>(R.id.img_play_pause).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Before the player has been created, this takes the else branch.
                if (player?.getPlayWhenReady() == true) {
                    // Pausing swaps the button to the play icon; the controller is left as it is.
                    player?.setPlayWhenReady(false)
                    findViewById<ImageView>(R.id.img_play_pause).setImageResource(R.drawable.play_icon)
                } else {
                    // Resuming shows the pause icon and hides the controller at once.
                    player?.setPlayWhenReady(true)
                    findViewById<ImageView>(R.id.img_play_pause).setImageResource(R.drawable.pause_icon)
                    gone(findViewById<RelativeLayout>(R.id.rlControler))
                }
            }
        })

        findViewById<LinearLayout>(R.id.llCompleteLayer).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                // Stored before the task starts because SessionInitializeTask reads
                // prefs.sessionEndTime back in doInBackground.
                prefs.sessionEndTime = deviceTimeStamp
                SessionInitializeTask("0").execute()
            }
        })

        findViewById<FrameLayout>(R.id.fl_layer).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (!shownController) {
                    println(":// click received")
                    shownController = true
                    visible(findViewById<RelativeLayout>(R.id.rlControler))

                    var animation : Animation = AnimationUtils.loadAnimation(this@YouTubePlayerSessionActivity,R.anim.fade_in)
                    findViewById<RelativeLayout>(R.id.rlControler).startAnimation(animation)
                    animation.setAnimationListener(object : Animation.AnimationListener{
                        override fun onAnimationEnd(animation: Animation?) {
                            // While playing, the controller fades out as soon as its fade-in ends;
                            // while paused it stays on screen.
                            if (player?.playWhenReady == true) {
                                gone(findViewById<RelativeLayout>(R.id.rlControler))
                                var animation : Animation = AnimationUtils.loadAnimation(this@YouTubePlayerSessionActivity,R.anim.fade_out)
                                findViewById<RelativeLayout>(R.id.rlControler).startAnimation(animation)
                            }
                            // Cleared in both cases so the next tap can show the controller again.
                            shownController = false
                        }

                        override fun onAnimationRepeat(animation: Animation?) {

                        }

                        override fun onAnimationStart(animation: Animation?) {
                        }


                    })
                }
            }
        })

        findViewById<ImageView>(R.id.imgSessionClose).setOnClickListener(View.OnClickListener {
        })

        findViewById<ImageView>(R.id.imgSessionComplete).setOnClickListener(View.OnClickListener {
        })
        createSessionTask()
    }

    public override fun onStart() {
        super.onStart()
        // Does nothing on the first start, since the flag is still false; session creation makes
        // the first player.
        if (restorePlayerOnStart) {
            restorePlayerOnStart = false
            initializePlayer()
        }

    }

    /**
     * Releasing here frees the player while the screen is hidden; the flag makes onStart rebuild
     * it.
     */
    override fun onStop() {
        super.onStop()
        if (player != null) {
            releasePlayer()
            restorePlayerOnStart = true
        }

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onAudioFocusChange(focusChange: Int) {

    }

    /**
     * Extraction of mYoutubeLink finishes in a callback; when it yields no files it only logs, and
     * nothing is prepared.
     */
    private fun extractYoutubeUrl() {
        object : YouTubeExtractor(this) {
            public override fun
                    onExtractionComplete(ytFiles: SparseArray<YtFile>?, vMeta: VideoMeta){
                if (ytFiles != null) {
                    println(":// meta-channelId "+vMeta.channelId)
                    println(":// meta-hqImageUrl "+vMeta.hqImageUrl)
                    println(":// meta-author "+vMeta.author)
                    // Only runs when extraction produced files. The chosen stream is played by the
                    // player field.
                    var downloadUrl : String = ExoPlayerManager.getBestStream(ytFiles!!).getUrl();
                    println(":// youtube url "+downloadUrl)
                    // Hands the chosen stream's address on; the player may or may not exist yet at
                    // this point.
                    playVideo(downloadUrl)
                } else {
                    println(":// youtube url is null")
                }
            }
        }.extract(mYoutubeLink, true, true)
    }

    private fun playVideo(downloadUrl: String?) {
        println(":// songurl "+downloadUrl)
        // Kept, so a player restored in onStart plays it again. With no player now (the screen
        // stopped), that restore starts it.
        streamUrl = downloadUrl
        // resetPosition is true here, so playback starts from the stream's default position
        // instead of any restored seek; with no player the safe call skips this.
        player?.prepare(buildMediaSource(Uri.parse(downloadUrl)), true, false)
    }

    /**
     * Builds a fresh player each call; callers release any previous one first (onStop) or call it
     * once after the session is created.
     */
    private fun initializePlayer() {
        val trackSelectionFactory = AdaptiveTrackSelection.Factory(BANDWIDTH_METER)
        // Adaptive track selection uses the shared bandwidth meter to pick tracks.
        player = ExoPlayerFactory.newSimpleInstance(DefaultRenderersFactory(this),
                DefaultTrackSelector(trackSelectionFactory!!), DefaultLoadControl())
        // Binding to the view here means a rebuilt player replaces the released one on screen.
        findViewById<PlayerView>(R.id.playerView).setPlayer(player)
        player!!.setPlayWhenReady(playWhenReady)
        // On the first call this is window 0 at position 0; after onStop it is where playback
        // stopped.
        player!!.seekTo(currentWindow, playbackPosition)
        // Until the stream is extracted there is nothing to play; playVideo prepares it then.
        // resetPosition is false, so the seek above holds; resetState is false.
        streamUrl?.let { player!!.prepare(buildMediaSource(Uri.parse(it)), false, false) }
    }


    /**
     * Only logs the current position when the timeline changes.
     */
    override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
        println(":// timeline changed " + player?.currentPosition)
    }

    override fun onLoadingChanged(isLoading: Boolean) {

    }

    override fun onPositionDiscontinuity(reason: Int) {

    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

    }

    override fun onSeekProcessed() {
        println(":// seek count " + player?.contentPosition)
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

    }

    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {

    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

    }

    override fun onRepeatModeChanged(repeatMode: Int) {

    }

    override fun onPlayerError(error: ExoPlaybackException) {

    }

    /**
     * Builds a progressive extractor source fetched over HTTP, sending the given string as the
     * user agent.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        return ExtractorMediaSource.Factory(
                DefaultHttpDataSourceFactory("exoplayer-codelab")).createMediaSource(uri)
    }

    private fun hideSystemUi() {
        findViewById<PlayerView>(R.id.playerView).setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * Reads position, window and play state before release because the object cannot be queried
     * afterwards; setting player to null turns the safe calls elsewhere into no-ops.
     */
    private fun releasePlayer() {
        if (player != null) {
            playbackPosition = player!!.getCurrentPosition()
            currentWindow = player!!.getCurrentWindowIndex()
            playWhenReady = player!!.getPlayWhenReady()
            player!!.release()
            player = null
        }
    }

    /**
     * Without a network it only shows a toast: no session is created, no stream extracted and no
     * player built.
     */
    private fun createSessionTask() {
        if (isNetworkAvailable(this)) {
            // The start time is stored first because the API call below sends
            // prefs.sessionStartTime.
            prefs.sessionStartTime = deviceTimeStamp
            ProgressHUD.show(this)
            // The session type is written to prefs before the call, which sends prefs.sessionType.
            prefs.sessionType = "SPOTIFY"
            L.m("res","Session Start Time "+ prefs.sessionStartTime)
            var apiService = GetRetrofit.api()
            // The trailing three arguments are sent as empty strings.
            apiService!!.CreateSessionAPI(
                prefs.userToken, prefs.latitude,
                prefs.longitude, prefs.city,
                prefs.sessionStartTime, prefs.spotifyMusicName,
                prefs.spotifyMusicId, prefs.spotifyMusicType,
                prefs.sessionType, prefs.spotifyMusicImage,"","",""
            )
                .enqueue(object : Callback<Models.CreateSessionModel> {
                    // Any unsuccessful status, null body or success flag other than "Y" ends here
                    // with the indicator hidden and nothing played; a null body throws at the !!
                    // and lands in the catch.
                    override fun onResponse(call: Call<Models.CreateSessionModel>, response: Response<Models.CreateSessionModel>) {
                        try {
                            ProgressHUD.hide()
                            if (response.isSuccessful) {
                                var model = response.body()
                                if (model!!.response!!.success == "Y") {
                                    // SessionInitializeTask and SubmitSessionTask both send this
                                    // id later.
                                    prefs.sessionId=  model!!.response!!.sessionId!!
                                    println(":// musicType "+prefs.spotifyMusicType)
                                    println(":// SpotifyMusicName "+prefs.spotifyMusicName)
                                    println(":// musicId "+prefs.spotifyMusicId)
                                    println(":// image "+prefs.spotifyMusicImage)
                                    prefs.isThisQuickStartSession = false
                                    // Extraction is started before the player is built; whichever
                                    // finishes second prepares the stream, through playVideo or
                                    // through streamUrl in initializePlayer.
                                    extractYoutubeUrl()
                                    // The player is built here only when the SDK is above M.
                                    if (Util.SDK_INT > android.os.Build.VERSION_CODES.M) {
                                        initializePlayer()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // A failed request only hides the indicator; the screen stays with no session
                    // and no playback.
                    override fun onFailure(call: Call<Models.CreateSessionModel>, t: Throwable) {
                        try {
                            ProgressHUD.hide()
                        } catch (e: Exception) {
                            print(e)
                        }

                    }
                })
        } else {
            Toast.makeText(this, resources.getString(R.string.noconnection), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Takes a duration in whole seconds as text, formats it once in init and posts it to the
     * intermediate end-session endpoint.
     */
    inner class SessionInitializeTask( dur: String) :
        AsyncTask<String, Void, Boolean>(), DialogInterface.OnCancelListener {

        val TAG_SERVER_CURRENT_TIME = "server_current_time"
        val TAG_META = "meta"
        val TAG_RESPONSE = "response"
        val TAG_SUCCESS = "success"
        val TAG_SESSIONID = "SessionId"
        /**
         * Raw response body kept for onPostExecute to parse on the main thread.
         */
        var regResponse: String? = null
        var durationVal: String = ""

        init {
            var shareMins: Float = 0.0f
            L.m("play", "duration value recived" + dur)
            // Throws NumberFormatException unless dur is a whole number. The seconds are
            // zero-padded: "45" gives "0:45", "5" gives "0:05", and the "0" passed by the complete
            // button gives "0:00". From 60 upward: "125" gives "2:05".
            shareMins = Integer.parseInt(dur).toFloat()
            if (shareMins < 60) {
                var seg = shareMins.toInt()
                durationVal = (if (seg < 10) "0:0" else "0:") + seg
            } else {
                // Values of an hour or more keep counting minutes in the first part: 3600 gives 60
                // here and 0 below, so "60:00".
                var hour: Int = shareMins.toInt() / 60
                var seg: Int = shareMins.toInt() - (hour * 60)
                if (seg<10)
                    durationVal = hour.toString() + ":0" + seg
                else
                    durationVal = hour.toString() + ":" + seg
            }
            L.m("play", "after duration " + durationVal)
        }


        override fun onPreExecute() {
            try {
                // Clears the interrupted status of the main thread, where onPreExecute runs; the
                // returned flag is discarded.
                Thread.interrupted()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }

            // On the success path this indicator stays up through SubmitSessionTask, which hides
            // it.
            ProgressHUD.show(this@YouTubePlayerSessionActivity)


        }


        /**
         * Returns true whenever the post call returns without throwing, whatever the body says;
         * only an exception gives false.
         */
        override fun doInBackground(vararg params: String): Boolean? {
            try {

                val map = HashMap<String, String>()
                map["EndTime"] = prefs.sessionEndTime
                map["UserId"] = prefs.userToken
                map["Duration"] = durationVal
                map["PauseDuration"] = prefs.sessionPausedDurationInSeconds.toString()
                // The id saved from the create-session response.
                map["SessionId"] = prefs.sessionId
                regResponse = PostHelper()
                    .performPostCall(
                        "https://api.meditation-app.example/v1/public/session/endintersession",
                        map, this@YouTubePlayerSessionActivity
                    )
                println(":// intersession response $regResponse")
                return true
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return false

        }


        /**
         * Every outcome except a parsed response whose success is "Y" (false, null body, other
         * flag, malformed JSON) hides the indicator and leaves the screen open.
         */
        override fun onPostExecute(res: Boolean?) {
            if (res!!) {
                if (regResponse != null) {
                    try {
                        val jsonObj = JSONObject(regResponse)
                        // A missing "response" object or "success" key throws JSONException, which
                        // the catch below handles.
                        val meta = jsonObj.getJSONObject(TAG_RESPONSE)
                        if (meta.getString(TAG_SUCCESS).equals("Y")) {
                            // The progress indicator stays up; SubmitSessionTask hides it.
                            SubmitSessionTask().execute("")
                            return
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }
            }
            ProgressHUD.hide()
        }


        /**
         * Only hides the progress indicator.
         */
        override fun onCancel(dialog: DialogInterface) {
            try {
                ProgressHUD.hide()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    /**
     * Posts the final end-session form and, on a "Y" reply, moves to the confirmation screen.
     */
    inner class SubmitSessionTask() : AsyncTask<String, Void, Boolean>(), DialogInterface.OnCancelListener {

        var inAppUserRegPref: SharedPreferences? = null
        var regResponse: String? = null
        /**
         * Computed when the task is constructed, from prefs.totalSecondsPlayed, not from the
         * "0:00" the first task sent; a non-integer value throws here.
         */
        var durationVal: String = getDurationValue(prefs.totalSecondsPlayed.toString())
        var SubscribedUser = ""

        init {
            // Sent as "Y" or "N" according to the purchase flag at construction time.
            if (prefs.purchaseFlag) {
                SubscribedUser = "Y"
            } else {
                SubscribedUser = "N"
            }

        }

        override fun onPreExecute() {
        }

        override fun doInBackground(vararg params: String): Boolean? {
            try {
                val map = HashMap<String, String>()
                // A fresh timestamp taken now, unlike the first task, which sends the end time
                // stored by the click.
                map["EndTime"] = deviceTimeStamp
                map["AfterEmoji"] = ""

                map["AfterEmoji"] = ""
                map["UserId"] = prefs.userToken
                L.m("play", "duration Val : " + durationVal)
                map["Duration"] = durationVal
                map["PauseDuration"] = prefs.sessionPausedDurationInSeconds.toString()
                map["SubscribedUser"] = SubscribedUser
                // Sent exactly as stored in prefs.hearRateEndValue.
                map["EndHeartRate"] = prefs.hearRateEndValue
                map["PlaylistSessionId"] = ""
                map["SessionId"] = prefs.sessionId
                map["Notes"] = ""
                map["PrivacySetting"] = ""
                // Uses the application context rather than the activity, unlike the first task.
                regResponse = PostHelper().performPostCall("https://api.meditation-app.example/v1/public/session/endsession",
                    map, App.APP_CONTEXT)
                // A null response makes the !! throw, which the catch turns into a false result.
                L.m("res", "Session Sub RES " + regResponse!!)
            } catch (e: Exception) {
                e.printStackTrace()
                L.m("sub", " Error  " + e.localizedMessage)
                return false
            }

            return true
        }

        // Formats a number of seconds as m:ss
        private fun getDurationValue(duration: String): String {
            // Same formatting as SessionInitializeTask: 75 gives 75/60 = 1 and 15 left, so "1:15";
            // 7 gives "0:07".
            val shareMins: Float = Integer.parseInt(duration).toFloat()
            L.m("play","gss"+shareMins)
            var seg = 0
            var durationVal = "0:00"
            if (shareMins < 60) {
                seg = shareMins.toInt()
                durationVal = (if (seg < 10) "0:0" else "0:") + seg
                L.m("play","gss "+durationVal)
            } else {
                var hour: Int = shareMins.toInt()/ 60
                seg = shareMins.toInt() - (hour * 60)
                L.m("play","gss 2"+seg)
                if (seg < 10)
                    durationVal = hour.toString() + ":0" + seg

                else
                    durationVal = hour.toString() + ":" + seg

                L.m("play","shareMins 3"+durationVal)
            }
            return durationVal
        }

        override fun onPostExecute(res: Boolean?) {
            // Hides the indicator left up by SessionInitializeTask before looking at the result.
            ProgressHUD.hide()
            if (res!!) {
                if (regResponse != null) {
                    try {
                        val jsonObj = JSONObject(regResponse)
                        val meta = jsonObj.getJSONObject("response")
                        if (meta.getString("success") == "Y") {
                            L.m("play","Response "+regResponse!!)
                            // The confirmation screen receives the raw response string under the
                            // "response" extra.
                            startActivity(Intent(applicationContext, SessionConfirmationActivity::class.java)
                                .putExtra("response", regResponse))
                            finish()
                        } else {
                            // A parsed reply whose success is not "Y" shows this toast.
                            Toast.makeText(applicationContext, resources.getString(R.string.could_not_submit_session),
                                Toast.LENGTH_SHORT).show()
                        }
                        // Reached after either branch, so any parsed reply closes this screen;
                        // only a JSON error or a false result leaves it open.
                        finish()
                    } catch (e: JSONException) {
                        L.m("sub", " error " + e.localizedMessage)
                        e.printStackTrace()
                    }

                }
            }
        }

        /**
         * Only hides the progress indicator.
         */
        override fun onCancel(dialog: DialogInterface) {
            try {
                ProgressHUD.hide()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }
}
