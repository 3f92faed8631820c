/*
 * Shows the post-session entries of one journey item and then moves the user on to the next step
 * of the journey. onCreate reads the intent extras, parses the JSON on a background dispatcher
 * into ParsedIntentData, and gives the entries that have content to the adapter. The adapter
 * reports progress through the JourneyListener callbacks. Once the position passes the last entry,
 * advanceAfterPostSession finds the next uncompleted item in prefs.selectedJourneyList. It then
 * starts a server session for Text items, opens the pre-session screen for other items, or opens
 * the feedback screen when no item is left. The contentReady flag keeps the callbacks idle until
 * parsing has finished.
 */
package com.milerex.tracker.android.journey.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.databinding.ActivityJourneyPostSessionBinding
import com.milerex.tracker.android.journey.adapter.JourneyPostSessionAdapter
import com.milerex.tracker.android.journey.adapter.hasDisplayableContent
import com.milerex.tracker.android.journey.data.JourneyDetailsModel
import com.milerex.tracker.android.journey.data.JourneyDetailsModel.ItemsMdoel
import com.milerex.tracker.android.journey.listener.JourneyListener
import com.milerex.tracker.android.journey.viewmodel.JourneyViewModel
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.CreateSessionModel
import com.milerex.tracker.android.utils.NoScrollLinearLayoutManager
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.convertToSeconds
import com.milerex.tracker.android.utils.deviceTimeStamp
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class JourneyPostSessionActivity : AppCompatActivity(),
    JourneyListener {

    private lateinit var binding: ActivityJourneyPostSessionBinding

    private val viewModel: JourneyViewModel by viewModels()
    val gson = Gson()
    val adapter = JourneyPostSessionAdapter()
    /**
     * Holds only the entries that have displayable content. Its size is the bound that clickItem
     * and selectedItem use to decide between scrolling, opening feedback and advancing.
     */
    private var postSessionList: List<ItemsMdoel.Detail.DetailsModel.PostSessionModel> = ArrayList()
    private var journeyDetails: JourneyDetailsModel? = null
    /**
     * Stays false until the onCreate coroutine has assigned the parsed data. Listener callbacks
     * return early before then, so the lateinit selectedItem is never read uninitialized.
     */
    private var contentReady = false
    /**
     * Index of the entry currently scrolled to. It is passed to the adapter, and selectedItem
     * scrolls back to it when the adapter reports an index out of range.
     */
    private var currentSet = 0
    /**
     * Assigned first from the parsed intent. advanceAfterPostSession and selectedItem may replace
     * it before it supplies the url and type extras for the next screen.
     */
    private lateinit var selectedItem: ItemsMdoel.Detail.DetailsModel
    /**
     * Raw JSON strings from the intent, forwarded unchanged to the next screens. selectedData is
     * replaced by the next item's JSON when advancing.
     */
    var data=""
    var selectedData=""

    private var playbackId = ""
    private var sessionType = ""
    /**
     * Forwarded to every next screen and sent to the create-session API as the journey id.
     */
    private var journeyid = ""


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityJourneyPostSessionBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // An enabled callback with an empty handler consumes every back press, so this screen is
        // left only through the navigation it starts itself.
        onBackPressedDispatcher.addCallback(this, object : androidx.activity.OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Intentionally empty to disable back button press
            }
        })

        // Edge-to-edge drawing puts content behind the system bars, so the root is padded by their
        // top and bottom insets. The insets are returned unconsumed so that child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }

        cioEvent("journey_post_session", true)
        // This must run before the coroutine below, because parseIntentData reads the data and
        // selectedData fields that it fills.
        readIntentExtras()
        initViews()
        setAction()


        // Parse the journey JSON and filter the post-session list off the main
        // thread; the RecyclerView's layout manager and adapter are set only
        // once the data is ready.
        lifecycleScope.launch {
            val parsed = withContext(Dispatchers.Default) {
                this@JourneyPostSessionActivity.parseIntentData()
            }
            // A null result means no selected item could be resolved or the parsing threw an
            // exception.
            if (parsed == null) {
                Log.e("Journey", "parseIntentData() failed to resolve selectedItem — aborting screen")
                toast(this@JourneyPostSessionActivity, RemoteStringHelper.getString(
                    this@JourneyPostSessionActivity,
                    "str_internet_error",
                    R.string.str_internet_error
                ))
                finish()
                return@launch
            }

            journeyDetails = parsed.journeyDetails
            selectedItem = parsed.selectedItem
            postSessionList = parsed.postSessionList
            // The flag is set before the empty check so that the guard inside clickItem passes
            // when it is called next.
            contentReady = true

            // When no entry has content, clickItem(0) sees 0 >= 0 and goes straight to
            // advanceAfterPostSession, so the list is never shown.
            if (postSessionList.isEmpty()) {
                clickItem(0)
                return@launch
            }

            // The layout manager is a no-scroll type, so the list moves only through the
            // scrollToPosition calls in clickItem and selectedItem.
            binding.recyclerView.layoutManager = NoScrollLinearLayoutManager(this@JourneyPostSessionActivity)
            binding.recyclerView.adapter = adapter
            adapter.setData(postSessionList, this@JourneyPostSessionActivity, currentSet)
        }

    }

    private fun initViews() {

    }

    /**
     * Missing extras become empty strings, which the later isNotEmpty checks treat as absent.
     */
    private fun readIntentExtras() {
        playbackId = intent.getStringExtra("id") ?: ""
        sessionType = intent.getStringExtra("type") ?: ""
        journeyid = intent.getStringExtra("journeyid") ?: ""
        data = intent.getStringExtra("data") ?: ""
        selectedData = intent.getStringExtra("selecteddata") ?: ""
        println(playbackId)
        println(sessionType)
        println(journeyid)
        println(data)
        println(selectedData)
    }

    /**
     * Runs on Dispatchers.Default and returns its results instead of assigning fields, so the main
     * thread stores them. The selected item comes from selectedData when present, otherwise from
     * the first detail of the first detail group. For example, groups [[A,B],[C]] yield A. It
     * returns null when neither source yields an item or when any parse throws.
     */
    private fun parseIntentData(): JourneyPostSessionActivity.ParsedIntentData? {
        return try {
            val journeyDetails = if (data.isNotEmpty()) {
                gson.fromJson(data, JourneyDetailsModel::class.java)
            } else null

            val selectedItem = if (selectedData.isNotEmpty()) {
                gson.fromJson(selectedData, ItemsMdoel.Detail.DetailsModel::class.java)
            } else {
                journeyDetails?.items?.details?.firstOrNull()?.details?.firstOrNull()
            } ?: return null

            println(journeyDetails?.items.toString())
            println(selectedItem.type)
            println(selectedItem.name)

            println(selectedItem.postSession?.size)
            // A missing postSession list becomes an empty list, which makes onCreate advance
            // immediately.
            val postSessionList = selectedItem.postSession
                ?.filter { it.hasDisplayableContent() } ?: emptyList()

            JourneyPostSessionActivity.ParsedIntentData(journeyDetails, selectedItem, postSessionList)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    private fun setAction() {


    }

    override fun onStarted() {
    }

    override fun onSuccess() {

    }

    /**
     * Called by the listener and by both createVideoSession callbacks. It hides the progress
     * indicator, which the API call shows, before showing the error toast.
     */
    override fun onFailure() {
        ProgressHUD.hide()
        toast(this, RemoteStringHelper.getString(this, "str_internet_error", R.string.str_internet_error))
    }

    /**
     * Called by the adapter with the index to show next. With three entries, positions 0 to 2
     * scroll to that entry and position 3 advances past the post-session screens. Exceptions are
     * printed and swallowed.
     */
    override fun clickItem(pos: Int) {
        try {
            if (!contentReady) return
            println(pos)
            println(selectedItem.type)
            println(selectedItem.name)
            println(selectedItem.sessionCompleted)
            if (pos >= postSessionList.size) {
                advanceAfterPostSession()
                return
            }

            currentSet = pos
            binding.recyclerView.scrollToPosition(currentSet)
        }catch (e: Exception){
            print(e)
        }
    }

    override fun selectedItem(item: Any?) {

    }

    /**
     * An index within the list opens the feedback screen and finishes this one. Any other index
     * scrolls back to currentSet. selectedData is re-parsed in the background, and a null result
     * keeps the current selectedItem for the url and type extras.
     */
    override fun selectedItem(set: Int, item: Any?) {
        try {
            if (!contentReady) return
            println(set)
            println(item)
            println(postSessionList.toString())
            if (set < postSessionList.size) {
                lifecycleScope.launch {
                    val parsedItem = withContext(Dispatchers.Default) {
                        if (selectedData.isNotEmpty()) {
                            gson.fromJson(selectedData, ItemsMdoel.Detail.DetailsModel::class.java)
                        } else null
                    }
                    parsedItem?.let { selectedItem = it }
                    startActivity(Intent(this@JourneyPostSessionActivity, JourneyFeedbackActivity::class.java)
                        .putExtra("id", selectedItem.url)
                        .putExtra("type", selectedItem.type)
                        .putExtra("data", data)
                        .putExtra("selecteddata", selectedData)
                        .putExtra("journeyid", journeyid))
                    finish()
                }
            } else {
                binding.recyclerView.scrollToPosition(currentSet)
            }
        }catch (e: Exception){
            print(e)
        }
    }

    /**
     * What follows the post-session screens: the next uncompleted item together with its
     * JSON, or the item to open the feedback screen for.
     */
    class PostSessionAdvance(
        val nextItem: ItemsMdoel.Detail.DetailsModel? = null,
        val nextItemJson: String? = null,
        val feedbackItem: ItemsMdoel.Detail.DetailsModel? = null
    )

    /**
     * lifecycleScope launches on the main thread, so only the JSON work runs on
     * Dispatchers.Default. Field updates and navigation happen back on the main thread. Any
     * exception, including a parse failure, is printed and leaves the user on this screen.
     */
    private fun advanceAfterPostSession() {
        lifecycleScope.launch {
            try {
                val advance = withContext(Dispatchers.Default) {
                    val journeyDetail = gson.fromJson(prefs.selectedJourneyList, ItemsMdoel.Detail::class.java)
                    // The comparison ignores case and treats a null status as not completed. For
                    // example, statuses [Y, y, N, null] keep the N and null items, and the N item
                    // becomes the next one.
                    val incompleteDays = journeyDetail?.details?.filter { !it.sessionCompleted.equals("Y", ignoreCase = true) } ?: emptyList()

                    println(incompleteDays.size)
                    println(incompleteDays.toString())

                    val nextItem = incompleteDays.firstOrNull()
                    if (nextItem != null) {
                        PostSessionAdvance(nextItem = nextItem, nextItemJson = gson.toJson(nextItem))
                    } else {
                        val feedbackItem = if (selectedData.isNotEmpty()) {
                            gson.fromJson(selectedData, ItemsMdoel.Detail.DetailsModel::class.java)
                        } else null
                        PostSessionAdvance(feedbackItem = feedbackItem)
                    }
                }

                if (advance.nextItem != null) {
                    selectedItem = advance.nextItem
                    println(selectedItem.name)
                    println(selectedItem.type)
                    advance.nextItemJson?.let { selectedData = it }

                    // Only Text items need a server session before the pre-session screen. Every
                    // other type opens that screen directly.
                    if (selectedItem.type.equals("Text", ignoreCase = true)) {
                        // The session start time and song fields are written to prefs first,
                        // because the createVideoSession call below reads prefs.sessionStartTime
                        // as an argument.
                        prefs.apply {
                            sessionStartTime = deviceTimeStamp
                            songId = selectedItem.musicId
                            songDurationInSeconds = convertToSeconds(selectedItem.duration)
                            songName = selectedItem.name.toString()
                            songUrl = selectedItem.url.toString()
                            songLoopFlag = "N"
                            songPrice = ""
                            songDurationExceptionFlag = ""
                            songCategory = selectedItem.type
                            songImageUrl = selectedItem.image
                            artistName = ""
                            songDownloadedBolFlag = false
                            sessionBg = selectedItem.image
                        }
                        createVideoSession(this@JourneyPostSessionActivity,
                            prefs.userToken, prefs.latitude, prefs.longitude, prefs.city, selectedItem.musicId, prefs.challengeId, selectedItem.name, selectedItem.type,
                            prefs.hearRateStartValue, prefs.emojiStartMood, prefs.sessionStartTime,
                            "start_guided_meditations", "", "", "", journeyid, selectedItem.journeyDay)
                    } else {
                        // Pre Session Screen
                        startActivity(Intent(this@JourneyPostSessionActivity, JourneyPreSessionActivity::class.java)
                            .putExtra("id", selectedItem.url)
                            .putExtra("type", selectedItem.type)
                            .putExtra("data", data)
                            .putExtra("selecteddata", selectedData)
                            .putExtra("journeyid", journeyid))
                        finish()
                    }
                } else {
                    advance.feedbackItem?.let { selectedItem = it }
                    startActivity(Intent(this@JourneyPostSessionActivity, JourneyFeedbackActivity::class.java)
                        .putExtra("id", selectedItem.url)
                        .putExtra("type", selectedItem.type)
                        .putExtra("data", data)
                        .putExtra("selecteddata", selectedData)
                        .putExtra("journeyid", journeyid))
                    finish()
                }
            } catch (exception: Exception) {
                print(exception)
            }
        }
    }

    /**
     * Starts a session on the server asynchronously through Retrofit's enqueue. If no API service
     * is available, it returns at once without showing progress or navigating. The previous
     * prefs.journeySessionId is sent, and a successful response overwrites it. On success, the
     * returned ids are stored and the pre-session screen opens with the selected item's extras.
     */
    private fun createVideoSession(
        context: Activity, userId: String, latitude: String,
        longitude: String, city: String, musicId: String, challengeId: String,
        name: String?, musicCategory: String,
        hearRateStartValue: String, emojiStartMood: String, sessionStartTime: String,
        fromClass: String, type: String, lyrics: String,
        image: String,journeyId: String,journeyDay: String
    ) {
        L.m("loc", "Begin Task")
        try {
            val apiService = GetRetrofit.api() ?: return
            ProgressHUD.show(context)

            apiService.CreateSessionNewAPI(
                userId, latitude, longitude, city, musicId, challengeId, name,
                musicCategory,
                hearRateStartValue, emojiStartMood, sessionStartTime,journeyId,prefs.journeySessionId,journeyDay
            ).enqueue(object : Callback<CreateSessionModel> {
                // A network failure hides the progress indicator, shows an error and closes the screen.
                override fun onFailure(call: Call<CreateSessionModel>, t: Throwable) {
                    this@JourneyPostSessionActivity.onFailure()
                    finish()
                }

                // Retrofit on Android delivers this callback on the main thread, which allows the
                // ProgressHUD, prefs and startActivity calls made here.
                override fun onResponse(
                    call: Call<CreateSessionModel?>,
                    response: Response<CreateSessionModel?>
                ) {
                    ProgressHUD.hide()
                    val responseModel = response.body()
                    // Navigation happens only when success is "Y". On any other response an
                    // error is shown and the screen closes.
                    if (response.isSuccessful && responseModel != null && responseModel.response.success == "Y") {
                            prefs.isThisQuickStartSession = false
                            // The same session id is written to both sessionId and sessionIdCopy.
                            prefs.sessionId = responseModel.response.sessionId
                            prefs.journeySessionId = responseModel.response.journeySessionId
                            prefs.sessionIdCopy = responseModel.response.sessionId
                            println(prefs.sessionId)
                            println(prefs.journeySessionId)


                            startActivity(Intent(this@JourneyPostSessionActivity, JourneyPreSessionActivity::class.java)
                                .putExtra("id", selectedItem.url)
                                .putExtra("type", selectedItem.type)
                                .putExtra("data", data)
                                .putExtra("selecteddata", selectedData)
                                .putExtra("journeyid", journeyid))
                            finish()

                    } else {
                        this@JourneyPostSessionActivity.onFailure()
                        finish()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            L.m("loc", "error" + e.message)
        }
    }

    /**
     * Data parsed from the intent extras: the journey details, the selected item and its
     * post-session entries that have content to display.
     */
    class ParsedIntentData(
        val journeyDetails: JourneyDetailsModel?,
        val selectedItem: ItemsMdoel.Detail.DetailsModel,
        val postSessionList: List<ItemsMdoel.Detail.DetailsModel.PostSessionModel>
    )

}
