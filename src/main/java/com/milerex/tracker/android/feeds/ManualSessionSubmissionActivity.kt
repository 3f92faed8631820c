/*
 * Collects a manually entered session (start date and time, duration in minutes, optional notes
 * and a privacy choice) and posts it to the server as a new session or, in Edit mode, as a change
 * to an existing one. The privacy radios stay disabled until the notes hold non-blank text, and
 * the TextWatcher toggles them as the user types. Submitting checks Play services, the device
 * location setting, the date and duration fields, and that the start time is not in the future,
 * then calls addManualSession. That method runs the POST on the IO dispatcher and handles the
 * nested JSON reply on the main thread. The start time flows through the companion's shared
 * selectedTimeStamp, which DateTimeSet or Edit prefill writes and submit reads. Latitude,
 * longitude and city travel through prefs from onLocationChanged.
 */
package com.milerex.tracker.android.feeds

import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.android.gms.common.api.GoogleApiClient
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.group.ui.activity.GroupFeedActivity
import com.milerex.tracker.android.utils.DateTime
import com.milerex.tracker.android.utils.DateTimePicker
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.SimpleDateTimePicker
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.getLocationName
import com.milerex.tracker.android.utils.getPrefs

import org.apache.commons.text.StringEscapeUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * Picker results reach this screen through DateTimeSet and DateTimeCancel, and location fixes
 * through onLocationChanged. The Google API callbacks below do nothing that affects submission.
 */
