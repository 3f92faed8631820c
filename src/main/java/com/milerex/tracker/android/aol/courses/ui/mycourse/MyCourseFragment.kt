/*
 * Shows the signed-in user's registered courses grouped under master course categories and lets
 * the user copy a course's timings into the device calendar. courseListViewModel's courseItems
 * become MasterCourseCategory entries, myCourseViewModel loads the user's courses, and
 * tryRenderMyCourses draws only once myCoursesLoaded is true, which the error observer and the
 * post-payment path set. When the activity intent marks a post-payment launch,
 * loadMyCoursesAfterPaymentValidated reloads with growing delays until filterByCourse finds a
 * match, renders that list itself and posts a fragment result once. Calendar state comes from
 * CalendarContract queries by title and start time, which both mark added courses and skip
 * duplicate inserts.
 */
package com.milerex.tracker.android.aol.courses.ui.mycourse

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.aol.courses.model.MasterCourseCategory
import com.milerex.tracker.android.aol.courses.ui.courselandinglist.CourseListLandingViewModel
import com.milerex.tracker.android.aol.courses.ui.courselandinglist.CourseRepository
import com.milerex.tracker.android.aol.courses.ui.courselandinglist.CourseViewModelFactory
import com.milerex.tracker.android.aol.courses.ui.courselandinglist.model.CourseItem
import com.milerex.tracker.android.aol.courses.ui.mycourse.getmycoursedetails.GetMyCourseDetailsViewModel
import com.milerex.tracker.android.aol.courses.ui.mycourse.getmycoursedetails.GetMyCoursesRepository
import com.milerex.tracker.android.aol.courses.ui.mycourse.getmycoursedetails.MyCoursesSectionAdapter
import com.milerex.tracker.android.aol.courses.ui.mycourse.getmycoursedetails.MyCoursesViewModelFactory
import com.milerex.tracker.android.databinding.FragmentMyCourseBinding
import com.milerex.tracker.android.playlist.PlayListWindowInsetsListener
import com.milerex.tracker.android.retrofit.CoroutineApi
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.visible
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.scan

/**
 * Loading and rendering state lives in plain fields of the fragment, so it persists across view
 * recreation while the fragment instance lives.
 */
class MyCourseFragment : Fragment() {

    /**
     * Guards notifyMyCourseLoadedAfterPayment so the fragment result is posted at most once per
     * fragment instance.
     */
    private var reminderNotified = false
    /**
     * Nothing in this class reassigns it, so the event sent in onCreate is named "_mycourses".
     */
    private var eventSlug = ""
    /**
     * Created lazily on first access; the !! throws if GetRetrofit.api() returns null at that
     * moment.
     */
    internal val myCourseViewModel: GetMyCourseDetailsViewModel by viewModels {
        val repo = GetMyCoursesRepository(GetRetrofit.api()!!)
        MyCoursesViewModelFactory(repo)
    }
    /**
     * Supplies courseItems, the source list for masterCourseCategories.
     */
    private val courseListViewModel: CourseListLandingViewModel by viewModels {
        CourseViewModelFactory(
            CourseRepository(CoroutineApi())
        )
    }

    /**
     * Created once in initAdapter; its click callback receives the tapped course for calendar
     * insertion.
     */
    private var mySectionAdapter: MyCoursesSectionAdapter? = null

    /**
     * Holds the sfid (or title when sfid is null) of each course that already has a matching
     * calendar event; it is cleared and refilled from calendar queries before each push to the
     * adapter.
     */
    private val addedToCalendarCourses = mutableSetOf<String>()

    /**
     * Registered in onCreate because the Activity Result API requires registration before the
     * fragment is started.
     */
    private lateinit var calendarPermissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Read access is needed for the duplicate and status queries, write access for the inserts.
     */
    private val CALENDAR_PERMISSION = arrayOf(
        Manifest.permission.WRITE_CALENDAR,
        Manifest.permission.READ_CALENDAR
    )

