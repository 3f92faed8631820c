/*
 * Shows one multi-day journey: it asks JourneyViewModel for the journey's details using the id
 * from the intent, then fills a horizontal day strip and a vertical item list, starting on the
 * first day flagged currentDay. Picking a day swaps the item list and stores that day in prefs.
 * Picking an item either requests a session first ("Text" items) or goes straight to
 * JourneyPreSessionActivity, passing the journey and the item as Gson JSON. A journey flagged to
 * start directly skips the list, opens its first current-day item and finishes. Quitting goes
 * through JourneyOptionsViewModel, and a successful reply shows a blocking dialog that returns to
 * Home.
 */
package com.milerex.tracker.android.journey.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityJourneyDetailsBinding
import com.milerex.tracker.android.journey.JourneyViewModelFactory
import com.milerex.tracker.android.journey.adapter.JourneyDayAdapter
import com.milerex.tracker.android.journey.adapter.JourneyMeditaionListAdapter
import com.milerex.tracker.android.journey.data.JourneyDetailsModel
import com.milerex.tracker.android.journey.data.JourneyDetailsModel.ItemsMdoel
import com.milerex.tracker.android.journey.data.JourneyDetailsModel.ItemsMdoel.Detail
import com.milerex.tracker.android.journey.listener.JourneyListener
import com.milerex.tracker.android.journey.repository.JourneyLeaveRepo
import com.milerex.tracker.android.journey.viewmodel.JourneyOptionsViewModel
import com.milerex.tracker.android.journey.viewmodel.JourneyViewModel
import com.milerex.tracker.android.utils.CustomShareSheetDialog
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.convertToSeconds
import com.milerex.tracker.android.utils.getDeviceTimeStamp
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.setSoftTouchButtonEffect
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

/**
 * Acts as JourneyListener for two sources: viewModel calls onStarted, onSuccess and onFailure
 * around the details request, and the adapters that receive this in setData report picks through
 * the two selectedItem overloads.
 */
class JourneyDetailsActivity : BaseActivity(), JourneyListener {
    companion object {
        /**
         * Bundle key that carries the options dialog's open state across activity recreation.
         */
        private const val KEY_OPTIONS_DIALOG_SHOWN = "journey_options_dialog_shown"
    }

    private lateinit var binding: ActivityJourneyDetailsBinding

    /**
     * Stays null until onJourneyLoaded gets a result with items; it is serialized whole into the
     * "data" extra for the pre-session screen.
     */
    private var journeyDetails: JourneyDetailsModel? = null
    /**
     * Set by onJourneyLoaded when a current day exists, or by a day pick; the two-argument
     * selectedItem reads it whenever the picked item has a non-negative selectedPostion.
     */
    private lateinit var selectedDay: ItemsMdoel.Detail
    /**
     * Read again inside the asynchronous createVideoSession callback, so the extras use whatever
     * value it holds when the reply arrives.
     */
    private lateinit var selectedItem: ItemsMdoel.Detail.DetailsModel
    val viewModel: JourneyViewModel by viewModels()
    /**
     * Built through a custom factory because JourneyOptionsViewModel needs a JourneyLeaveRepo
     * wrapping the Retrofit API.
     */
    private val viewModelOption: JourneyOptionsViewModel by viewModels {
        createOptionsViewModelFactory()
    }
    /**
     * Filled by getIntentData before any request is made; it is sent to the details, session and
     * leave calls.
     */
    private var journeyid = ""
    /**
     * Comes from the loaded model's eventName and is used in analytics event names and in the
     * share sheet.
     */
    private var EventName = ""
    /**
     * Holds the "from" extra; the value "deeplink" makes back navigation open Home instead of just
     * finishing.
     */
    private var deeplink = ""
    private val dayAdapter = JourneyDayAdapter()
    private val journeyAdapter = JourneyMeditaionListAdapter()
    /**
     * JSON snapshots rebuilt right before each navigation so the pre-session screen receives the
     * current journey and item.
     */
    private var journeyDetailsData = ""
    private var selectedData = ""

