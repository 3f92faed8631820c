/*
 * Shows the preparation steps that come before a guided journey session, then starts that session.
 * onCreate reads the intent extras and parses the journey JSON on a background dispatcher. It
 * picks the session to run and gives its displayable pre-session steps to
 * JourneyPreSessionAdapter, which calls back into clickItem and selectedItem through
 * JourneyListener. After the last step, clickItem branches on the session type: video and
 * breathwork types create a server session and open the video screen, text sessions end the
 * journey session, and other types may open relax screens before creating a meditation session.
 * Session details move between screens through the shared getPrefs() store and the same extras
 * this screen received.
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityJourneyPreSessionBinding
import com.milerex.tracker.android.journey.adapter.JourneyPreSessionAdapter
import com.milerex.tracker.android.journey.adapter.hasDisplayableContent
import com.milerex.tracker.android.journey.data.JourneyDetailsModel
import com.milerex.tracker.android.journey.data.JourneyDetailsModel.ItemsMdoel
import com.milerex.tracker.android.journey.listener.JourneyListener
import com.milerex.tracker.android.journey.viewmodel.JourneyViewModel
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.NoScrollLinearLayoutManager
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.convertToSeconds
import com.milerex.tracker.android.utils.getDeviceTimeStamp
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.resetSessionValues
import com.milerex.tracker.android.utils.storeOfflineData
import com.milerex.tracker.android.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class JourneyPreSessionActivity: AppCompatActivity(), JourneyListener {

    private lateinit var binding: ActivityJourneyPreSessionBinding
    /**
     * Parsed form of the "data" extra; it stays null when that extra is empty or could not be
     * parsed.
     */
    private var journeyDetails: JourneyDetailsModel? = null
    /**
     * The session this screen will start. It is assigned once parsing succeeds, or by
     * gotoNextSession, so the listener callbacks read it only after contentReady is true.
     */
    lateinit var selectedItem: ItemsMdoel.Detail.DetailsModel
    private val viewModel: JourneyViewModel by viewModels()
    /**
     * Only the pre-session steps whose hasDisplayableContent() is true; its size marks where the
     * steps end and the session itself begins.
     */
    private var preSessionList: List<ItemsMdoel.Detail.DetailsModel.PreSessionModel> = mutableListOf()
    var journeyid: String = ""
    var data: String = ""
    var selectedData: String = ""
    private var playbackId: String = ""
    private var sessionType: String = ""

    val gson = Gson()
    val adapter = JourneyPreSessionAdapter()
    /**
     * Index of the pre-session step currently shown; it starts at 0 and changes only when
     * clickItem receives a position inside the list.
     */
    private var currentSet: Int = 0
    /**
     * Becomes true on the main thread only after every parsed field is assigned. Until then
     * clickItem and selectedItem return at once, so an early adapter callback cannot reach the
     * unset lateinit selectedItem.
     */
    private var contentReady = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityJourneyPreSessionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered with this activity as lifecycle owner and enabled from the start, so it takes
        // every back press while the screen is shown.
        onBackPressedDispatcher.addCallback(this, JourneyPreSessionActivityBackCallback())

        // Pad the root view for the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top and bottom insets become padding; the left and right stay 0.
            v.setPadding(0, systemBars.top, 0, systemBars.bottom)
            // Returning the insets unchanged leaves them available to child views.
            insets
        }
        cioEvent("journey_pre_session", true)

        // Must run before the parse below, because parseIntentData reads data and selectedData
        // from these fields.
        readIntentExtras()
        initViews()

        lifecycleScope.launch {
            // Parse the JSON off the main thread
            val parsedData = withContext(Dispatchers.Default) {
                // Gson parsing and the prefs read run on Dispatchers.Default; any exception inside
                // comes back as null rather than being thrown here.
                parseIntentData()
            }

            if (parsedData == null) {
                // A null result means no session could be chosen, so the screen shows the string
                // fetched through RemoteStringHelper and closes instead of showing an empty list.
                Log.e("Journey", "parseIntentData() failed to resolve selectedItem \u2014 aborting screen")
                toast(
                    this@JourneyPreSessionActivity,
                    RemoteStringHelper.getString(this@JourneyPreSessionActivity, "str_internet_error", R.string.str_internet_error)
                )
                finish()
                return@launch
            }

            // Data is parsed, safe to update UI on Main
            journeyDetails = parsedData.journeyDetails
            selectedItem = parsedData.selectedItem
            preSessionList = parsedData.preSessionList
            // Set only after all three fields above are written, because it opens the listener
            // callbacks.
            contentReady = true

            setAction(parsedData.cachedJourney)

            if (preSessionList.isEmpty()) {
                // With no steps, position 0 is already >= the list size of 0, so clickItem goes
                // straight to starting the session for selectedItem.
                clickItem(0)
                return@launch
            }

            binding.recyclerView.layoutManager = NoScrollLinearLayoutManager(this@JourneyPreSessionActivity)
            binding.recyclerView.adapter = adapter
            // The activity is passed as the JourneyListener, and currentSet is 0 on this first
            // call.
            adapter.setData(preSessionList, this@JourneyPreSessionActivity, currentSet)
        }
    }

    /**
     * Carries every parse result out of the background block, so the fields are assigned together
     * on the main thread.
     */
    data class ParsedIntentData(
        val journeyDetails: JourneyDetailsModel?,
        val cachedJourney: ItemsMdoel.Detail?,
        val selectedItem: ItemsMdoel.Detail.DetailsModel,
        val preSessionList: List<ItemsMdoel.Detail.DetailsModel.PreSessionModel>
    )

    private fun readIntentExtras() {
        playbackId = intent.getStringExtra("id") ?: ""
        sessionType = intent.getStringExtra("type") ?: ""
        journeyid = intent.getStringExtra("journeyid") ?: ""
        data = intent.getStringExtra("data") ?: ""
        selectedData = intent.getStringExtra("selecteddata") ?: ""
    }
    private fun initViews() {
    }
    /**
     * Chooses the session in one of two ways. If "selecteddata" is present, it takes the first
     * session in the cached journey from prefs whose sessionCompleted is not "Y" (in any case),
     * and falls back to parsing "selecteddata" itself. Otherwise it takes the first detail of the
     * first item in the parsed "data". Returns null when no session is found or when any parse
     * throws.
     */
    fun parseIntentData(): ParsedIntentData? {

        return try {
            val journeyDetails = if (data.isNotEmpty())
                gson.fromJson(data, JourneyDetailsModel::class.java)
            else null

            val cachedJourney: ItemsMdoel.Detail?
            val selectedItemLocal: ItemsMdoel.Detail.DetailsModel?

            if (selectedData.isNotEmpty()) {
                // The cached journey comes from getPrefs().selectedJourneyList, not from the
                // intent, so it shows the completion flags saved by gotoNextSession.
                cachedJourney = gson.fromJson(getPrefs().selectedJourneyList, ItemsMdoel.Detail::class.java)

                val sessions = cachedJourney?.details
                    ?.filter { !it.sessionCompleted.equals("Y", ignoreCase = true) }
                    ?: emptyList()

                selectedItemLocal = if (sessions.isNotEmpty())
                    sessions[0]
                else
                    gson.fromJson(selectedData, ItemsMdoel.Detail.DetailsModel::class.java)
            } else {
                cachedJourney = null
                // Both levels use getOrNull(0), so an empty list gives null here instead of
                // throwing.
                selectedItemLocal = journeyDetails
                    ?.items?.details?.getOrNull(0)?.details?.getOrNull(0)
            }

            selectedItemLocal ?: return null

            selectedItemLocal.preSession?.size
            journeyDetails?.items.toString()
            selectedItemLocal.type
            selectedItemLocal.name
            // Steps that fail hasDisplayableContent are left out, so the adapter positions and the
            // list size count only displayable steps.
            val preSessionSet = selectedItemLocal.preSession
                ?.filter { it.hasDisplayableContent() }
                ?: emptyList()

            ParsedIntentData(
                journeyDetails = journeyDetails,
                cachedJourney = cachedJourney,
                selectedItem = selectedItemLocal,
                preSessionList = preSessionSet)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun setAction(cachedJourney: ItemsMdoel.Detail?) {
        val sessions =cachedJourney?.details ?: emptyList()

        if (sessions.isEmpty()) {

        }
    }
    /**
     * Wraps the chosen item so a null result from the background block means no cached journey,
     * while a null item means every cached session is already completed.
     */
    data class NextSession(
        val item: ItemsMdoel.Detail.DetailsModel?
    )

    /**
     * Marks the first incomplete cached session as completed and opens the post-session screen.
     * Example: cached details A(Y), B(N), C(N) give sessions B, C; B and every detail sharing B's
     * musicId become "Y" and are saved, so the next call picks C.
     */
    suspend fun gotoNextSession() {
        // Move parsing and filtering off the main thread
        val nextItem = withContext(Dispatchers.Default) {
            val selectedJourneyList = getPrefs().selectedJourneyList

            if (!selectedJourneyList.isNullOrEmpty()) {
                val cachedJourney =
                    gson.fromJson(selectedJourneyList, ItemsMdoel.Detail::class.java)

                val sessions = cachedJourney?.details
                    ?.filter { !it.sessionCompleted.equals("Y", ignoreCase = true) }
                    ?: emptyList()

                val correctModel = sessions.firstOrNull()

                // Matching is by musicId, so every detail with that musicId is marked completed
                // together.
                if (correctModel != null) {
                    cachedJourney?.details
                        ?.filter { it.musicId == correctModel.musicId }
                        ?.forEach { it.sessionCompleted = "Y" }
                }

                // The updated journey is written back to prefs so the next parse or call skips the
                // completed session.
                cachedJourney?.let {
                    getPrefs().selectedJourneyList =
                        gson.toJson(it)
                }

                sessions.size
                sessions.toString()
                NextSession(
                    item = correctModel
                )
            } else null
        }

        // from here safely interact with UI (Toast or Intent)
        if (nextItem == null) return

        /**
         * When every session is already completed, item is null and selectedItem keeps its old
         * value, but the post-session screen still opens with it.
         */
        nextItem.item?.let {
            selectedItem = it
        }
        startActivity(
            Intent(this, JourneyPostSessionActivity::class.java)
                .putExtra("id", selectedItem.url)
                .putExtra("type", selectedItem.type)
                .putExtra("data", data)
                .putExtra("selecteddata", selectedData)
                .putExtra("journeyid", journeyid))
    }

    /**
     * Reaching the position equal to the step count, one past the last step, starts the session.
     * Any other position only scrolls back to currentSet, which this callback does not change.
     */
    override fun selectedItem(position: Int, type: Any?) {
        try {
            if (!contentReady) return
            if (position == preSessionList.size)
                startIndividualSession()
            else
                binding.recyclerView.scrollToPosition(currentSet)
        } catch (e: Exception) {
            print(e)
        }
    }

    /**
     * Captures selectedItem once, so the block below uses the same session even if the field is
     * reassigned later.
     */
    private fun startIndividualSession() {
        val sessionItem = selectedItem

        // The loop runs inside withContext(Dispatchers.Default). After it returns, the duration
        // reset and startSession run back on the launching context.
        lifecycleScope.launch {
        try {
            withContext(Dispatchers.Default) {

            // Skips the loop when preSession is null or empty.
            if (sessionItem.preSession?.size != 0 && !sessionItem.preSession.isNullOrEmpty()) {
                sessionItem.preSession?.let { preSession ->

                    for (item in preSession) {
                        val name = item.preText

                        // Overwritten on every pass, so after the loop sessionType holds the type
                        // of the last step.
                        sessionType = item.type.toString()

                        // One relax screen starts for each step that has preText and an audio URL.
                        // A step that also has a videoAudioText URL starts a second one below, so
                        // a single pass can open two screens.
                        if (!item.preText.isNullOrEmpty() && !item.audio?.url.isNullOrEmpty()) {
                            startActivity(
                                Intent(this@JourneyPreSessionActivity, JourneyRelaxActivity::class.java)
                                    .putExtra("id", name)
                                    .putExtra("type", item.type)
                                    .putExtra("data", data)
                                    .putExtra("selecteddata", selectedData)
                                    .putExtra(EXTRA_AUDIO_URL, item.audio?.url),
                            ); }

                        // This launch sends the videoAudioText URL as "description" and does not
                        // include "type" or the audio URL extra.
                        if (!item.preText.isNullOrEmpty() && !item.videoAudioText?.url.isNullOrEmpty()) {
                            startActivity(
                                Intent(this@JourneyPreSessionActivity, JourneyRelaxActivity::class.java)
                                    .putExtra("id", name)
                                    .putExtra("data", data)
                                    .putExtra("selecteddata", selectedData)
                                    .putExtra("description", item.videoAudioText?.url)
                            )

                        }
                    }
                }
            }

        }
                // Reset before startSession so the session uses the duration stored from
                // selectedItem.
                getPrefs().songDurationInSecondsSetManually = 0
                startSession()

        } catch (e:Exception){
            e.printStackTrace()
        }



        }

    }

    /**
     * Positions inside the step list only move the list to that step. A position at or past its
     * end starts the session chosen by selectedItem.type, compared ignoring case: Video,
     * Breathwork and BreathworkVideo go through createVideoSession, Text goes to
     * completeSession(false), and any other type goes to startIndividualSession.
     */
    override fun clickItem(position: Int) {
        try {
            if (!contentReady) return
            selectedItem.type.javaClass
            preSessionList.size.javaClass
            if (position >= preSessionList.size) {
                if (selectedItem.type.equals("Video", ignoreCase = true)
                    || selectedItem.type.equals("Breathwork", ignoreCase = true)
                    || selectedItem.type.equals("BreathworkVideo", ignoreCase = true)
                ) {
                    selectedItem.type.javaClass
                    selectedItem.name.javaClass
                    // The same song fields that startSession writes. createVideoSession and the
                    // later video screen read session data through getPrefs(), so these are stored
                    // before the request.
                    getPrefs().sessionStartTime = getDeviceTimeStamp()
                    getPrefs().songId = selectedItem.musicId
                    getPrefs().songDurationInSeconds = convertToSeconds(selectedItem.duration)
                    getPrefs().songName = selectedItem.name.toString()
                    getPrefs().songUrl = selectedItem.url.toString()
                    getPrefs().songLoopFlag = "N"
                    getPrefs().songPrice = ""
                    getPrefs().songDurationExceptionFlag = ""
                    getPrefs().songCategory = selectedItem.type
                    getPrefs().songImageUrl = selectedItem.image
                    getPrefs().artistName = ""
                    getPrefs().songDownloadedBolFlag = false
                    getPrefs().sessionBg = selectedItem.image

                    createVideoSession(
                        this,
                        getPrefs().userToken,
                        getPrefs().latitude,
                        getPrefs().longitude,
                        getPrefs().city,
                        selectedItem.musicId,
                        getPrefs().challengeId,
                        selectedItem.name,
                        selectedItem.type,
                        getPrefs().hearRateStartValue,
                        getPrefs().emojiStartMood,
                        getPrefs().sessionStartTime,
                        "start_guided_meditations",
                        "",
                        "",
                        "",
                        journeyid,
                        selectedItem.journeyDay
                    )
                } else if (selectedItem.type.equals("Text", ignoreCase = true)) {
                    // Passing false sets the bolFlag given to EndJourneySessionAction.
                    completeSession(false)
                } else startIndividualSession()
            } else {
                currentSet = position
                binding.recyclerView.scrollToPosition(currentSet)
            }
        } catch (e: Exception) {
            print(e)
        }
    }

    /**
     * Sends a create-session request for a video session. If GetRetrofit.api() returns null, it
     * returns without showing the progress HUD. On failure, or on a response whose body is missing
     * or whose success is not "Y", onFailure hides the HUD and shows a toast, and the screen
     * closes.
     */
    private fun createVideoSession(
        context: Activity, userId: String, latitude: String, longitude: String, city: String,
        musicId: String, challengeId: String, name: String, musicCategory: String,
        hearRateStartValue: String, emojiStartMood: String, sessionStartTime: String,
        fromClass: String, type: String, lyrics: String, image: String,
        journeyId: String,
        journeyDay: String
    ) {
        L.m("loc", "Begin Task")
        try {
            val apiService = GetRetrofit.api()
                ?: return
            ProgressHUD.show(context)
            // The stored journeySessionId is sent with the request, and a successful reply
            // replaces it.
            apiService.CreateSessionNewAPI(
                userId, latitude, longitude, city, musicId, challengeId, name,
                musicCategory, hearRateStartValue, emojiStartMood, sessionStartTime,
                journeyId, getPrefs().journeySessionId, journeyDay
            ).enqueue(object : Callback<Models.CreateSessionModel> {
                override fun onFailure(call: Call<Models.CreateSessionModel>, t: Throwable) {
                    this@JourneyPreSessionActivity.onFailure()
                    finish()
                }

                override fun onResponse(
                    call: Call<Models.CreateSessionModel>,
                    response: Response<Models.CreateSessionModel>
                ) {
                    ProgressHUD.hide()
                    val body = response.body()
                    // The request counts as successful only if the HTTP call succeeded, the body
                    // is present and body.response.success is exactly "Y".
                    if (response.isSuccessful && body != null && body.response.success == "Y") {
                        getPrefs().isThisQuickStartSession = false
                        getPrefs().sessionId = body.response.sessionId
                        getPrefs().sessionIdCopy = body.response.sessionId
                        getPrefs().journeySessionId = body.response.journeySessionId
                        startActivity(
                            Intent(this@JourneyPreSessionActivity, JourneyVideoSessionActivity::class.java)
                                .putExtra("id", selectedItem.url)
                                .putExtra("data", data)
                                .putExtra("selecteddata", selectedData)
                                .putExtra("journeyid", journeyid)
                        )
                        // Closing this screen after the video screen opens takes it out of the
                        // back stack.
                        finish()
                    } else {
                        this@JourneyPreSessionActivity.onFailure()
                        finish()
                    }
                }
            })
        } catch (error: Exception) {
            error.printStackTrace()
            L.m("loc", "error" + error.message)
        }
    }


    /**
     * Stores the selected session's song details in prefs, then continues through beginSessionTask
     * and startMeditations. Any exception is only printed.
     */
    private fun startSession() {
        try {
            getPrefs().sessionStartTime = getDeviceTimeStamp()
            getPrefs().songId = selectedItem.musicId
            getPrefs().songDurationInSeconds = convertToSeconds(selectedItem.duration)
            getPrefs().songName = selectedItem.name.toString()
            getPrefs().songUrl = selectedItem.url.toString()
            getPrefs().songLoopFlag = "N"
            getPrefs().songPrice = ""
            getPrefs().songDurationExceptionFlag = ""
            getPrefs().songCategory = selectedItem.type
            getPrefs().songImageUrl = selectedItem.image
            getPrefs().artistName = ""
            getPrefs().songDownloadedBolFlag = false

            beginSessionTask()
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Sets the session background image, then sends the create-session request through
     * startMeditations with the same arguments clickItem gives createVideoSession.
     */
    private fun beginSessionTask() {
        L.m("loc", "Begin Task")
        try {
            getPrefs().sessionBg = selectedItem.image

            startMeditations(
                this,
                getPrefs().userToken,
                getPrefs().latitude,
                getPrefs().longitude,
                getPrefs().city,
                selectedItem.musicId,
                getPrefs().challengeId,
                selectedItem.name,
                selectedItem.type,
                getPrefs().hearRateStartValue,
                getPrefs().emojiStartMood,
                getPrefs().sessionStartTime,
                "start_guided_meditations",
                "",
                "",
                "",
                journeyid,
                selectedItem.journeyDay
            )
        } catch (error: Exception) {
            error.printStackTrace()
            L.m("loc", "error" + error.message)
        }
    }

    /**
     * Pauses playback with a local "MEDIA_PAUSE" broadcast and records the end time. It then ends
     * the journey session on the server when a network is available, or saves the data offline
     * through storeOfflineData.
     */
    private fun completeSession(bolFlag: Boolean) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("MEDIA_PAUSE"))
        getPrefs().sessionEndTime = getDeviceTimeStamp()
        if (isNetworkAvailable(applicationContext))
            endJourneySession(journeyid, bolFlag)
        else storeOfflineData(this)
    }

    private fun endJourneySession(journeyid: String, bolFlag: Boolean) {
        // The "CREATE_SESSION_PARAMS" preferences and the "Y"/"N" payment status from purchaseFlag
        // are read here on the main thread and passed to EndJourneySessionAction.
        val prefs = getSharedPreferences("CREATE_SESSION_PARAMS", MODE_PRIVATE)
        val paymentStatus = if (getPrefs().purchaseFlag) "Y" else "N"
        val onListener = this
        ProgressHUD.show(this)

        lifecycleScope.launch {
            // EndJourneySessionAction is built and then invoked as a function inside
            // lifecycleScope, so it is tied to this activity's lifecycle.
            EndJourneySessionAction(paymentStatus, prefs, onListener, bolFlag, journeyid)()
        }
    }

    /**
     * Clears the stored session values, then opens Home. NEW_TASK together with CLEAR_TASK clears
     * the existing task, so Home becomes its root.
     */
    fun completeSessionHereItself() {
        // Reset session state
        resetSessionValues()
        val intent = Intent(this, Home::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
        finish()
    }
    override fun onSuccess() {}
    /**
     * Shared failure handler for the listener and the create-session callback: hides the progress
     * HUD and shows the string fetched through RemoteStringHelper.
     */
    override fun onFailure() {
        ProgressHUD.hide()
        toast(this, RemoteStringHelper.getString(this, "str_internet_error", R.string.str_internet_error))
    }

    override fun onStarted() {}
    override fun selectedItem(item: Any?) {}

    /**
     * Sends the same create-session request as createVideoSession. The reply is handled by
     * JourneyPreSessionActivityStartMeditationsCallback, which receives this activity, the context
     * and the journeyId, lyrics, fromClass and image values.
     */
    fun startMeditations(
        context: Activity, userId: String, latitude: String, longitude: String, city: String,
        musicId: String, challengeId: String, name: String, musicCategory: String,
        hearRateStartValue: String, emojiStartMood: String, sessionStartTime: String,
        fromClass: String, type: String, lyrics: String, image: String,
        journeyId: String,
        journeyDay: String
    ) {
        L.m("loc", "Begin Task")
        try {
            val apiService = GetRetrofit.api()
                ?: return
            ProgressHUD.show(context)
            apiService.CreateSessionNewAPI(
                userId, latitude, longitude, city, musicId, challengeId, name,
                musicCategory, hearRateStartValue, emojiStartMood, sessionStartTime,
                journeyId, getPrefs().journeySessionId, journeyDay
            ).enqueue(
                JourneyPreSessionActivityStartMeditationsCallback(
                    journeyId, this, context, lyrics, fromClass, image
                )
            )
        } catch (error: Exception) {
            error.printStackTrace()
            L.m("loc", "error" + error.message)
        }
    }
}

// Intercepts back presses on this screen
private class JourneyPreSessionActivityBackCallback : androidx.activity.OnBackPressedCallback(true) {
    /**
     * The body is empty, and the callback is registered enabled, so a back press on this screen
     * neither finishes the activity nor reaches any other handler.
     */
    override fun handleOnBackPressed() {
    }
}
