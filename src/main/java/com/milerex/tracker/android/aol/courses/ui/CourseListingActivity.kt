/*
 * Shows a course landing screen with three tabs. Two tabs fetch a workshop list over the network
 * and group it into dated sections, and the third lists the user's own courses and lets a tapped
 * course be written into the device calendar. onCreate reads the intent extras, loads the course
 * header through viewModelCourseDetails, then builds the tabs. Selecting a tab writes its index
 * and mode into prefs, and getSpecialMentionsDetails, onResume and onFilterResult later read those
 * values to decide what to load. Fetched workshops are kept in items and rebuilt into courseList
 * by filterAndUpdate, using the filter state that the filter bottom sheet returns through the
 * "filter" fragment result. For the third tab, calendar presence is found by querying calendar
 * events by title and start time, kept in addedToCalendarCourses, and pushed to getMyCourseAdapter
 * after each query.
 */
package com.milerex.tracker.android.aol.courses.ui

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.provider.Settings
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.aol.api.GetRetrofit
import com.milerex.tracker.android.aol.courses.adapter.AolCourseBaseAdapter
import com.milerex.tracker.android.aol.courses.adapter.TabAdapter
import com.milerex.tracker.android.aol.courses.listener.AolListener
import com.milerex.tracker.android.aol.courses.model.AolCourseSectionModel
import com.milerex.tracker.android.aol.courses.model.TabItem
import com.milerex.tracker.android.aol.courses.model.WorkshopsModel
import com.milerex.tracker.android.aol.courses.ui.coursedetails.CourseGetDetailsRepository
import com.milerex.tracker.android.aol.courses.ui.coursedetails.CourseGetDetailsViewModel
import com.milerex.tracker.android.aol.courses.ui.coursedetails.CourseGetDetailsViewModelFactory
import com.milerex.tracker.android.aol.courses.ui.courselandinglist.CourseListLandingViewModel
import com.milerex.tracker.android.aol.courses.ui.courselandinglist.CourseRepository
import com.milerex.tracker.android.aol.courses.ui.courselandinglist.CourseViewModelFactory
import com.milerex.tracker.android.aol.courses.ui.mycourse.getmycoursedetails.GetMyCourseDetailsViewModel
import com.milerex.tracker.android.aol.courses.ui.mycourse.getmycoursedetails.GetMyCoursesAdapter
import com.milerex.tracker.android.aol.courses.ui.mycourse.getmycoursedetails.GetMyCoursesRepository
import com.milerex.tracker.android.aol.courses.ui.mycourse.getmycoursedetails.MyCoursesViewModelFactory
import com.milerex.tracker.android.aol.courses.viewmodel.CoursesViewModel
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ActivityWorkshopsBinding
import com.milerex.tracker.android.retrofit.CoroutineApi
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.fetchUserToken
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.toastFailed
import com.milerex.tracker.android.utils.visible
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CourseListingActivity : BaseActivity(), AolListener {
    /**
     * Tab to start on, taken from the "tabIndex" extra and 0 when the extra is absent; setupTabs
     * uses it to mark which TabItem starts out selected.
     */
    private var defaultTabIndex: Int = 0

    /**
     * Read from the "sfid" extra by getSFID on create and again on every onResume, and sent to
     * loadCourseDetails; empty when the extra is missing.
     */
    var sfid = ""
        private set
    /**
     * Filter result "id", passed back to the filter sheet when it is reopened; every tab switch
     * resets it to "".
     */
    private var filterSfid = ""
    /**
     * "WEEKENDS" or "WEEKDAYS" narrows workshops by day of week in filterAndUpdate; any other
     * value, including the default "ALL", leaves the lists unchanged. Every tab switch resets it.
     */
    private var key = "ALL"
    private var name = ""
    /**
     * "ALL" builds four overlapping sections; "THIS_WEEK", "THIS_MONTH" or "NEXT_MONTH" builds a
     * single range section. Unlike key, a tab switch does not reset this value.
     */
    private var dateType = "ALL"
    /**
     * Starts from prefs.city; onFilterResult replaces it with the "placename" result, or "" when
     * that key is missing.
     */
    private var placeName = prefs.city
    private var latitude = ""
    private var longitude = ""
    private lateinit var tabAdapter: TabAdapter
    /**
     * Parses the yyyy-MM-dd range strings in filterAndUpdate, so each range bound becomes midnight
     * of its day.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private lateinit var calendarPermissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Only used to register this activity as the listener in initViews.
     */
    val viewModel: CoursesViewModel by lazy { ViewModelProvider(this)[CoursesViewModel::class.java] }
    private val courseViewModel: CourseListLandingViewModel by viewModels {
        CourseViewModelFactory(
            CourseRepository(
                CoroutineApi()
            )
        )
    }

    private lateinit var binding: ActivityWorkshopsBinding

    /**
     * Last workshop list from getWorkshops, null until the first successful response. While it is
     * null, filterAndUpdate clears courseList and returns without calling adapter.setData.
     */
    private var items: ArrayList<WorkshopsModel.Data>? = null

    /**
     * Comes from the course details response and is passed to both adapters. It is also the prefix
     * of every cioEvent name, so it stays "" until courseDetails emits, and a tab event sent
     * before that is just "_online".
     */
    var eventSlug: String = ""
        private set

    /**
     * Three TabItems in fixed order, so a list index is the tab position that prefs.selectedTabPos
     * holds: 0, 1 or 2.
     */
    private val tabList = mutableListOf<TabItem>()

    /**
     * Holds the sfid of each course, or its title when sfid is null, that has at least one timing
     * found in the calendar. It is refilled in place, never reassigned.
     */
    private val addedToCalendarCourses = mutableSetOf<String>()

    /**
     * Each of these jobs is cancelled before it is relaunched, so only one collector of each kind
     * runs at a time.
     */
    private var calendarCheckJob: Job? = null
    private var myCoursesJob: Job? = null
    private var myCoursesStatusJob: Job? = null

    private val myCourseViewModel: GetMyCourseDetailsViewModel by viewModels {
        MyCoursesViewModelFactory(
            GetMyCoursesRepository(
                com.milerex.tracker.android.utils.GetRetrofit.api()!!
            )
        )
    }

    /**
     * Created only on the first visit to tab 2; code that can run before that checks isInitialized
     * first.
     */
    private lateinit var getMyCourseAdapter: GetMyCoursesAdapter
    val adapter = AolCourseBaseAdapter()

    /**
     * Sections shown in the workshop list; filterAndUpdate rebuilds it and selecting tab 0 or 1
     * clears it.
     */
    val courseList = arrayListOf<AolCourseSectionModel.AolCourseSection>()

    private val viewModelCourseDetails: CourseGetDetailsViewModel by viewModels {
        CourseGetDetailsViewModelFactory(
            CourseGetDetailsRepository(
                com.milerex.tracker.android.utils.GetRetrofit.api()!!
            )
        )
    }

    private var desc = ""

    private var isPurchasedFlag: Boolean = false

    /**
     * Replaces the list that filterAndUpdate filters; it does not refresh the screen by itself.
     */
    fun setItems(items: ArrayList<WorkshopsModel.Data>?) {
        this.items = items
    }

    /**
     * Shared by tabs 0 and 1. Every call installs a fresh layout manager and animator, then
     * attaches the same section adapter.
     */
    private fun adapterOneAndTwoInit() {
        binding.recylerView.visible()
        binding.recylerView.layoutManager = LinearLayoutManager(this)
        binding.recylerView.itemAnimator = DefaultItemAnimator()
        binding.recylerView.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The steps are ordered. The binding must exist before insets, views or observers touch
        // it. The permission launcher must be registered here, before the activity reaches
        // STARTED. Observers are attached before getCourseDetails so the loading flag reaches the
        // HUD.
        enableEdgeToEdge()
        binding = ActivityWorkshopsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        title = intent.getStringExtra("title") ?: ""
        desc = intent.getStringExtra("desc") ?: ""
        getSFID()
        getIntentData()

        // Edge-to-edge drawing puts content behind the system bars, so the root is padded by their
        // top and bottom sizes. The insets are returned unconsumed so child views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }

        defaultTabIndex = intent.getIntExtra("tabIndex", 0)
        // Stored before any tab click so that onResume, getSpecialMentionsDetails and
        // onFilterResult see the starting tab.
        prefs.selectedTabPos = defaultTabIndex

        calendarPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                onCalendarPermissionsResult(permissions)
            }
        observeCourseDetails()
        getCourseDetails()
        initViews()
        setAction()
    }

    private fun getIntentData() {}

    /**
     * Returns the first and last day of today's month as yyyy-MM-dd. In a 30-day month the pair is
     * day 1 and day 30, because getActualMaximum reads the length of that month.
     */
    private fun getCurrentMonthRange(): Pair<String, String> {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val startDate = calendar.time

        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        val endDate = calendar.time

        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return Pair(dateFormat.format(startDate), dateFormat.format(endDate))
    }

    private fun getNextMonthRange(): Pair<String, String> {
        val calendar = Calendar.getInstance()
        // Adding a month to day 31 clamps to the next month's last day, and setting day 1
        // afterwards gives the first day either way. In December the result moves into January of
        // the following year.
        calendar.add(Calendar.MONTH, 1)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val startDate = calendar.time

        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        val endDate = calendar.time

        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return Pair(dateFormat.format(startDate), dateFormat.format(endDate))
    }


    private fun getSFID() {
        sfid = intent.getStringExtra("sfid") ?: ""
    }

    /**
     * Returns null for null text or a ParseException, so callers skip that item through continue
     * or a false filter result. SimpleDateFormat.parse reads a leading match and ignores trailing
     * text.
     */
    private fun parseOrNull(format: SimpleDateFormat, text: String?): Date? =
        try { text?.let { format.parse(it) } } catch (e: ParseException) { null }

    /**
     * Both observers are tied to this activity's lifecycle, so they only deliver while it is
     * active.
     */
    private fun observeCourseDetails() {
        viewModelCourseDetails.isLoading.observe(this) {
            if (it) {
                ProgressHUD.show(this)
            } else {
                ProgressHUD.hide()
            }
        }

        viewModelCourseDetails.courseDetails.observe(this) {
            eventSlug = it.eventSlug
            // Sent on every courseDetails emission, and getCourseDetails runs both on create and
            // on every resume.
            cioEvent(eventSlug + "_courseslisting", true)
            binding.txtCoruseName.text = it.title
            binding.txtCourseDes.text = it.description
        }
    }

    private fun getCourseDetails() {
        lifecycleScope.launch {
            // The token is fetched on the IO dispatcher, and the load is then started back on the
            // main thread.
            val token = withContext(Dispatchers.IO) { fetchUserToken() }
            viewModelCourseDetails.loadCourseDetails(token, sfid, "Landing")
        }
    }

    /**
     * Returns the Monday-to-Sunday week that contains today. On a Sunday, Monday is six days
     * earlier and Sunday is today; on a Monday, Monday is today.
     */
    fun getCurrentWeekRange(): Pair<String, String> {
        val today = LocalDate.now()
        val monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val sunday = today.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        return Pair(monday.format(formatter), sunday.format(formatter))
    }

    /**
     * The first query returns the first calendar flagged IS_PRIMARY = 1. Without one, a second
     * query takes the first calendar's id, and 1L is returned when there are no rows or the cursor
     * is null. addEventToCalendar calls this once for each timing it inserts.
     */
    private fun getPrimaryCalendarId(): Long {
        val projection = arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.IS_PRIMARY)
        contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI, projection, null, null, null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                if (cursor.getInt(1) == 1) {
                    return id
                }
            }
        }
        // No primary calendar: fall back to the first one
        return contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI, projection, null, null, null
        )?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getLong(0) else 1L
        } ?: 1L
    }

    private fun getCalendarEventCourseIds(): Set<String> {
        val courseIds = mutableSetOf<String>()
        // Returns an empty set without permission. Because checkCalendarPermissions prompts when
        // it returns false, this check can also open a permission request or the settings dialog.
        if (!checkCalendarPermissions()) return courseIds

        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // Reads whatever course list the view model holds at this moment, not a freshly loaded
        // one.
        val courses = myCourseViewModel.courses.value

        for (course in courses) {
            val title = course.jsonData?.data?.title ?: continue

            val timings = course.jsonData?.data?.timings ?: continue
            for (timing in timings) {
                // Builds a date part and an HH:mm:ss time joined by one space, which the
                // yyyy-MM-dd HH:mm:ss formatter expects; timings that do not parse are skipped.
                val startDateTime = "${timing.startDate} ${timing.startTime}"
                val startDate = parseOrNull(formatter, startDateTime) ?: continue
                val eventStartTime = startDate.time

                // The match is an exact title plus a DTSTART equal to the parsed start in
                // milliseconds, the same pair addEventToCalendar writes. Any calendar event with
                // that title and start counts.
                val cursor = contentResolver.query(
                    CalendarContract.Events.CONTENT_URI,
                    arrayOf(CalendarContract.Events._ID),
                    "${CalendarContract.Events.TITLE} = ? AND ${CalendarContract.Events.DTSTART} = ?",
                    arrayOf(title, eventStartTime.toString()),
                    null
                )
                if (cursor != null && cursor.moveToFirst()) {
                    // Keyed by sfid, falling back to the title, which is the key
                    // updateCalendarStatus is given. One matching timing is enough, so the inner
                    // loop stops there.
                    courseIds.add(course.sfid ?: title)
                    cursor.close()
                    break
                }
                cursor?.close()
            }
        }
        return courseIds
    }

    /**
     * Unlike getCalendarEventCourseIds, this returns quietly without prompting when either
     * calendar permission is missing. Otherwise it replaces any earlier collector with one that
     * recomputes calendar presence on every course-list emission. onResume and addEventToCalendar
     * both call it, so events deleted in another app are reflected when the user returns.
     */
    private fun checkDeletedCalendarEvents() {
        if (calendarPermission.any {
                ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
            }
        ) return

        calendarCheckJob?.cancel()
        calendarCheckJob = lifecycleScope.launch {
            // Declared outside collect and cleared at the start of each emission, so ids from an
            // earlier list never carry over.
            val courseIds = mutableSetOf<String>()

            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

            myCourseViewModel.courses.collect { courses ->
                // Rebuild the set from the events still present in the calendar
                courseIds.clear()
                for (course in courses) {
                    val title = course.jsonData?.data?.title ?: continue
                    val timings = course.jsonData?.data?.timings ?: continue
                    for (timing in timings) {
                        val startDate = parseOrNull(formatter, "${timing.startDate} ${timing.startTime}") ?: continue
                        val cursor = contentResolver.query(
                            CalendarContract.Events.CONTENT_URI,
                            arrayOf(CalendarContract.Events._ID),
                            "${CalendarContract.Events.TITLE} = ? AND ${CalendarContract.Events.DTSTART} = ?",
                            arrayOf(title, startDate.time.toString()),
                            null
                        )
                        // The cursor is closed before the break and in the no-match case alike.
                        val exists = cursor != null && cursor.moveToFirst()
                        cursor?.close()
                        if (exists) {
                            courseIds.add(course.sfid ?: title)
                            break
                        }
                    }
                }
                // Refilled in place because other methods share this same set instance.
                addedToCalendarCourses.clear()
                addedToCalendarCourses.addAll(courseIds)
                // The adapter may not exist yet if tab 2 has never been opened.
                if (::getMyCourseAdapter.isInitialized) {
                    getMyCourseAdapter.updateCalendarStatus(addedToCalendarCourses)
                }
            }
        }
    }

    /**
     * Only acts while tab 2 is stored in prefs; it runs on selecting that tab and again after
     * calendar permissions are granted. The adapter is created once, with the eventSlug known at
     * that moment.
     */
    private fun getMyCourseTabDetails() {

        if (prefs.selectedTabPos == 2) {
            binding.recylerView.gone()
            binding.myCoursesRecyclerView.visible()

            binding.myCoursesRecyclerView.layoutManager = LinearLayoutManager(this)
            binding.myCoursesRecyclerView.itemAnimator = DefaultItemAnimator()
            if (!::getMyCourseAdapter.isInitialized) {
                getMyCourseAdapter = GetMyCoursesAdapter(
                    emptyList(), eventSlug
                ) { selectedCourse -> getMyCourseTabDetailsSelected(selectedCourse) }
                binding.myCoursesRecyclerView.adapter = getMyCourseAdapter
            }

            // Calendar state is computed synchronously here from the courses already held. The
            // list fetched by loadMyCourses below arrives later through the collectors.
            addedToCalendarCourses.clear()
            addedToCalendarCourses.addAll(getCalendarEventCourseIds())
            getMyCourseAdapter.updateCalendarStatus(addedToCalendarCourses)

            // The HUD shown here is hidden by showMyCoursesEmptyState when the error observer
            // below fires. The "not_registered" text is set first so that an empty course list
            // shows that message.
            ProgressHUD.show(this)
            myCourseViewModel.clearError()
            myCourseViewModel.setError(
                RemoteStringHelper.getString(this, "not_registered", R.string.not_registered)
            )

            myCoursesJob?.cancel()
            myCoursesJob = lifecycleScope.launch {
                // Collects only while the activity is at least STARTED and restarts collection on
                // each start, feeding every emitted list to the adapter.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    myCourseViewModel.courses.collect { courses ->
                        getMyCourseAdapter.updateData(courses)
                    }
                }
            }

            lifecycleScope.launch {
                val token = withContext(Dispatchers.IO) { fetchUserToken() }
                myCourseViewModel.loadMyCourses(token)
            }

            // Earlier observers are removed first, so repeated visits to tab 2 do not stack
            // handlers. A LiveData observer that is active receives the current value, so the
            // message set above is handled right away.
            myCourseViewModel.error.removeObservers(this)
            myCourseViewModel.error.observe(this) { message ->
                showMyCoursesEmptyState(message)
            }
        }
    }

    /**
     * Row tap handler: it adds the course's timings to the calendar when both permissions are
     * granted, and otherwise starts the permission request.
     */
    private fun getMyCourseTabDetailsSelected(selectedCourse: Models.MyCoursesResponse.ResponseData.CourseDetail) {
        if (checkCalendarPermissions()) {
            addEventToCalendar(selectedCourse)
        } else {
            requestCalendarPermissions()
        }
    }

    /**
     * Shown when a calendar permission counts as permanently denied; the positive button leads to
     * the app's system settings page.
     */
    private fun showCalendarPermissionSettingsDialog() {
        AlertDialog.Builder(this)
            .setTitle(
                RemoteStringHelper.getString(
                    this, "calendar_permission_required", R.string.calendar_permission_required
                )
            )
            .setMessage(
                RemoteStringHelper.getString(
                    this,
                    "this_app_needs_calendar_access_to_add_events_please_enable_it_in_settings",
                    R.string.this_app_needs_calendar_access_to_add_events_please_enable_it_in_settings
                )
            )
            .setPositiveButton(RemoteStringHelper.getString(this, "go_to_settings", R.string.go_to_settings)) { _, _ ->
                openAppSettings()
            }
            .setNegativeButton(RemoteStringHelper.getString(this, "str_Cancel", R.string.str_Cancel), null)
            .setCancelable(true)
            .show()
    }

    private fun openAppSettings() {
        // Builds a package: URI from this app's package name, so settings opens this app's details
        // page.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }

    /**
     * Always hides the HUD. The empty text shows only when there is a message and the adapter has
     * no rows; in every other case it is hidden.
     */
    private fun showMyCoursesEmptyState(message: String?) {
        ProgressHUD.hide()
        if (message != null && getMyCourseAdapter.itemCount == 0) {
            binding.txtEmptyData.visible()
            binding.txtEmptyData.text = message
        } else {
            binding.txtEmptyData.gone()
        }
    }

    private fun getSpecialMentionsDetails() {

        // Runs only for tabs 0 and 1. The request always asks for page 1 with size 12, with mode
        // and coordinates taken from prefs as they are right now.
        if (prefs.selectedTabPos == 0 || prefs.selectedTabPos == 1) {
            val map = HashMap<String, String>()
            map["ctype"] = prefs.cType
            map["org"] = "AOL"
            map["page"] = "1"
            map["size"] = "12"
            map["mode"] = prefs.mode
            map["lat"] = prefs.latitude
            map["lng"] = prefs.longitude

            // Returns before the HUD is shown, so when offline nothing is left spinning.
            if (!isNetworkAvailable(this)) {
                toastFailed(
                    this,
                    RemoteStringHelper.getString(
                        this, "noconnection", R.string.noconnection
                    )
                )
                return
            }

            ProgressHUD.show(this)

            // Retrofit on Android delivers these callbacks on the main thread, which is why they
            // can update views directly.
            GetRetrofit.api()?.getWorkshops(map)?.enqueue(object : Callback<WorkshopsModel> {

                override fun onFailure(call: Call<WorkshopsModel>, t: Throwable) {
                    ProgressHUD.hide()
                    t.message
                    this@CourseListingActivity.onFailure()
                }

                override fun onResponse(
                    call: Call<WorkshopsModel>, response: Response<WorkshopsModel>
                ) {
                    ProgressHUD.hide()
                    try {

                        val rawResponse = response.raw()
                        val resultData = response.body()

                        if (rawResponse.isSuccessful && resultData != null) {
                            L.print(":// challenge response: $resultData")

                            binding.txtCoruseName.visible()
                            binding.txtCourseDes.visible()

                            // This empty branch applies only when courseList is also empty. It
                            // clears items and the adapter and then shows no_items_found.
                            if (resultData.data.isNullOrEmpty() && courseList.isEmpty()) {
                                setItems(arrayListOf())
                                adapter.setData(arrayListOf(), eventSlug)
                                binding.txtEmptyData.visible()
                                binding.recylerView.gone()
                                binding.txtEmptyData.text = RemoteStringHelper.getString(
                                    this@CourseListingActivity,
                                    "no_items_found",
                                    R.string.no_items_found
                                )
                                return
                            }


                            // Stores the new list and rebuilds the sections with the current
                            // filter state.
                            setItems(resultData.data!!)
                            binding.txtEmptyData.gone()
                            binding.recylerView.visible()

                            filterAndUpdate()

                        }
                    } catch (e: Exception) {
                        // Exceptions are only printed; the HUD was already hidden above.
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    private fun initViews() {
        viewModel.listener = this

        // Opens the filter sheet; its answer comes back through the "filter" result listener set
        // in setAction.
        binding.rlFilter.setOnClickListener {
            showFilterSheet()
        }

        setupTabs()
    }

    private fun showFilterSheet() {
        // Passes the current filter state so the sheet can show it; the chosen values return to
        // onFilterResult.
        val fragment = CoursesFilterBottomSheet()
        val bundle = Bundle()
        bundle.putSerializable("dateType", dateType)
        bundle.putSerializable("id", filterSfid)
        bundle.putSerializable("latitude", prefs.latitude)
        bundle.putSerializable("longitude", prefs.longitude)
        bundle.putSerializable("placename", placeName)
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, fragment.tag)
    }

    /**
     * First narrows items by teacher and, for the in-person mode, by distance into tempList, then
     * splits tempList into titled date sections in courseList. With dateType "ALL" the sections
     * overlap: an event later this week appears under THIS WEEK, THIS MONTH (unless the week
     * crosses into the next month) and UPCOMING EVENTS. Any exception leaves courseList partly
     * built and the adapter unchanged.
     */
    private fun filterAndUpdate() {
        courseList.clear()

        try {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Formatting and then parsing cuts the time to midnight. An event dated today parses
            // to that same midnight and is not after() it, so it is left out of UPCOMING EVENTS.
            val todayDate = format.parse(format.format(Date()))!!

            // The teacher matches when prefs.teacherName is empty or "ALL" in any case; otherwise
            // the primary teacher name must be equal, ignoring case.
            val tempList = items?.filter { workshop ->
                val matchesTeacher = prefs.teacherName.isEmpty() ||
                        prefs.teacherName.equals("ALL", ignoreCase = true) ||
                        workshop.primaryTeacherName.equals(
                            prefs.teacherName, ignoreCase = true
                        )

                // Distance is checked only in "In Person" mode with both stored coordinates
                // non-empty; in every other case location passes. A workshop coordinate whose text
                // is not a number fails isWithinRadius, and the workshop is dropped.
                val matchesLocation = when {
                    prefs.mode == "In Person" && prefs.latitude.isNotEmpty() && prefs.longitude.isNotEmpty() -> {
                        isWithinRadius(
                            workshop.eventGeoLat.toString(),
                            workshop.eventGeoLon.toString(),
                            prefs.latitude,
                            prefs.longitude
                        )
                    }

                    else -> true
                }

                matchesTeacher && matchesLocation
            } ?: return

            // Define week and month ranges (no time component for simpler comparison)
            val (weekStart, weekEnd) = getCurrentWeekRange()
            // Both ends are midnight, and event dates are also parsed to midnight, so the >= and
            // <= checks include the first and last day of each range.
            val weekStartDate = dateFormat.parse(weekStart)!!
            val weekEndDate = dateFormat.parse(weekEnd)!!

            val (monthStart, monthEnd) = getCurrentMonthRange()
            val monthStartDate = dateFormat.parse(monthStart)!!
            val monthEndDate = dateFormat.parse(monthEnd)!!

            val (nextMonthStart, nextMonthEnd) = getNextMonthRange()
            val nextMonthStartDate = dateFormat.parse(nextMonthStart)!!
            val nextMonthEndDate = dateFormat.parse(nextMonthEnd)!!

            val filteredByPublic = tempList.filter {
                if (isPurchasedFlag) it.isPurchased else !it.isPurchased

            }
            // Leaves the list unchanged unless key is "WEEKENDS" or "WEEKDAYS". Workshops whose
            // start date does not parse are dropped only when this narrowing applies.
            fun filterWeekend(listData: List<WorkshopsModel.Data>): List<WorkshopsModel.Data> {

                if (key == "WEEKENDS" || key == "WEEKDAYS") {
                    return listData.filter {
                        val date = parseOrNull(format, it.eventStartDate) ?: return@filter false
                        val calendar = Calendar.getInstance().apply { time = date }
                        // Calendar.DAY_OF_WEEK gives SATURDAY and SUNDAY for the weekend; every
                        // other day counts as a weekday.
                        val day = calendar.get(Calendar.DAY_OF_WEEK)
                        if (key == "WEEKENDS") day == Calendar.SATURDAY || day == Calendar.SUNDAY
                        else day != Calendar.SATURDAY && day != Calendar.SUNDAY
                    }
                }
                return listData
            }

            // A single range first adds a section with every workshop in it. A day-of-week key
            // then appends a second, narrower section: THIS_WEEK with WEEKENDS gives "THIS WEEK"
            // with all of the week plus "WEEKENDS" with only its Saturday and Sunday events.
            if (dateType != "ALL") {
                val result = tempList.filter {
                    val date = parseOrNull(format, it.eventStartDate) ?: return@filter false
                    when (dateType) {
                        "THIS_WEEK" -> date >= weekStartDate && date <= weekEndDate
                        "THIS_MONTH" -> date >= monthStartDate && date <= monthEndDate
                        "NEXT_MONTH" -> date >= nextMonthStartDate && date <= nextMonthEndDate
                        else -> true
                    }
                }

                // An unrecognised dateType keeps every workshop that parses, under an empty title.
                updateSection(
                    when (dateType) {
                        "THIS_WEEK" -> "THIS WEEK"
                        "THIS_MONTH" -> "THIS MONTH"
                        "NEXT_MONTH" -> "NEXT MONTH"
                        else -> ""
                    }, result
                )

                if (key == "WEEKENDS" || key == "WEEKDAYS") {
                    val filtered = filterWeekend(result)
                    updateSection(if (key == "WEEKENDS") "WEEKENDS" else "WEEKDAYS", filtered)
                }
            } else {

                // ALL view
                tempList.let { list ->
                    updateSection("THIS WEEK",
                        filterWeekend(list.filter {
                            val date = parseOrNull(format, it.eventStartDate) ?: return@filter false
                            date >= weekStartDate && date <= weekEndDate
                        }))
                    updateSection("THIS MONTH",
                        filterWeekend(list.filter {
                            val date = parseOrNull(format, it.eventStartDate) ?: return@filter false
                            date >= monthStartDate && date <= monthEndDate
                        }))
                    updateSection("NEXT MONTH",
                        filterWeekend(list.filter {
                            val date = parseOrNull(format, it.eventStartDate) ?: return@filter false
                            date >= nextMonthStartDate && date <= nextMonthEndDate
                        }))
                    updateSection(
                        "UPCOMING EVENTS", filterWeekend(list.filter {
                            val date = parseOrNull(format, it.eventStartDate) ?: return@filter false
                            date.after(todayDate)
                        })
                    )
                }
            }


            // Sections with no workshops were never added, so when nothing matches the adapter
            // receives an empty list.
            adapter.setData(courseList, eventSlug)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Empty lists are skipped, so no empty section header is ever added.
     */
    private fun updateSection(title: String, list: List<WorkshopsModel.Data>) {

        if (list.isNotEmpty()) {
            courseList.add(AolCourseSectionModel.AolCourseSection(title, list))
        }
    }


    /**
     * Called from the Retrofit failure callback as well, which has already hidden the HUD.
     */
    override fun onFailure() {
        ProgressHUD.hide()
        toast(
            this,
            RemoteStringHelper.getString(this, "str_internet_error", R.string.str_internet_error)
        )

    }


    override fun selectInstructor(postition: Int, key: String?, name: String, id: String?) {
    }

    override fun onStarted() {
    }

    override fun onSuccess() {

    }

    /**
     * Invokes the tab adapter's onTabSelected callback with the position saved in prefs.
     */
    private fun onTabItemRefresh() {
        tabAdapter.onTabSelected?.invoke(prefs.selectedTabPos)
    }

    /**
     * Builds the three tabs in a fixed order, with only the one at defaultTabIndex marked
     * selected. The first tab load is posted to the view's queue, so it runs after the
     * RecyclerView has its adapter and layout manager.
     */
    private fun setupTabs() {
        tabList.clear()
        tabList.add(
            TabItem(
                RemoteStringHelper.getString(this, "online", R.string.online),
                R.drawable.ic_active_online,
                R.drawable.ic_inactive_online,
                defaultTabIndex == 0
            )
        )

        tabList.add(
            TabItem(
                RemoteStringHelper.getString(this, "in_person", R.string.in_person),
                R.drawable.ic_active_person,
                R.drawable.ic_inactive_person,
                defaultTabIndex == 1
            )
        )

        tabList.add(
            TabItem(
                RemoteStringHelper.getString(this, "my_course", R.string.my_course),
                R.drawable.ic_active_course,
                R.drawable.ic_inactive_course,
                defaultTabIndex == 2
            )
        )

        tabAdapter = TabAdapter(tabList) { position ->
            onTabSelected(position)
        }

        binding.recyclerViewTabs.apply {
            layoutManager = LinearLayoutManager(this@CourseListingActivity, RecyclerView.HORIZONTAL, false)
            adapter = tabAdapter
        }

        binding.recyclerViewTabs.post {
            onTabItemRefresh()
        }
    }

    private fun onTabSelected(position: Int) {
        // Saved first because getSpecialMentionsDetails and getMyCourseTabDetails check this value
        // to decide whether to act.
        prefs.selectedTabPos = position

        tabList.forEachIndexed { index, item ->
            item.isSelected = index == position
        }
        // Every tab item's selected flag may have changed, so the whole list is redrawn.
        tabAdapter.notifyDataSetChanged()

        // filterSfid, key and name return to their defaults on every tab switch; dateType keeps
        // its last value.
        filterSfid = ""; key = "ALL"; name = ""

        when (position) {
            0 -> {
                prefs.selectedTabPos = 0
                cioEvent(eventSlug + "_online")
                prefs.mode = "Online"
                // Clearing the list and handing it to the adapter empties the screen before the
                // new fetch returns.
                courseList.clear()
                adapter.setData(courseList, eventSlug)
                adapterOneAndTwoInit()
                binding.myCoursesRecyclerView.gone()
                getSpecialMentionsDetails()
                binding.txtEmptyData.text = RemoteStringHelper.getString(
                    this@CourseListingActivity, "no_items_found", R.string.no_items_found
                )
            }

            1 -> {
                prefs.selectedTabPos = 1
                binding.myCoursesRecyclerView.gone()
                cioEvent(eventSlug + "_inperson")
                prefs.mode = "In Person"
                courseList.clear()
                adapter.setData(courseList, eventSlug)
                adapterOneAndTwoInit()
                getSpecialMentionsDetails()
                binding.txtEmptyData.text =
                    RemoteStringHelper.getString(this@CourseListingActivity, "no_items_found", R.string.no_items_found)
            }

            2 -> {
                prefs.selectedTabPos = 2
                cioEvent(eventSlug + "_mycourses")
                binding.recylerView.gone()
                binding.myCoursesRecyclerView.visible()
                binding.txtEmptyData.text =
                    RemoteStringHelper.getString(this@CourseListingActivity, "not_registered", R.string.not_registered)

                myCoursesStatusJob?.cancel()
                // Pushes the current calendar set to the adapter on every course-list emission, so
                // rows rebound with new data keep their calendar state.
                myCoursesStatusJob = lifecycleScope.launchWhenStarted {
                    myCourseViewModel.courses.collect {
                        if (::getMyCourseAdapter.isInitialized) {
                            getMyCourseAdapter.updateCalendarStatus(addedToCalendarCourses)
                        }
                    }
                }
                getMyCourseTabDetails()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The sfid and course details are reloaded and calendar presence is rechecked on every
        // resume, then workshops are refetched when tab 0 or 1 is active.
        getSFID()
        getCourseDetails()
        checkDeletedCalendarEvents()

        if (prefs.selectedTabPos == 1 || prefs.selectedTabPos == 0) {
            binding.myCoursesRecyclerView.gone()
            binding.recylerView.visible()
            getSpecialMentionsDetails()
        }
    }

    /**
     * Returns whether both calendar permissions are granted right now. When they are not, it also
     * acts: a denied permission whose rationale flag is false counts as permanently denied and
     * opens the settings dialog, and otherwise a request is launched.
     */
    private fun checkCalendarPermissions(): Boolean {
        val permissions = arrayOf(
            Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR
        )
        var hasPermissions = permissions.all {
            ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
        }
        if (!hasPermissions) {
            val permanentlyDenied = permissions.any {
                if (ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED) {
                    !ActivityCompat.shouldShowRequestPermissionRationale(this, it)
                } else false
            }
            if (permanentlyDenied) {
                showCalendarPermissionSettingsDialog()
            } else {
                requestCalendarPermissions()
            }
        }
        return hasPermissions
    }

    private fun requestCalendarPermissions() {
        // The result arrives in onCalendarPermissionsResult through the launcher registered in
        // onCreate.
        calendarPermissionLauncher.launch(calendarPermission)
    }

    /**
     * A property initializer, so it is set when the activity is constructed, before onCreate and
     * any use of it.
     */
    private val calendarPermission = arrayOf(
        Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR
    )

    private fun setAction() {
        // Back goes through the dispatcher, so any registered back callbacks run as for a system
        // back press.
        binding.imgBack.setOnClickListener { onBackClicked() }

        // Bound to this activity's lifecycle; results are delivered only while it is at least
        // STARTED.
        supportFragmentManager.setFragmentResultListener(
            "filter",
            this
        ) { _, result -> onFilterResult(result) }
    }

    private fun onBackClicked() {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onFilterResult(bundle: Bundle) {
        // Results are ignored unless tab 0 or 1 is active.
        if (prefs.selectedTabPos != 0) {
            if (prefs.selectedTabPos != 1) {
                return
            }
        }

        binding.myCoursesRecyclerView.gone()
        binding.recylerView.visible()

        // A missing key falls back to the defaults: "" for text fields and "ALL" for key and date.
        filterSfid = bundle.getString("id") ?: ""
        name = bundle.getString("name") ?: ""
        key = bundle.getString("key") ?: "ALL"
        dateType = bundle.getString("date") ?: "ALL"
        placeName = bundle.getString("placename") ?: ""
        latitude = bundle.getString("latitude") ?: ""
        longitude = bundle.getString("longitude") ?: ""
        // Stored in prefs because both the distance match and the request map read the coordinates
        // from there.
        prefs.longitude = longitude
        prefs.latitude = latitude
        // The new filters are first applied to the workshops already loaded, then
        // getSpecialMentionsDetails refetches with the new coordinates and filters again when the
        // response arrives.
        filterAndUpdate()

        getSpecialMentionsDetails()

    }

    /**
     * Returns false for any missing or non-numeric coordinate. Location.distanceBetween writes
     * metres into result[0]; for example, 150000 m is 150 km, which exceeds the 100 km default and
     * returns false. Exactly 100 km still passes.
     */
    private fun isWithinRadius(
        eventLat: String?, eventLng: String?, userLat: String, userLng: String, radiusKm: Double = 100.0
    ): Boolean {
        if (eventLat.isNullOrEmpty() || eventLng.isNullOrEmpty()) return false

        val userLatVal = userLat.toDoubleOrNull() ?: return false
        val userLngVal = userLng.toDoubleOrNull() ?: return false
        val eventLatVal = eventLat.toDoubleOrNull() ?: return false
        val eventLngVal = eventLng.toDoubleOrNull() ?: return false

        val result = FloatArray(1)
        Location.distanceBetween(userLatVal, userLngVal, eventLatVal, eventLngVal, result)
        val distanceInKm = result[0] / 1000.0
        return distanceInKm <= radiusKm
    }

    private fun addEventToCalendar(course: Models.MyCoursesResponse.ResponseData.CourseDetail) {
        val values = ContentValues()
        val contentResolver = contentResolver

        // Returns with no toast when the course has no data, title or timings.
        val datd = course.jsonData?.data ?: return

        val title = datd.title ?: return

        val timings = course.jsonData?.data?.timings ?: return
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        var hasAddedEvent = false

        for (timing in timings) {
            val startDatetime = "${timing.startDate} ${timing.startTime}"
            // The end is built from the timing's startDate plus its endTime, so each event starts
            // and ends on the same calendar day.
            val endDatetime = "${timing.startDate} ${timing.endTime}"
            val startDate: Date = parseOrNull(dateFormat, startDatetime) ?: continue
            val endDate: Date = parseOrNull(dateFormat, endDatetime) ?: continue
            val startTime = startDate.time
            val endTime = endDate.time

            val projection = arrayOf(CalendarContract.Events._ID)
            val selection =
                "${CalendarContract.Events.TITLE} = ? AND ${CalendarContract.Events.DTSTART} = ?"
            val selectionArgs = arrayOf(title, startTime.toString())

            val cursor = contentResolver.query(
                CalendarContract.Events.CONTENT_URI, projection, selection, selectionArgs, null
            )
            // A timing already in the calendar with the same title and start is skipped, so
            // repeated taps do not add duplicates.
            if (cursor != null && cursor.moveToFirst()) {
                cursor.close()
                continue
            }
            cursor?.close()

            // The ContentValues object is reused, but all of its keys are set again on each pass,
            // so nothing is left over from the previous timing.
            values.put(CalendarContract.Events.CALENDAR_ID, getPrimaryCalendarId())
            values.put(CalendarContract.Events.TITLE, title)
            values.put(CalendarContract.Events.DTSTART, startTime)
            values.put(CalendarContract.Events.DTEND, endTime)
            values.put(
                CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id
            )
            // The value 0 is CalendarContract.Events.AVAILABILITY_BUSY.
            values.put(CalendarContract.Events.AVAILABILITY, 0)

            if (contentResolver.insert(CalendarContract.Events.CONTENT_URI, values) != null) {
                hasAddedEvent = true
            }
        }

        // One toast covers all timings. The failure text also appears when every timing was a
        // duplicate or failed to parse.
        if (hasAddedEvent) {
            // Refresh calendar event course IDs and update adapter
            val updatedCourseIds = getCalendarEventCourseIds()
            addedToCalendarCourses.clear()
            addedToCalendarCourses.addAll(updatedCourseIds)
            // This is reached only from a tab-2 row tap, after the adapter has been created.
            getMyCourseAdapter.updateCalendarStatus(addedToCalendarCourses)

            Toast.makeText(
                this, RemoteStringHelper.getString(
                    this, "event_added_successfully", R.string.event_added_successfully
                ), Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(
                this, RemoteStringHelper.getString(
                    this,
                    "event_already_exists_or_failed_to_add",
                    R.string.event_already_exists_or_failed_to_add
                ), Toast.LENGTH_SHORT
            ).show()

        }
        // Restarts the calendar collector so it keeps tracking the updated calendar.
        checkDeletedCalendarEvents()
    }

    /**
     * With every permission granted, the tab-2 content is rebuilt, which also rereads calendar
     * state. An empty result map also counts as all granted. A denial whose rationale flag is
     * false opens the settings dialog, and any other denial shows a short toast.
     */
    private fun onCalendarPermissionsResult(permissions: Map<String, Boolean>) {
        val allGranted = permissions.all { it.value }
        val permanentlyDenied = permissions.any {
            !ActivityCompat.shouldShowRequestPermissionRationale(this, it.key)
        }
        if (allGranted) {
            if (prefs.selectedTabPos == 2) {
                getMyCourseTabDetails()
            }
        } else if (permanentlyDenied) {
            showCalendarPermissionSettingsDialog()
        } else {
            Toast.makeText(
                this, RemoteStringHelper.getString(
                    this, "calendar_permission_required_to_add_events",
                    R.string.calendar_permission_required_to_add_events
                ), Toast.LENGTH_SHORT
            ).show()
        }
    }
}