    private val gson = Gson()
    /**
     * Compose state read by OptionsDialogContent, so any assignment recomposes the dialog host and
     * shows or hides the dialog.
     */
    private val showOptionsDialog = mutableStateOf(false)
    /**
     * Trimmed by applyShareOptions; when both this and shareDescription are empty, the options
     * button is replaced by the plain quit button.
     */
    private var shareTitle = ""
    private var shareDescription = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters here: getIntentData must set journeyid before getJourneyDetails sends it,
        // and initiViews must register the listener and the LiveData observer before the request
        // fires.
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityJourneyDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With edge-to-edge drawing, content would sit under the status and navigation bars, so
        // the root is padded by their heights; the insets are returned unconsumed so child views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }

        cioEvent("journey", true)
        getIntentData()
        initiViews()
        setAction()
        getJourneyDetails()
        observeQuietResponse()
        binding.txtOptionsLabel.text = RemoteStringHelper.getString(this, "quit", R.string.quit)
        binding.txtOptions.setSoftTouchButtonEffect()
        // txtOptions is the direct quit button; applyShareOptions shows it only when the journey
        // has nothing to share.
        binding.txtOptions.setOnClickListener { onCreateViewClick() }
        setupOptionsDialogHost()
    }

    /**
     * Hosts the Compose options dialog inside the view layout; the composition is disposed when
     * the view detaches so it does not outlive the activity's window.
     */
    private fun setupOptionsDialogHost() {
        binding.composeOptionsDialogHost.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
            )
            setContent {
                OptionsDialogContent()
            }
        }
        binding.layJourneyOptions.setSoftTouchButtonEffect()
        // Opening the dialog only flips the state flag; OptionsDialogContent reacts on
        // recomposition.
        binding.layJourneyOptions.setOnClickListener { showOptionsDialog.value = true }
        binding.txtJourneyOptionsLabel.text = RemoteStringHelper.getString(this, "str_journey_options", R.string.str_journey_options)
    }

    @Composable
    private fun OptionsDialogContent() {
        // Each callback clears the flag first, so the dialog closes before sharing or quitting
        // starts.
        if (showOptionsDialog.value) {
            // Share, quit and dismiss actions
            JourneyOptionsDialog(
                {
                    showOptionsDialog.value = false
                    shareJourney()
                },
                {
                    showOptionsDialog.value = false
                    quitFromOptions()
                },
                {
                    showOptionsDialog.value = false
                }
            )
        }
    }

    /**
     * Leaving a journey needs the network; offline, only a toast is shown and no event or request
     * is sent.
     */
    private fun quitFromOptions() {
        if (isNetworkAvailable(this)) {
            quit(journeyid)
        } else {
            toast(this, RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the flag lets an open options dialog reappear after a configuration change, since
        // onRestoreInstanceState writes it back into the same state.
        outState.putBoolean(KEY_OPTIONS_DIALOG_SHOWN, showOptionsDialog.value)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // A reload afterwards can still close it again, because applyShareOptions clears the flag
        // when the journey has nothing to share.
        showOptionsDialog.value = savedInstanceState.getBoolean(KEY_OPTIONS_DIALOG_SHOWN, false)
    }

    private fun shareJourney() {
        val shareSheet =
            CustomShareSheetDialog.newInstance(this, shareTitle, shareDescription, null, EventName, false, null, true)
        // Showing a DialogFragment after state is saved throws IllegalStateException, so the share
        // sheet is skipped when the activity is finishing, destroyed or already saved.
        if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
            shareSheet.show(supportFragmentManager, "CustomShareSheet")
        }
    }

    /**
     * Example: title " Walk " and description null become "Walk" and "", so shouldShow is true,
     * the options layout appears and txtOptions hides. If both are blank, an open dialog is closed
     * as well.
     */
    private fun applyShareOptions(shareTitle: String?, shareDescription: String?) {
        this.shareTitle = shareTitle?.trim().orEmpty()
        this.shareDescription = shareDescription?.trim().orEmpty()
        val shouldShow = this.shareTitle.isNotEmpty() || this.shareDescription.isNotEmpty()
        binding.layJourneyOptions.isVisible = shouldShow
        binding.txtOptions.isVisible = !shouldShow
        if (!shouldShow) showOptionsDialog.value = false
    }

    private fun createOptionsViewModelFactory(): ViewModelProvider.Factory {
        val repo = JourneyLeaveRepo(GetRetrofit.api())
        return JourneyViewModelFactory(repo)
    }

    private fun onCreateViewClick() {
        if (isNetworkAvailable(this)) {
            quit(journeyid)
        } else {
            toast(this, RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))
        }
    }

    /**
     * Logs an event such as "journey_calm_quit" for EventName "calm", fetches the user token on
     * the IO dispatcher, then calls leaveJourney back on the main thread. The outcome arrives
     * through the observers set up in observeQuietResponse.
     */
    private fun quit(journeyId: String) {
        cioEvent("journey_" + EventName + "_quit")
        lifecycleScope.launch {
            val token = withContext(Dispatchers.IO) {
                UserTokenHelper.fetchUserToken(Unit)
            }
            viewModelOption.leaveJourney(token, journeyId)
        }
    }

    /**
     * Handles an item pick. A non-DetailsModel item fails the cast and the exception is only
     * printed. "Text" items go through createVideoSession, which navigates on success; all other
     * types open JourneyPreSessionActivity at once.
     */
    override fun selectedItem(set: Int, item: Any?) {
        try {
            selectedItem = item as ItemsMdoel.Detail.DetailsModel
            journeyDetailsData = gson.toJson(journeyDetails)
            selectedData = gson.toJson(selectedItem)
            // Store the selected day's items from the selected position on
            if (selectedItem.selectedPostion >= 0) {
                // The JSON round trip makes a separate copy of selectedDay, so trimming its
                // details does not change the list the adapter shows.
                val selectedJourneyList = gson.toJson(selectedDay)
                val oldDetail = gson.fromJson(selectedJourneyList, ItemsMdoel.Detail::class.java)
                oldDetail?.details?.let { oldDetails ->
                    val newDetails = oldDetails.drop(selectedItem.selectedPostion)
                    oldDetails.clear()
                    oldDetails.addAll(newDetails)
                    getPrefs().selectedJourneyList = gson.toJson(oldDetail)
                }
            }
            if ("Text".equals(selectedItem.type, ignoreCase = true)) {
                // Playback details for the session are written to prefs before the request: loop
                // off, price, exception flag and artist blank, not downloaded, and the item image
                // as the background.
                getPrefs().sessionStartTime = getDeviceTimeStamp()
                getPrefs().songId = selectedItem.musicId
                getPrefs()
                    .songDurationInSeconds = convertToSeconds(selectedItem.duration)
                getPrefs().songName = selectedItem.name.toString()
                getPrefs().songUrl = selectedItem.url.toString()
                getPrefs().songLoopFlag = "N"
                getPrefs().setSongPrice("")
                getPrefs().songDurationExceptionFlag = ""
                getPrefs().songCategory = selectedItem.type
                getPrefs().songImageUrl = selectedItem.image
                getPrefs().artistName = ""
                getPrefs().setSongDownloadedBolFlag(false)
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
                // Skips the direct navigation below; for this type, navigation happens only in the
                // session request's success callback.
                return
            }
            val intent = Intent(this, JourneyPreSessionActivity::class.java)
            intent.putExtra("id", selectedItem.url)
                .putExtra("type", selectedItem.type)
                .putExtra("data", journeyDetailsData)
                .putExtra("selecteddata", selectedData)
                .putExtra("journeyid", journeyid)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles a day pick: the day is stored in prefs untrimmed and its items replace the list. A
     * null details list becomes empty, which clears the list, and empty title, subtext or
     * description views are hidden by updateText.
     */
    override fun selectedItem(item: Any?) {
        try {
            selectedDay = item as Detail
            getPrefs().selectedJourneyList = gson.toJson(selectedDay)
            val detailList = selectedDay.details ?: arrayListOf()
            journeyAdapter.setData(detailList, this@JourneyDetailsActivity)
            updateText(selectedDay.title, binding.txtDayTitle)
            updateText(selectedDay.subText, binding.txtDaySubText)
            updateText(selectedDay.description, binding.txtDayDescription)
        } catch (e: Exception) {
            e.print()
        }
    }

    override fun clickItem(pos: Int) {
    }

    /**
     * Sends the create-session request, with the stored journeySessionId and the day, and shows
     * the progress HUD until either callback hides it. On a "Y" reply it saves the new session ids
     * to prefs and opens JourneyPreSessionActivity.
     */
    private fun createVideoSession(
        context: Activity,
        userId: String?,
        latitude: String?,
        longitude: String?,
        city: String?,
        musicId: String?,
        challengeId: String?,
        name: String?,
        musicCategory: String?,
        hearRateStartValue: String?,
        emojiStartMood: String?,
        sessionStartTime: String?,
        fromClass: String?,
        type: String?,
        lyrics: String?,
        image: String?,
        journeyId: String?,
        journeyDay: String?
    ) {
        L.m("loc", "Begin Task")
        try {
            val api = GetRetrofit.api()
            // When no API instance is available, it returns before the HUD is shown, so nothing
            // stays spinning.
            if (api == null) {
                return
            } else {
                ProgressHUD.show(context)
                api.CreateSessionNewAPI(
                    userId,
                    latitude,
                    longitude,
                    city,
                    musicId,
                    challengeId,
                    name,
                    musicCategory,
                    hearRateStartValue,
                    emojiStartMood,
                    sessionStartTime,
                    journeyId,
                    getPrefs().journeySessionId,
                    journeyDay
                )
                    .enqueue(object : Callback<Models.CreateSessionModel> {
                        override fun onResponse(
                            call: Call<Models.CreateSessionModel>,
                            response: Response<Models.CreateSessionModel>
                        ) {
                            ProgressHUD.hide()
                            val data = response.body()
                            // Navigation needs an HTTP success, a body and success "Y"; any other
                            // reply only hides the HUD and shows nothing to the user.
                            if (response.isSuccessful && data != null) {
                                if (data.response.success == "Y") {
                                    getPrefs().isThisQuickStartSession = false
                                    getPrefs().sessionId = data.response.sessionId
                                    // The returned journeySessionId replaces the stored one, which
                                    // the next createVideoSession call sends back.
                                    getPrefs().journeySessionId = data.response.journeySessionId
                                    getPrefs().sessionIdCopy = data.response.sessionId
                                    getPrefs().sessionId
                                    getPrefs().journeySessionId
                                    val intent = Intent(
                                        this@JourneyDetailsActivity,
                                        JourneyPreSessionActivity::class.java
                                    )
                                    // These extras use selectedItem and the JSON fields as they
                                    // are when the reply arrives, not as they were when the
                                    // request was sent.
                                    intent.putExtra("id", selectedItem.url)
                                        .putExtra("type", selectedItem.type)
                                        .putExtra("data", journeyDetailsData)
                                        .putExtra("selecteddata", selectedData)
                                        .putExtra("journeyid", journeyid)
                                    this@JourneyDetailsActivity.startActivity(intent)
                                }
                            }
                        }

                        override fun onFailure(
                            call: Call<Models.CreateSessionModel>, t: Throwable
                        ) {
                            // Network failure hides the HUD and shows the internet error toast; no
                            // session ids change.
                            ProgressHUD.hide()
                            toast(
                                this@JourneyDetailsActivity,
                                RemoteStringHelper.getString(this@JourneyDetailsActivity, "str_internet_error", R.string.str_internet_error)
                            )
                        }
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            L.m("loc", "error" + e.message)
        }
    }

    private fun getIntentData() {
        // A missing "id" extra falls back to "1", and a missing "from" extra becomes an empty
        // string.
        journeyid = intent.getStringExtra("id") ?: "1"
        deeplink = intent.getStringExtra("from").orEmpty()
    }

    /**
     * Fires the details request with a single JourneyId parameter; the result comes back through
     * journeyDetailsLiveData to onJourneyLoaded, and progress comes through the listener
     * callbacks.
     */
    private fun getJourneyDetails() {
        val params = HashMap<String, String>()
        params["JourneyId"] = journeyid
        viewModel.journeyDetalis(params)
    }

    override fun onStarted() {
        ProgressHUD.show(this)
    }

    private fun initiViews() {
        viewModel.listener = this
        // Days scroll horizontally as tabs, and the chosen day's items scroll vertically below
        // them.
        val dayLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recylerViewTab.layoutManager = dayLayoutManager
        binding.recylerViewTab.adapter = dayAdapter
        val journeyLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recylerViewJourneyList.layoutManager = journeyLayoutManager
        binding.recylerViewJourneyList.adapter = journeyAdapter
        // Observer
        viewModel.journeyDetailsLiveData.observe(this) { result ->
            onJourneyLoaded(result)
        }

    }

    // Journey API success
    override fun onSuccess() {
        ProgressHUD.hide()
    }

    /**
     * A failed details request hides the HUD and shows a toast; the views keep whatever they
     * showed before.
     */
    override fun onFailure() {
        ProgressHUD.hide()
        toast(this, RemoteStringHelper.getString(this, "str_internet_error", R.string.str_internet_error))
    }

    /**
     * A result without items returns at once, leaving the screen empty and journeyDetails
     * unchanged. Any exception while binding is only printed.
     */
    private fun onJourneyLoaded(result: JourneyDetailsModel) {
        try {
            val model = result.items ?: return
            journeyDetails = result
            // A null details list is treated as a journey with no days.
            val defaultList: List<Detail> = model.details ?: emptyList()
            binding.viewHighlighterLine.visible()
            EventName = model.eventName
            // Decides right away whether the options button or the plain quit button is shown.
            applyShareOptions(model.shareTitle, model.shareDescription)
            // With startSesssion "Y", the list is never shown. The first item of the first current
            // day opens immediately and this screen finishes. If there is no such item, or no day
            // flagged currentDay, it returns before either adapter gets data.
            if (model.startSesssion.equals("Y", ignoreCase = true)) {
                // Journey play start directly
                val selectedDay = defaultList.firstOrNull { "Y".equals(it.currentDay, ignoreCase = true) }
                // The direct-start branch needs a current day that has at least one item;
                // otherwise it returns with neither adapter filled.
                selectedItem = selectedDay?.details?.firstOrNull() ?: return
                journeyDetailsData = gson.toJson(this.journeyDetails)
                selectedData = gson.toJson(selectedItem)
                // day select position 0
                var tempDefaultList: MutableList<Detail> = arrayListOf()
                //Find the current day check
                for (i in defaultList.indices) {
                    if ("Y".equals(
                            defaultList[i].currentDay,
                            ignoreCase = true
                        )
                    ) {
                        tempDefaultList.add(defaultList[i])
                    }
                }
                if (tempDefaultList.isEmpty()) {
                    return
                }
                // The stored day is the first current day, the same day selectedItem was taken from.
                this.selectedDay = tempDefaultList[0]
                getPrefs().selectedJourneyList = gson.toJson(tempDefaultList[0])
                val intent = Intent(this, JourneyPreSessionActivity::class.java)
                intent.putExtra("id", selectedItem.url)
                    .putExtra("type", selectedItem.type)
                    .putExtra("data", journeyDetailsData)
                    .putExtra("selecteddata", selectedData)
                    .putExtra("journeyid", journeyid)
                startActivity(intent)
                // Finishing here means back from the pre-session screen does not return to this
                // list.
                finish()
            } else {
                // The day strip gets every day, but the item list only shows the first day flagged
                // currentDay.
                dayAdapter.setData(
                    defaultList,
                    this@JourneyDetailsActivity
                )
                // day select position 0
                var tempDefaultList: MutableList<Detail> = arrayListOf()
                //Find the current day check
                for (i in defaultList.indices) {
                    if ("Y".equals(
                            defaultList[i].currentDay,
                            ignoreCase = true
                        )
                    ) {
                        tempDefaultList.add(defaultList[i])
                    }
                }
                if (!model.headerImage.isNullOrEmpty()) {
                    val headerImage = model.headerImage
                    binding.imgJouneryBanner.load(headerImage)
                }

                if (!model.backgroundImage.isNullOrEmpty()) {
                    binding.imgTopBanner.load(model.backgroundImage)
                }

                binding.txtDAysCount.text = model.daysText
                binding.txtMinsDay.text = model.minsText
                // The days and minutes row is shown only when both texts are present; one missing
                // text hides both.
                if (model.minsText.isNullOrEmpty() || model.daysText.isNullOrEmpty()) {
                    binding.llInnerContentLayer.gone()
                } else {
                    binding.llInnerContentLayer.visible()
                }
                // With no current day, the item list stays empty, the day texts keep their
                // previous state and selectedDay stays unset.
                if (tempDefaultList.isNotEmpty()) {
                    tempDefaultList[0].details?.let {
                        journeyAdapter.setData(
                            it, this@JourneyDetailsActivity
                        )
                    }
                    updateText(tempDefaultList[0].title, binding.txtDayTitle)
                    updateText(tempDefaultList[0].subText, binding.txtDaySubText)
                    updateText(tempDefaultList[0].description, binding.txtDayDescription)
                    // selected item
                    this.selectedDay = tempDefaultList[0]
                    getPrefs().selectedJourneyList = gson.toJson(tempDefaultList[0])
                }
            }
        } catch (e: Exception) {
            e.print()
        }
    }

    private fun setAction() {
        // The back icon goes through the dispatcher so both the icon and the system back gesture
        // reach onBackPressedCustom.
        binding.imgBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressedCustom()
            }
        })
    }

    /**
     * Watches three LiveData streams from the options view model: loading drives the HUD, a result
     * may show the quit popup, and any error shows a toast.
     */
    private fun observeQuietResponse() {
        viewModelOption.loading.observe(this) { loading ->
            if (loading) ProgressHUD.show(this) else ProgressHUD.hide()
        }

        viewModelOption.leaveJourneyResult.observe(this) { response ->
            if (response.response?.success == "Y") {
                showCustomPopupQuit(response.response.message)
            }
        }

        viewModelOption.error.observe(this) {
            toast( this, RemoteStringHelper.getString(this, "str_internet_error", R.string.str_internet_error))
        }
    }

    /**
     * The popup cannot be cancelled by touching outside it or by pressing back, so its OK button
     * is the only way on.
     */
    private fun showCustomPopupQuit(message: String?) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setMessage(message)
        alertDialogBuilder.setPositiveButton(
            RemoteStringHelper.getString(this, "ok", R.string.ok)
        ) { dialog, which -> onPopupOkClick(dialog, which) }
        val alertDialog: AlertDialog = alertDialogBuilder.create()
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    private fun onPopupOkClick(dialog: DialogInterface, which: Int) {
        // Opens Home with a show_home navigation flag; finishAffinity then closes this task's
        // activities so the quit journey cannot be reached with back.
        val intent = Intent(this, Home::class.java)
        intent.putExtra("navigate_to", "show_home")
        startActivity(intent)
        finishAffinity()
        dialog.dismiss()
    }

    private fun onBackPressedCustom() {
        // A screen opened from a deep link may have nothing behind it, so back opens Home and
        // clears the task instead of just finishing.
        if ("deeplink".equals(deeplink, ignoreCase = true)) {
            startActivity(Intent(this, Home::class.java))
            finishAffinity()
        } else {
            finish()
        }
    }

    /**
     * Hides the view for a null or empty text and shows it otherwise, so empty day fields take up
     * no space.
     */
    private fun updateText(text: String?, textView: TextView) {
        if (text.isNullOrEmpty()) {
            textView.gone()
        } else {
            textView.text = text
            textView.visible()
        }
    }
}
