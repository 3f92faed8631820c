/*
 * Shows the end-of-session confirmation screen for a journey: it reads JSON strings from the
 * launching intent and parses them with Gson into a JourneyEndSessionModel. It then fills a
 * two-column grid of days, sets the title and description, and may show an interstitial dialog
 * under falling confetti. Tapping Done either opens the reminder bottom sheet or calls
 * navigationPostFlow. That method opens the progress end screen or returns to journey details.
 * getIntentData must run before setAction and initViews, since both read the fields it fills. The
 * companion flag doneCallBack is shared by every instance and decides whether Done shows the
 * reminder sheet again.
 */
package com.milerex.tracker.android.journey.ui

import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ActivityJourneyConfirmationBinding
import com.milerex.tracker.android.journey.adapter.JourneyConfirmationDaysListAdapter
import com.milerex.tracker.android.journey.data.JourneyDetailsModel
import com.milerex.tracker.android.journey.data.JourneyEndSessionModel
import com.milerex.tracker.android.journey.reminder.JourneyReminderBottomSheetDialog
import com.milerex.tracker.android.utils.DialogInterstitials
import com.milerex.tracker.android.utils.Presets
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.resetSessionValues
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar

class JourneyConfirmationActivity : BaseActivity() {

    lateinit var binding: ActivityJourneyConfirmationBinding
    private lateinit var selectedItem: JourneyDetailsModel.ItemsMdoel.Detail.DetailsModel
    private lateinit var backCallback: OnBackPressedCallback

    private var journeyid : String = ""
    private var data: String = ""
    private var selectedData: String = ""
    private var playbackId: String = ""
    private var sessionType: String = ""
    private val gson = Gson()
    private var response = ""
    private val adapter = JourneyConfirmationDaysListAdapter()

    companion object {

        // Lives on the companion, so one value serves all instances and survives recreation of the
        // activity within the process; while it is false, Done shows the reminder sheet when
        // triggers exist.
        private var doneCallBack = false
        fun setDoneCallBack(value: Boolean){
            doneCallBack = value
        }

    }

    /**
     * Each missing extra becomes an empty string. selectedItem stays uninitialized when
     * "selecteddata" is empty, and navigationPostFlow checks for this with isInitialized before
     * reading it.
     */
    private fun getIntentData() {
        response = intent.getStringExtra("response") ?: ""
        journeyid = intent.getStringExtra("journeyid") ?: ""
        playbackId = intent.getStringExtra("id") ?: ""
        sessionType = intent.getStringExtra("type") ?: ""
        journeyid = intent.getStringExtra("journeyid") ?: ""
        data = intent.getStringExtra("data") ?: ""
        selectedData = intent.getStringExtra("selecteddata") ?: ""
        if (selectedData.isNotEmpty()) {
            selectedItem = gson.fromJson(selectedData, JourneyDetailsModel.ItemsMdoel.Detail.DetailsModel::class.java)
        }

        if (data.isNotEmpty()) {
            // This model is replaced in initViews whenever "response" is non-empty, so "data" only
            // matters when no response was passed.
            journeyEndSessionModel = gson.fromJson(data, JourneyEndSessionModel::class.java)
        }

        System.out.println("---------- In Conformation Screen")

        System.out.println(response)
    }

    private var journeyEndSessionModel: JourneyEndSessionModel? = null
    private fun goToJourneyDetails() {
        // Session values are cleared before leaving, and finish() drops this screen so it is not
        // kept behind details.
        resetSessionValues()
        val intent = Intent(this, JourneyDetailsActivity::class.java)
        intent.putExtra("id", journeyid)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    private fun initViews() {
        try {
            // Two columns, scrolling vertically, not reversed.
            val gridLayoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
            val controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation)
            binding.recyclerGridView.layoutAnimation = controller
            binding.recyclerGridView.layoutManager = gridLayoutManager
            binding.recyclerGridView.itemAnimator = DefaultItemAnimator()
            binding.recyclerGridView.adapter = adapter
            // Turned off so the grid does not scroll on its own inside its parent.
            binding.recyclerGridView.isNestedScrollingEnabled = false
            if (response.isNotEmpty()){
                // Any parse error or null nested field throws here and jumps to the catch, which
                // also skips the confetti at the end of the block.
                journeyEndSessionModel = gson.fromJson(response, JourneyEndSessionModel::class.java)
                adapter.setData(journeyEndSessionModel!!.response.journeyDatas)
                binding.tvConfirmationTitle.text = journeyEndSessionModel!!.response.journeySubText
                binding.tvConfirmationDesc.text = journeyEndSessionModel!!.response.journeyBottomText
                // The popup is serialized back to JSON because DialogInterstitials.newInstance
                // takes a string.
                val json = gson.toJson(journeyEndSessionModel!!.response.interstitialPopup)
                System.out.println(json)

                // The dialog is shown only when the popup has at least one page.
                if (journeyEndSessionModel!!.response.interstitialPopup.pages.isNotEmpty()) {
                    val interstitialDialog = DialogInterstitials.newInstance(json)
                    interstitialDialog.show(supportFragmentManager, "MyCustomDialog")
                }
            }
            binding.viewKonfetti.start(Presets.rain())
        } catch (e: Exception) {
            e.print()
        }
    }