    // masterCoursesLoaded: set once masterCourseCategories has been built from courseItems
    // myCoursesLoaded: set once the my courses result (success or error) is stored for rendering
    private var masterCoursesLoaded = false
    /**
     * Reset to false at the start of each loadMyCourseScreenData so a previous result cannot
     * trigger a render.
     */
    private var myCoursesLoaded = false

    // Raw myCourses list stored separately so we always have it for grouping
    private var myCourseList: List<Models.MyCoursesResponse.ResponseData.CourseDetail> = emptyList()

    // Master courses stored when courseItems observer fires
    // Used to build MasterCourseCategory for grouping
    private var masterCourseCategories: List<MasterCourseCategory> = emptyList()

    // Retry state — set by loadMyCoursesAfterPaymentValidated(), cleared on completion.
    // Prevents the apiResponse and error observers from reacting to each attempt
    // before all retries are exhausted.
    private var isRetrying = false
    /**
     * Set to true only after the post-payment path has rendered its validated list;
     * tryRenderMyCourses refuses to draw for post-payment launches until then.
     */
    private var paymentFlowListShowing = false

    /**
     * Valid only between onCreateView and onDestroyView and throws outside that window, so
     * coroutine code checks _binding before touching views.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentMyCourseBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mark My Course tab as active.
        prefs.selectedTabPos = 2
        // Records the screen visit once per fragment creation, not once per view creation.
        cioEvent("${eventSlug}_mycourses")

        // Tied to the fragment lifecycle rather than the view, so collection continues across view
        // recreation and pauses whenever the fragment is below STARTED.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                myCourseViewModel.calendarEventAdded.collect { eventAdded ->
                    if (eventAdded) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.your_event_added_to_calendar),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }

        calendarPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            val allGranted = permissions.values.all { it }
            // A denied permission whose rationale the system no longer offers is treated as denied
            // for good, so only the settings screen can grant it.
            val anyPermanentlyDenied = permissions.any { (permission, granted) ->
                !granted && !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission)
            }
            when {
                // A grant only refreshes the calendar markers; the course that was tapped is not
                // added until the user taps it again.
                allGranted -> refreshCalendarStatus()
                anyPermanentlyDenied -> showCalendarPermissionSettingsDialog()
                else -> Toast.makeText(
                    requireContext(),
                    RemoteStringHelper.getString(
                        requireContext(),
                        "calendar_permission_required_to_add_events",
                        R.string.calendar_permission_required_to_add_events
                    ),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root itself.
        _binding = FragmentMyCourseBinding.inflate(inflater, container, false)
        return binding.root
    }

	// Build MasterCourseCategory from CourseItem list.
	// Stores all identifiers (sfid, ctypeTokens, eventSlug, image, colors)
	// so findCategoryForMyCourse can match using multiple strategies.
	private fun buildMasterCourseCategories(courseItems: List<CourseItem>): List<MasterCourseCategory> =
		courseItems.map { item ->
			val ctypeTokens = item.ctype
				?.split(";")
				?.map { it.trim() }
				?.filter { it.isNotBlank() }
				.orEmpty()

			// ctype is split on semicolons, trimmed and stripped of blanks, so a value like "A; B
			// ;" yields the tokens A and B.
			MasterCourseCategory(
				sfid = item.sfid,
				title = item.title,
				ctypeList = ctypeTokens,
				eventSlug = item.eventSlug,
				image = item.image,
				backgroundImage = item.backgroundImage,
				colorCode = item.colorCode
			)
		}

	// Matches a course to a master category by ctype tokens, sfid or title.
	private fun findCategoryForMyCourse(
		course: Models.MyCoursesResponse.ResponseData.CourseDetail,
		categories: List<MasterCourseCategory>
	): MasterCourseCategory? {
		// The workshop id goes through toString before trimming, so non-string ids are compared as
		// text against the ctype tokens.
		val myTypeId = course.jsonData?.data?.productTypeId?.trim()
		val myWorkshopId = course.jsonData?.data?.mandatoryWorkshopId?.toString()?.trim()
		val myProductSfid = course.jsonData?.data?.sfid?.trim()
		// Only the course title is lowercased here; the category title is lowercased inside the
		// loop, making the title check case-insensitive.
		val myTitle = course.jsonData?.data?.title?.trim()?.lowercase()

		// The first category in list order that passes any strategy wins, so the order of
		// courseItems decides between categories that both match.
		return categories.firstOrNull { cat ->
			val catTitle = cat.title?.trim()?.lowercase()

			// STRATEGY 1: match productTypeId or mandatoryWorkshopId against the category's ctype tokens
			val ctypeMatch = cat.ctypeList.isNotEmpty() && (
				(!myTypeId.isNullOrBlank() && cat.ctypeList.contains(myTypeId)) ||
					(!myWorkshopId.isNullOrBlank() && cat.ctypeList.contains(myWorkshopId))
				)

			// STRATEGY 2: match via sfid
			val sfidMatch = myProductSfid?.isNotBlank() == true && myProductSfid == cat.sfid

			// STRATEGY 3: match via title
			val titleMatch = myTitle?.isNotBlank() == true
							 && catTitle?.isNotBlank() == true
							 && myTitle.contains(catTitle)

			// The strategies are not ranked against each other: an earlier category that matches
			// only by title beats a later one that matches by ctype. For example, a course titled
			// "advanced meditation retreat" goes to a category titled "Meditation" listed before
			// one whose ctype holds the course's productTypeId.
			val matched = ctypeMatch || sfidMatch || titleMatch

			matched
		}
	}

    private fun initAdapter() {
        binding.recyclerViewMyCourse.apply {
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            itemAnimator = DefaultItemAnimator()
        }

        // The null check keeps the same adapter, and its calendar callback, when initAdapter runs
        // again.
        if (mySectionAdapter == null) {
            mySectionAdapter = MyCoursesSectionAdapter { courseItem ->
                if (checkCalendarPermissions()) {
                    addEventToCalendar(courseItem)
                }
            }
            binding.recyclerViewMyCourse.adapter = mySectionAdapter
        }
        // Calendar status is refreshed on every initAdapter, not just the first init
        refreshCalendarStatus()
    }

    private fun setupObservers() {
        // Stores master courses for grouping, sets masterCoursesLoaded, then tries render.
        courseListViewModel.courseItems.observe(viewLifecycleOwner) { items ->
            masterCoursesLoaded = true
            // The !! throws if courseItems ever delivers null; each emission replaces the
            // categories wholesale before a render is attempted.
            masterCourseCategories = buildMasterCourseCategories(items!!)
            tryRenderMyCourses()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    courseListViewModel.isLoading.asFlow().collect { isGetting ->
                        if (!isGetting && isAdded) {
                            // My Course loading is owned by myCourseViewModel callbacks.
                        }
                    }
                }
            }
        }

        // Ignored while retries run, so intermediate failures don't flash the empty state; a null
        // error, such as after clearError, only hides the HUD.
        myCourseViewModel.error.observe(viewLifecycleOwner) { error ->
            if (isRetrying) return@observe
            PlayListWindowInsetsListener.logConcatenated("GetMyCourse API error=", error, "MyCourseFix")
            ProgressHUD.hide()
            error?.let {
                // Mark myCourses as loaded so tryRenderMyCourses can proceed
                myCoursesLoaded = true
                myCourseList = emptyList()
                tryRenderMyCourses()
            }
        }

        // Ignored during retries and for post-payment launches, since
        // loadMyCoursesAfterPaymentValidated renders those results itself.
        myCourseViewModel.apiResponse.observe(viewLifecycleOwner) { response ->
            if (isRetrying) return@observe
            if (launchedAfterPayment) return@observe
            // Details without jsonData.data count as absent, so a response made only of such
            // entries is treated as empty.
            val isEmpty = response?.response?.details
                .orEmpty()
                .filter { it.jsonData?.data != null }
                .isEmpty()

            val message = response?.response?.message.orEmpty()

            // The empty state is shown only when no course list is stored either, so an empty
            // response does not hide a list that is already showing.
            if (isEmpty && myCourseList.isEmpty()) {
                showEmptyState(
                    message.ifBlank {
                        RemoteStringHelper.getString(requireContext(), "not_registered", R.string.not_registered)
                    }
                )
            }
        }
    }

    /**
     * Each call shows the preparing placeholder, clears the previous error and resets
     * myCoursesLoaded before any new request starts.
     */
    private fun loadMyCourseScreenData() {
        // launchedAfterPayment is read once so both branches below act on the same value.
        val isForceFromPayment = launchedAfterPayment
        showEmptyState(
            RemoteStringHelper.getString(requireContext(), "preparing_your_course", R.string.preparing_your_course)
        )
        myCourseViewModel.clearError()
        myCoursesLoaded = false

        // If the courseItems observer has not fired yet, an already cached value is used; a null
        // or empty cache leaves masterCoursesLoaded false for the observer to set.
        if (!masterCoursesLoaded) {
            val cachedCourses = courseListViewModel.courseItems.value
            if (!cachedCourses.isNullOrEmpty()) {
                masterCoursesLoaded = true
                masterCourseCategories = buildMasterCourseCategories(cachedCourses)
            }
        }

        if (isForceFromPayment) {
            loadMyCoursesAfterPaymentValidated()
            return
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The token is read from preferences on the IO dispatcher, then loadMyCourses is
            // called back on the main thread.
            val token = withContext(Dispatchers.IO) { prefs.userToken }
            myCourseViewModel.loadMyCourses(token)
        }
    }

