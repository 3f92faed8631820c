/*
 * Shows a post-session review screen for a journey: it reads journey data passed as JSON in intent
 * extras, fills the review labels from it and from a saved preference, and lets the user pick a
 * thumbs-up or thumbs-down answer. Tapping check-in sends an end-session request through
 * JourneyViewModel, which reports progress through the JourneyListener callbacks and delivers its
 * result on journeyEndSessionLiveData. That result opens JourneyConfirmationActivity with the
 * response and the original extras, then closes this screen. onCreate must parse the extras before
 * building views and click handlers, because both read the parsed models.
 */
package com.milerex.tracker.android.journey.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ActivityJourneyFeedbackBinding
import com.milerex.tracker.android.journey.data.JourneyDetailsModel
import com.milerex.tracker.android.journey.listener.JourneyListener
import com.milerex.tracker.android.journey.viewmodel.JourneyViewModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.hidden
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible

class JourneyFeedbackActivity : BaseActivity(), JourneyListener {
    lateinit var binding: ActivityJourneyFeedbackBinding
    val viewModel: JourneyViewModel by viewModels()

    private var journeyid: String = ""
    private var data: String = ""
    private var selectedData: String = ""
    private var playbackId: String = ""
    private var sessionType: String = ""
    private var journeyDetails: JourneyDetailsModel? = null
    /**
     * Set only when the "selecteddata" extra is non-empty and parses. Every reader checks
     * ::selectedDetail.isInitialized and sends "" for url, type or journeyDay when it is not set.
     */
    private lateinit var selectedDetail: JourneyDetailsModel.ItemsMdoel.Detail.DetailsModel
    /**
     * Set on the first LiveData emission and never cleared, so any later emission is ignored and
     * the confirmation screen opens only once.
     */
    private var hasNavigatedToConfirmation = false
    /**
     * Set when check-in is tapped and cleared only in onFailure, so the user can retry after an
     * error but cannot send a second request while one is in flight or after success.
     */
    private var isCompleting = false
    private val gson = Gson()
    /**
     * Missing extras become "", and JSON is parsed only when the string is non-empty. A parse
     * error is caught and printed, which leaves journeyDetails null or selectedDetail
     * uninitialized.
     */
    private fun getIntentData() {
        try {
            journeyid = intent.getStringExtra("journeyid") ?: ""
            playbackId = intent.getStringExtra("id") ?: ""
            sessionType = intent.getStringExtra("type") ?: ""

            journeyid = intent.getStringExtra("journeyid") ?: ""
            data = intent.getStringExtra("data") ?: ""
            selectedData = intent.getStringExtra("selecteddata") ?: ""
            val response = intent.getStringExtra("response")
            "" + "://" + "selectedData" + "-" + "response" + " " + response
            if (selectedData.isNotEmpty())
                selectedDetail = gson.fromJson(
                    selectedData,
                    JourneyDetailsModel.ItemsMdoel.Detail.DetailsModel::class.java
                )
            if (data.isNotEmpty())
                journeyDetails = gson.fromJson(data, JourneyDetailsModel::class.java)
        }catch (e:Exception){
            print(e)
        }
    }

    private fun initiViews() {
        viewModel.listener = this
        try {
            if (journeyDetails!=null){
                // Parsed from prefs.selectedJourneyList as a single Detail. The actionable tip
                // shows only when journeyDetails has at least one detail and this parse is
                // non-null.
                val getJourneyList =
                    gson.fromJson(
                        prefs.selectedJourneyList,
                        JourneyDetailsModel.ItemsMdoel.Detail::class.java
                    )
                if (journeyDetails!!.items!!.details!!.size > 0) {
                    if (getJourneyList != null) {
                        binding.tvActionDesc.text =
                            getJourneyList.actionableTips!!.description
                        binding.tvActionTitle.text = getJourneyList.actionableTips!!.title
                    }
                }
                binding.txtCheckIn.text = journeyDetails!!.items!!.sessionReview!!.buttonText
                binding.tvTitle.text = journeyDetails!!.items!!.sessionReview!!.title

                // At least two review items are needed. Index 0 labels the good choice and index 1
                // the not-good choice, the same indexes the click handlers in setAction read.
                if (journeyDetails!!.items!!.sessionReview!!.items!!.size > 1) {
                    binding.tvGood.text =
                        journeyDetails!!.items!!.sessionReview!!.items!![0].title
                    binding.tyNotGood.text =
                        journeyDetails!!.items!!.sessionReview!!.items!![1].title
                }
            }
        } catch (e: Exception) {
            // Any null in the !! chains lands here and leaves the remaining labels as the layout
            // set them. The observer below is outside this try, so it is still registered.
            print(e)
        }
        viewModel.journeyEndSessionLiveData.observe(this) {
            try {
                if (hasNavigatedToConfirmation) return@observe
                hasNavigatedToConfirmation = true
                startActivity(
                    Intent(this@JourneyFeedbackActivity, JourneyConfirmationActivity::class.java)
                        .putExtra("response", gson.toJson(it))
                        .putExtra("id", if (::selectedDetail.isInitialized) selectedDetail.url else "")
                        .putExtra("type", if (::selectedDetail.isInitialized) selectedDetail.type else "")
                        .putExtra("data", data)
                        .putExtra("selecteddata", selectedData)
                        .putExtra("journeyid", journeyid)
                )
                // Finishing removes this screen from the back stack, so it cannot be reached again
                // from the confirmation screen.
                finish()
            } catch (e: Exception) {
                print(e)
            }
        }
    }

