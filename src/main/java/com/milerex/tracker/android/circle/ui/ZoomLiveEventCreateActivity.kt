/*
 * Runs a form screen that creates a live event in a circle, or updates one when an EventId extra
 * is present, and sends it as a multipart request through CircleCreateViewModel. onCreate fills
 * the form from intent extras. initViews then asks the view model for the timezone list and the
 * repeat options, and observeData applies those responses and the save result. The pickers and
 * dialogs write display text such as "MMM, dd, EEEE" and "hh:mm a" into the binding, and
 * submitEvent checks that text and turns it back into API values, choosing a year because the
 * shown date has none. A banner photo from the camera or gallery lands in a temp file, goes
 * through the crop screen and is uploaded when non-empty. After a successful save, a success sheet
 * offers to share the link and to add the event to the device calendar, asking for calendar
 * permission first when needed.
 */
package com.milerex.tracker.android.circle.ui

import android.Manifest
import android.app.Activity
import android.app.ActivityOptions
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.SpannableString
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.model.CreateMeetingResponse
import com.milerex.tracker.android.circle.model.TimeZoneListModel
import com.milerex.tracker.android.circle.model.ZoomRepeatContentModel
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.crop.CropImage
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityZoomLiveEventCreateBinding
import com.milerex.tracker.android.utils.CalendarHelper
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalTime
import java.time.Year
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ZoomLiveEventCreateActivity : BaseActivity(), CircleListener {
    /**
     * Bitmap decoded from the cropped image path, kept only for the preview in imgProfile.
     */
    private var thePic: Bitmap? = null
    /**
     * Absolute path of photoFile; startCropImage hands it to the crop screen, so it must be set
     * before either the camera or the gallery result arrives.
     */
    private var path: String? = null
    /**
     * Temp JPEG that the camera writes into, or that a gallery pick is copied into; submitEvent
     * uploads it only when its length is above zero.
     */
    var photoFile: File? = null
        private set
    private val THUMBNAIL_TARGET_PX = 512
    private lateinit var binding: ActivityZoomLiveEventCreateBinding
    /**
     * Non-empty only when editing: it switches the button text to update, adds EventId to the
     * request, and selects the update path for calendar sync.
     */
    private var eventId: String = ""
    private var eventName: String = ""
    /**
     * eventDate and eventTime hold the shown date and time text, or the placeholder strings when
     * no valid start was passed in.
     */
    private var eventDate: String = ""
    private var eventTime: String = ""
    private var image: String = ""
    private var eventDesc: String = ""
    /**
     * Display name of the timezone, or placeholderTimezone; the timezone observer compares it with
     * the placeholder to decide whether a default still has to be chosen.
     */
    private var eventTimezone: String = ""
    /**
     * Server id of the chosen timezone, which is what the request sends as "timezone"; the popup
     * and the timezone observer both set it.
     */
    private var eventTimezoneId: String = ""
    private var selectTimeZone: String = ""
    /**
     * Filled by the timezone observer; the popup lists it and getTimezoneName searches it, so both
     * see an empty list until the response arrives.
     */
    private var timeZoneList = arrayListOf<TimeZoneListModel.Details>()
    /**
     * Type and weekday indexes for the repeat choice; only the custom days sheet stores days, as
     * Sunday-based indexes 0 to 6.
     */
    private var selectedRepeatConfig: RepeatConfig = RepeatConfig(RepeatType.NEVER)
    /**
     * Calendar work waiting on the permission result; calendarPermissionLauncher runs it once and
     * then clears it.
     */
    private var pendingCalendarAction: (() -> Unit)? = null
    /**
     * Set when the screen was opened from a deep link, so leaving it goes to Home instead of just
     * finishing.
     */
    private var pushDeepLink = false
    private var circleId: String? = null

    /**
     * Created on first access and scoped to this activity through ViewModelProvider.
     */
    val viewModel by lazy { ViewModelProvider(this)[CircleCreateViewModel::class.java] }
    /**
     * Registered as a field so it exists before the activity starts. The camera has already
     * written into photoFile through EXTRA_OUTPUT, so a successful result only needs to open
     * cropping.
     */
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->

        if (result.resultCode == Activity.RESULT_OK) {
            try {
                startCropImage()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    // -------------------- PERMISSION HANDLING --------------------
    private val calendarPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { grants ->
        val granted = grants[Manifest.permission.WRITE_CALENDAR] == true &&
                grants[Manifest.permission.READ_CALENDAR] == true
        // Both calendar permissions must be granted; if either one is refused, the pending action
        // is dropped and a toast is shown.
        if (granted) {
            pendingCalendarAction?.invoke()
        } else {
            toast(this, RemoteStringHelper.getString(this, "calendar_permission_denied", R.string.calendar_permission_denied))
        }
        // Cleared on both outcomes, so a later permission request cannot replay an old action.
        pendingCalendarAction = null
    }

    /**
     * The placeholders are lazy because RemoteStringHelper needs a ready context. Validation also
     * compares the shown text with them to detect fields that were never picked.
     */
    private val placeholderDate by lazy { RemoteStringHelper.getString(this, "str_select_date",R.string.str_select_date) }
    private val placeholderTime by lazy { RemoteStringHelper.getString(this, "str_select_time", R.string.str_select_time) }
    private val placeholderTimezone by lazy { RemoteStringHelper.getString(this, "str_select_timezone", R.string.str_select_timezone) }
    private val placeholderEndDate by lazy { RemoteStringHelper.getString(this, "str_select_end_date", R.string.str_select_end_date) }
    /** End date as "yyyy-MM-dd" string, set when the end date picker is used */
    private var eventEndDate: String = ""
    /** Repeat options received from the API */
    private var repeatOptions = arrayListOf<String>()
    /** Currently selected repeat key — sent to API ("never", "daily", "weekly", "monthly", "yearly", "custom", etc.) */
    private var selectedRepeatKey: String = "never"
    /**
     * Order matters here: the binding must be inflated before any text is set, the extras are read
     * before the date parse, and initViews runs before observeData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityZoomLiveEventCreateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Apply localized texts
        binding.txtCancel.text = RemoteStringHelper.getString(this,"str_Cancel", R.string.str_Cancel)
        binding.btnPost.text = RemoteStringHelper.getString(this, "str_create", R.string.str_create)
        binding.txtTitleButton.text = RemoteStringHelper.getString(this, "str_event", R.string.str_event)
        binding.txtEventUrl.text = RemoteStringHelper.getString(this, "str_event_url", R.string.str_event_url)
        binding.edtEventUrl.hint = RemoteStringHelper.getString(this, "str_enter_url", R.string.str_enter_url)
        binding.txtFetchUrl.text = RemoteStringHelper.getString(this,"str_fetch", R.string.str_fetch)
        binding.txtEventName.text = RemoteStringHelper.getString(this, "str_event_name", R.string.str_event_name)
        binding.txtEventDes.text = RemoteStringHelper.getString(this, "str_event_description", R.string.str_event_description)
        binding.txtDateAndTime.text = RemoteStringHelper.getString(this, "str_date_amp_time", R.string.str_date_amp_time)
        binding.tvDateTitle.text = RemoteStringHelper.getString(this,"str_date",R.string.str_date)
        binding.tvTimeTitle.text = RemoteStringHelper.getString(this,"str_time", R.string.str_time)
        binding.tvTZTitle.text = RemoteStringHelper.getString(this, "str_time_zone", R.string.str_time_zone)
        binding.tvDropDown.text = RemoteStringHelper.getString(this, "str_repeat", R.string.str_repeat)
        binding.tvEndDateTitle.text = RemoteStringHelper.getString(this, "str_date", R.string.str_date)
        binding.txtBannerImage.text = RemoteStringHelper.getString(this,"str_add_banner_image", R.string.str_add_banner_image)
        binding.tvAddInstructor.text = RemoteStringHelper.getString(this,"str_add_instructor_photo", R.string.str_add_instructor_photo)
        binding.tvAddInstructorSubtitle.text = RemoteStringHelper.getString(this,"str_add_instructor_photo_subtitle", R.string.str_add_instructor_photo_subtitle)
        cioEvent("circle_eventform", true)
        // Start from the placeholders so that a missing or unparsable OriginalDate still leaves
        // valid display values.
        eventDate = placeholderDate
        eventTime = placeholderTime
        eventId = intent.getStringExtra("EventId") ?: ""
        eventName = intent.getStringExtra("EventName") ?: ""
        image = intent.getStringExtra("Image") ?: ""
        // Expected as "yyyy-MM-dd HH:mm:ss"; if it is missing, the placeholder is used, which the
        // parse below rejects.
        val originalDate = intent.getStringExtra("OriginalDate") ?: placeholderDate
        eventDesc = intent.getStringExtra("EventDesc") ?: ""
        eventTimezone = intent.getStringExtra("EventTimeZone") ?: placeholderTimezone
        // A present but empty extra also falls back to the placeholder, so the timezone observer
        // will still pick a default.
        if (eventTimezone.isEmpty()) eventTimezone = placeholderTimezone
        // Pad the content for system bars and the keyboard
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
            // The bottom padding takes the larger of the navigation bar and the keyboard insets:
            // with a 48 px bar and an 800 px open keyboard, it becomes 800.
            view.setPadding(view.paddingLeft, systemBars.top, view.paddingRight, max(systemBars.bottom, ime.bottom))
            insets
        }
        binding.edtEventName.setText(eventName)
        if (eventName.isNotEmpty()) {
            binding.edtEventName.setSelection(eventName.length - 1)
        }
        binding.edtEventName.requestFocus()
        // Keep the keyboard open and resize the layout for it
        this.window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // When this id arrives without a name, the timezone observer looks the name up once the
        // list loads.
        eventTimezoneId = intent.getStringExtra("EventTimeZoneId") ?: ""
        // A prefilled banner URL is shown in the preview and also passed to viewModel.urlToFile; a
        // failure only logs.
        if (image.isNotEmpty()) {
            try {
                binding.imgProfile.load(image)
                viewModel.urlToFile(this, image)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // In edit mode the create label set just above is replaced with the update label.
        if(eventId.isNotEmpty())
        {
            binding.btnPost.text =  RemoteStringHelper.getString(this,"str_update", R.string.str_update)
        }
        // The server format is turned into the two display formats the rest of the screen parses;
        // a ParseException on the placeholder lands in the catch.
        try {
            // Parse "yyyy-MM-dd HH:mm:ss"
            val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val date: Date = fmt.parse(originalDate)!!
            val cal = Calendar.getInstance()
            cal.time = date
            // Day — "MMM, dd, EEEE"  → "Apr, 01, Wednesday"
            val dayFormat = SimpleDateFormat("MMM, dd, EEEE", Locale.getDefault())
            binding.tvDateValue.text = dayFormat.format(cal.time)
            // Time — "hh:mm a"
            val timeFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
            binding.tvTimeValue.text = timeFormat.format(cal.time)
            // The formatted text is read back from the views so that eventDate and eventTime match
            // exactly what is shown.
            eventDate = binding.tvDateValue.text.toString()
            eventTime = binding.tvTimeValue.text.toString()
        } catch (e: Exception) {
            // Any parse failure resets both fields to the placeholders, which submitEvent will
            // then reject until the user picks values.
            eventDate = placeholderDate
            eventTime = placeholderTime
            e.printStackTrace() // ensure failure is visible during debugging
        }
        binding.edtEventName.setText(eventName)
        binding.edtDescription.setText(eventDesc)
        binding.tvDateValue.text = eventDate
        binding.tvTimeValue.text = eventTime
        binding.tvTZValue.text = eventTimezone
        // Back presses go through onBackPressedCustom, the same path as the cancel button, so
        // deep-link launches also return to Home.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressedCustom()
            }
        })
        // The listener and requests are set up first, then the click handlers, then the observers
        // that handle the responses.
        initViews()
        setAction()
        observeData()
    }

    /**
     * Errors from any step are caught and logged, so a failure leaves the rest of the screen
     * working without the later requests.
     */
    fun initViews() {
        try {
            viewModel.setListener(this)
            handleIntentData()
            // Shows the display name of the starting NEVER type before any repeat options arrive.
            binding.tvDropDownValue.text = selectedRepeatConfig.type.displayName
            // The timezone list comes back through circleTimeZoneListDataDetail and the repeat
            // content through zoomRepeatContentDataDetail.
            getTimezoneList()
            getRepeatContent()
        }catch (e : Exception)
        {
            e.printStackTrace()
        }

    }
    /**
     * Asks for the repeat options for this circle; handleIntentData must run first, or CircleId is
     * sent as an empty string.
     */
    private fun getRepeatContent() {
        val map: HashMap<String, String> = hashMapOf()
        map["CircleId"] = circleId ?: ""
        map["CircleZoomFlag"] = "Y"
        viewModel.zoomRepeatContent(map)
    }
    /**
     * Fetches the timezone list from the API.
     */
    private fun getTimezoneList() {
        // The HUD shown here is hidden by the onSuccess and onFailure callbacks that the view
        // model reaches through setListener.
        ProgressHUD.show(this)
        CircleListActivity.setRefresh(false)
        val map: HashMap<String, String> = hashMapOf()
        map["UserId"] = getPrefs().userToken
        viewModel.timeZoneList(map)
    }
    /**
     * Reads the circle id from a deep link, or else from the intent extras.
     */
    private fun handleIntentData() {
        val data = intent?.data
        // A deep-link URI wins over the extras: its "id" query parameter becomes the circle id,
        // and an absent parameter gives an empty string.
        if(data!=null){
            pushDeepLink = true
            circleId = data.getQueryParameter("id") ?: ""
            data.toString()
            return
        }
        // Without a deep link, the circleId extra is used, and a missing extra becomes an empty
        // string rather than null.
        circleId =intent?.getStringExtra("circleId") ?: ""
    }

    /**
     * These three CircleListener callbacks only show and hide the progress HUD around view model
     * work.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onFailure() {
        ProgressHUD.hide()
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    /**
     * Deep-link launches open Home with a fade transition and the navigate_to extra before
     * finishing; other launches finish straight back to the caller.
     */
    fun onBackPressedCustom() {
        if(pushDeepLink) {
            val options: ActivityOptions =
                ActivityOptions.makeCustomAnimation(
                    this,
                    android.R.anim.fade_in, // enter
                    android.R.anim.fade_out // exit
                )
            // Create Intent and pass data
            val intent = Intent(this, Home::class.java)
            intent.putExtra("navigate_to", "show_home")
            // Launch with animation
            startActivity(intent, options.toBundle())
            finish()
        }else
            finish()
    }
    /**
     * Registers the three observers: timezone list, create or update result, and repeat options;
     * each one acts only on a non-null response.
     */
    private fun observeData() {
        viewModel.circleTimeZoneListDataDetail.observe(this) { model: TimeZoneListModel? ->
            val response = model?.response
            if (response != null) {
                if (response.success == "Y") {
                    timeZoneList.clear()
                    timeZoneList.addAll(response.details)
                    // The default is chosen only while the placeholder is still shown: with a
                    // known id the name is looked up, and with no id the device timezone is
                    // matched.
                    if (eventTimezone == placeholderTimezone && eventTimezoneId.isNotEmpty()) {
                        getTimezoneName(eventTimezoneId)
                    } else if (eventTimezone == placeholderTimezone && eventTimezoneId.isEmpty()) {
                        // Preselect the device timezone: by zone id first, then by GMT offset
                        val deviceZoneId = TimeZone.getDefault().id
                        // The first pass matches the device zone id against each entry's zoneId,
                        // ignoring case.
                        var match = timeZoneList.firstOrNull { it.zoneId.equals(deviceZoneId, ignoreCase = true) }
                        if (match == null) {
                            // Fallback by offset label: an offset of 330 minutes gives
                            // "(GMT+05:30)", -300 gives "(GMT-05:00)" and 0 gives "(GMT+00:00)";
                            // the first description starting with that label wins.
                            val offsetMinutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000
                            val sign = if (offsetMinutes >= 0) "+" else "-"
                            val absMinutes = Math.abs(offsetMinutes)
                            val gmtLabel = String.format("(GMT%s%02d:%02d)", sign, absMinutes / 60, absMinutes % 60)
                            match = timeZoneList.firstOrNull { it.description.startsWith(gmtLabel) }
                        }
                        // If neither pass matches, the placeholder stays and validation will ask
                        // the user to pick a timezone.
                        if (match != null) {
                            eventTimezoneId = match.id
                            eventTimezone = match.zone
                            binding.tvTZValue.text = match.zone
                        }
                    }
                } else {
                    toast(this, response.messages)
                }
            }
        }
        // On success it sets the refresh flags on CircleSettingsActivity and CircleDetailsActivity
        // and shows the success sheet; otherwise the server messages are shown as a toast.
        viewModel.circleLiveEventCreateDataDetail.observe(this) { model: CreateMeetingResponse? ->
            val response = model?.response
            if (response != null) {
                if (response.success == "Y") {
                    CircleSettingsActivity.isRefresh = true
                    CircleDetailsActivity.setRefresh(true)
                    // Only an edit with calendar permission already granted syncs the device
                    // calendar right away; a new event gets a calendar entry only from the sheet's
                    // calendar button.
                    if (eventId.isNotEmpty() && calendarHelper.hasPermission()) {
                        syncCalendarEvent(
                            binding.edtEventName.text.toString(),
                            binding.tvDateValue.text.toString(),
                            binding.tvTimeValue.text.toString(),
                            response.shareButtonLink
                        )
                    }
                    // The sheet is shown whether or not the calendar sync above ran.
                    showSuccessBottomSheet(response)
                } else {
                    toast(this, response.messages)
                }
            }
        }
        // Controls whether the repeat row is shown and which repeat keys the dialog offers.
        viewModel.zoomRepeatContentDataDetail.observe(this) { model: ZoomRepeatContentModel? ->
            if (model?.response?.success == "Y") {
                val details = model.response?.details ?: return@observe
                // The repeat row is visible only when repeatShow is "Y".
                binding.rowDropDown.visibility = if (details.repeatShow == "Y") View.VISIBLE else View.GONE
                // An empty repeat list keeps the previous options, so showRepeatDialog can still
                // fall back to the RepeatType values.
                if (details.repeat.isNotEmpty()) {
                    repeatOptions.clear()
                    repeatOptions.addAll(details.repeat)
                }
            }
        }

    }
    /**
     * Connects each form row to its picker; all results are written into the binding or fields and
     * only read on submit.
     */
    fun setAction() {
        binding.txtCancel.setOnClickListener { onBackPressedCustom() }
        binding.layImageBanner.setOnClickListener {
            // From Android 13 on, the chooser opens without the storage permission step; older
            // versions go through enableStoragePermission first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                openImageChooser()
            } else {
                enableStoragePermission { openImageChooser() }
            }
        }
        binding.tvDateValue.setOnClickListener { openDatePicker() }
        binding.tvTimeValue.setOnClickListener { openTimePicker() }
        // The popup receives the live list, so tapping before the response arrives shows an empty
        // popup.
        binding.tvTZValue.setOnClickListener { showPopupAbove(binding.tvTZValue, timeZoneList) }
        binding.rowDropDown.setOnClickListener { showRepeatDialog() }
        binding.rowEndDate.setOnClickListener { openEndDatePicker() }
        binding.btnPost.setOnClickListener { submitEvent() }
    }

    /**
     * Validates the form and sends the create/update request.
     */
    private fun submitEvent() {
        // Checks run in form order and stop at the first failure, showing a field error or a toast
        // before anything is sent.
        val title = binding.edtEventName.text.toString().trim()
        val description = binding.edtDescription.text.toString().trim()
        val dateText = binding.tvDateValue.text.toString().trim()
        val timeText = binding.tvTimeValue.text.toString().trim()
        val timezoneText = binding.tvTZValue.text.toString().trim()
        if (title.isEmpty()) {
            binding.edtEventName.error = RemoteStringHelper.getString(this, "str_enter_title", R.string.str_enter_title)
            return
        }
        if (description.isEmpty()) {
            binding.edtDescription.error = RemoteStringHelper.getString(this, "str_enter_description", R.string.str_enter_description)
            return
        }
        // Date, time and timezone are invalid both when empty and when still showing their
        // placeholder text.
        if (dateText.isEmpty() || dateText == placeholderDate) {
            toast(this, RemoteStringHelper.getString(this, "str_please_select_date", R.string.str_please_select_date))
            return
        }
        if (timeText.isEmpty() || timeText == placeholderTime) {
            toast(this, RemoteStringHelper.getString(this, "str_please_select_time", R.string.str_please_select_time))
            return
        }
        if (timezoneText.isEmpty() || timezoneText == placeholderTimezone) {
            toast(this, RemoteStringHelper.getString(this, "str_please_select_timezone", R.string.str_please_select_timezone))
            return
        }
        // Any repeat key other than "never" requires an end date, so repeating events always send
        // end_date.
        if (selectedRepeatKey.lowercase() != "never" && eventEndDate.isEmpty()) {
            toast(this, RemoteStringHelper.getString(this, "str_please_select_end_date", R.string.str_please_select_end_date))
            return
        }
        // The shown start date has no year, so it is set to the current year and truncated to
        // midnight before being compared with the end date.
        if (selectedRepeatKey.lowercase() != "never" && eventEndDate.isNotEmpty()) {
            val displayFormat = SimpleDateFormat("MMM, dd, EEEE", Locale.getDefault())
            val endFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val startDate = try { displayFormat.parse(dateText) } catch (e: Exception) { null }
            val endDate = try { endFormat.parse(eventEndDate) } catch (e: Exception) { null }
            if (startDate == null || endDate == null) {
                toast(this, RemoteStringHelper.getString(this, "something_went_wrong", R.string.something_went_wrong))
                return
            }
            // Start of the start day in the current year
            val startCal = Calendar.getInstance()
            startCal.time = startDate
            // Uses the current year, even though convertToApiDateTime can later move the start
            // into the next year.
            startCal.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR))
            startCal.set(Calendar.HOUR_OF_DAY, 0)
            startCal.set(Calendar.MINUTE, 0)
            startCal.set(Calendar.SECOND, 0)
            startCal.set(Calendar.MILLISECOND, 0)
            // The end must be strictly after midnight of the start day: an end on the same day
            // fails, and the next day passes.
            if (!endDate.after(startCal.time)) {
                toast(this, RemoteStringHelper.getString(this, "str_end_date_after_start", R.string.str_end_date_after_start))
                return
            }
        }
        // An empty result means the date or time text could not be parsed; the request is not
        // sent.
        val startTime = convertToApiDateTime(dateText, timeText)
        if (startTime.isBlank()) {
            toast(this, RemoteStringHelper.getString(this, "something_went_wrong", R.string.something_went_wrong))
            return
        }
        // Every field goes as a text/plain part; the circle id falls back to an empty string when
        // unset.
        val map = HashMap<String, RequestBody>()
        map["circle_id"] = (circleId ?: "").toRequestBody("text/plain".toMediaType())
        map["UserId"] = getPrefs().userToken.toRequestBody("text/plain".toMediaType())
        map["topic"] = title.toRequestBody("text/plain".toMediaType())
        map["agenda"] = description.toRequestBody("text/plain".toMediaType())
        map["start_time"] = startTime.toRequestBody("text/plain".toMediaType())
        map["timezone"] = eventTimezoneId.toRequestBody("text/plain".toMediaType())
        map["repeat"] = selectedRepeatKey.toRequestBody("text/plain".toMediaType())
        // end_date is left out when empty, which includes the "never" case, because
        // updateEndDateRowVisibility clears it.
        if (eventEndDate.isNotEmpty()) {
            map["end_date"] = eventEndDate.toRequestBody("text/plain".toMediaType())
        }
        // EventId is sent only when editing an existing event.
        if (eventId.isNotEmpty()) {
            map["EventId"] = eventId.toRequestBody("text/plain".toMediaType())
        }
        ProgressHUD.show(this)
        var bannerPart: MultipartBody.Part? = null
        // A banner part is added only for a non-empty photoFile; a temp file that was created but
        // never filled has length 0 and is skipped.
        if ((photoFile?.length() ?: 0L) > 0L) {
            val file = File(photoFile?.toURI())
            val requestFile = file.asRequestBody("image/*".toMediaType())
            bannerPart = MultipartBody.Part.createFormData("BannerImage", file.name, requestFile)
        }
        // The last argument is true for a new event and false for an update of eventId.
        if (eventId.isNotEmpty()) {
            viewModel.createLiveEvent(map, bannerPart, false)
        } else {
            viewModel.createLiveEvent(map, bannerPart, true)
        }
    }

    /**
     * Opens at today's date with no lower limit and writes the choice in the yearless "MMM, dd,
     * EEEE" format that submitEvent later parses.
     */
    private fun openDatePicker() {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        val datePicker = DatePickerDialog(this, { _, selectedYear, selectedMonth, selectedDay ->
            val cal = Calendar.getInstance()
            // Only year, month and day are set, so the time of day comes from the moment of
            // picking; only the formatted date is kept.
            cal.set(selectedYear, selectedMonth, selectedDay)
            binding.tvDateValue.text = SimpleDateFormat("MMM, dd, EEEE", Locale.getDefault()).format(cal.time)
        }, year, month, day)
        datePicker.show()
    }

    /**
     * Opens a date picker to select the event END date.
     */
    private fun openEndDatePicker() {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        // Writes two versions of the pick: display text for the row and "yyyy-MM-dd" for
        // eventEndDate, which submitEvent and buildRRule read.
        val datePicker = DatePickerDialog(this, { _, selectedYear, selectedMonth, selectedDay ->
            val cal = Calendar.getInstance()
            cal.set(selectedYear, selectedMonth, selectedDay)
            val displayDate = SimpleDateFormat("MMM, dd, EEEE", Locale.getDefault()).format(cal.time)
            val apiDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(cal.time)
            binding.tvEndDateValue.text = displayDate
            eventEndDate = apiDate
        }, year, month, day)
        // Days before today cannot be picked as an end date.
        datePicker.datePicker.minDate = System.currentTimeMillis()
        datePicker.show()
    }
    /**
     * Each opening creates a fresh temp file and repoints photoFile and path to it before either
     * the camera or gallery option is chosen.
     */
    fun openImageChooser() {
        val dialog = Dialog(this,R.style.PauseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.image_selection_layout)
        dialog.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val camera = dialog.findViewById<TextView>(R.id.camera_btn)
        val gallery = dialog.findViewById<TextView>(R.id.gallery_btn)
        val cancel = dialog.findViewById<TextView>(R.id.cancel_btn)

        // Apply RemoteStringHelper strings
        camera.text = RemoteStringHelper.getString(this, "str_Take_photo_from_camera", R.string.str_Take_photo_from_camera)
        gallery.text = RemoteStringHelper.getString(this, "str_From_Gallery", R.string.str_From_Gallery)
        cancel.text = RemoteStringHelper.getString(this, "str_Cancel", R.string.str_Cancel)

        // If the file cannot be created, photoFile keeps its earlier value and the failure is only
        // logged.
        try {
            photoFile = createImageFileWith()
            path = photoFile!!.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        camera.setOnClickListener {
            dialog.dismiss()
            // With camera permission granted, the photo goes to a FileProvider URI for photoFile;
            // otherwise the permission is requested and the camera does not open.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                try {
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    val file = photoFile
                    val uri = if (file != null) {
                        try {
                            FileProvider.getUriForFile(
                                this,
                                RemoteStringHelper.getString(this, "file_provider_authority", R.string.file_provider_authority),
                                file
                            )
                        } catch (e: Exception) {
                            Log.e("TakePicture", e.message ?: "FileProvider error")
                            null
                        }
                    } else {
                        null
                    }
                    // A null URI, from a missing file or a provider error, shows a toast instead
                    // of starting the camera.
                    if (uri != null) {
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                        // The read grant lets the camera app reach the FileProvider URI passed as
                        // EXTRA_OUTPUT.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        cameraLauncher.launch(intent)
                    } else {
                        Toast.makeText(
                            this,
                            RemoteStringHelper.getString(this, "str_could_not_create_photo_file", R.string.str_could_not_create_photo_file),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), PERMISSION_CODE_CAMERA)
            }
        }
        gallery.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.type = "image/*"
            val chooser = Intent.createChooser(
                intent,
                RemoteStringHelper.getString(this, "str_select_picture", R.string.str_select_picture)
            )
            // Request code 3 leads to the gallery branch of onActivityResult, which copies the
            // pick into photoFile.
            startActivityForResult(chooser, 3)
        }
        cancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
    /**
     * Does its work through side effects, setting eventTimezone and the timezone row for the first
     * entry whose id matches; with no match nothing changes, and both paths return an empty
     * string.
     */
    fun getTimezoneName(timezoneId: String) : String {
        timeZoneList.forEachIndexed { index, details ->
            if (details.id == timezoneId) {
                eventTimezone = details.zone
                binding.tvTZValue.text = eventTimezone

                return ""
            }
        }
        return ""
    }

    /**
     * Opens a time picker to select the event time.
     */
    private fun openTimePicker() {
        val c = Calendar.getInstance()
        val hour = c.get(Calendar.HOUR_OF_DAY)
        val minute = c.get(Calendar.MINUTE)
        // The final false gives a 12-hour picker; the result is stored as "hh:mm a", for example
        // 20:35 becomes "08:35 PM".
        TimePickerDialog(this, { _, selectedHour, selectedMinute ->
            val cal = Calendar.getInstance()
            cal.set(Calendar.HOUR_OF_DAY, selectedHour)
            cal.set(Calendar.MINUTE, selectedMinute)
            binding.tvTimeValue.text = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(cal.time)
        }, hour, minute, false).show()
    }

    /**
     * Timezone ID and display name for the popup list.
     */
    class TimeZoneItem(val id: String, val name: String) {
        /**
         * ArrayAdapter shows and filters items by toString, so the popup lists timezone names and
         * search matches names only.
         */
        override fun toString(): String = name
        /**
         * Equality and the hash both use id and name together.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TimeZoneItem) return false
            return id == other.id && name == other.name
        }
        override fun hashCode(): Int = id.hashCode() * 31 + name.hashCode()
    }

    /**
     * Shows a searchable dropdown above the given view with the list of timezones.
     */
    private fun showPopupAbove(anchor: View, items: ArrayList<TimeZoneListModel.Details>) {
        val popupView = LayoutInflater.from(this).inflate(R.layout.popup_list, null)
        val listView = popupView.findViewById<ListView>(R.id.list_popup)
        val searchInput = popupView.findViewById<EditText>(R.id.search_input)
        searchInput.hint = RemoteStringHelper.getString(this, "str_search",R.string.str_search)

        // Maps each Details entry to its id and zone name for the adapter.
        val mappedItems = items.map { TimeZoneItem(it.id, it.zone) }

        // A fixed width of 700 px and a focusable window, so the search field can take keyboard
        // input.
        val popupWindow = PopupWindow(popupView, 700, WindowManager.LayoutParams.WRAP_CONTENT, true)
        val adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, ArrayList(mappedItems))
        listView.adapter = adapter

        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Filtering uses the adapter's default filter, which matches against each item's
                // toString.
                adapter.filter.filter(s)
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // getItem reads from the filtered list, so the tapped position gives the right item even
        // while a search is active.
        listView.setOnItemClickListener { _, _, position, _ ->
            val item = adapter.getItem(position)!!
            (anchor as TextView).text = item.name
            eventTimezoneId = item.id
            popupWindow.dismiss()
        }
        // Posting waits for layout so the anchor's screen position is known; the popup's top edge
        // sits one anchor height plus 50 px above the anchor's top, so with an anchor at y 1200
        // and 60 px tall it lands at 1090.
        anchor.post {
            val location = IntArray(2)
            anchor.getLocationOnScreen(location)
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1] - anchor.height - 50)
        }
    }

    /**
     * Shows the repeat selection dialog using API data if available, else defaults.
     */
    private fun showRepeatDialog() {
        // When the API sent repeat keys, those are offered; otherwise every RepeatType value is
        // listed.
        if (repeatOptions.isNotEmpty()) {
            val items = repeatOptions.map { repeatDisplayName(it) }.toTypedArray()
            // The current key is preselected, and a key that is not found gives -1, which is
            // raised to 0 so the first option is checked.
            val currentIndex = repeatOptions.indexOfFirst {
                it.equals(selectedRepeatKey, ignoreCase = true)
            }.coerceAtLeast(0)
            AlertDialog.Builder(this)
                .setTitle(RemoteStringHelper.getString(this, "str_repeat",R.string.str_repeat))
                .setSingleChoiceItems(items, currentIndex) { dialogInterface, which ->
                    val key = repeatOptions[which]
                    // Choosing custom moves to the days sheet, which sets the key and label
                    // itself; any other key is stored as is.
                    if (key.equals("custom", ignoreCase = true)) {
                        dialogInterface.dismiss()
                        showCustomDaysDialog()
                    } else {
                        selectedRepeatKey = key
                        // Picking a non-custom key resets the config to NEVER, which drops any
                        // custom days chosen before.
                        selectedRepeatConfig = RepeatConfig(RepeatType.NEVER)
                        binding.tvDropDownValue.text = items[which]
                        updateEndDateRowVisibility(key)
                        dialogInterface.dismiss()
                    }
                }
                .setNegativeButton(RemoteStringHelper.getString(this, "str_Cancel", R.string.str_Cancel), null)
                .show()
        } else {
            val items = RepeatType.values().map { repeatDisplayName(it.name) }.toTypedArray()
            // The current type is preselected by its position in RepeatType.values().
            val currentIndex = RepeatType.values().indexOf(selectedRepeatConfig.type).coerceAtLeast(0)
            AlertDialog.Builder(this)
                .setTitle(RemoteStringHelper.getString(this, "str_repeat",R.string.str_repeat))
                .setSingleChoiceItems(items, currentIndex) { dialogInterface, which ->
                    val type = RepeatType.values()[which]
                    // The key stored here is the lowercase enum name, for example "weekly" for
                    // WEEKLY.
                    if (type == RepeatType.CUSTOM) {
                        dialogInterface.dismiss()
                        showCustomDaysDialog()
                    } else {
                        selectedRepeatConfig = RepeatConfig(type)
                        selectedRepeatKey = type.name.lowercase()
                        binding.tvDropDownValue.text = repeatDisplayName(type.name)
                        updateEndDateRowVisibility(selectedRepeatKey)
                        dialogInterface.dismiss()
                    }
                }
                .setNegativeButton(RemoteStringHelper.getString(this, "str_Cancel", R.string.str_Cancel), null)
                .show()
        }
    }

    /**
     * Returns a display name for a repeat key — uses RemoteStringHelper, else the key with its first letter capitalized.
     */
    private fun repeatDisplayName(key: String): String = when (key.lowercase()) {
        "never"          -> RemoteStringHelper.getString(this,"str_never", R.string.str_never)
        "daily"          -> RemoteStringHelper.getString(this,"str_daily", R.string.str_daily)
        "weekly"         -> RemoteStringHelper.getString(this,"str_weekly", R.string.str_weekly)
        "monthly"        -> RemoteStringHelper.getString(this,"str_monthly", R.string.str_monthly)
        "yearly"         -> RemoteStringHelper.getString(this,"str_yearly", R.string.str_yearly)
        "custom"         -> RemoteStringHelper.getString(this,"str_custom", R.string.str_custom)
        "once"           -> RemoteStringHelper.getString(this,"str_once", R.string.str_once)
        "every_day"      -> RemoteStringHelper.getString(this,"str_every_day", R.string.str_every_day)
        "every_weekday"  -> RemoteStringHelper.getString(this,"str_every_weekday", R.string.str_every_weekday)
        "every_weekend"  -> RemoteStringHelper.getString(this,"str_every_weekend", R.string.str_every_weekend)
        else             -> key.replaceFirstChar { it.uppercase() }
    }
    /**
     * Shows the custom days selection dialog (BottomSheet style).
     */
    private fun showCustomDaysDialog() {
        // Builds a seven-toggle weekday picker whose result becomes a CUSTOM repeat with
        // Sunday-based day indexes.
        val bottomSheet = BottomSheetDialog(this)
        val sheetView = layoutInflater.inflate(R.layout.dialog_repeat_custom_days, null)
        bottomSheet.setContentView(sheetView)

        // Apply localized texts
        sheetView.findViewById<TextView>(R.id.tvRepeatDaysTitle).text = RemoteStringHelper.getString(this, "str_select_days", R.string.str_select_days)
        sheetView.findViewById<TextView>(R.id.tvRepeatDaysSubtitle).text = RemoteStringHelper.getString(this, "str_select_days_subtitle", R.string.str_select_days_subtitle)
        sheetView.findViewById<Button>(R.id.btnRepeatDone).text = RemoteStringHelper.getString(this, "str_done", R.string.str_done)
        sheetView.findViewById<Button>(R.id.btnRepeatCancel).text = RemoteStringHelper.getString(this, "str_Cancel", R.string.str_Cancel)

        // Localized day labels (short names: Sun, Mon, etc.)
        val dayLabels = DateFormatSymbols.getInstance(Locale.getDefault()).shortWeekdays
            .let { arr -> arrayOf(arr[1], arr[2], arr[3], arr[4], arr[5], arr[6], arr[7]) }

        // Listed Sunday to Saturday to match shortWeekdays indexes 1 to 7, so list position 0
        // means Sunday in both the buttons and the stored days.
        val dayButtons = listOf(
            sheetView.findViewById<ToggleButton>(R.id.btnSun),
            sheetView.findViewById<ToggleButton>(R.id.btnMon),
            sheetView.findViewById<ToggleButton>(R.id.btnTue),
            sheetView.findViewById<ToggleButton>(R.id.btnWed),
            sheetView.findViewById<ToggleButton>(R.id.btnThu),
            sheetView.findViewById<ToggleButton>(R.id.btnFri),
            sheetView.findViewById<ToggleButton>(R.id.btnSat)
        )
        // Each toggle shows only the first letter of its short day name, in all of its states.
        dayButtons.forEachIndexed { index, btn ->
            val label = dayLabels[index].take(1)
            btn.textOn = label; btn.textOff = label; btn.text = label
        }
        // Pre-select previously selected days
        selectedRepeatConfig.days.forEach { idx -> if (idx in dayButtons.indices) dayButtons[idx].apply { isChecked = true; setTextColor(Color.WHITE) } }
        // Checked days turn white text and unchecked days turn grey; the days restored from
        // selectedRepeatConfig were set white above.
        dayButtons.forEach { btn ->
            btn.setOnCheckedChangeListener { _, isChecked ->
                btn.setTextColor(if (isChecked) Color.WHITE else Color.parseColor("#9E9E9E"))
            }
        }
        // Collects the checked button indexes in Sunday-first order; with Monday and Wednesday
        // checked, the days are [1, 3] and the names are joined into the label in that order.
        sheetView.findViewById<Button>(R.id.btnRepeatDone).setOnClickListener {
            val selectedDays = ArrayList<Int>()
            for (index in dayButtons.indices) {
                if (dayButtons[index].isChecked) {
                    selectedDays.add(index)
                }
            }
            // No checked day still saves a CUSTOM config with an empty day list and uses the plain
            // custom name as the label.
            val label = if (selectedDays.isEmpty()) {
                repeatDisplayName("CUSTOM")
            } else {
                RemoteStringHelper.getString(
                    this, "str_custom_with_days", R.string.str_custom_with_days,
                    selectedDays.joinToString(", ") { dayLabels[it] }
                )
            }
            // Sets the config, the "custom" key and the end-date row together, so submitEvent will
            // then require an end date.
            selectedRepeatConfig = RepeatConfig(RepeatType.CUSTOM, selectedDays)
            selectedRepeatKey = RepeatType.CUSTOM.name.lowercase()
            updateEndDateRowVisibility(selectedRepeatKey)
            binding.tvDropDownValue.text = label
            bottomSheet.dismiss()
        }
        sheetView.findViewById<Button>(R.id.btnRepeatCancel).setOnClickListener { bottomSheet.dismiss() }
        bottomSheet.show()
    }
    /**
     * Opens the crop screen for the image at [path].
     */
    @Suppress("DEPRECATION")
    private fun startCropImage() {
        // Request code 2 leads to the cropped-result branch of onActivityResult.
        val intent = Intent(this, CropImage::class.java)
        intent.putExtra("image-path", path)
        intent.putExtra("scale", true)
        // The aspect values 40 and 30 ask for a 4:3 crop.
        intent.putExtra("aspectX", 40)
        intent.putExtra("aspectY", 30)
        startActivityForResult(intent, 2)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            // Request code 1 also starts cropping, in the same way as the cameraLauncher callback.
            1 -> { // Camera result
                try {
                    startCropImage()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            2 -> { // Cropped result
                // Reads the cropped file path from the result and stops when it is missing.
                val imagePath = data?.getStringExtra("image-path") ?: return
                lifecycleScope.launch {
                    // The file is decoded on the IO dispatcher and the preview is set back on the
                    // main thread; a null decode leaves the preview unchanged.
                    thePic = withContext(Dispatchers.IO) { BitmapFactory.decodeFile(imagePath) }
                    // Update UI
                    thePic?.let { bitmap -> binding.imgProfile?.setImageBitmap(bitmap) }
                }
            }
            3 -> { // Gallery pick result
                // Stops when the result carries no URI.
                val uri = data?.data ?: return
                lifecycleScope.launch {
                    try {
                        // Copy the picked image into the photo file so it can be cropped
                        withContext(Dispatchers.IO) {
                            // The picked image is copied over photoFile so the crop screen can
                            // read it from path; when photoFile is null the copy is skipped.
                            val target = photoFile
                            if (target != null) {
                                contentResolver.openInputStream(uri)?.use { input ->
                                    FileOutputStream(target).use { output -> input.copyTo(output) }
                                }
                            }
                        }
                        // Runs after the copy has finished, back on the main thread; an error in
                        // the copy skips cropping and is only logged.
                        startCropImage()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
    /**
     * Creates the temp photo file; an IOException from createTempFile reaches the caller, and
     * openImageChooser catches it.
     */
    @Throws(IOException::class)
    fun createImageFileWith(): File {
        // The timestamp goes into the name prefix and createTempFile adds its own unique part
        // between prefix and suffix, so two calls in the same second still give distinct files.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp
        val storageDir = File(
            getExternalFilesDir(
                Environment.DIRECTORY_PICTURES
            ), "pics"
        )
        storageDir.mkdirs()
        // Stored under the app's pictures folder in a "pics" subfolder, which mkdirs creates when
        // it is missing.
        return File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )
    }
    /**
     * Bolds specific substrings in a [text] string.
     *
     * @param text The full string.
     * @param parts Substrings to bold.
     */
    private fun boldParts(text: String, vararg parts: String): SpannableString {
        // Spans go only on the first match of each part; parts that are not found are skipped.
        val span = SpannableString(text)
        for (part in parts) {
            // For example, with the text "Yoga starts now" and the part "Yoga", the span covers
            // indexes 0 to 4.
            val start = text.indexOf(part)
            if (start >= 0) {
                span.setSpan(StyleSpan(Typeface.BOLD), start, start + part.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return span
    }

    /**
     * Converts the date ("MMM, dd, EEEE") and time ("hh:mm a") shown in the UI to a timestamp in millis.
     */
    private fun parseEventMillis(eventDateTime: String, eventTime: String): Long {
        // Any parse failure, or a null parse, gives the current time, so the calendar entry then
        // starts now.
        return try {
            val sdf = SimpleDateFormat("MMM, dd, EEEE hh:mm a", Locale.getDefault())
            // The date and time texts are joined with a space to fit the combined pattern, for
            // example "08:35 PM" after the date text.
            val date = sdf.parse("$eventDateTime $eventTime") ?: return System.currentTimeMillis()
            val cal = Calendar.getInstance()
            cal.time = date
            // The parsed value has no real year, so the current one is used; a result more than 30
            // days in the past then moves ahead one year, while one 10 days back stays.
            cal.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR))
            // If still in the past (older than 30 days), push year forward by 1
            if (cal.timeInMillis < System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000) {
                cal.add(Calendar.YEAR, 1)
            }
            cal.timeInMillis
        } catch (e: Exception) {
            System.currentTimeMillis()
        }
    }

    /**
     * Builds a RRULE string from the selected repeat option and end date.
     * Returns null for "never", without an end date, or for keys other than daily, weekly and monthly.
     *
     * @param startMillis  The event's start time in millis — used to derive the weekday and day of month.
     */
    private fun buildRRule(startMillis: Long): String? {
        // Only "daily", "weekly" and "monthly" produce a rule; "never", a missing end date, an
        // unparsable end date and every other key give null, so the entry is a single event.
        val key = selectedRepeatKey.lowercase()
        if (key == "never" || eventEndDate.isEmpty()) return null

        // UNTIL is always 23:59:59 on the chosen end date (inclusive last occurrence)
        val until: String = try {
            // UNTIL is written in UTC with the Z suffix; the inline comment below the next line
            // gives its time of day.
            val sdf = SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            // The end date is parsed, then set to 23:59:59 in a UTC calendar before formatting.
            val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            val d = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(eventEndDate)!!
            cal.time = d
            cal.set(Calendar.HOUR_OF_DAY, 23)
            cal.set(Calendar.MINUTE, 59)
            cal.set(Calendar.SECOND, 59)
            sdf.format(cal.time)
        } catch (e: Exception) { return null }

        // Weekly repeats on the start's weekday, for example
        // "FREQ=WEEKLY;BYDAY=WE;UNTIL=<end>T235959Z"; monthly repeats on the start's day of the
        // month.
        return when (key) {
            "daily"   -> "FREQ=DAILY;UNTIL=$until"
            "weekly"  -> {
                val day = weekdayCode(startMillis)
                "FREQ=WEEKLY;BYDAY=$day;UNTIL=$until"
            }
            "monthly" -> {
                // The day of the month comes from startMillis in the device timezone.
                val dayOfMonth = Calendar.getInstance().also { it.timeInMillis = startMillis }.get(Calendar.DAY_OF_MONTH)
                "FREQ=MONTHLY;BYMONTHDAY=$dayOfMonth;UNTIL=$until"
            }
            else      -> null
        }
    }

    /**
     * Returns the two-letter iCalendar weekday abbreviation for a given timestamp.
     */
    private fun weekdayCode(millis: Long): String {
        // Reads the weekday of the timestamp in the device default timezone.
        val cal = Calendar.getInstance().also { it.timeInMillis = millis }
        return when (cal.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY    -> "SU"
            Calendar.MONDAY    -> "MO"
            Calendar.TUESDAY   -> "TU"
            Calendar.WEDNESDAY -> "WE"
            Calendar.THURSDAY  -> "TH"
            Calendar.FRIDAY    -> "FR"
            Calendar.SATURDAY  -> "SA"
            else               -> "MO"
        }
    }

    /**
     * Formats Zoom event date+time for the success bottom sheet:
     * e.g. "April 12, 9:00 AM IST"
     */
    private fun formatZoomDateTime(date: String, time: String, timezone: String): String {
        // date  = "Apr, 12, Sunday"  → "April 12"
        // time  = "09:00 AM"         → "9:00 AM"
        val formattedDate: String = try {
            // The pattern has no year, so the current year is added as the default; parsing uses
            // English names, so a date shown in another language falls back to the raw text.
            val sdf = DateTimeFormatterBuilder()
                .appendPattern("MMM, dd, EEEE")
                .parseDefaulting(ChronoField.YEAR, Year.now().value.toLong())
                .toFormatter(Locale.ENGLISH)
            val ld = LocalDate.parse(date, sdf)
            // For example, a parsed date becomes the full month name followed by the day with no
            // leading zero.
            ld.format(DateTimeFormatter.ofPattern("MMMM d", Locale.ENGLISH))
        } catch (e: Exception) { date }

        val formattedTime = try {
            // "09:00 AM" is parsed and reformatted without the leading zero as "9:00 AM"; if
            // parsing fails the raw time text is kept.
            val t = LocalTime.parse(time, DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH))
            t.format(DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH))
        } catch (e: Exception) { time }

        // The timezone text is appended unchanged after the time.
        return "$formattedDate, $formattedTime $timezone"
    }

    /**
     * Converts the date ("Apr, 01, Wednesday") and time ("08:35 AM") shown in the UI
     * into an API-compatible datetime string: "yyyy-MM-dd HH:mm:ss"
     */
    fun convertToApiDateTime(dateStr: String, timeStr: String): String {
        // Returns an empty string on any parse failure, which submitEvent treats as an error.
        return try {
            val dateFmt = SimpleDateFormat("MMM, dd, EEEE", Locale.getDefault())
            val date = dateFmt.parse(dateStr) ?: return ""
            val dateCal = Calendar.getInstance().also { it.time = date }

            // The display format has no year, so use the current one
            dateCal.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR))

            val timeFmt = SimpleDateFormat("hh:mm a", Locale.getDefault())
            // The time is parsed on its own; only its hour and minute are used, so "08:35 PM"
            // gives 20 and 35.
            val time = timeFmt.parse(timeStr) ?: return ""
            val timeCal = Calendar.getInstance().also { it.time = time }

            // Combines the date parts and the time parts into one calendar with seconds at 0,
            // giving for example "... 20:35:00".
            val result = Calendar.getInstance().also {
                it.set(
                    dateCal.get(Calendar.YEAR),
                    dateCal.get(Calendar.MONTH),
                    dateCal.get(Calendar.DAY_OF_MONTH),
                    timeCal.get(Calendar.HOUR_OF_DAY),
                    timeCal.get(Calendar.MINUTE),
                    0 // Seconds always 00
                )
            }
            // Same rule as parseEventMillis: a date more than 30 days back belongs to next year.
            if (result.timeInMillis < System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000) {
                result.add(Calendar.YEAR, 1)
            }
            val apiFmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            apiFmt.format(result.time)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Shows a non-dismissable full-screen sheet for the save result; its close paths also finish
     * the activity.
     */
    private fun showSuccessBottomSheet(response: CreateMeetingResponse.Response) {
        ProgressHUD.hide()

        // Full-screen translucent dialog
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        val view = layoutInflater.inflate(R.layout.bottom_sheet_session_success, null)
        dialog.setContentView(view)
        // Back presses and outside taps do nothing; only the overlay, the close button or the
        // calendar action close the sheet.
        dialog.setCancelable(false)

        // Adjust for EdgeToEdge / System Navigation Bar
        val contentContainer = view.findViewById<View>(R.id.bottomSheetCard)
        val insets = ViewCompat.getRootWindowInsets(window.decorView)
        val navBarHeight = insets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
        // The navigation-bar height is added to the card's existing bottom padding: 16 px plus a
        // 48 px bar gives 64.
        if (navBarHeight > 0) {
            contentContainer.updatePadding(bottom = contentContainer.paddingBottom + navBarHeight)
        }

        val data = response

        // Title
        view.findViewById<TextView>(R.id.tvSuccessTitle).text =
            data.messages.ifEmpty { RemoteStringHelper.getString(this, "str_youre_all_set", R.string.str_youre_all_set) }

        // Description (Replace tags {topic} and {dateTime} with actual values)
        val sessionTitle = binding.edtEventName.text.toString()
        val rawDate = binding.tvDateValue.text.toString()
        val rawTime = binding.tvTimeValue.text.toString()
        val formattedTime = formatZoomDateTime(rawDate, rawTime, binding.tvTZValue.text.toString())

        // The server description has {topic} and {dateTime} replaced by the title and the
        // formatted date and time; if it is empty, a local string is formatted with the same two
        // values.
        val rawDesc = if (data.description.isNotEmpty()) {
            data.description.replace("{topic}", sessionTitle).replace("{dateTime}", formattedTime)
        } else {
            RemoteStringHelper.getString(this, "str_zoom_session_created", R.string.str_zoom_session_created, sessionTitle, formattedTime)
        }
        // Bolds the first occurrence of the session title in the description.
        view.findViewById<TextView>(R.id.tvSuccessDescription).text = boldParts(rawDesc, sessionTitle)

        // Icon
        if (data.icon.isNotEmpty()) {
            view.findViewById<ImageView>(R.id.ivSuccessIcon).load(data.icon)
        }

        // Buttons
        val shareBtn = view.findViewById<Button>(R.id.btnShareZoomLink)
        val calBtn = view.findViewById<Button>(R.id.btnAddToCalendar)

        // Each button is shown only when the server sent a label for it, and that label becomes
        // the button text.
        if (data.calendarButton.isNotEmpty()) calBtn.visible() else calBtn.gone()
        if (data.shareButton.isNotEmpty()) shareBtn.visible() else shareBtn.gone()

        if (data.shareButton.isNotEmpty()) shareBtn.text = data.shareButton
        if (data.calendarButton.isNotEmpty()) calBtn.text = data.calendarButton

        val shareUrl = data.shareButtonLink

        // Close actions
        view.findViewById<View>(R.id.rootDimOverlay).setOnClickListener {
            // A tap on the dimmed overlay closes the sheet and finishes the activity.
            dialog.dismiss()
            finish()
        }
        // Consume clicks on the card so they don't reach the overlay
        view.findViewById<View>(R.id.bottomSheetCard).setOnClickListener { }
        view.findViewById<ImageButton>(R.id.btnClose).setOnClickListener {
            dialog.dismiss()
            finish()
        }

        // Share
        shareBtn.setOnClickListener {
            // Shares the link when there is one; otherwise it shares a local message that contains
            // the title.
            val shareText = if (shareUrl.isEmpty()) {
                RemoteStringHelper.getString(this, "str_join_zoom_session", R.string.str_join_zoom_session, sessionTitle)
            } else {
                shareUrl
            }
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, shareText)
            intent.putExtra(Intent.EXTRA_SUBJECT, sessionTitle)
            startActivity(Intent.createChooser(intent, shareBtn.text))
        }

        // Calendar
        calBtn.setOnClickListener {
            // The action is kept in a lambda so it can run at once or later from the permission
            // callback.
            val addToCalendar: () -> Unit = {
                syncCalendarEvent(sessionTitle, rawDate, rawTime, shareUrl)
                dialog.dismiss()
                finish()
            }
            // Only WRITE_CALENDAR is checked here, but the request asks for both calendar
            // permissions and the launcher needs both granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                addToCalendar()
            } else {
                // Stored before the request is launched so the permission callback finds it.
                pendingCalendarAction = addToCalendar
                calendarPermissionLauncher.launch(
                    arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                )
            }
        }

        dialog.show()
    }

    /**
     * Writes or updates a one-hour device calendar entry, keyed by the event id or, failing that,
     * the circle id.
     */
    private fun syncCalendarEvent(title: String, date: String, time: String, shareUrl: String) {
        // With no event id and no circle id, nothing is written and a toast explains why.
        val targetId = eventId.ifEmpty { circleId ?: "" }
        if (targetId.isEmpty()) {
            toast(this, RemoteStringHelper.getString(this, "str_calendar_sync_missing_event_id", R.string.str_calendar_sync_missing_event_id))
            return
        }

        // The start comes from the display texts through parseEventMillis, so it follows the same
        // year rule as the request.
        val startMillis = parseEventMillis(date, time)
        // The end is fixed at one hour after the start: 60 × 60 × 1000 = 3,600,000 ms.
        val endMillis   = startMillis + 60 * 60 * 1000L
        // Uses the chosen timezone id, or the device zone id when none is set.
        val tzId        = eventTimezoneId.ifEmpty { TimeZone.getDefault().id }

        // Pass the correct RRULE based on the selected repeat option
        val rrule = buildRRule(startMillis)

        // The description holds the link text only when a share URL exists; otherwise it is empty.
        val desc = if (shareUrl.isNotEmpty())
            RemoteStringHelper.getString(this, "str_calendar_event_zoom_link", R.string.str_calendar_event_zoom_link, shareUrl)
        else ""

        // When editing, an existing link is updated in place. A new event always gets a new entry
        // through calendarHelper: the circle id may still link an earlier event's entry.
        if (eventId.isNotEmpty() && calendarHelper.isLinked(targetId)) {
            // The toast reports the boolean result of updateEvent.
            val success = calendarHelper.updateEvent(targetId, title, desc, startMillis, endMillis, tzId, rrule)
            toast(this, if (success) RemoteStringHelper.getString(this, "str_calendar_event_updated", R.string.str_calendar_event_updated)
            else RemoteStringHelper.getString(this, "str_calendar_event_update_failed", R.string.str_calendar_event_update_failed))
        } else {
            // A null URI from createEvent counts as a failure in the toast.
            val uri = calendarHelper.createEvent(targetId, title, desc, startMillis, endMillis, tzId, rrule)
            toast(this, if (uri != null) RemoteStringHelper.getString(this, "str_calendar_event_added", R.string.str_calendar_event_added)
            else RemoteStringHelper.getString(this, "str_calendar_event_add_failed", R.string.str_calendar_event_add_failed))
        }
    }

    /**
     * Created on first use, with this activity as its context.
     */
    private val calendarHelper by lazy { CalendarHelper(this) }

    /**
     * Shows or hides the End Date row based on the selected repeat key.
     * "never" → hide and clear end date; anything else → show.
     */
    private fun updateEndDateRowVisibility(repeatKey: String) {
        // Compared in lowercase, so "NEVER" and "never" both hide the row.
        val isNever = repeatKey.lowercase() == "never"
        if (isNever) {
            binding.rowEndDate.visibility = View.GONE
            // Clearing the end date here is what keeps a later "never" submit from sending
            // end_date and from building a repeat rule.
            eventEndDate = ""
            binding.tvEndDateValue.text = placeholderEndDate
        } else {
            binding.rowEndDate.visibility = View.VISIBLE
        }
    }

}
