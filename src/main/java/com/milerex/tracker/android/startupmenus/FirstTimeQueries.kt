/*
 * Runs a first-launch questionnaire inside one activity by switching the visibility of five
 * LinearLayout panels. The panels are a yes/no meditation question, a goals list for "no" or a
 * practice list for "yes", an access panel for location and state of mind, and a privacy choice.
 * Handlers in the companion object toggle entries in two maps that hold the display texts of the
 * chosen answers, and three screen flags record progress so a back press can return to the
 * previous panel. Continuing from either list sends the meditate flag and the comma-joined answers
 * to the server and opens the access panel on a "Y" reply. Continuing from the privacy panel sends
 * the privacy level and two Y/N flags, then saves prefs and opens Home on a "Y" reply. Each
 * request first fetches a user token on Dispatchers.IO inside lifecycleScope.
 */
package com.milerex.tracker.android.startupmenus

import androidx.core.content.ContextCompat
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.utils.API
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.CommonModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The view fields are nullable and are bound only in onCreate, and every handler dereferences them
 * with !!. The handlers are attached in onCreate after the fields they touch are bound, so nothing
 * may call them or the reset methods before that binding.
 */
class FirstTimeQueries : BaseActivity() {
    /*
    * meditateFlag values: N is no, Y is yes
    * */

    var lets_get_started_c: LinearLayout? = null
        private set
    var whymediate_for_no: LinearLayout? = null
        private set
    var whatmediate_for_yes: LinearLayout? = null
        private set
    var choose_privacy_c: LinearLayout? = null
        private set
    var enbale_c: LinearLayout? = null
        private set
    /**
     * Set by either the yes or the no handler and never cleared in this class, so it only marks
     * that the first question has been answered at least once.
     */
    private var screen1Completed = false
    /**
     * Set only after the first server call returns "Y", and cleared when back leaves the access
     * panel. onBackPressedCompat uses it to tell that the access panel is showing.
     */
    var screen2Completed = false
    /**
     * Set when continuing from the access panel and cleared when back leaves the privacy panel.
     */
    private var screen3Completed = false
    /**
     * Holds "" until the user answers the first question. It is sent as the first argument of
     * InitialSettings, and back from the access panel uses it to pick a list: "N" returns to the
     * goals list, and any other value returns to the practice list.
     */
    var meditateFlag = ""
        private set
    var practiceflag = ""
        private set
    /**
     * Goal selections keyed "1" to "6". A key being present is the selected state, and its value
     * is the display text that is joined into the achieve string. onCreate pre-fills key "3".
     */
    private var hashMap = HashMap<String, String>()
    private var txt_reduce: TextView? = null
    private var txt_bemore: TextView? = null
    private var txt_improvefocus: TextView? = null
    private var txt_managemy: TextView? = null
    private var txt_feel: TextView? = null
    private var txt_figureout: TextView? = null
    private var txt_guided: TextView? = null
    private var txt_mindfulness: TextView? = null
    private var txt_mantra: TextView? = null
    private var txt_self: TextView? = null
    private var txt_none: TextView? = null
    private var txt_done_y: TextView? = null
    private var txt_welcome: TextView? = null
    /**
     * Practice selections keyed "1" to "5". Key "5" (None) stores "" as its value, so it adds no
     * text when the values are joined.
     */
    private var hashMap_practice = HashMap<String, String>()
    /**
     * Holds "EVERYONE", "FRIENDS" or "ME", as set by the privacy handlers. setPrivacyTask sends it
     * and copies it into prefs.privacy only after the server replies "Y".
     */
    var privacy = "EVERYONE"
        private set
    private var txt_done_access: TextView? = null
    private var tv_allow_access: TextView? = null
    private var isLocOn = false
    private var tv_state_mind: TextView? = null
    private var tv_friends_privacy: TextView? = null
    private var tv_everyone_privacy: TextView? = null
    private var tv_me_privacy: TextView? = null
    /**
     * Sends the answers from either list to the server. With no network it shows a toast and sends
     * nothing. Otherwise the HUD stays up until one of the two Retrofit callbacks hides it.
     */
    private fun UserInitialRegisterationTask() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            // Joins the goal texts with commas in the map's iteration order. For example, keys "1"
            // and "3" give "<reduce stress text>,<improve focus text>". With nothing selected
            // achieve stays "", and that empty string is what gets sent.
            var achieve: String? = ""
            for (key in hashMap.keys) {
                achieve = if (achieve!!.length > 0) {
                    achieve + "," + hashMap[key]
                } else {
                    hashMap[key]
                }
            }
            // practiceflag is cleared first and rebuilt from the current selections, so
            // selections "1" and "2" give "Guided Meditation,<mindfulness text>".
            practiceflag = ""
            for (key in hashMap_practice.keys) {
                practiceflag = if (practiceflag.length > 0) {
                    practiceflag + "," + hashMap_practice[key]
                } else {
                    // The !! holds because each key comes from the map's own key set and every
                    // stored value is a non-null String. If only None is selected, the result is
                    // "".
                    hashMap_practice[key]!!
                }
            }