    /**
     * This value is sent if the user taps check-in without choosing; tapping a thumb replaces it
     * with that review item's type.
     */
    private var selectedValue = "THUMBS_UP"

    private fun setAction() {
        try {

            binding.imgThumpsUp.setOnClickListener {
                try {
                    // If the list is null or too short, the exception is thrown before the icons
                    // change, so both the selection and the icons stay as they were.
                    selectedValue = journeyDetails!!.items!!.sessionReview?.items!![0].type
                    binding.imgNotGoodSelected.hidden()
                    binding.imgGoodSelected.visible()
                } catch (e: ArrayIndexOutOfBoundsException) {
                    print(e)
                } catch (e: Exception) {
                    print(e)
                }
            }
            binding.imgThumpsDown.setOnClickListener {
                try {
                    selectedValue = journeyDetails!!.items?.sessionReview?.items!![1].type
                    binding.imgNotGoodSelected.visible()
                    binding.imgGoodSelected.hidden()
                } catch (e: ArrayIndexOutOfBoundsException) {
                    print(e)
                } catch (e: Exception) {
                    print(e)
                }
            }
            binding.txtCheckIn.setOnClickListener {
                if (isCompleting) return@setOnClickListener
                isCompleting = true
                cioEvent("journey_check_in_check_in", true)
                // Most values come from prefs, and PauseDuration is sent as a string of seconds.
                // Progress and errors come back through onStarted, onSuccess and onFailure.
                viewModel.journeyEndSession(
                    hashMapOf(
                        "JourneyId" to journeyid,
                        "JourneySessionId" to prefs.journeySessionId,
                        "JourneyDay" to (if (::selectedDetail.isInitialized) selectedDetail.journeyDay else ""),
                        "JourneyReview" to selectedValue,
                        "EndTime" to prefs.endTimeCopy,
                        "SessionId" to prefs.sessionIdCopy,
                        "CheckInFlag" to "Y",
                        "AwardDataFlag" to "Y",
                        "PauseDuration" to prefs.sessionPausedDurationInSeconds.toString()
                    )
                )
            }
            binding.txtSkip.setOnClickListener {
                // Skipping opens the confirmation screen with no extras and no end-session
                // request, and this activity stays open.
                gotoActivity(JourneyConfirmationActivity::class)
            }
        } catch (e: Exception) {
            print(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        binding = ActivityJourneyFeedbackBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // Back navigation is disabled on this screen
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // The callback is enabled from construction, so this empty handler takes every
                // back press while the activity is started.
                override fun handleOnBackPressed() {

                }
            })
        // System bar insets become top and bottom padding only. The insets are returned
        // unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }
        prefs.sessionPausedDurationInSeconds
        cioEvent("journey_check_in", true)
        // The extras must be parsed first, because initiViews and setAction read journeyDetails
        // and selectedDetail.
        getIntentData()
        initiViews()
        setAction()
    }

    override fun selectedItem(set: Int, item: Any?) {

    }

    override fun selectedItem(item: Any?) {

    }

    override fun clickItem(pos: Int) {

    }

    override fun onStarted() {
        // Shown when the view model starts the end-session request and hidden again in onSuccess
        // or onFailure.
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.hide()

    }

    override fun onFailure() {
        isCompleting = false
        // The message comes from the remote string set, with the bundled str_internet_error
        // resource as fallback.
        toast(this, RemoteStringHelper.getString(this,"str_internet_error", R.string.str_internet_error))
        ProgressHUD.hide()
    }

}