    private fun navigationPostFlow() {
        try {
                // Goes to the progress screen only if journeyProgressEndScreen is non-null and
                // non-empty and a selected item was parsed. It forwards the same extras, with the
                // item's url as "id", and does not finish this activity.
                if (!journeyEndSessionModel?.response?.journeyProgressEndScreen.isNullOrEmpty() && this::selectedItem.isInitialized){
                    val intent = Intent(this, JourneyProgresEndSessionActivity::class.java)
                        .putExtra("response", response)
                        .putExtra("id", selectedItem.url )
                        .putExtra("type", selectedItem.type)
                        .putExtra("data", data)
                        .putExtra("Image", selectedItem.image)
                        .putExtra("selecteddata", selectedData)
                        .putExtra("journeyid", journeyid)
                    startActivity(intent)
                }else {
                    goToJourneyDetails()
                }

        } catch (e: Exception) {
            // Any failure while building the intent falls back to journey details.
            e.printStackTrace()
            goToJourneyDetails()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityJourneyConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pad the root view so content stays clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }

        // Logged on every onCreate, including when the activity is recreated.
        cioEvent("journey_done", true)
        getIntentData()
        setAction()
        initViews()

        // Enabled with an empty handler, so system back is swallowed and Done is the only way off
        // this screen.
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back presses are consumed on this screen
            }
        }

        onBackPressedDispatcher.addCallback(
            this,
            backCallback
        ) // Use 'this' since it's an Activity
        val c = Calendar.getInstance()

        // Stores today's date as four-digit year, month and day joined by dashes, in the device's
        // default time zone.
        val df = SimpleDateFormat("yyyy-MM-dd")
        prefs.sessionDate = df.format(c.time)
        System.out.println("--------------- ${prefs.sessionDate}")
    }

    private fun setAction() {
        binding.txtDone.text = RemoteStringHelper.getString(this, "str_done", R.string.str_done)

        binding.txtDone.setOnClickListener {
            cioEvent("journey_done_done", true)
            if (response.isNotEmpty()) {
                try {
                    val data = JSONObject(response).optJSONObject("response")
                    // The reminder sheet opens only if ReminderTriggerText exists, holds at least
                    // one entry and doneCallBack is false. Every other case navigates onward.
                    if (data.has("ReminderTriggerText")) {
                        val reminderTriggerText = data.getJSONArray("ReminderTriggerText")
                        if (reminderTriggerText.length() > 0) {
                            if (!doneCallBack) {
                                val journeyReminderFragment = JourneyReminderBottomSheetDialog()
                                val bundle = Bundle()
                                // The whole raw response goes to the sheet, together with a
                                // "FromJourney" marker of "Y".
                                bundle.putSerializable("Response", response)
                                bundle.putString("FromJourney", "Y")
                                journeyReminderFragment.arguments = bundle;
                                journeyReminderFragment.show(
                                    supportFragmentManager,
                                    journeyReminderFragment.tag
                                )
                            } else {
                                navigationPostFlow()
                            }
                        } else {
                            navigationPostFlow()
                        }
                    } else {
                        navigationPostFlow()
                    }
                } catch (e: Exception) {
                    // An exception here is only printed, so the tap has no further effect.
                    e.printStackTrace()
                }
            } else {
                navigationPostFlow()
            }
        }
    }

    /**
     * Acts only when the companion flag is true. It resets the flag before navigating, so a second
     * call does nothing.
     */
    fun doneCallBack(){
        if (doneCallBack) {
            doneCallBack = false
            navigationPostFlow()
        }
    }

    override fun onResume() {
        super.onResume()
            System.out.println("-------------$response")
    }

    override fun onStop() {
        super.onStop()
        // Runs each time the screen leaves the foreground, in addition to the reset done in
        // goToJourneyDetails.
        resetSessionValues()
    }
}
