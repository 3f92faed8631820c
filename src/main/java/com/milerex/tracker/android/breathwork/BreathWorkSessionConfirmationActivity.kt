/*
 * Shows the summary after a breathwork session. onCreate inflates the binding and pads the root
 * for system bars. It sets localized headers, copies intent extras into string fields and then
 * into views, and writes achievement messages with highlighted text. The share button opens the
 * quote screen only when a network is available. The close button resets session values and
 * relaunches Home as a fresh task.
 */
package com.milerex.tracker.android.breathwork

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.milerex.tracker.android.R
import com.milerex.tracker.android.breathwork.utils.HighliterText
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.dashboard.NewWisdomQuotes
import com.milerex.tracker.android.databinding.ActivityBreathWorkSessionConfirmationBinding
import com.milerex.tracker.android.stickers.WhatsAppBasedCode.BaseActivity
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.resetSessionValues

import java.util.ArrayList

class BreathWorkSessionConfirmationActivity : BaseActivity() {
    /**
     * Assigned at the start of onCreate; reading it before inflate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityBreathWorkSessionConfirmationBinding

    /**
     * These fields start empty and are filled from intent extras before setText copies them into
     * the views.
     */
    private var Quotes = ""
    private var duration = ""
    private var WeekSattvaMinutes = ""
    private var ConfirmBackgroundImage = ""
    private var TodaySattvaMinutes = ""
    private var startTime = ""
    private var endTime = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBreathWorkSessionConfirmationBinding.inflate(layoutInflater)
        enableEdgeToEdge() // Call this before setContentView

        setContentView(binding.root)