            // The token lookup runs on Dispatchers.IO so it stays off the main thread. The launch
            // belongs to lifecycleScope, so if the activity is destroyed before the token arrives,
            // the request is never enqueued.
            lifecycleScope.launch {
                val token = withContext(Dispatchers.IO) { UserTokenHelper.fetchUserToken() }
                val api: API = GetRetrofit.api()!!
                api.InitialSettings(meditateFlag, achieve!!, practiceflag, token)
                    .enqueue(object : Callback<CommonModel> {
                        override fun onResponse(call: Call<CommonModel>, response: Response<CommonModel>) {
                            ProgressHUD.hide()
                            // isSuccessful means an HTTP 2xx status. A non-2xx status, a null
                            // body, or a success value other than "Y" leaves the current panel on
                            // screen with the HUD hidden and no message.
                            if (response.raw().isSuccessful) {
                                val model = response.body()
                                if (model != null) {
                                    if (model.response.success == "Y") {
                                        // On success only the access panel stays visible.
                                        // screen2Completed is set so that back from the access
                                        // panel returns to the list that was just sent.
                                        lets_get_started_c!!.visibility = View.GONE
                                        choose_privacy_c!!.visibility = View.GONE
                                        whymediate_for_no!!.visibility = View.GONE
                                        whatmediate_for_yes!!.visibility = View.GONE
                                        enbale_c!!.visibility = View.VISIBLE
                                        screen2Completed = true
                                    }
                                }
                            }
                        }

                        // A network failure only hides the HUD. The user stays on the list and can
                        // press continue again.
                        override fun onFailure(call: Call<CommonModel>, t: Throwable) {
                            ProgressHUD.hide()
                        }
                    })
            }
        } else {
            toast(this,
                RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))
        }
    }


    /**
     * Returns true if either the GPS provider or the network provider is enabled. If
     * isProviderEnabled throws for a provider, the exception is swallowed and that provider counts
     * as disabled.
     */
    private fun checkLocationIsReturnedOn(): Boolean {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        var gps_enabled = false
        var network_enabled = false
        try {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
        }
        try {
            network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ex: Exception) {
        }
        return if (gps_enabled || network_enabled) {
            true
        } else {
            false
        }
    }

    /**
     * Converts the two boolean prefs into the "Y"/"N" strings the request expects.
     * FTQ_StateOfMindBolFlag is toggled by onStateOfMindClick, and FTQ_HeartRateBolFlag is only
     * read in this class. With no network it shows the same toast as the first request.
     */
    private fun setPrivacyTask() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            var HeartFlag = "N"
            var StateOfMindFlag = "N"
            if (prefs.FTQ_HeartRateBolFlag) {
                HeartFlag = "Y"
            }
            if (prefs.FTQ_StateOfMindBolFlag) {
                StateOfMindFlag = "Y"
            }
            lifecycleScope.launch {
                val token = withContext(Dispatchers.IO) { UserTokenHelper.fetchUserToken() }
                val api = GetRetrofit.api()!!
                api.UpdatePrivacySettings(privacy, HeartFlag, StateOfMindFlag, token)
                    .enqueue(object : Callback<CommonModel?> {
                        override fun onResponse(call: Call<CommonModel?>, response: Response<CommonModel?>) {
                            ProgressHUD.hide()
                            if (response.raw().isSuccessful) {
                                val model = response.body()
                                if (model!!.response.success == "Y") {
                                    // The chosen privacy is written to prefs only here, after the
                                    // server accepts it, along with the two first-run flags.
                                    prefs.firstTimeScreen = true
                                    prefs.privacy = privacy
                                    prefs.firstTimeQueries = true
                                    val intent = Intent(this@FirstTimeQueries, Home::class.java)
                                    this@FirstTimeQueries.startActivity(intent)
                                    // finishAffinity finishes this activity and the ones below it
                                    // in the same task, so back from Home does not lead into the
                                    // questionnaire.
                                    this@FirstTimeQueries.finishAffinity()
                                    finish()
                                }
                            }
                        }

                        override fun onFailure(call: Call<CommonModel?>, t: Throwable) {
                            ProgressHUD.hide()
                        }
                    })
            }
        } else {
            toast(this,
                RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))
        }
    }

    /**
     * Runs for any request code and ignores resultCode. It reads the provider state again, because
     * the user may have changed it on the settings screen opened by onAllowAccessClick.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (checkLocationIsReturnedOn()) {
            tv_allow_access!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_on, 0)
        } else {
            tv_allow_access!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_off, 0)
        }
    }

    /**
     * When screen1Completed is false, none of the branches match and nothing happens here.
     */
    public override fun onBackPressedCompat() {
        // Each branch applies only when no later step is completed, and stepping back clears the
        // flag of the step being left.
        if (screen1Completed && !screen2Completed) {
            lets_get_started_c!!.visibility = View.VISIBLE
            choose_privacy_c!!.visibility = View.GONE
            whymediate_for_no!!.visibility = View.GONE
            whatmediate_for_yes!!.visibility = View.GONE
            enbale_c!!.visibility = View.GONE
        } else if (screen2Completed && !screen3Completed) {
            screen2Completed = false
            // Returns to the list that matches the first answer. For example, a "Y" answer makes
            // back from the access panel show the practice list.
            if (meditateFlag == "N") {
                lets_get_started_c!!.visibility = View.GONE
                whymediate_for_no!!.visibility = View.VISIBLE
                choose_privacy_c!!.visibility = View.GONE
                whatmediate_for_yes!!.visibility = View.GONE
                enbale_c!!.visibility = View.GONE
            } else {
                lets_get_started_c!!.visibility = View.GONE
                whatmediate_for_yes!!.visibility = View.VISIBLE
                choose_privacy_c!!.visibility = View.GONE
                whymediate_for_no!!.visibility = View.GONE
                enbale_c!!.visibility = View.GONE
            }
        } else if (screen3Completed) {
            // Returns from the privacy panel to the access panel. screen2Completed stays true, so
            // the next back press clears it and returns to the list.
            screen3Completed = false
            lets_get_started_c!!.visibility = View.GONE
            whymediate_for_no!!.visibility = View.GONE
            choose_privacy_c!!.visibility = View.GONE
            whatmediate_for_yes!!.visibility = View.GONE
            enbale_c!!.visibility = View.VISIBLE
        }
    }

    /**
     * Binds the views and fills their text with RemoteStringHelper, which takes a remote key plus
     * a fallback resource id. It sets the start panel visible and the other panels GONE, applies
     * the default selections, and attaches every click handler.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.newuser_queries)
        L.m("res", "FirstTimeQueries onCreate ")
        lets_get_started_c = findViewById<View>(R.id.letsGetStartedC) as LinearLayout
        lets_get_started_c!!.visibility = View.VISIBLE
        (findViewById<View>(R.id.tvmeditatebefore) as TextView).text =
            RemoteStringHelper.getString(this,
                "Haveyoumeditatedbefore",
                R.string.Haveyoumeditatedbefore)
        (findViewById<View>(R.id.tvWhyMedi) as TextView).text =
            RemoteStringHelper.getString(this, "str_why_medi", R.string.str_why_medi)
        (findViewById<View>(R.id.tvFtqPT) as TextView).text =
            RemoteStringHelper.getString(this, "str_ftq_privacy_title", R.string.str_ftq_privacy_title)
        whymediate_for_no = findViewById<View>(R.id.whymediateForNo) as LinearLayout
        whymediate_for_no!!.visibility = View.GONE
        whatmediate_for_yes = findViewById<View>(R.id.whatmediateForYes) as LinearLayout
        whatmediate_for_yes!!.visibility = View.GONE
        prefs.privacyShown = "N"
        prefs.firstTimeScreen = true
        prefs.privacy = privacy

        prefs.firstTimeNotifPermission = true
        val intent = Intent(this, Home::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()


        enbale_c = findViewById<View>(R.id.enbaleC) as LinearLayout
        enbale_c!!.visibility = View.GONE
        txt_done_access = findViewById<View>(R.id.txt_doneAccess) as TextView
        tv_allow_access = findViewById<View>(R.id.tv_allowAccess) as TextView
        tv_state_mind = findViewById<View>(R.id.tv_stateMind) as TextView
        tv_state_mind!!.text =
            RemoteStringHelper.getString(this, "ftq_stateofmind", R.string.ftq_stateofmind)
        tv_allow_access!!.text =
            RemoteStringHelper.getString(this, "ftq_allow_access", R.string.ftq_allow_access)
        tv_allow_access!!.text =
            RemoteStringHelper.getString(this, "ftq_allow_access", R.string.ftq_allow_access)
        (findViewById<View>(R.id.tv_aast) as TextView).text = RemoteStringHelper.getString(
            this,
            "ftq_allow_access_subtitle",
            R.string.ftq_allow_access_subtitle
        )
        (findViewById<View>(R.id.tv_choosePri) as TextView).text = RemoteStringHelper.getString(
            this, "str_chose_pri", R.string.str_chose_pri
        )
        (findViewById<View>(R.id.tv_choosePri2) as TextView).text = RemoteStringHelper.getString(
            this,
            "str_chose_pri", R.string.str_chose_pri
        )
        // Sets the initial location icon to match the current provider state.
        if (checkLocationIsReturnedOn()) {
            isLocOn = true
            tv_allow_access!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_on, 0)
        } else {
            isLocOn = false
            tv_allow_access!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_off, 0)
        }
        choose_privacy_c = findViewById<View>(R.id.choosePrivacyC) as LinearLayout
        choose_privacy_c!!.visibility = View.GONE
        txt_welcome = findViewById<View>(R.id.txt_welcome) as TextView
        // Builds "<welcome>" + " " + "<first name>" + "<greetings>". No space is inserted before
        // the greetings text, so any separator has to come from that string.
        txt_welcome!!.text = RemoteStringHelper.getString(this,
            "str_welcome",
            R.string.str_welcome) + " " + prefs.userFirstName + RemoteStringHelper.getString(this,
            "str_greetings",
            R.string.str_greetings)
        findViewById<View>(R.id.tv_yesMeditate)!!.setOnClickListener { onYesMeditateClick(this, it) }
        findViewById<View>(R.id.tv_noMeditate)!!.setOnClickListener { onNoMeditateClick(this, it) }
        txt_reduce = findViewById<View>(R.id.txt_reduce) as TextView
        txt_bemore = findViewById<View>(R.id.txt_bemore) as TextView
        txt_improvefocus = findViewById<View>(R.id.txt_improvefocus) as TextView
        txt_managemy = findViewById<View>(R.id.txt_managemy) as TextView
        txt_feel = findViewById<View>(R.id.txt_feel) as TextView
        txt_figureout = findViewById<View>(R.id.txt_figureout) as TextView
        txt_bemore!!.text =
            RemoteStringHelper.getString(this, "IncreaseEnergy", R.string.IncreaseEnergy)
        txt_figureout!!.text =
            RemoteStringHelper.getString(this, "str_figureout", R.string.str_figureout)
        // Marks Improve focus as selected in three places: the icon, the colour and map key "3".
        // Because the map entry exists, the first tap on it deselects.
        txt_improvefocus!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_selected, 0)
        txt_improvefocus?.setTextColor(ContextCompat.getColor(this, R.color.ftq_blue))
        hashMap["3"] =
            RemoteStringHelper.getString(this, "str_improvefocus", R.string.str_improvefocus)
        txt_reduce!!.setOnClickListener { onReduceStressClick(this, it) }
        txt_bemore!!.setOnClickListener { onBeMoreEnergeticClick(this, it) }
        txt_improvefocus!!.setOnClickListener { onImproveFocusClick(this, it) }
        txt_managemy!!.setOnClickListener { onManageMyClick(this, it) }
        txt_feel!!.setOnClickListener { onFeelConnectedClick(this, it) }
        txt_figureout!!.setOnClickListener { onFigureOutClick(this, it) }
        (findViewById<View>(R.id.txt_doneN))!!.setOnClickListener { onDoneNoClick(this, it) }

        txt_guided = findViewById<View>(R.id.txt_guided) as TextView
        txt_mindfulness = findViewById<View>(R.id.txt_mindfulness) as TextView
        txt_mantra = findViewById<View>(R.id.txt_mantra) as TextView
        txt_self = findViewById<View>(R.id.txt_self) as TextView
        txt_none = findViewById<View>(R.id.txt_none) as TextView
        txt_done_y = findViewById<View>(R.id.txt_doneY) as TextView
        (findViewById<View>(R.id.tvWhatMedi) as TextView).text =
            RemoteStringHelper.getString(this, "str_what_medi", R.string.str_what_medi)
        (findViewById<View>(R.id.tv_ftq_des) as TextView).text = RemoteStringHelper.getString(this,
            "ftq_stateofmind_subtitle",
            R.string.ftq_stateofmind_subtitle)
        (findViewById<View>(R.id.txt_doneN) as TextView).text =
            RemoteStringHelper.getString(this, "str_ftq_continue", R.string.str_ftq_continue)
        (findViewById<View>(R.id.txt_donePri) as TextView).text = RemoteStringHelper.getString(this,
            "str_ftq_continue",
            R.string.str_ftq_continue)
        txt_done_y!!.text =
            RemoteStringHelper.getString(this, "str_ftq_continue", R.string.str_ftq_continue)
        txt_done_access!!.text =
            RemoteStringHelper.getString(this, "str_ftq_continue", R.string.str_ftq_continue)
        txt_guided!!.text =
            RemoteStringHelper.getString(this, "str_Guided_Meditation", R.string.str_Guided_Meditation)
        txt_guided!!.setOnClickListener { onGuidedClick(this, it) }
        txt_mindfulness!!.text = RemoteStringHelper.getString(this,
            "str_Mindfulness_Meditation",
            R.string.str_Mindfulness_Meditation)
        txt_mindfulness!!.setOnClickListener { onMindfulnessClick(this, it) }
        txt_mantra!!.text = RemoteStringHelper.getString(this,
            "str_Mantra_based_Meditation",
            R.string.str_Mantra_based_Meditation)
        txt_mantra!!.setOnClickListener { onMantraClick(this, it) }
        txt_self!!.text =
            RemoteStringHelper.getString(this, "str_Self_Taught", R.string.str_Self_Taught)
        txt_self!!.setOnClickListener { onSelfTaughtClick(this, it) }
        txt_none!!.setOnClickListener { onNoneClick(this, it) }
        txt_done_y!!.setOnClickListener { onDoneYesClick(this, it) }
        tv_allow_access!!.setOnClickListener { onAllowAccessClick(this, it) }
        // Takes the initial state-of-mind icon from prefs, so a toggle saved earlier is shown as
        // it was.
        if (!prefs.FTQ_StateOfMindBolFlag) {
            tv_state_mind!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_off, 0)
        } else {
            tv_state_mind!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_on, 0)
        }
        tv_state_mind!!.setOnClickListener { onStateOfMindClick(this, it) }
        txt_done_access!!.setOnClickListener { onDoneAccessClick(this, it) }
        tv_friends_privacy = findViewById<View>(R.id.tv_friends_privacy) as TextView
        tv_everyone_privacy = findViewById<View>(R.id.tv_everyone_privacy) as TextView
        tv_me_privacy = findViewById<View>(R.id.tv_me_privacy) as TextView
        tv_everyone_privacy!!.text = RemoteStringHelper.getString(this,
            "privacy_sattvacommunity",
            R.string.privacy_sattvacommunity)
        // Marks EVERYONE as selected on screen, which matches the initial value of the privacy
        // field.
        tv_friends_privacy!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_unselected, 0)
        tv_me_privacy!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_unselected, 0)
        tv_everyone_privacy!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_selected, 0)
        tv_everyone_privacy!!.setTextColor(this.resources.getColor(R.color.ftq_blue))

        // Writes the default again, so prefs.privacy holds "EVERYONE" until setPrivacyTask
        // succeeds with another choice.
        prefs.privacy = "EVERYONE"
        tv_friends_privacy!!.setOnClickListener { onFriendsPrivacyClick(this, it) }
        tv_me_privacy!!.setOnClickListener { onMePrivacyClick(this, it) }
        tv_everyone_privacy!!.setOnClickListener { onEveryonePrivacyClick(this, it) }
        findViewById<View>(R.id.txt_donePri)!!.setOnClickListener { onDonePrivacyClick(this, it) }
    }

    /**
     * Resets only the icons of the practice list to unselected. onYesMeditateClick calls it
     * together with hashMap_practice.clear(), so the icons and the map both start empty.
     */
    fun reset() {
        txt_guided!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_unselected, 0)
        txt_mindfulness!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_unselected, 0)
        txt_mantra!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_unselected, 0)
        txt_self!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_unselected, 0)
        txt_none!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_unselected, 0)
    }

    /**
     * Resets only the icons of the goals list. onNoMeditateClick calls it together with
     * hashMap.clear().
     */
    fun resetNo() {
        txt_reduce!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_unselected, 0)
        txt_bemore!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_unselected, 0)
        txt_improvefocus!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_unselected, 0)
        txt_managemy!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_unselected, 0)
        txt_feel!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_unselected, 0)
        txt_figureout!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_unselected, 0)
    }

    /**
     * Clears both the icons and the text colours of the three privacy options. Each privacy
     * handler calls it first and then marks its own option, so exactly one option appears
     * selected.
     */
    fun resetprivacy() {
        tv_friends_privacy!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_unselected, 0)
        tv_me_privacy!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_unselected, 0)
        tv_everyone_privacy!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_unselected, 0)
        tv_friends_privacy?.setTextColor(ContextCompat.getColor(this, R.color.ftq_unselected_grey))
        tv_me_privacy?.setTextColor(ContextCompat.getColor(this, R.color.ftq_unselected_grey))
        tv_everyone_privacy?.setTextColor(ContextCompat.getColor(this, R.color.ftq_unselected_grey))
    }

    /**
     * The handlers take the activity as an explicit parameter. Being in the companion object, they
     * can reach its private fields and methods.
     */
    companion object {
        /**
         * Toggles goal key "5". The presence of the key decides the direction, and the icon, the
         * colour and the map entry change together.
         */
        private fun onFeelConnectedClick(activity: FirstTimeQueries, view: View) {
            if (activity.hashMap.containsKey("5")) {
                activity.txt_feel!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_unselected, 0)
                activity.txt_feel?.setTextColor(ContextCompat.getColor(activity, R.color.ftq_unselected_grey))
                activity.hashMap.remove("5")
            } else {
                activity.txt_feel!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_selected, 0)
                activity.txt_feel?.setTextColor(ContextCompat.getColor(activity, R.color.ftq_blue))
                activity.hashMap["5"] =
                    RemoteStringHelper.getString(activity, "str_feelconnected", R.string.str_feelconnected)
            }
        }


        /**
         * Toggles goal key "1" in the same way as the other goal handlers. A second tap removes
         * the entry and greys the text again.
         */
        private fun onReduceStressClick(activity: FirstTimeQueries, view: View) {
            if (activity.hashMap.containsKey("1")) {
                activity.txt_reduce!!.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ftq_unselected,
                    0
                )
                activity.txt_reduce?.setTextColor(ContextCompat.getColor(activity, R.color.ftq_unselected_grey))
                activity.hashMap.remove("1")
            } else {
                activity.txt_reduce!!.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ftq_selected,
                    0
                )
                activity.txt_reduce?.setTextColor(ContextCompat.getColor(activity, R.color.ftq_blue))
                activity.hashMap["1"] =
                    RemoteStringHelper.getString(activity, "str_reducestress", R.string.str_reducestress)
            }
        }


        /**
         * Toggles practice key "3", storing the remote mantra text as its value.
         */
        private fun onMantraClick(activity: FirstTimeQueries, view: View) {
            if (activity.hashMap_practice.containsKey("3")) {
                activity.txt_mantra!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_unselected, 0)
                activity.hashMap_practice.remove("3")
                activity.txt_mantra?.setTextColor(ContextCompat.getColor(activity, R.color.ftq_unselected_grey))
            } else {
                activity.txt_mantra!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_selected, 0)
                activity.hashMap_practice["3"] = RemoteStringHelper.getString(activity,
                    "str_Mantra_based_Meditation",
                    R.string.str_Mantra_based_Meditation)
                activity.txt_mantra?.setTextColor(ContextCompat.getColor(activity, R.color.ftq_blue))
            }
        }


        /**
         * Writes the new state straight to prefs. Nothing goes to the server until setPrivacyTask
         * reads the flag.
         */
        private fun onStateOfMindClick(activity: FirstTimeQueries, view: View) {
            if (!prefs.FTQ_StateOfMindBolFlag) {
                activity.tv_state_mind!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_on, 0)
                prefs.FTQ_StateOfMindBolFlag = true
            } else {
                prefs.FTQ_StateOfMindBolFlag = false
                activity.tv_state_mind!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_off, 0)
            }
        }

        /**
         * Sets privacy to "EVERYONE". The extra unselected-icon calls repeat what resetprivacy has
         * just done.
         */
        private fun onEveryonePrivacyClick(activity: FirstTimeQueries, view: View) {
            activity.resetprivacy()
            activity.tv_friends_privacy!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_unselected, 0)
            activity.tv_me_privacy!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_unselected, 0)
            activity.tv_everyone_privacy!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_selected, 0)
            activity.tv_everyone_privacy?.setTextColor(ContextCompat.getColor(activity, R.color.ftq_blue))
            activity.privacy = "EVERYONE"
        }

        /**
         * Both continue buttons run the same request. The server tells the two branches apart by
         * meditateFlag.
         */
        private fun onDoneNoClick(activity: FirstTimeQueries, view: View) {
            activity.UserInitialRegisterationTask()
        }


        /**
         * Toggles goal key "2", storing the remote "be energetic" text as its value.
         */
        private fun onBeMoreEnergeticClick(activity: FirstTimeQueries, view: View) {
            if (activity.hashMap.containsKey("2")) {
                activity.txt_bemore!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_unselected, 0)
                activity.txt_bemore?.setTextColor(ContextCompat.getColor(activity, R.color.ftq_unselected_grey))
                activity.hashMap.remove("2")
            } else {
                activity.txt_bemore!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_selected, 0)
                activity.txt_bemore?.setTextColor(ContextCompat.getColor(activity, R.color.ftq_blue))
                activity.hashMap["2"] =
                    RemoteStringHelper.getString(activity, "str_be_energetic", R.string.str_be_energetic)
            }
        }

        /**
         * Answers "no" and opens the goals list. Clearing hashMap removes the key "3" set in
         * onCreate, so the goals map stays empty until the user taps a goal.
         */
        private fun onNoMeditateClick(activity: FirstTimeQueries, view: View) {
            activity.meditateFlag = "N"
            activity.lets_get_started_c!!.visibility = View.GONE
            activity.whymediate_for_no!!.visibility = View.VISIBLE
            activity.screen1Completed = true
            activity.resetNo()
            activity.hashMap.clear()
        }


        /**
         * Toggles practice key "5". Its value is "", so choosing None adds nothing to
         * practiceflag.
         */
        private fun onNoneClick(activity: FirstTimeQueries, view: View) {
            if (activity.hashMap_practice.containsKey("5")) {
                activity.txt_none!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_unselected, 0)
                activity.hashMap_practice.remove("5")
                activity.txt_none?.setTextColor(ContextCompat.getColor(activity, R.color.ftq_unselected_grey))
            } else {
                activity.txt_none!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_selected, 0)
                activity.hashMap_practice["5"] = ""
                activity.txt_none?.setTextColor(ContextCompat.getColor(activity, R.color.ftq_blue))
            }
        }

        /**
         * Answers "yes", opens the practice list, and starts it with no selections.
         */
        private fun onYesMeditateClick(activity: FirstTimeQueries, view: View) {
            activity.meditateFlag = "Y"
            activity.whatmediate_for_yes!!.visibility = View.VISIBLE
            activity.lets_get_started_c!!.visibility = View.GONE
            activity.screen1Completed = true
            activity.reset()
            activity.hashMap_practice.clear()
        }


        /**
         * Toggles practice key "2", storing the remote mindfulness text as its value.
         */
        private fun onMindfulnessClick(activity: FirstTimeQueries, view: View) {
            if (activity.hashMap_practice.containsKey("2")) {
                activity.txt_mindfulness!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_unselected, 0)
                activity.hashMap_practice.remove("2")
                activity.txt_mindfulness?.setTextColor(ContextCompat.getColor(activity, R.color.ftq_unselected_grey))
            } else {
                activity.txt_mindfulness!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_selected, 0)
                activity.hashMap_practice["2"] = RemoteStringHelper.getString(activity,
                    "str_Mindfulness_Meditation",
                    R.string.str_Mindfulness_Meditation)
                activity.txt_mindfulness?.setTextColor(ContextCompat.getColor(activity, R.color.ftq_blue))
            }
        }


        /**
         * Opens the system location settings with request code 1. onActivityResult refreshes the
         * icon when the user comes back.
         */
        private fun onAllowAccessClick(activity: FirstTimeQueries, view: View) {
            activity.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1)
        }


        /**
         * Toggles goal key "4", storing the remote "manage my" text as its value.
         */
        private fun onManageMyClick(activity: FirstTimeQueries, view: View) {
            if (activity.hashMap.containsKey("4")) {
                activity.txt_managemy!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_unselected, 0)
                activity.txt_managemy?.setTextColor(ContextCompat.getColor(activity, R.color.ftq_unselected_grey))
                activity.hashMap.remove("4")
            } else {
                activity.txt_managemy!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_selected, 0)
                activity.txt_managemy?.setTextColor(ContextCompat.getColor(activity, R.color.ftq_blue))
                activity.hashMap["4"] =
                    RemoteStringHelper.getString(activity, "str_managemy", R.string.str_managemy)
            }
        }


        /**
         * Toggles practice key "1". Unlike the other practice keys, its value is a fixed literal
         * and not a RemoteStringHelper lookup.
         */
        private fun onGuidedClick(activity: FirstTimeQueries, view: View) {
            if (activity.hashMap_practice.containsKey("1")) {
                activity.txt_guided!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_unselected, 0)
                activity.hashMap_practice.remove("1")
                activity.txt_guided?.setTextColor(ContextCompat.getColor(activity, R.color.ftq_unselected_grey))
            } else {
                activity.txt_guided!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_selected, 0)
                activity.hashMap_practice["1"] = "Guided Meditation"
                activity.txt_guided?.setTextColor(ContextCompat.getColor(activity, R.color.ftq_blue))
            }
        }

        /**
         * Sends the practice answers through the same request that the goals list uses.
         */
        private fun onDoneYesClick(activity: FirstTimeQueries, view: View) {
            activity.UserInitialRegisterationTask()
        }


        /**
         * Sets privacy to "ME" and marks only that option as selected.
         */
        private fun onMePrivacyClick(activity: FirstTimeQueries, view: View) {
            activity.resetprivacy()
            activity.tv_friends_privacy!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_unselected, 0)
            activity.tv_me_privacy!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_selected, 0)
            activity.tv_everyone_privacy!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_unselected, 0)
            activity.tv_me_privacy?.setTextColor(ContextCompat.getColor(activity, R.color.ftq_blue))
            activity.privacy = "ME"
        }


        /**
         * Toggles goal key "6", which also stores a fixed literal as its value.
         */
        private fun onFigureOutClick(activity: FirstTimeQueries, view: View) {
            if (activity.hashMap.containsKey("6")) {
                activity.txt_figureout!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_unselected, 0)
                activity.txt_figureout?.setTextColor(ContextCompat.getColor(activity, R.color.ftq_unselected_grey))
                activity.hashMap.remove("6")
            } else {
                activity.txt_figureout!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_selected, 0)
                activity.txt_figureout?.setTextColor(ContextCompat.getColor(activity, R.color.ftq_blue))
                activity.hashMap["6"] = "Figure out the purpose of my life"
            }
        }


        /**
         * Sends the privacy choice and the two flags. Home opens only after the server replies
         * "Y".
         */
        private fun onDonePrivacyClick(activity: FirstTimeQueries, view: View) {
            activity.setPrivacyTask()
        }


        /**
         * Key "3" is already present after onCreate, so the first tap here removes it.
         */
        private fun onImproveFocusClick(activity: FirstTimeQueries, view: View) {
            if (activity.hashMap.containsKey("3")) {
                activity.txt_improvefocus!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_unselected, 0)
                activity.txt_improvefocus?.setTextColor(ContextCompat.getColor(activity, R.color.ftq_unselected_grey))
                activity.hashMap.remove("3")
            } else {
                activity.txt_improvefocus!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_selected, 0)
                activity.txt_improvefocus?.setTextColor(ContextCompat.getColor(activity, R.color.ftq_blue))
                activity.hashMap["3"] =
                    RemoteStringHelper.getString(activity, "str_improvefocus", R.string.str_improvefocus)
            }
        }


        /**
         * Sets privacy to "FRIENDS" and marks only that option as selected.
         */
        private fun onFriendsPrivacyClick(activity: FirstTimeQueries, view: View) {
            activity.resetprivacy()
            activity.tv_friends_privacy!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_selected, 0)
            activity.tv_me_privacy!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_unselected, 0)
            activity.tv_everyone_privacy!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_unselected, 0)
            activity.tv_friends_privacy?.setTextColor(ContextCompat.getColor(activity, R.color.ftq_blue))
            activity.privacy = "FRIENDS"
        }


        /**
         * Toggles practice key "4", storing the remote self-taught text as its value.
         */
        private fun onSelfTaughtClick(activity: FirstTimeQueries, view: View) {
            if (activity.hashMap_practice.containsKey("4")) {
                activity.txt_self!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_unselected, 0)
                activity.hashMap_practice.remove("4")
                activity.txt_self?.setTextColor(ContextCompat.getColor(activity, R.color.ftq_unselected_grey))
            } else {
                activity.txt_self!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ftq_selected, 0)
                activity.hashMap_practice["4"] =
                    RemoteStringHelper.getString(activity, "str_Self_Taught", R.string.str_Self_Taught)
                activity.txt_self?.setTextColor(ContextCompat.getColor(activity, R.color.ftq_blue))
            }
        }


        /**
         * screen3Completed is set, so back from the privacy panel returns to the access screen.
         */
        private fun onDoneAccessClick(activity: FirstTimeQueries, view: View) {
            // Moves from the access panel to the privacy panel without any server call. The
            // location and state-of-mind choices are not sent from here.
            activity.screen3Completed = true
            activity.lets_get_started_c!!.visibility = View.GONE
            activity.choose_privacy_c!!.visibility = View.VISIBLE
            activity.whymediate_for_no!!.visibility = View.GONE
            activity.whatmediate_for_yes!!.visibility = View.GONE
            activity.enbale_c!!.visibility = View.GONE
        }

    }
}
