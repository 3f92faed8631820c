/*
 * Shows a screen that turns one music item, passed in through the launching Intent's extras, into
 * a custom streak with a daily, weekly or monthly period and posts it to the server. onCreate
 * reads the extras, starts the image load, fills the labels and wires three period rows that set
 * StreakType and show one matching check icon. A Create tap cancels any earlier request and, only
 * when the network is available, calls createCustomStreak. That method shows a progress HUD, posts
 * on the IO dispatcher, hides the HUD back on Main, and on success marks StatsActivity for refresh
 * and returns to it. createStreakJob is shared by the Create handler and onDestroy so either can
 * cancel the running request.
 */
package com.milerex.tracker.android.statics

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.ViewCompat

import coil.Coil
import coil.request.ImageRequest

import com.milerex.tracker.android.R
import com.milerex.tracker.android.shapes.PolygonImageView
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class CreateCustomStreak: Activity() {
    private var parentLay : LinearLayout? = null
    private var daily : RelativeLayout? = null
    private var weekly : RelativeLayout? = null
    private var montly : RelativeLayout? = null
    private var montly_icon : ImageView? = null
    private var weekly_icon : ImageView? = null
    private var daily_icon : ImageView? = null
    /**
     * Set from the "MusicCategory" and "MusicId" extras in onCreate and sent in the request body;
     * null when the extra is missing.
     */
    var MusicCategory:String? = null
    var MusicId:String? = null
    private var MusicName:String? = null
    private var MusicDuration:String? = null
    private var MusicImageUrl:String? = null
    /**
     * Period sent if the user taps Create without choosing a row; the row listeners replace it
     * with "EVERYDAY", "EVERYWEEK" or "EVERYMONTH".
     */
    var StreakType = "EVERYDAY"
    /**
     * Handle to the coroutine started by createCustomStreak; its scope is not tied to the
     * Activity, so this handle is the only way to stop it.
     */
    private var createStreakJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.create_custom_streak)
        parentLay = findViewById(R.id.parentLay)
        val parentTitle = findViewById<TextView>(R.id.title)
        parentTitle.text =  RemoteStringHelper.getString(this, "str_custom_streaks", R.string.str_custom_streaks)
        // Left and right padding are forced to zero, and the insets are returned unconsumed so
        // child views can still apply them.
        ViewCompat.setOnApplyWindowInsetsListener(parentLay!!) { view, windowInsets ->
            // pad top and bottom by the window insets
            val insets = windowInsets.getInsets(519)
            view.setPadding(0, insets.top, 0, insets.bottom)
            windowInsets
        }
        daily = findViewById(R.id.daily)
        weekly = findViewById(R.id.weekly)
        montly = findViewById(R.id.montly)
        montly_icon = findViewById(R.id.montly_icon)
        weekly_icon = findViewById(R.id.weekly_icon)
        daily_icon = findViewById(R.id.daily_icon)
        val time = findViewById<TextView>(R.id.songmin)
        val songName = findViewById<TextView>(R.id.songname)
        val streak_icon = findViewById<PolygonImageView>(R.id.streakIcon)

        findViewById<View>(R.id.back).setOnClickListener {
            finish()
        }

        MusicId = intent.getStringExtra("MusicId")
        MusicName = intent.getStringExtra("MusicName")
        MusicCategory = intent.getStringExtra("MusicCategory")
        MusicDuration = intent.getStringExtra("MusicDuration")
        MusicImageUrl = intent.getStringExtra("MusicImageUrl")

        // enqueue returns at once and the image arrives later, so this try only guards building
        // and queuing the request, not the load itself.
        try {
            val request = ImageRequest.Builder(streak_icon.context)
                .data(MusicImageUrl)
                .target(streak_icon)
                .build()
            val imageLoader = Coil.imageLoader(streak_icon.context)
            imageLoader.enqueue(request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        songName.text  = MusicName
        // Shows the duration extra followed by a space and the minutes label fetched through
        // RemoteStringHelper.
        time.text = MusicDuration + " "+ RemoteStringHelper.getString(this, "str_Mins", R.string.str_Mins)
        findViewById<TextView>(R.id.create).text = RemoteStringHelper.getString(this, "str_create", R.string.str_create)
        findViewById<View>(R.id.create).setOnClickListener  {

            // The earlier request is cancelled even when the device is offline, in which case
            // nothing new is started and the tap has no visible effect.
            createStreakJob?.cancel()
            if (isNetworkAvailable(this)) {
              createCustomStreak()
            }
        }

        // The three rows act as one single-choice group: each sets StreakType and shows only its
        // own icon, hiding the other two.
        daily!!.setOnClickListener {
            StreakType = "EVERYDAY"
            montly_icon!!.visibility = View.GONE
            daily_icon!!.visibility = View.VISIBLE
            weekly_icon!!.visibility = View.GONE
        }
        weekly!!.setOnClickListener {
            StreakType = "EVERYWEEK"
            montly_icon!!.visibility = View.GONE
            daily_icon!!.visibility = View.GONE
            weekly_icon!!.visibility = View.VISIBLE

        }
        montly!!.setOnClickListener {
            StreakType = "EVERYMONTH"
            montly_icon!!.visibility = View.VISIBLE
            daily_icon!!.visibility = View.GONE
            weekly_icon!!.visibility = View.GONE
        }
    }

    /**
     * Shows the HUD, sends UserId, MusicId, StreakType and MusicCategory in a POST off the main
     * thread, and on a "Y" success reply navigates back to StatsActivity.
     */
    private fun createCustomStreak() {

        // Guarded so a failure to show the HUD does not stop the request from being sent.
        try {
            ProgressHUD.show(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        createStreakJob = CoroutineScope(Dispatchers.Main).launch {

            val success = withContext(Dispatchers.IO) {
                try {
                    // Values may be null when an extra was missing; UserId comes from the stored
                    // user token in prefs.
                    val imagesData = HashMap<String, String?>()
                    imagesData["UserId"] = prefs.userToken
                    imagesData["MusicId"] = MusicId
                    imagesData["StreakType"] = StreakType
                    imagesData["MusicCategory"] = MusicCategory

                    val jsonResponse = PostHelper().performPostCall(
                        "https://api.example/v3/public/stats/createcustomstreak",
                        imagesData as HashMap<String, String>,
                        applicationContext
                    )
                        // Success only when the reply says so; a failed post (empty reply) or an
                        // exception gives false.
                        JSONObject(jsonResponse).getJSONObject("response").getString("success").equals("Y", true)
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            }
            // Runs on the main dispatcher after the IO block returns, for both the success and
            // failure results.
            ProgressHUD.hide()
            // On a false result the screen stays open with no message, so the user can tap Create
            // again.
            if (success) {
                // Set before starting StatsActivity so the flag is already true when that screen
                // comes back to the front.
                StatsActivity.isNeedRefresh = true
                val intent = Intent(this@CreateCustomStreak, StatsActivity::class.java)
                // With CLEAR_TOP and SINGLE_TOP, an existing StatsActivity in the task is reused
                // and everything above it is removed, instead of a new instance being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a request still in flight when the screen is destroyed, so its result does not
        // start StatsActivity afterwards.
        createStreakJob?.cancel()
    }
}
