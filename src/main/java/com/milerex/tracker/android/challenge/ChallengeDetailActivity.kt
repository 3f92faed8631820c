/*
 * Shows one challenge: it reads the challenge id from the launching intent, requests the challenge
 * details, and lets the user share, quit, open the leaderboard or start today's session. Starting
 * a session runs a chain of steps. First comes the lock and purchase check, then the
 * already-meditated-today check, then a music-details request whose reminders model is copied into
 * prefs, and finally either a timer screen or the meditation start call. Several fields
 * (selectItem, shareTxt, shareSubject, leaderBoardUrl) are read only when a button is tapped, so
 * they must be filled after the details load and before the user acts. Network results come back
 * on Retrofit callbacks or a coroutine, and the progress overlay shown before each request is
 * hidden when those results arrive.
 */
package com.milerex.tracker.android.challenge

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.challenge.adapter.ChallengeDetailAdapter
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityChallengeDetailBinding
import com.milerex.tracker.android.session.SetTimerActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.CustomPopupAchorDown
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.ReparentedViewAdapter
import com.milerex.tracker.android.utils.SattvaWebView
import com.milerex.tracker.android.utils.convertToSeconds
import com.milerex.tracker.android.utils.getDeviceTimeStamp
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.startMeditations
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.toastFailed
import com.milerex.tracker.android.utils.visible
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChallengeDetailActivity : BaseActivity() {
    /**
     * Set only when the intent extra "IsOpenFromPush" holds the string "true"; back navigation
     * then rebuilds the home task instead of simply closing.
     */
    private var isOpenFromPush = false
    lateinit var binding: ActivityChallengeDetailBinding
    lateinit var my_popup: CustomPopupAchorDown
    lateinit var morePopup_view: View
    /**
     * Read by the start button, cehckStartSession, loadSongDetail and beginSessionTask. As a
     * lateinit, touching it before assignment throws, and each of those paths catches and only
     * prints the exception, so the tap does nothing.
     */
    lateinit var selectItem: Models.ChallDetailModel.Response.ChallengePredDetail
    /**
     * Filled by loadSongDetail from the music-details response and read by startSession and
     * beginSessionTask.
     */
    internal var remindersModel: Models.MusicDetailsModel.ResponseModel.RemindersModel? = null

    /**
     * Taken from the "ChallengeId" extra in onCreate and sent with the details and quit requests;
     * stays empty if the extra is missing.
     */
    var ChallengeId = ""
        private set

    /**
     * Read when the leaderboard text is tapped, so the web screen gets whatever was assigned by
     * then.
     */
    var leaderBoardUrl = ""

    lateinit var challengeConcatAdapter: ConcatAdapter
    var challengeDaysAdapter: ChallengeDetailAdapter? = null
    /**
     * Replaced in startSession by the names found in the downloads folder.
     */
    private var downloadedSongsNames: HashSet<String>? = HashSet()

    /**
     * Runs the session gate. Unpaid users on a locked challenge go to the subscription screen. If
     * today's session is already done, a dialog tells how long remains until midnight. Otherwise
     * the challenge id is saved to prefs for beginSessionTask and the music details are requested.
     */
    fun cehckStartSession() {
        try {
            val purchaseFlag = prefs.purchaseFlag
            System.out.javaClass
            val lockFlag = selectItem.lockFlag
            System.out.javaClass

            // Repeats the check the start button makes, so this path is also guarded when called
            // on its own.
            if (!purchaseFlag && lockFlag == "Y") {
                startActivity(Intent(this, SubscriptionActivity::class.java))
            } else {
                // MEDITATED TODAY CHECK
                if (selectItem.todayDoneFlag.equals("Y")) {
                    val c: Calendar = Calendar.getInstance()
                    val currentTime: Int = c.get(Calendar.HOUR_OF_DAY)

                    var hoursLeft: Int = 0
                    // At exactly hh:00 the whole hours to midnight are 24 minus the hour; past the
                    // hour, that hour is partly used, so it is 23 minus the hour plus the leftover
                    // minutes. Example: 14:20 gives 9 hours and 40 minutes; 14:00 gives 10 hours
                    // and 0 minutes.
                    hoursLeft = if (c[Calendar.MINUTE] == 0) {
                        (24 - currentTime)
                    } else {
                        (23 - currentTime)
                    }
                    // The modulo turns 60 into 0 when the minute is 0, matching the 24-hour branch
                    // above.
                    val min =
                        (60 - (c[Calendar.MINUTE])) % 60
                    val show_msg =
                        RemoteStringHelper.getString(this, "str_show_msg", R.string.str_show_msg) + " " + (hoursLeft) + " " + RemoteStringHelper.getString(
                            this,
                            "str_hours",
                            R.string.str_hours
                        ) + " " + min + " " + RemoteStringHelper.getString(this, "minutes", R.string.minutes) + " "
                    // The dialog only informs; its single button dismisses it and nothing else
                    // runs.
                    val alertdialog = AlertDialog.Builder(this)
                    alertdialog.setMessage(show_msg)
                    alertdialog.setPositiveButton(
                        RemoteStringHelper.getString(this, "ok", R.string.ok)
                    ) { di, _ ->
                        di.dismiss()
                    }
                    val at: AlertDialog = alertdialog.create()
                    at.show()
                } else {
                    try {
                        L.print(":// challegen id =  $ChallengeId")
                        prefs.challengeId = ChallengeId
                        val i: Intent = Intent(this, SongDetailsActivity::class.java)
                        i.putExtra("MusicId", selectItem.musicId)
                        i.putExtra("lockFlag", selectItem.lockFlag)
                        i.putExtra("ISFROM_MEDITATE", true)
                        // The music-details response, not this intent, leads on to startSession.
                        loadSongDetail()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * When opened from a notification there may be no screen beneath this one, so home is started
     * as a fresh task with the stack cleared and told to show its home tab; otherwise the activity
     * just finishes.
     */
    override fun onBackPressedCompat() {
        if (isOpenFromPush) {
            val intent = Intent(this, Home::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("navigate_to", "show_home")
            startActivity(intent)
            finish()
        } else {
            finish()
        }
    }

    /**
     * Every setup step sits in one try block, so an exception partway through leaves the later
     * listeners unset and only prints the trace.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {

            super.onCreate(savedInstanceState)
            enableEdgeToEdge()
            // Inflate the binding
            binding = ActivityChallengeDetailBinding.inflate(layoutInflater)
            // Set the content view using the binding
            setContentView(binding.root)

            // With edge-to-edge drawing the layout extends under the status and navigation bars
            // and any cutout, so the top layer is padded by those insets. The insets are returned
            // rather than consumed, so children still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(binding.cooridaterLayoutTopLayer) { view, insets ->
                val systemInsets = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars()
                            or WindowInsetsCompat.Type.displayCutout()
                )
                view.setPadding(0, systemInsets.top, 0, systemInsets.bottom)
                insets
            }

            setSupportActionBar(binding.toolbar)
            if (intent.hasExtra("ChallengeId")) {
                // The !! assumes the extra holds a string whenever its key is present.
                ChallengeId = intent!!.getStringExtra("ChallengeId")!!
            }
            if (intent.hasExtra("IsOpenFromPush")) {
                // Compared as text, so a boolean extra under this key reads as null and leaves the
                // flag false.
                if (intent!!.getStringExtra("IsOpenFromPush").equals("true")) {
                    isOpenFromPush = true
                }
            }


            try {
                // Both colour extras are only logged.
                val top_color = intent!!.getStringExtra("TopColorCode")
                val bottom_color = intent!!.getStringExtra("BottomColorCode")
                L.print(":// TopColorCode  $top_color")
                L.print(":// BottomColorCode $bottom_color")

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            val layoutInflater =
                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The popup content is inflated once and reused; each options tap builds a new popup
            // around this same view.
            morePopup_view =
                layoutInflater.inflate(R.layout.challenge_options_drop_down, null) as ViewGroup

            val quit: TextView =
                morePopup_view.findViewById(R.id.quit) as TextView
            val share: TextView =
                morePopup_view.findViewById(R.id.share) as TextView

            share.text = RemoteStringHelper.getString(this, "share_challenge", R.string.share_challenge)
            quit.text = RemoteStringHelper.getString(this, "quit_challenge", R.string.quit_challenge)


            // A completed challenge can be neither shared nor quit, so both options are hidden.
            if (intent!!.getBooleanExtra("CompletedFlag", false) == true) {

                quit.visibility = View.GONE
                share.visibility = View.GONE
            }
            binding.txtOptoins.text = RemoteStringHelper.getString(this, "str_options", R.string.str_options)
            binding.txtOptoins.setOnClickListener {
                my_popup = CustomPopupAchorDown(it)
                my_popup.setContentView(morePopup_view)
                my_popup.showAt()

            }
            // my_popup is assigned in the options click, and share and quit are only reachable
            // from that popup, so it is set by the time these run.
            share.setOnClickListener {
                my_popup.dismiss()
                val i = Intent(Intent.ACTION_SEND)
                i.putExtra(Intent.EXTRA_EMAIL, arrayOf(""))
                i.putExtra(Intent.EXTRA_SUBJECT, shareSubject)
                i.putExtra(
                    Intent.EXTRA_TEXT,
                    shareTxt + " " + RemoteStringHelper.getString(this, "appdownload_url", R.string.appdownload_url)
                )
                i.type = "text/plain"
                startActivity(
                    Intent.createChooser(
                        i,
                        RemoteStringHelper.getString(
                            this,
                            "str_choose_share",
                            R.string.str_choose_share
                        )
                    )
                )

            }
            quit.setOnClickListener {
                my_popup.dismiss()
                // Without a connection the quit request is not sent and only a toast is shown.
                if (isNetworkAvailable(this) && intent != null) {
                    quiteChallege(ChallengeId)
                } else {
                    toast(this, RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))
                }
            }
            binding.imgBack.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }




            binding.imgStartSession.text =
                RemoteStringHelper.getString(this, "strstart_session", R.string.strstart_session);
            // Locked challenges need a purchase before cehckStartSession runs; unlocked ones go
            // straight there.
            binding.imgStartSession.setOnClickListener {
                try {
                    if (selectItem.lockFlag == "Y") {
                        if (prefs.purchaseFlag)
                            cehckStartSession()
                        else
                            startActivity(
                                Intent(
                                    this,
                                    SubscriptionActivity::class.java
                                )
                            )
                    } else {
                        cehckStartSession()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // verticalOffset runs from 0 when fully expanded down to minus totalScrollRange when
            // fully collapsed, and the range is captured on the first callback only. Example: with
            // a range of 300, an offset of -300 sums to 0 and the small header title shows. At
            // offset 0 the large name shows and the toolbar title is set to a blank space. Offsets
            // in between change nothing, so the last state stays.
            binding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                var scrollRange = -1
                var isShow = true
                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    if (scrollRange == -1) {
                        scrollRange = appBarLayout.totalScrollRange
                    }
                    val overallScrollOffset = scrollRange + verticalOffset
                    when {
                        overallScrollOffset == 0 -> {
                            binding.txtChallengeName.gone()
                            binding.txtChallengeNameHeader.visible()
                        }

                        verticalOffset == 0 -> {
                            binding.txtChallengeNameHeader.gone()
                            binding.toolbarLayout.title = " "
                            binding.txtChallengeName.visible()
                        }
                    }
                }
            })
            // The list and its adapter are set up before the request goes out, so the response has
            // a list to fill.
            setupChallengeDetailsList()
            getAllChallenges()

            binding.includeContentChallengeDetail.txtLeaderBoard.text =
                RemoteStringHelper.getString(this, "leaderboard", R.string.leaderboard)
            binding.includeContentChallengeDetail.txtLeaderBoard.setOnClickListener {
                try {

                    val intent = Intent(this, SattvaWebView::class.java)
                    intent.putExtra("weburl", leaderBoardUrl)
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //this is for hold challege detail
    val chllengeDetailList = ArrayList<HashMap<String, String>>()
    var hashMap: HashMap<String, String> = HashMap()
    private var SessionType = ""

    // Loads the challenge details; the response is handled in the callback
    private fun getAllChallenges() {

        try {
            if (isNetworkAvailable(this)) {
                ProgressHUD.show(this)
                lifecycleScope.launch {
                    // The token is read from prefs off the main thread; the request is then
                    // queued, and ChallengesResponseCallback receives the result along with this
                    // activity.
                    val token = withContext(Dispatchers.IO) { prefs.loadUserToken() }
                    val api = GetRetrofit.api()
                    api?.getChallengeDetails(token, ChallengeId)?.enqueue(
                        ChallengesResponseCallback(this@ChallengeDetailActivity)
                    )
                }
            } else {

                toastFailed(this, RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Fetches the music for selectItem.musicId. A failure or a non-2xx status only hides the
     * overlay, while a success stores the reminders model and moves on to startSession. A missing
     * body makes the !! throw, which is caught and printed.
     */
    private fun loadSongDetail() {

        ProgressHUD.show(this)
        GetRetrofit.api()!!.GetMusicDetailsAPI(selectItem.musicId, prefs.userToken).enqueue(object :
            Callback<Models.MusicDetailsModel> {
            override fun onFailure(call: Call<Models.MusicDetailsModel>, t: Throwable) {
                ProgressHUD.hide()

            }

            @SuppressLint("SetTextI18n")
            override fun onResponse(
                call: Call<Models.MusicDetailsModel>,
                response: Response<Models.MusicDetailsModel>
            ) {

                try {
                    ProgressHUD.hide()
                    val c = response.raw()
                    if (!c.isSuccessful) {
                        return
                    }
                    val body = response.body()

                    val model = body!!.response

                    remindersModel = model.reminders

                    startSession()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })
    }

    /**
     * Shows the overlay and runs quitChallenge in the activity's lifecycle scope, so the coroutine
     * is cancelled if the activity is destroyed.
     */
    private fun quiteChallege(challengeId: String) {
        ProgressHUD.show(this)
        lifecycleScope.launch {
            quitChallenge(challengeId, this@ChallengeDetailActivity)
        }
    }

    // Leaves the journey through journey/leaveJourney; the screen closes once the server agrees.
    private suspend fun quitChallenge(challengeId: String, activity: ChallengeDetailActivity) {
        // The call runs blocking on the IO dispatcher. Any thrown exception becomes null, which,
        // like a non-success status, leaves the screen open with no message.
        val response = withContext(Dispatchers.IO) {
            try {
                GetRetrofit.api()?.quitGuidedMeditationChallengeAPI(prefs.loadUserToken(), challengeId)?.execute()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        // Runs after the IO work returns, back on the launching coroutine's dispatcher, which for
        // lifecycleScope is the main thread.
        ProgressHUD.hide()
        if (response?.isSuccessful == true) {
            activity.finish()
        }
    }

    private fun setupChallengeDetailsList() {
        with(binding.includeContentChallengeDetail.rvChallengesDetails) {
            layoutManager = LinearLayoutManager(
                this@ChallengeDetailActivity, LinearLayoutManager.VERTICAL, false
            )
            itemAnimator = null

            // The concat adapter begins with a single child adapter built around the header view
            // from the included layout.
            challengeConcatAdapter = ConcatAdapter(
                ReparentedViewAdapter(binding.includeContentChallengeDetail.challengeDetailHeader),

                )
            adapter = challengeConcatAdapter


            // Calculate top and side spacing, in px
            val top = (16 * resources.displayMetrics.density).toInt()
            // Spacing is given in dp and converted to px by density; at a density of 2.0 that is
            // 32 px on top and 40 px at the sides.
            val sides = (20 * resources.displayMetrics.density).toInt()
            addItemDecoration(ChallengeDetailDecoration(top, sides))
        }
    }

    /**
     * Copies the fetched music's details into prefs, where the later session screens read them.
     */
    private fun startSession() {

        try {
            // Maps the music category to a prefs session type and to SessionType, which
            // beginSessionTask sends; any other category leaves both at their previous values.
            if (remindersModel?.musicCategory == "Chants") {
                prefs.sessionType = "ChantsSession"
                SessionType = "sacred_meditation_session"
            } else if (remindersModel?.musicCategory == "Music") {
                prefs.sessionType = "MusicSession"
                SessionType = "music_meditation_session"
            } else if (remindersModel?.musicCategory == "GuidedMusic") {
                prefs.sessionType = "GuidedSession"
                SessionType = "guided_meditation_session"
            }

            prefs.sessionStartTime = getDeviceTimeStamp()
            // Each !! throws if remindersModel is null; the catch then prints the trace and no
            // session starts.
            prefs.songId = remindersModel!!.id
            prefs.songDurationInSeconds = convertToSeconds(remindersModel!!.duration)
            prefs.songName = remindersModel!!.name
            prefs.songUrl = remindersModel!!.androidUrl
            prefs.songLoopFlag = remindersModel!!.loopFlag
            prefs.songPrice = remindersModel!!.price
            prefs.songDurationExceptionFlag = remindersModel!!.durationExceptionFlag
            prefs.songCategory = remindersModel!!.musicCategory
            prefs.songImageUrl = remindersModel!!.image
            // A song counts as downloaded only if its name plus ".mp3" is among the files in the
            // downloads folder, read again here as the song screen does.
            downloadedSongsNames = com.milerex.tracker.android.session.downloadedSongsNames()
            // The flag is written either way, so a value left from an earlier song is overwritten.
            if (downloadedSongsNames!!.contains(remindersModel!!.name + ".mp3")) {
                prefs.songDownloadedBolFlag = true
            } else {
                prefs.songDownloadedBolFlag = false
            }
            // When either pre-session prompt flag is on, the timer screen opens with "song_detail"
            // as its source, and beginSessionTask is not called here.
            if (prefs.FTQ_HeartRateBolFlag || prefs.FTQ_StateOfMindBolFlag) {
                val i = Intent(this, SetTimerActivity::class.java)
                i.putExtra("from_class", "song_detail")
                startActivity(i)
            } else {
                beginSessionTask()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Sends the session start through startMeditations with the action "start_guided_meditations".
     * The challenge id comes from prefs, saved in cehckStartSession. The pre-session heart-rate
     * and mood values and the start time also come from prefs, the start time having been set in
     * startSession.
     */
    private fun beginSessionTask() {
        L.m("loc", "Begin Task")
        try {
            val token = prefs.userToken
            val lat = prefs.latitude
            val lng = prefs.longitude
            val city = prefs.city
            val musicId = selectItem.musicId
            val challengeId = prefs.challengeId
            // toString on a null name or category gives the text "null" rather than throwing.
            val songName = remindersModel?.name.toString()
            val musicCategory = remindersModel?.musicCategory.toString()
            val preHRValue = prefs.hearRateStartValue
            val preMoodValue = prefs.emojiStartMood
            val startTime = prefs.sessionStartTime
            // Null lyrics or image throw here; the catch logs the message and the session is not
            // started.
            val lyrics = remindersModel?.lyrics!!
            val image = remindersModel?.image!!
            startMeditations(
                this,
                token,
                lat,
                lng,
                city,
                musicId,
                challengeId,
                songName,
                musicCategory,
                preHRValue,
                preMoodValue,
                startTime,
                "start_guided_meditations",
                SessionType,
                lyrics,
                image
            )
        } catch (e: Exception) {
            e.printStackTrace()
            L.m("loc", "error" + e.message)
        }
    }
    /**
     * Both stay empty until assigned; the share intent uses whatever they hold at the moment of
     * the tap.
     */
    var shareTxt = ""
    var shareSubject = ""


    val callbackListener: ICallBack = ChallengeDetailCallbackListener()

}