class ManualSessionSubmissionActivity : BaseActivity(), DateTimePicker.OnDateTimeSetListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Disabled and dimmed in onCreate. The notes TextWatcher turns it on only while the trimmed
     * notes are non-empty.
     */
    var privacyBtnGroup: RadioGroup? = null
    /**
     * Holds the Java-escaped notes built just before submit. It is never read back into the view.
     */
    private var notesTxt: String? = null
    private var add_manual_session: TextView? = null
    private var manual_session_notes_text: EditText? = null
    private var enter_date_val: TextView? = null
    private var enter_time_val: TextView? = null
    private var enter_manual_duration: EditText? = null
    private var add_notes_parent: LinearLayout? = null
    private var duration_parent: LinearLayout? = null
    private var start_time_parent: LinearLayout? = null
    /**
     * Starts as "EVERYONE" and follows the radio selection. On submit it is set to "" when the
     * notes are blank, so the server then gets an empty PrivacySetting.
     */
    var privacyChoice = "EVERYONE"
    var mGoogleApiClient: GoogleApiClient? = null
    var mUpdatesRequested: Boolean = false
    var mLastLocation: Location? = null
    private var parentLayout: RelativeLayout? = null
    /**
     * Guards against opening a second date-time picker. DateTimeSet, DateTimeCancel and the back
     * paths reset it to false.
     */
    var isDialogShow: Boolean = false
    /**
     * Set from the "FromClass" extra. "MyCalendarView" and "GroupFeed" pick those screens after a
     * submit, and any other value, or null, leads to Home.
     */
    var GoTo: String? = null
    /**
     * True only when the "IsOpenFromPush" extra is the string "true". Back then rebuilds the task
     * around Home instead of returning to a caller.
     */
    var isOpenFromPush: Boolean = false

    /**
     * Sent as AddFromGroup. It stays "N" unless the GROUP_SESSION extra is present.
     */
    var groupSession: String? = "N"

    /**
     * totalDur is the trimmed minutes text, and startTime uses the "yyyy-MM-dd HH:mm:ss" form.
     * sessionId is "" for a new session and the edited session's id in Edit mode.
     */
    private fun addManualSession(
        totalDur: String,
        startTime: String,
        privacyMode: String,
        notes: String?,
        url: String,
        sessionId: String
    ) {
        // Remains null if the POST throws. The JSON parse below then throws into the outer catch,
        // which only logs, so the user sees the HUD close with no toast and no navigation.
        var addManualRes: String? = null

        // Shown before the coroutine starts and hidden as the first step after the IO block
        // returns, so the HUD closes whether parsing then succeeds or fails.
        ProgressHUD.show(this)

        lifecycleScope.launch {
            // Only the network call runs on IO. When withContext returns, the coroutine resumes on
            // lifecycleScope's main dispatcher, which the Toast, dialog and startActivity calls
            // need.
            withContext(Dispatchers.IO) {
                try {
                    // Values may be null, for example Notes or prefs fields that were never
                    // written. They go to performPostCall through the cast below.
                    val map = HashMap<String, String?>()
                    map["UserId"] = getPrefs().userToken
                    map["SessionId"] = sessionId
                    map["StartTime"] = startTime
                    map["Duration"] = totalDur
                    map["Notes"] = notes
                    map["PrivacySetting"] = privacyMode
                    // These are whatever onLocationChanged last stored in prefs. This screen does
                    // not fetch a fresh fix before sending.
                    map["Latitude"] = getPrefs().latitude
                    map["Longitude"] = getPrefs().longitude
                    map["Location"] = getPrefs().city
                    map["AddFromGroup"] = groupSession
                    val postHelp = PostHelper()
                    addManualRes =
                        postHelp.performPostCall(url, map as HashMap<String, String>, this@ManualSessionSubmissionActivity)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            try {
                ProgressHUD.hide()

                // The reply nests a second JSON document under "response". For example,
                // {"response":"{\"success\":\"Y\"}"} yields success "Y". getString also accepts an
                // object value, because its text form parses again on the next line.
                val jResult = JSONObject(addManualRes)
                val resArray = jResult.getString("response")
                val obj = JSONObject(resArray)
                val success = obj.getString("success")
                // Only a literal "Y" counts as success and shows the dialog. Any other value shows
                // the server's reason and leaves this screen at once, going to the screen named by
                // GoTo or to the Home feed.
                if (success == "Y") {
                    showSuccessDialog()
                } else {
                    Toast.makeText(
                        this@ManualSessionSubmissionActivity,
                        obj.optString("Reason").ifEmpty {
                            RemoteStringHelper.getString(this@ManualSessionSubmissionActivity, "something_went_wrong", R.string.something_went_wrong)
                        },
                        Toast.LENGTH_SHORT
                    ).show()
                    if (GoTo != null && GoTo == "MyCalendarView") {
                        val intent = Intent(applicationContext, CalenderFragmentActivity::class.java)
                        startActivity(intent)
                    } else if (GoTo != null && GoTo == "GroupFeed") {
                        val intent = Intent(applicationContext, GroupFeedActivity::class.java)
                        startActivity(intent)
                    } else {
                        val homeIntent = Intent(applicationContext, Home::class.java)
                        homeIntent.putExtra("navigate_to", "show_me_feed")
                        // NEW_TASK with CLEAR_TASK empties the current task, so Home becomes its
                        // only activity and opens on the feed named by navigate_to.
                        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(homeIntent)
                    }
                    // Runs on every failure branch, so this screen never remains under the
                    // destination it just started.
                    finish()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Wraps a Play services error dialog so a FragmentManager can show it. setDialog must be
     * called before show, because onCreateDialog force-unwraps mDialog.
     */
    class ErrorDialogFragment : DialogFragment() {
        private var mDialog: Dialog? = null


        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            return mDialog!!
        }

        fun setDialog(dialog: Dialog?) {
            mDialog = dialog
        }
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        enableEdgeToEdge()

        setContentView(R.layout.activity_manual_session_submission)

        parentLayout = findViewById<RelativeLayout>(R.id.root_relLay)

        val txtTitle = findViewById<TextView>(R.id.txtModule_title)
        val txtSecondTitle = findViewById<TextView>(R.id.txtSubTitle)
        txtTitle.text = RemoteStringHelper.getString(this, "Manual_Session", R.string.Manual_Session)
        txtSecondTitle.text = RemoteStringHelper.getString(this, "Start_Time", R.string.Start_Time)

        // With edge-to-edge drawing, the root gets top and bottom padding equal to the system bars
        // so content is not drawn beneath them. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(parentLayout!!) { v, insets ->
            val sBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, sBars.top, 0, sBars.bottom)
            insets
        }


        // Only the exact string "true" sets the flag. A boolean extra or any other text leaves it
        // false.
        if (intent.hasExtra("IsOpenFromPush") && intent.getStringExtra("IsOpenFromPush") == "true") {
            isOpenFromPush = true
        }

        cioEvent("addsession", true)

        if (intent.hasExtra("GROUP_SESSION")) {
            groupSession = intent.getStringExtra("GROUP_SESSION")
        }

        try {
            if (intent.hasExtra("FromClass")) {
                GoTo = intent.getStringExtra("FromClass")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // mUpdatesRequested is reset here. Nothing else in this class reads it.
        mUpdatesRequested = false

        start_time_parent = findViewById(R.id.start_time_parent)
        enter_date_val = findViewById(R.id.enter_date_val)
        enter_time_val = findViewById(R.id.enter_time_val)
        add_notes_parent = findViewById(R.id.add_notes_parent)
        enter_manual_duration = findViewById(R.id.enter_manual_duration)
        duration_parent = findViewById(R.id.duration_parent)
        manual_session_notes_text = findViewById(R.id.manual_session_notes_text)
        val enter_date_text = findViewById<TextView>(R.id.enter_date_text)
        val add_notes_text = findViewById<TextView>(R.id.add_notes_text)
        add_manual_session = findViewById(R.id.add_manual_session)

        enter_date_val!!.hint = RemoteStringHelper.getString(this, "Select_Date_and_Time", R.string.Select_Date_and_Time)
        enter_date_text.text = RemoteStringHelper.getString(this, "Duration", R.string.Duration)
        add_notes_text.text = RemoteStringHelper.getString(this, "str_Your_Notes", R.string.str_Your_Notes)
        add_manual_session!!.text = RemoteStringHelper.getString(this, "str_Submit_Session", R.string.str_Submit_Session)
        enter_manual_duration!!.hint = RemoteStringHelper.getString(this, "str_enter_min", R.string.str_enter_min)
        manual_session_notes_text!!.hint = RemoteStringHelper.getString(this, "str_enter_notes", R.string.str_enter_notes)

        privacyBtnGroup = findViewById(R.id.privacyBtnGroup)
        val backBtn = findViewById<ImageView>(R.id.imgBack)
        // Same behaviour as onBackPressedCompat, so the on-screen arrow and the system back
        // gesture agree.
        backBtn.setOnClickListener {

            if (isOpenFromPush){
                val intent = Intent(this, Home::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("navigate_to", "show_home")
                startActivity(intent)
                finish()
            } else{
                performDefaultBack()
                isDialogShow = false
            }
        }

        // Disabling a RadioGroup does not disable its child buttons, so each radio's clickability
        // is also turned off below. The TextWatcher later undoes all of these together.
        privacyBtnGroup!!.isEnabled = false
        privacyBtnGroup!!.isClickable = false
        privacyBtnGroup!!.setAlpha(0.5F)

        findViewById<View>(R.id.everyonePrivacyBtn).isClickable = false
        findViewById<View>(R.id.friendsPrivacyBtn).isClickable = false
        findViewById<View>(R.id.mePrivacyBtn).isClickable = false

        // Any id other than the three radios falls back to "EVERYONE".
        privacyBtnGroup!!.setOnCheckedChangeListener { _, checkedId ->
            privacyChoice = when (checkedId) {
                R.id.everyonePrivacyBtn -> "EVERYONE"
                R.id.mePrivacyBtn -> "ME"
                R.id.friendsPrivacyBtn -> "FRIENDS"
                else -> "EVERYONE"
            }
        }

        // Edit mode fills duration, notes and start time from the extras. Because the date field
        // is then non-empty, the user can submit without opening the picker.
        if (intent.hasExtra("Type") && intent.getStringExtra("Type") != null && intent.getStringExtra(
                "Type"
            ) == "Edit"
        ) {
            enter_manual_duration!!.setText(intent.getStringExtra("Duration"))
            // Notes arrive encoded and are decoded for display. On submit they are encoded again
            // with StringEscapeUtils.escapeJava.
            manual_session_notes_text!!.setText(StringEscapeUtils.unescapeJava(intent.getStringExtra("Notes")))

            // The server format is "yyyy-MM-dd HH:mm:ss" in 24-hour time. For example, "2020-01-05
            // 14:30:00" shows as "05/01/2020" and "02:30 PM".
            val dateTimeParserFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val outputDateStringFormat = SimpleDateFormat("dd/MM/yyyy")
            val outputTimeStringFormat = SimpleDateFormat("hh:mm aa")
            // The session's start time is sent unchanged unless another one is picked.
            selectedTimeStamp = intent.getStringExtra("StartTime") ?: ""

            try {
                // On a ParseException both text views stay empty. The submit check on the date
                // field then blocks sending, even though selectedTimeStamp was already set from
                // the extra.
                enter_date_val!!.text = outputDateStringFormat.format(
                    dateTimeParserFormat.parse(
                        intent.getStringExtra("StartTime")
                    )
                )
                enter_time_val!!.text = outputTimeStringFormat.format(
                    dateTimeParserFormat.parse(
                        intent.getStringExtra("StartTime")
                    )
                )
                enter_time_val!!.visibility = View.VISIBLE
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

        enter_date_val!!.setOnClickListener {
            // isDialogShow is set to true before the picker opens, so a second tap does not open
            // another one. A picker closed by back or an outside tap reports neither button, so
            // the flag alone would keep it shut; the picker's fragment being gone reopens it.
            if (!isDialogShow || supportFragmentManager.findFragmentByTag(DateTimePicker.TAG_FRAG_DATE_TIME) == null) {
                isDialogShow = true
                // Show the new SimpleDateTimePicker
                val dateTimePicker = SimpleDateTimePicker.make(
                    RemoteStringHelper.getString(this@ManualSessionSubmissionActivity, "str_date_and_time", R.string.str_date_and_time),
                    Date(), // Default Date
                    this, // OnDateTimeSetListener callback
                    this.supportFragmentManager, // FragmentManager
                )
                dateTimePicker.show()
                // Commits the picker's fragment transaction at once, so the findFragmentByTag
                // check above can find the fragment on the very next tap.
                supportFragmentManager.executePendingTransactions()
            }
            DebugLog.log("Button ==> ", "Clicked")
        }

        add_manual_session!!.setOnClickListener {
            // A submit needs both Play services and device location turned on. Without location it
            // only shows the settings alert, and without Play services it shows the error dialog.
            if (servicesConnected()) {
                if (isLocationEnabled(this)) {
                    // Only the displayed date text is checked here. selectedTimeStamp itself is
                    // checked later by compareDatesByCompareTo.
                    if (enter_date_val!!.text.toString().trim() == "") {
                        Toast.makeText(
                            this@ManualSessionSubmissionActivity,
                            RemoteStringHelper.getString(
                                this@ManualSessionSubmissionActivity,
                                "enter_valid_date_time",
                                R.string.enter_valid_date_time
                            ),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (enter_manual_duration!!.text.toString().trim() == "" || enter_manual_duration!!.text.toString().trim() == "0") {
                        // Only blank text or exactly "0" is refused here. Text such as "00" or
                        // "5.5" passes and is sent as typed.
                        Toast.makeText(
                            this@ManualSessionSubmissionActivity,
                            RemoteStringHelper.getString(
                                this@ManualSessionSubmissionActivity,
                                "enter_valid_duration",
                                R.string.enter_valid_duration
                            ),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Log.e("Time check", "" + compareDatesByCompareTo(selectedTimeStamp))

                        // False means the timestamp is not later than now, which includes a
                        // timestamp that fails to parse. Both cases go on to submit.
                        if (!compareDatesByCompareTo(selectedTimeStamp)) {
                            // Blank notes clear privacyChoice to "". notesTxt is reassigned on the
                            // next statement either way, to the escaped trimmed text, which is ""
                            // here.
                            if (manual_session_notes_text!!.text.toString().trim() == "") {
                                privacyChoice = ""
                                notesTxt = ""
                            }

                            // escapeJava turns a line break into a backslash and n, and a quote
                            // into a backslash and quote. For example, say "hi" is sent as say
                            // \"hi\", and Edit mode reverses this with unescapeJava.
                            notesTxt =
                                StringEscapeUtils.escapeJava(manual_session_notes_text!!.text.toString().trim())

                            // In Edit mode the session's id goes with the fields filled from the
                            // intent extras, so the server updates that session.
                            addManualSession(
                                enter_manual_duration!!.text.toString().trim(),
                                selectedTimeStamp,
                                privacyChoice,
                                notesTxt,
                                "https://api.tracker.example/v3/public/session/createmanualsession",
                                if (intent.getStringExtra("Type") == "Edit") intent.getStringExtra("SessionId") ?: "" else ""
                            )

                        } else {
                            // Reached when the chosen start time is later than the moment of the
                            // tap.
                            Toast.makeText(
                                this@ManualSessionSubmissionActivity,
                                RemoteStringHelper.getString(
                                    this@ManualSessionSubmissionActivity,
                                    "selected_time_must_be_less_than_current_time",
                                    R.string.selected_time_must_be_less_than_current_time
                                ),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else {
                    // With location off, nothing is sent. After returning from the settings
                    // screen, the user must tap submit again.
                    showSettingsAlert()
                }
            }
        }



        // Only onTextChanged changes state. The other two callbacks only log each edit.
        manual_session_notes_text!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

                Log.e("afterTextChanged", "" + s)
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                Log.e("beforeTextChanged", "" + s)

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {


                Log.e("On Text Changed", "" + s.toString().trim().length)
                // Trimmed length is used, so notes made only of spaces (for example "   ", trimmed
                // length 0) keep the privacy controls disabled.
                if (s.toString().trim().length != 0) {
                    findViewById<View>(R.id.everyonePrivacyBtn).isClickable = true
                    findViewById<View>(R.id.friendsPrivacyBtn).isClickable = true
                    findViewById<View>(R.id.mePrivacyBtn).isClickable = true

                    privacyBtnGroup!!.isEnabled = true
                    privacyBtnGroup!!.setAlpha(1F)
                    privacyBtnGroup!!.isClickable = true
                } else {
                    findViewById<View>(R.id.everyonePrivacyBtn).isClickable = false
                    findViewById<View>(R.id.friendsPrivacyBtn).isClickable = false
                    findViewById<View>(R.id.mePrivacyBtn).isClickable = false

                    privacyBtnGroup!!.isEnabled = false
                    privacyBtnGroup!!.setAlpha(0.5F)
                    privacyBtnGroup!!.isClickable = false
                }
            }

        })

    }

    /**
     * Returns true only for ConnectionResult.SUCCESS. Otherwise it shows the Play services error
     * dialog with request code 0. getErrorDialog returns null for errors the user cannot resolve,
     * hence the safe call.
     */
    private fun servicesConnected(): Boolean {
        // Check that Google Play services is available
        val resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this)

        // If Google Play services is available
        if (resultCode == ConnectionResult.SUCCESS) {
            return true
        } else {
            // Get the error dialog from Google Play services
            GooglePlayServicesUtil.getErrorDialog(resultCode, this, 0)?.show()
            return false
        }
    }

    /**
     * Shows the Play services dialog for errorCode inside ErrorDialogFragment with request code
     * 9000. A null dialog or any exception means nothing is shown.
     */
    private fun showErrorDialog(errorCode: Int) {
        try {
            // Get the error dialog from Google Play services
            val errorDialog = GooglePlayServicesUtil.getErrorDialog(errorCode, this, 9000)

            // If Google Play services can provide an error dialog
            if (errorDialog != null) {
                // Create a new DialogFragment in which to show the error dialog
                val errorFragment = ErrorDialogFragment()
                // Set the dialog in the DialogFragment
                errorFragment.setDialog(errorDialog)
                // Show the error dialog in the DialogFragment
                errorFragment.show(supportFragmentManager, "LocationSample")
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Parses with Locale.ENGLISH in the device time zone and compares with the current time. A
     * timestamp one minute ahead of now returns true, while "" throws ParseException and falls
     * through to false.
     */
    fun compareDatesByCompareTo(timeStamp: String): Boolean {
        val formatString = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        try {
            val timestampDate = formatString.parse(timeStamp)
            val dateC = Date()

            // after is strict, so a timestamp equal to the current millisecond counts as not in
            // the future.
            return timestampDate.after(dateC)
        } catch (e: ParseException) {
        }

        return false
    }

    /**
     * Request code 2 matches TIME_RESULT. The returned TIME_VAL is placed in the duration field
     * with three trailing spaces, which submit removes with trim.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            2 -> {
                try {
                    val time = data!!.getStringExtra("TIME_VAL")
                    enter_manual_duration!!.setText(time + "   ")
                } catch (e: Exception) {
                    // Reached when data is null, among other failures. The field then holds the
                    // str_enter_duration text, which the blank-or-"0" check does not reject.
                    enter_manual_duration!!.setText(
                        RemoteStringHelper.getString(
                            this@ManualSessionSubmissionActivity,
                            "str_enter_duration",
                            R.string.str_enter_duration
                        )
                    )
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onConnected(connectionHint: Bundle?) {
        ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    override fun onConnectionSuspended(cause: Int) {
    }

    override fun onConnectionFailed(result: ConnectionResult) {
    }


    /**
     * Coordinates are written to prefs at once, and the city is resolved afterwards on IO. A
     * submit made before that lookup finishes sends the new coordinates with the previous city.
     */
    override fun onLocationChanged(location: Location) {

        mLastLocation = location

        if (location != null) {
            getPrefs().latitude = mLastLocation!!.latitude.toString()
            getPrefs().longitude = mLastLocation!!.longitude.toString()
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    getPrefs().city = getLocationName(
                        this@ManualSessionSubmissionActivity,
                        getPrefs().latitude, getPrefs().longitude
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onProviderDisabled(provider: String) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * After a push launch, Home is started in a fresh task with navigate_to "show_home" and this
     * screen finishes. Otherwise the default back runs and the picker guard is cleared.
     */
    override fun onBackPressedCompat() {
        if (isOpenFromPush){
            val intent = Intent(this, Home::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("navigate_to", "show_home")
            startActivity(intent)
            finish()
        } else{
            performDefaultBack()
            isDialogShow = false
        }
    }

    /**
     * Companion fields live for the whole process, not one screen instance. A new screen therefore
     * starts with the last selectedTimeStamp until DateTimeSet or Edit prefill replaces it.
     */
    companion object{
        var TIME_RESULT = 2
        var selectedTimeStamp: String = ""

        /**
         * Returns true unless LOCATION_MODE reads as LOCATION_MODE_OFF. If the setting is missing,
         * locationMode stays 0, which equals LOCATION_MODE_OFF, so the result is false.
         */
        fun isLocationEnabled(context: Context): Boolean {
            var locationMode = 0

            try {
                locationMode = Settings.Secure.getInt(
                    context.contentResolver,
                    Settings.Secure.LOCATION_MODE
                )
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
            }

            return locationMode != Settings.Secure.LOCATION_MODE_OFF

        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * selectedTimeStamp is updated before parsing. If getDateString does not match "yyyy-MM-dd
     * HH:mm:ss", the visible fields keep their old text while submit uses the new value.
     */
    override fun DateTimeSet(date: Date) {
        val dateTime = DateTime(date)

        selectedTimeStamp = dateTime.getDateString()
        Log.e("TEST_TAG", "Date and Time selected: " + dateTime.getDateString())

        try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val dateStringFormat = SimpleDateFormat("dd/MM/yyyy")
            val timeStringFormat = SimpleDateFormat("hh:mm aa")

            enter_date_val!!.text = dateStringFormat.format(inputFormat.parse(dateTime.getDateString()))
            enter_time_val!!.text = timeStringFormat.format(inputFormat.parse(dateTime.getDateString()))

            enter_time_val!!.visibility = View.VISIBLE

        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Cleared after both success and a parse failure, so the next tap on the date field opens
        // the picker again.
        isDialogShow = false
    }

    /**
     * Clearing the flag lets the next tap open a new picker without relying on the fragment check.
     */
    override fun DateTimeCancel() {
        Log.e("Dialog cancled here", "success")
        isDialogShow = false
    }

    /**
     * The Settings button opens the system location settings, and Cancel only dismisses the alert.
     * Neither re-checks location nor resubmits.
     */
    fun showSettingsAlert() {
        val alertDialog = AlertDialog.Builder(this)

        // Setting Dialog Title
        alertDialog.setTitle(
            RemoteStringHelper.getString(
                this@ManualSessionSubmissionActivity,
                "gps_settings",
                R.string.gps_settings
            )
        )

        // Setting Dialog Message
        alertDialog.setMessage(
            RemoteStringHelper.getString(
                this@ManualSessionSubmissionActivity,
                "gps_not_enabled",
                R.string.gps_not_enabled
            )
        )

        // On pressing Settings button
        alertDialog.setPositiveButton(
            RemoteStringHelper.getString(
                this@ManualSessionSubmissionActivity,
                "settings",
                R.string.settings
            )
        ) { _, _ ->
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(intent)
        }

        // on pressing cancel button
        alertDialog.setNegativeButton(
            RemoteStringHelper.getString(
                this@ManualSessionSubmissionActivity,
                "str_Cancel",
                R.string.str_Cancel
            )
        ) { dialog, _ -> dialog.dismiss() }

        // Showing Alert Message
        alertDialog.show()
    }

    /**
     * Shown only when success is "Y". The OK button picks its destination from GoTo, as the
     * failure path does. The Home branch here adds a fade animation and finishAffinity and passes
     * no navigate_to extra. Dismissing the dialog any other way leaves this screen open.
     */
    fun showSuccessDialog() {

        val alertDialog = AlertDialog.Builder(this).create()

        // Setting Dialog Title
        alertDialog.setTitle(
            RemoteStringHelper.getString(
                this@ManualSessionSubmissionActivity,
                "app_name",
                R.string.app_name
            )
        )

        // Setting Dialog Message
        alertDialog.setMessage(
            RemoteStringHelper.getString(
                this@ManualSessionSubmissionActivity,
                "str_session_added",
                R.string.str_session_added
            )
        )

        // On pressing OK button
        alertDialog.setButton(
            RemoteStringHelper.getString(
                this@ManualSessionSubmissionActivity,
                "ok",
                R.string.ok
            ).uppercase(Locale.getDefault())
        ) { _, _ ->
            if (GoTo != null && GoTo == "MyCalendarView") {
                val intent = Intent(applicationContext, CalenderFragmentActivity::class.java)
                startActivity(intent)
            } else if (GoTo != null && GoTo == "GroupFeed") {
                val intent = Intent(applicationContext, GroupFeedActivity::class.java)
                startActivity(intent)
            } else {
                val options = ActivityOptions.makeCustomAnimation(
                    this,
                    android.R.anim.fade_in, android.R.anim.fade_out
                )
                val newIntent = Intent(this, Home::class.java)
                startActivity(newIntent, options.toBundle())
                // finishAffinity closes the activities below this one in the task, so Home is left
                // alone on top. finish on the next line then runs for every branch.
                finishAffinity()
            }
            finish()
        }

        // Showing Alert Message
        alertDialog.show()
    }
}