    // Renders once myCoursesLoaded is true (raw API response stored — success OR error),
    // grouping with whatever masterCourseCategories are available.
    // When launched after payment, rendering waits until the validated payment-flow list is showing.
    //
    // On failure (error or empty response):
    //   myCoursesLoaded=true with myCourseList=empty lets it fall through to empty state.
    private fun tryRenderMyCourses() {
        // Calls can arrive from observers after the view is gone, so a null binding ends the
        // render.
        if (_binding == null) return
        if (!myCoursesLoaded) return
        // For post-payment launches, rendering waits until the validated payment-flow list has
        // been shown.
        if (launchedAfterPayment && !paymentFlowListShowing) return

        ProgressHUD.hide()

        // Group using raw myCourseList + accumulated masterCourseCategories
        val grouped = groupMyCourses(myCourseList, masterCourseCategories)
        // groupMyCourses puts every course into some group, so grouped is empty only when
        // myCourseList is empty.
        if (grouped.isEmpty()) {
            // With a selected title the message reads as the resource text followed by the title
            // and a period; otherwise the generic not-registered text is used.
            val emptyMsg = if (selectedCourseTitle.isNotBlank()) {
                "${RemoteStringHelper.getString(requireContext(), "no_registered_courses_found_for", R.string.no_registered_courses_found_for)} ${selectedCourseTitle}."
            } else {
                RemoteStringHelper.getString(requireContext(), "not_registered", R.string.not_registered)
            }
            showEmptyState(emptyMsg)
            return
        }

        hideEmptyState()
        binding.recyclerViewMyCourse.visible()
        // The !! relies on initAdapter running in onViewCreated before any observer can call this.
        mySectionAdapter!!.updateSections(grouped)
        refreshCalendarStatus()
        notifyMyCourseLoadedAfterPayment()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before observers are attached, because a render can run as soon
        // as an observer fires.
        initAdapter()
        setupObservers()
        // Posting defers the first load until after the current main-thread message, once the view
        // has been created.
        view.post {
            loadMyCourseScreenData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding is what makes the _binding null checks in callbacks and coroutines
        // detect a destroyed view.
        _binding = null
    }

    /**
     * Each timing becomes its own event, and startDate is used for both start and end, so every
     * event starts and ends on the same day.
     */
    private fun addEventToCalendar(courseItem: Models.MyCoursesResponse.ResponseData.CourseDetail) {
        val title = courseItem.jsonData?.data?.title?: return
        val timings = courseItem.jsonData?.data?.timings?: return

        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val contentResolver = requireActivity().contentResolver
        var eventAdded = false

        for (timing in timings) {
            val startStr = "${timing.startDate} ${timing.startTime}"
            val endStr = "${timing.startDate} ${timing.endTime}"

            // A missing date or time produces text like "null 10:00:00", which fails to parse, and
            // that timing is skipped.
            val startDate = runCatching { inputFormat.parse(startStr) }.getOrNull() ?: continue
            val endDate = runCatching { inputFormat.parse(endStr) }.getOrNull() ?: continue

            // DTSTART is compared as the millisecond value in text form, matching how the insert
            // below stores it.
            val eventTitleAndDate = arrayOf(title, startDate.time.toString())

            // Skip timings that already have a matching calendar event
            val cursor = contentResolver.query(
                CalendarContract.Events.CONTENT_URI,
                arrayOf(CalendarContract.Events._ID),
                "${CalendarContract.Events.TITLE} = ? AND ${CalendarContract.Events.DTSTART} = ?",
                eventTitleAndDate,
                null
            )
            // A timing with an event of the same title and start time is skipped, so repeated taps
            // do not create duplicates.
            if (cursor != null && cursor.moveToFirst()) {
                cursor.close()
                continue
            }
            cursor?.close()

            val values = ContentValues().apply {
                // The calendar id is looked up again for every inserted timing.
                put(CalendarContract.Events.CALENDAR_ID, getPrimaryCalendarId())
                put(CalendarContract.Events.TITLE, title)
                put(CalendarContract.Events.DTSTART, startDate.time)
                put(CalendarContract.Events.DTEND, endDate.time)
                // SimpleDateFormat parses in the default time zone, so the stored zone matches the
                // one used to compute DTSTART and DTEND.
                put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                put(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
            }

            val uri = contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
            if (uri != null) eventAdded = true
        }

        // After any successful insert the markers are rebuilt from the calendar; a single toast
        // covers both the all-duplicate and the failed-insert outcomes.
        if (eventAdded) {
            addedToCalendarCourses.clear()
            addedToCalendarCourses.addAll(getCalendarEventCourseIds())
            mySectionAdapter?.updateCalendarStatus(addedToCalendarCourses)
            Toast.makeText(requireContext(),
                RemoteStringHelper.getString(requireContext(), "event_added_successfully", R.string.event_added_successfully),
                Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(requireContext(),
                RemoteStringHelper.getString(
                    requireContext(),
                    "event_already_exists_or_failed_to_add",
                    R.string.event_already_exists_or_failed_to_add
                ),
                Toast.LENGTH_SHORT).show()
        }
    }

    private fun checkCalendarPermissions(): Boolean {
        // Returns false after starting the request, so callers act only when permissions were
        // already held.
        return if (hasCalendarPermissions()) true
        else { requestCalendarPermissions(); false }
    }

    private fun hasCalendarPermissions(): Boolean {
        return CALENDAR_PERMISSION.all {
            ContextCompat.checkSelfPermission(requireActivity(), it) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun requestCalendarPermissions() {
        calendarPermissionLauncher.launch(CALENDAR_PERMISSION)
    }

    /**
     * Reads the courses held in myCourseViewModel, not myCourseList, and runs one calendar query
     * per timing until one matches.
     */
    private fun getCalendarEventCourseIds(): Set<String> {
        val eventCourseIds = mutableSetOf<String>()
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

        for (course in myCourseViewModel.courses.value.orEmpty()) {
            val title = course.jsonData?.data?.title?: continue
            val timings = course.jsonData?.data?.timings?: continue

            for (timing in timings) {
                val startStr = "${timing.startDate} ${timing.startTime}"
                val startDate = runCatching { inputFormat.parse(startStr) }.getOrNull() ?: continue
                val eventTitleAndDate = arrayOf(title, startDate.time.toString())

                val cursor = requireActivity().contentResolver.query(
                    CalendarContract.Events.CONTENT_URI,
                    arrayOf(CalendarContract.Events._ID),
                    "${CalendarContract.Events.TITLE} = ? AND ${CalendarContract.Events.DTSTART} = ?",
                    eventTitleAndDate, null
                )
                if (cursor != null && cursor.moveToFirst()) {
                    // The first matching timing marks the whole course, and the inner loop stops
                    // there; a course with a null sfid is keyed by its title.
                    eventCourseIds.add(course.sfid?: title)
                    cursor.close()
                    break
                }
                cursor?.close()
            }
        }
        return eventCourseIds
    }

    /**
     * Returns the first calendar flagged primary; otherwise the first calendar listed, and 1 when
     * the query returns no rows or a null cursor.
     */
    private fun getPrimaryCalendarId(): Long {
        val projection = arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.IS_PRIMARY)
        val uri = CalendarContract.Calendars.CONTENT_URI
        var fallbackCalendarId: Long? = null

        requireActivity().contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                val calId = cursor.getLong(0)
                val isPrimary = cursor.getInt(1)
                if (fallbackCalendarId == null) fallbackCalendarId = calId
                // Returning from inside use still closes the cursor.
                if (isPrimary == 1) return calId
            }
        }
        return fallbackCalendarId ?: 1L
    }

    private fun refreshCalendarStatus() {
        // Without permissions no calendar query runs, because the provider would reject it;
        // isAdded keeps requireActivity from throwing.
        if (mySectionAdapter == null || !isAdded || !hasCalendarPermissions()) return
        addedToCalendarCourses.clear()
        addedToCalendarCourses.addAll(getCalendarEventCourseIds())
        mySectionAdapter?.updateCalendarStatus(addedToCalendarCourses)
    }

    override fun onResume() {
        super.onResume()
        // Picks up permissions granted on the settings screen and events changed in other apps
        // while the fragment was in the background.
        refreshCalendarStatus()
    }

    private fun showCalendarPermissionSettingsDialog() {
        AlertDialog.Builder(requireActivity())
            .setTitle(
                RemoteStringHelper.getString(
                    requireContext(),
                    "calendar_permission_required",
                    R.string.calendar_permission_required
                )
            )
            .setMessage(
                RemoteStringHelper.getString(
                    requireContext(),
                    "this_app_needs_calendar_access_to_add_events_please_enable_it_in_settings",
                    R.string.this_app_needs_calendar_access_to_add_events_please_enable_it_in_settings
                )
            )
            .setPositiveButton(
                RemoteStringHelper.getString(requireContext(), "go_to_settings", R.string.go_to_settings)
            ) { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // A package URI makes the intent open this app's own details page.
                    data = Uri.fromParts("package", requireActivity().packageName, null)
                }
                startActivity(intent)
            }
            .setNegativeButton(
                RemoteStringHelper.getString(requireContext(), "str_Cancel", R.string.str_Cancel),
                null
            )
            .setCancelable(true)
            .show()
    }

    // ────────────────────────────────────────────────────────────────
    // GROUPING + FILTER
    // ────────────────────────────────────────────────────────────────

    // Groups courses under their matching MasterCourseCategory; unmatched ones go under "other courses".
    private fun groupMyCourses(
        myCourses: List<Models.MyCoursesResponse.ResponseData.CourseDetail>,
        masterCategories: List<MasterCourseCategory>
    ): List<Pair<MasterCourseCategory, List<Models.MyCoursesResponse.ResponseData.CourseDetail>>> {
        // mutableMapOf keeps insertion order, so groups appear in the order their first course is
        // seen.
        val grouped = mutableMapOf<String, MutableList<Models.MyCoursesResponse.ResponseData.CourseDetail>>()
        val categoryByTitle = mutableMapOf<String, MasterCourseCategory>()
        // Unmatched courses are keyed by this text, so a real category with the same title would
        // share their group.
        val unmatchedTitle = RemoteStringHelper.getString(requireContext(), "other_courses", R.string.other_courses)
        val unmatchedCategory = MasterCourseCategory(null, unmatchedTitle, emptyList(), null, null, null, null)

        for (course in myCourses) {
            val myTitle = course.jsonData?.data?.title
            val myType = course.jsonData?.data?.productTypeId
            val myWorkshop = course.jsonData?.data?.mandatoryWorkshopId

            val matched = findCategoryForMyCourse(course, masterCategories)
            val key = matched?.title
                ?: RemoteStringHelper.getString(requireContext(), "other_courses", R.string.other_courses)

            // Categories with the same title merge into one group, and the last matched category
            // object is kept for it.
            grouped.getOrPut(key) { mutableListOf() }.add(course)
            if (matched != null) categoryByTitle[key] = matched

            course.jsonData?.data?.title
        }

        // Groups with no stored category get the placeholder copy, with null ids and images and
        // the group key as title.
        return grouped.map { (categoryTitle, courses) ->
            val category = (categoryByTitle[categoryTitle]
                ?: unmatchedCategory.copy(title = categoryTitle))
            category to courses
        }
    }


    /**
     * Empty when no argument is given, which disables title filtering.
     */
    private val selectedCourseTitle: String
        get() = arguments?.getString("selectedCourseTitle") ?: ""

    /**
     * Comes from the activity intent, not from the fragment arguments.
     */
    private val purchasedSfid: String
        get() = activity?.intent?.getStringExtra("sfid").orEmpty()

    // selectedProductSfid read from the fragment arguments
    private val selectedProductSfid: String
        get() = arguments?.getString("selectedProductSfid") ?: ""


    private val selectedMasterCourseType: String
        get() = arguments?.getString("selectedMasterCourseType") ?: ""

    /**
     * Based on the activity intent, so it stays true for every reload while the intent keeps these
     * extras.
     */
    private val launchedAfterPayment: Boolean
        get() = activity?.intent?.getBooleanExtra("FORCE_MY_COURSE", false) == true ||
                activity?.intent?.getStringExtra("REFRESH") == "REFRESH"

    // Reloads my courses with increasing delays until the filtered list is non-empty.
    private fun loadMyCoursesAfterPaymentValidated() {
        // Up to four attempts, started 0, 800, 2300 and 4800 ms after the first, each followed by
        // a wait of at most 8 s for the load to end.
        viewLifecycleOwner.lifecycleScope.launch {
            isRetrying = true
            paymentFlowListShowing = false
            showEmptyState(
                RemoteStringHelper.getString(requireContext(), "preparing_your_course", R.string.preparing_your_course)
            )
            val retryDelays = listOf(0L, 800L, 1500L, 2500L)
            var validatedCourses: List<Models.MyCoursesResponse.ResponseData.CourseDetail> = emptyList()
            val paymentValidatedToken = withContext(Dispatchers.IO) { prefs.userToken }

            for (delayMs in retryDelays) {
                if (delayMs > 0L) delay(delayMs)
                // The coroutine runs in the view lifecycle scope; the binding checks stop work if
                // the view is destroyed during a delay or a wait.
                if (_binding == null) return@launch

                myCourseViewModel.loadMyCourses(paymentValidatedToken)
                awaitOneLoadCycle()

                if (_binding == null) return@launch
                val courses = myCourseViewModel.courses.value.orEmpty()
                // An attempt succeeds when filterByCourse keeps at least one course; with no
                // selection arguments, any non-empty list succeeds.
                val filtered = filterByCourse(courses)
                val containsPurchasedCourse = purchasedSfid.isEmpty() || courses.any {
                    it.sfid == purchasedSfid || it.jsonData?.data?.sfid == purchasedSfid
                }

                if (filtered.isNotEmpty()) {
                    validatedCourses = filtered
                    break
                }
            }
            isRetrying = false
            if (_binding == null) return@launch
            // Renders directly rather than through tryRenderMyCourses, then sets myCoursesLoaded
            // and paymentFlowListShowing so later tryRenderMyCourses calls draw this same list.
            if (validatedCourses.isNotEmpty()) {
                myCourseList = validatedCourses
                myCoursesLoaded = true
                paymentFlowListShowing = true
                hideEmptyState()
                binding.recyclerViewMyCourse.visible()
                val grouped = groupMyCourses(validatedCourses, masterCourseCategories)
                grouped.size
                mySectionAdapter!!.updateSections(grouped)
                refreshCalendarStatus()
                notifyMyCourseLoadedAfterPayment()
            } else {
                // After all attempts fail, the empty state shows a retry button that runs this
                // method again.
                showPaymentSyncRetryState(
                    RemoteStringHelper.getString(
                        requireContext(),
                        "still_syncing_your_course_please_try_again",
                        R.string.still_syncing_your_course_please_try_again
                    )
                )
            }
        }
    }

    private fun filterByCourse(
        courses: List<Models.MyCoursesResponse.ResponseData.CourseDetail>
    ): List<Models.MyCoursesResponse.ResponseData.CourseDetail> {
        // With no title, sfid or type argument, every course passes unfiltered.
        if (selectedCourseTitle.isBlank() && selectedProductSfid.isBlank() && selectedMasterCourseType.isBlank()) return courses
        // A type argument such as "A;B" becomes the tokens A and B, and a course whose trimmed
        // productTypeId is either one passes.
        val allWorkshopTokens = selectedMasterCourseType
            .split(";")
            .map { it.trim() }
            .filter { it.isNotBlank() }
        return courses.filter { course ->
            val data = course.jsonData?.data
            // Title matching is exact apart from case, unlike the containment check used for
            // grouping.
            val matchesTitle = selectedCourseTitle.isNotBlank() && data?.title.equals(selectedCourseTitle, ignoreCase = true)
            val matchesType = allWorkshopTokens.isNotEmpty() && data?.productTypeId?.isNotBlank() == true && data.productTypeId?.trim() in allWorkshopTokens
            // sfid check — matches course whose productSfid or productid equals selectedProductSfid
            val matchesSfid = selectedProductSfid.isNotBlank() &&
                    (data?.productSfid == selectedProductSfid || course.productid == selectedProductSfid)
            // Passing any one of the three checks keeps the course.
            matchesTitle || matchesType || matchesSfid
        }
    }

    private fun notifyMyCourseLoadedAfterPayment() {
        // Posts only for post-payment launches, and only once per fragment instance.
        if (!launchedAfterPayment || reminderNotified) return

        reminderNotified = true
        // The empty Bundle carries no data; only the result key matters to the listener.
        parentFragmentManager.setFragmentResult("MY_COURSE_LOADED_AFTER_PAYMENT", Bundle())
    }

    private fun showEmptyState(message: String, showRetry: Boolean = false) {
        binding.recyclerViewMyCourse.gone()
        binding.layoutEmptyState.visible()
        binding.txtEmptyMyCourseData.text = message

        // The retry button is hidden unless asked for, so plain empty states never offer a retry.
        if (showRetry) binding.btnRetryMyCourse.visible() else binding.btnRetryMyCourse.gone()
    }

    private fun hideEmptyState() {
        binding.layoutEmptyState.gone()
    }

    private fun showPaymentSyncRetryState(message: String) {
        showEmptyState(message, showRetry = true)
        // Setting the listener replaces any earlier one, so each tap starts one retry run.
        binding.btnRetryMyCourse.setOnClickListener {
            binding.btnRetryMyCourse.gone()
            loadMyCoursesAfterPaymentValidated()
        }
    }

    // Waits (up to 8s) for the loading flag to go from true back to false.
    private suspend fun awaitOneLoadCycle() {
        // scan pairs each loading value with the one before, starting from false to false; the
        // sequence false, true, false yields the pair true to false and ends the wait. If no true
        // value is observed, the wait ends only at the timeout, which returns null and lets the
        // caller continue.
        withTimeoutOrNull(8_000) {
            myCourseViewModel.isLoading
                .scan(false to false) { (_, lastLoading), isLoading ->
                    lastLoading to isLoading
                }
                .first { (wasLoading, isLoading) -> wasLoading && !isLoading }
        }
    }

    companion object {
        // Entry point of MyCourseClickHandler's retry case; same as the retry button below the
        // empty state.
        @JvmStatic
        fun onRetryClicked(fragment: MyCourseFragment, view: View) {
            // Uses the binding, so it must only be called while the fragment's view exists.
            fragment.binding.btnRetryMyCourse.gone()
            fragment.loadMyCoursesAfterPaymentValidated()
        }
    }
}