        // The listener is registered on the root container, so each inset change repads it through
        // applyWindowInsets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.conformationParent) { view, insets ->
            applyWindowInsets(view, insets)
        }

        // Each header text is fetched by a string key, with the matching bundled resource id
        // passed alongside.
        binding.txtTropiesHeader.text = RemoteStringHelper.getString(
            this,
            "str_Trophies",
            R.string.str_Trophies
        )
        binding.badgeTitle.text = RemoteStringHelper.getString(
            this,
            "str_unlocked_badge",
            R.string.str_unlocked_badge
        )
        binding.youMeditateWithText.text = RemoteStringHelper.getString(
            this,
            "you_meditate_with",
            R.string.you_meditate_with
        )
        binding.avgStateOfMindText.text = RemoteStringHelper.getString(
            this,
            "str_avg_steteofmind",
            R.string.str_avg_steteofmind
        )
        binding.sessionText.text = RemoteStringHelper.getString(
            this,
            "str_session",
            R.string.str_session
        )

        // The extras must be read first because setText copies these fields; swapping the two
        // calls would show empty strings.
        getValueIntentFromBreathWorkAndHeartBreathActivity()
        setText()

        // Only an ArrayList extra is handled; a missing extra or any other type skips the
        // achievements block.
        intent.getSerializableExtra("Achievements")?.let { serializable ->
            if (serializable is ArrayList<*>) {
                // The cast is unchecked, so a wrong element type surfaces only when a property is
                // read in the loop.
                val achievementsList: List<Models.EndSessionResponseModel.ResponseData.Achievement> =
                    serializable as MutableList<Models.EndSessionResponseModel.ResponseData.Achievement>

                // Accessing the properties of each achievement
                for (achievement in achievementsList) {
                    // iterate the achievement to get the individual properties
                    val message = achievement.message // Retrieve the Message property for the current achievement

                    System.out.javaClass

                    val highlightTxt = achievement.highlightTxt // Retrieve the Highligh Text property for the current achievement

                    // highlightTxt!! throws if an achievement has no highlight list.
                    highlightTxt!!.joinToString()
                    System.out.javaClass

                    // Each pass overwrites the same view, so with several achievements only the
                    // last message stays on screen.
                    binding.UserEmotionOfDays.setText(HighliterText.highlightText(message.toString(), achievement.highlightTxt))
                }
            }
        }

        clickListener()
    }

    private fun getValueIntentFromBreathWorkAndHeartBreathActivity() {
        // A missing extra becomes an empty string, so a view shows blank text and never the word
        // null.
        duration = intent.getStringExtra("Duration") ?: ""
        WeekSattvaMinutes = intent.getStringExtra("WeekSattvaMinutes") ?: ""
        Quotes = intent.getStringExtra("Quotes") ?: ""
        ConfirmBackgroundImage = intent.getStringExtra("ConfirmBackgroundImage") ?: ""
        TodaySattvaMinutes = intent.getStringExtra("TodaySattvaMinutes") ?: ""
        // startTime and endTime are filled from the heart-rate extras, and setText shows them in
        // the start and end views.
        startTime = intent.getStringExtra("StartHeartRate") ?: ""
        endTime = intent.getStringExtra("EndHeartRate") ?: ""
    }
    private fun setText() {
        binding.txtSurpriseHeader.text = RemoteStringHelper.getString(this, "surprises", R.string.surprises)
        binding.txtChallengeHeader.text =
            RemoteStringHelper.getString(this, "str_my_challenges", R.string.str_my_challenges)
        binding.txtAchivementsHeader.text =
            RemoteStringHelper.getString(this, "str_achivement", R.string.str_achivement)
        binding.sessionMins.text = duration
        binding.startTime.text = startTime
        binding.endTime.text = endTime
        // The count and label are joined with a space, e.g. "45" gives "45 " plus the remote
        // label; an empty count leaves a leading space.
        binding.summaryWeekMins.text =
            WeekSattvaMinutes + " " + RemoteStringHelper.getString(
                this,
                "str_min_of_week",
                R.string.str_min_of_week
            )

            binding.summaryTodayMins.text =
            TodaySattvaMinutes + " " + RemoteStringHelper.getString(
                this,
                "str_mins_today",
                R.string.str_mins_today
            )
        binding.quotesBg.load(ConfirmBackgroundImage)
        binding.wisdomQuotes.text = Quotes
        // Caps the quote at six lines. The 20sp size below is converted to pixels with the display
        // metrics and applied in PX units, so the result matches setting 20 in SP.
        binding.wisdomQuotes.maxLines = 6
        // Set the desired text size as per the SP unit (scale-independent pixels)
        val desiredTextSizeInSP = 20f
        // Convert SP unit to pixels
        val desiredTextSizeInPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            desiredTextSizeInSP,
            resources.displayMetrics
        )
        // Apply the converted value as the TextView's text size
        binding.wisdomQuotes.setTextSize(TypedValue.COMPLEX_UNIT_PX, desiredTextSizeInPixels)


    }
    private fun clickListener() {
        // Views are found by id here rather than through the binding, so these ids must exist in
        // the inflated layout.
        findViewById<View>(R.id.txtWisdomShare).setOnClickListener {
            if (isNetworkAvailable()) {
                // The quote is passed with an empty author extra.
                startActivity(
                    Intent(this@BreathWorkSessionConfirmationActivity, NewWisdomQuotes::class.java)
                        .putExtra("quotes", Quotes).putExtra("author", "")
                )
            } else {
                // Offline, a long toast shows the no-connection text, and no screen opens.
                Toast.makeText(
                    applicationContext,
                    RemoteStringHelper.getString(
                        this,
                        "noconnection",
                        R.string.noconnection
                    ),Toast.LENGTH_LONG
                ).show()
            }
        }

        findViewById<View>(R.id.rlCloseLayer).setOnClickListener {
            navigateHome(this, it)
        }
    }

    companion object {

        /**
         * Overwrites all padding: left and right become 0, and top and bottom take the system bar
         * insets, e.g. a 24px status bar and a 48px navigation bar give (0, 24, 0, 48). The insets
         * are returned as received, so child views still get them.
         */
        private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Apply top and bottom padding based on system bar insets
            view.setPadding(
                0,
                systemBarsInsets.top,
                0,
                systemBarsInsets.bottom
            )

            return insets
        }

        /**
         * The view argument is not read. The CLEAR_TASK and NEW_TASK flags make Home the root of a
         * new task. finishAffinity also closes this activity and any below it with the same
         * affinity, so back does not return to the summary.
         */
        private fun navigateHome(activity: BreathWorkSessionConfirmationActivity, v: View) {
            // reset session values
            resetSessionValues()

            val intent = Intent(activity, Home::class.java)

            // Flags to prevent reopening the previous activity
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK
                        or Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )

            // Finish all previous activities
            activity.finishAffinity()

            // Start the Home activity
            activity.startActivity(intent)

        }
    }
}
