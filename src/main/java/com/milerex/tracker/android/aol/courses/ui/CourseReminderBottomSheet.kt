/*
 * Shows a bottom sheet that summarises one workshop: its title, date range, list of timings, mode,
 * and one contact phone and email. It also offers a button that writes each timing into the
 * device's primary calendar. onCreate reads the fragment arguments and parses the "data" JSON with
 * Gson into workshopDetails, and onViewCreated then fills the views from that object and wires the
 * button. The button inserts events through the calendar content provider only when both calendar
 * permissions are granted; otherwise it asks for them. As a JourneyListener it shows and hides the
 * progress overlay around the view model's work.
 */
package com.milerex.tracker.android.aol.courses.ui

import android.app.Activity
import android.app.Dialog
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.aol.courses.adapter.CourseDetailsTimingListAdapter
import com.milerex.tracker.android.aol.courses.model.CourseFilterModel
import com.milerex.tracker.android.aol.courses.model.WorkshopDetails
import com.milerex.tracker.android.databinding.LayoutCourseReminderSheetBinding
import com.milerex.tracker.android.journey.listener.JourneyListener
import com.milerex.tracker.android.journey.viewmodel.JourneyViewModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.formatDate
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class CourseReminderBottomSheet : BottomSheetDialogFragment(), JourneyListener {
    private lateinit var binding: LayoutCourseReminderSheetBinding

    private val viewModel: JourneyViewModel by viewModels()
    private var workshopDetails: WorkshopDetails? = null
    /**
     * Raw workshop JSON from the "data" argument; it becomes "" when the argument is missing, and
     * Gson.fromJson then yields null, leaving workshopDetails null.
     */
    private var data = ""
    private var EventSlug = ""
    private var gson = Gson()
    private var SFID = ""

    /**
     * Hex strings fed to Color.parseColor; index 0 of this list tints the placeholder drawable in
     * initViews.
     */
    private val outlineColorList = listOf("#6E3ADF","#3A8ADF","#DFAB3A","#39AC2C","#D741A3","#AABD2C","#25ABAD","#39AC2C")
    private val bgColorList = listOf("#F2EEFF","#EEF5FF","#FFF4E0","#EEFFF9","#FAEBF1","#FBFFE3","#E6F8FF","#FFF5EE")
    private val shodowColorList = listOf("#336E3ADF","#333A8ADF","#33DFAB3A","#3339AC2C","#33D741A3","#33AABD2C","#3325ABAD","#3339AC2C")
    private var courseFilterList: ArrayList<CourseFilterModel> = ArrayList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The listener runs after the dialog is shown, when the sheet's container view exists, so
        // the sheet opens half expanded instead of at its default state.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet ?: FrameLayout(requireContext()))
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Both initViews and setAction use binding, so they must run after this inflation, which
        // onViewCreated guarantees.
        binding = LayoutCourseReminderSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setAction()
    }

    /**
     * Called from onCreate, before any view exists, so workshopDetails is ready when initViews
     * runs; missing arguments turn into empty strings rather than nulls.
     */
    private fun getIntentData() {
        val args = arguments
        data = args?.getString("data","")?:""
        EventSlug = args?.getString("EventSlug","")?:""
        SFID = args?.getString("SFID","")?:""
        // The event name joins slug and SFID, for example slug "yoga" and SFID "a1" give
        // "yoga_a1_success".
        cioEvent(EventSlug+"_"+SFID + "_success")

        workshopDetails = gson.fromJson(data, WorkshopDetails::class.java)

        if(workshopDetails!=null){
            val partner = workshopDetails!!.data
            if(partner!=null){
                val sfid = partner.sfid

                val hasPhone1 = !partner.phone1.isNullOrBlank()

                val hasEmail = !partner.email.isNullOrBlank()

                val hasCenterPhone1 = !partner.centerPhone1.isNullOrBlank()

                val hasCenterEmail = !partner.centerEmail.isNullOrBlank()
            }

        }
    }

    override fun selectedItem(item: Any?){

    }
    override fun selectedItem(set: Int, item: Any?){

    }

    override fun clickItem(pos: Int){
    }
    /**
     * onStarted and onSuccess or onFailure are expected in pairs, each completion hiding the
     * overlay that onStarted showed.
     */
    override fun onStarted() {
        ProgressHUD.show(requireActivity())
    }
    override fun onSuccess() {
        ProgressHUD.hide()
    }
    override fun onFailure() {
        ProgressHUD.hide()
        // The message is looked up by key through RemoteStringHelper, with the bundled string
        // resource passed alongside the key.
        toast(this, RemoteStringHelper.getString(requireContext(),"str_internet_error",R.string.str_internet_error))
    }

    /**
     * The whole body sits in one try block, so any exception, such as a null workshopDetails
     * hitting a !!, is printed and the remaining views keep their layout defaults.
     */
    private fun initViews() {
        try {
            visible(binding.txtCoruseName)
            binding.txtCoruseName.text = workshopDetails!!.data.title

            val startDate=workshopDetails!!.data.eventStartDate
            val endDate=workshopDetails!!.data.eventEndDate
            binding.txtDate.text = getEventDate(startDate,endDate)

            val d = requireActivity().getDrawable(R.drawable.image_holder)
            d!!.setTint(Color.parseColor("" + outlineColorList[0]))
            // The timings list gets an adapter only when there is at least one timing; with none,
            // the RecyclerView is left without an adapter.
            if(workshopDetails!!.data.timings.size > 0){
                val adapter = CourseDetailsTimingListAdapter(requireActivity())

                binding.recylerViewTimings.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
                binding.recylerViewTimings.itemAnimator = DefaultItemAnimator()
                binding.recylerViewTimings.adapter = adapter
                binding.recylerViewTimings.isNestedScrollingEnabled = false

                adapter.setData(workshopDetails!!.data.timings)
            }
            // Matching is case-insensitive, so "online" or "ONLINE" also pick the online icon;
            // every other mode picks the in-person icon.
            if(workshopDetails!!.data.mode.equals("Online",ignoreCase = true)){
                binding.imgOnlinePerson.setImageResource(R.drawable.ic_active_online)
            }else{
                binding.imgOnlinePerson.setImageResource(R.drawable.ic_active_person)
            }
            binding.txtMode.text=workshopDetails!!.data.mode

            // Takes the first non-empty phone in this priority order; for example, with phone1
            // empty and primaryTeacherPhone "555", the result is "555". It falls back to "" when
            // all six are null or empty.
            val phone = workshopDetails!!.data.phone1.takeIf { !it.isNullOrEmpty() }
                ?: workshopDetails!!.data.primaryTeacherPhone.takeIf { !it.isNullOrEmpty() }
                ?: workshopDetails!!.data.primaryTeacherMobilePhone.takeIf { !it.isNullOrEmpty() }
                ?: workshopDetails!!.data.organizerPhone.takeIf { !it.isNullOrEmpty() }
                ?: workshopDetails!!.data.organizerMobilePhone.takeIf { !it.isNullOrEmpty() }
                ?: workshopDetails!!.data.centerPhone1.takeIf { !it.isNullOrEmpty() }
                ?: ""

            // Same priority scheme over four email fields, from the workshop's own email down to
            // the centre email.
            val email = workshopDetails!!.data.email.takeIf { !it.isNullOrEmpty() }
                ?: workshopDetails!!.data.primaryTeacherEmail.takeIf { !it.isNullOrEmpty() }
                ?: workshopDetails!!.data.organizerEmail.takeIf { !it.isNullOrEmpty() }
                ?: workshopDetails!!.data.centerEmail.takeIf { !it.isNullOrEmpty() }
                ?: ""

            // An empty result is shown as " - " so the row never appears blank.
            binding.txtPhoneNo.text = phone.ifEmpty { " - " }
            binding.txtEmail.text = email.ifEmpty { " - " }

        } catch (e:java.lang.Exception){
            e.printStackTrace()
        }

    }

    private fun setAction() {
        binding.txtAddToCalendar.setOnClickListener {
            cioEvent(EventSlug+"_success_addtocalendar")
            // Both permissions are re-checked on every tap, so a grant made since the last tap
            // takes effect immediately.
            if (checkCalendarPermissions()) {
                addEventToCalendar()
            } else {
                requestCalendarPermissions()
            }
        }
    }

    private val CALENDAR_PERMISSION = arrayOf(android.Manifest.permission.WRITE_CALENDAR, android.Manifest.permission.READ_CALENDAR)
    /**
     * Returns false at the first permission not granted, so true means every entry in
     * CALENDAR_PERMISSION is granted.
     */
    fun checkCalendarPermissions(): Boolean {
        CALENDAR_PERMISSION.forEach {
            if (ContextCompat.checkSelfPermission(requireContext(), it) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    fun requestCalendarPermissions() {
        // The request goes through the host activity with request code 100, so its result is
        // delivered to that activity; when the context is not an Activity, nothing is requested.
        val activity = context as? Activity
        if (activity != null) {
            ActivityCompat.requestPermissions(activity, CALENDAR_PERMISSION, 100)
        }
    }

    /**
     * The start is rendered with month and day and the end with day only, joined by a hyphen, so
     * the end's month is never shown.
     */
    fun getEventDate(eventStartDate: String, eventEndDate: String): String {
        val start = formatDate(eventStartDate, "yyyy-MM-dd", "MMM dd")
        val end = formatDate(eventEndDate, "yyyy-MM-dd", "dd")
        return "$start-$end"
    }

    /**
     * Asks the calendar provider for calendars flagged primary and returns the _ID of the first
     * row; use closes the cursor. A null cursor or no matching row gives 1L.
     */
    fun getPrimaryCalendarId(): Long {
        val projection = arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.IS_PRIMARY)
        val selection = "${CalendarContract.Calendars.IS_PRIMARY} = 1"
        val cursor = requireContext().contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            projection,
            selection,
            null,
            null
        )
        cursor?.use {
            if (it.moveToFirst()) {
                return it.getLong(it.getColumnIndexOrThrow(CalendarContract.Calendars._ID))
            }
        }
        return 1L // fallback
    }

    /**
     * Inserts one calendar event per timing, and each insert shows its own toast, so three timings
     * give three toasts. It returns early when there are no details or no timings.
     */
    private fun addEventToCalendar(){
        val timings = workshopDetails?.data?.timings
        if (workshopDetails == null || timings.isNullOrEmpty()) return

        val contentResolver: ContentResolver = requireContext().contentResolver
        // Strict parsing rejects out-of-range fields such as minute 61 instead of rolling them
        // over. Times are read in the default time zone, the same one stored as EVENT_TIMEZONE.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).apply { isLenient = false }

        timings.forEach { timing ->
            try {
                // SimpleDateFormat.parse throws ParseException on bad input, so a malformed timing
                // lands in the catch below and only that timing is skipped. The end is built from
                // the same startDate with the endTime.
                val startDateTime = dateFormat.parse("${timing.startDate} ${timing.startTime}") ?: return@forEach
                val endDateTime = dateFormat.parse("${timing.startDate} ${timing.endTime}") ?: return@forEach

                val eventValues = ContentValues().apply {
                    // The primary calendar is queried again for every timing rather than once per
                    // tap.
                    put(CalendarContract.Events.CALENDAR_ID, getPrimaryCalendarId())
                    put(CalendarContract.Events.TITLE, workshopDetails!!.data.title ?: "")
                    put(CalendarContract.Events.DTSTART, startDateTime.time)
                    put(CalendarContract.Events.DTEND, endDateTime.time)
                    put(CalendarContract.Events.DESCRIPTION, workshopDetails!!.data.description?.toString() ?: "")
                    put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                    put(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
                }

                // The provider returns null when the row was not inserted, which selects the
                // failure toast.
                val eventUri = contentResolver.insert(CalendarContract.Events.CONTENT_URI, eventValues)
                if (eventUri != null) {
                    Toast.makeText(requireContext(), RemoteStringHelper.getString(requireContext(),"event_added_successfully",R.string.event_added_successfully), Toast.LENGTH_SHORT).show()
                }else{
                    Toast.makeText(requireContext(), RemoteStringHelper.getString(requireContext(),"failed_to_add_event",R.string.failed_to_add_event), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
