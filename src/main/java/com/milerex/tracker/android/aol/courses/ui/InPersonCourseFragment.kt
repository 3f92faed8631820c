/*
 * Lists in-person workshops in date-based sections and leaves out those the user already holds an
 * unexpired purchase of. onViewCreated calls getMyCourseTabDetails, which binds the RecyclerView,
 * loads the user's purchased courses and fetches workshops through Retrofit. Each fetch result,
 * each new purchased-course emission and each result posted under "filter" ends in
 * filterAndUpdate. filterAndUpdate rebuilds the shared courseList from items and hands it to the
 * adapter. The teacher and coordinate filters are read from prefs rather than from fields, so
 * prefs must hold the chosen values before filterAndUpdate runs.
 */
package com.milerex.tracker.android.aol.courses.ui

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.aol.api.GetRetrofit
import com.milerex.tracker.android.aol.courses.adapter.AolCourseBaseAdapter
import com.milerex.tracker.android.aol.courses.model.AolCourseSectionModel
import com.milerex.tracker.android.aol.courses.model.WorkshopsModel
import com.milerex.tracker.android.aol.courses.ui.courselandinglist.CourseListLandingViewModel
import com.milerex.tracker.android.aol.courses.ui.courselandinglist.CourseRepository
import com.milerex.tracker.android.aol.courses.ui.courselandinglist.CourseViewModelFactory
import com.milerex.tracker.android.aol.courses.ui.mycourse.getmycoursedetails.GetMyCourseDetailsViewModel
import com.milerex.tracker.android.aol.courses.ui.mycourse.getmycoursedetails.GetMyCoursesRepository
import com.milerex.tracker.android.aol.courses.ui.mycourse.getmycoursedetails.MyCoursesViewModelFactory
import com.milerex.tracker.android.aol.courses.viewmodel.CoursesViewModel
import com.milerex.tracker.android.databinding.FragmentInPersonCourseBinding
import com.milerex.tracker.android.retrofit.CoroutineApi
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.buildPurchasedKeysFromMyCourses
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.isPurchasedCourseExpired
import com.milerex.tracker.android.utils.isWorkshopAlreadyPurchased
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toastFailed
import com.milerex.tracker.android.utils.visible
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InPersonCourseFragment : Fragment() {

    private val viewModel: CoursesViewModel by lazy {
        ViewModelProvider(this)[CoursesViewModel::class.java]
    }
    private var _binding: FragmentInPersonCourseBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; callers that may run after the
     * view is gone guard with _binding?.let first.
     */
    private val binding get() = _binding!!
    /**
     * Stays null until the first workshop response arrives, and filterAndUpdate returns early
     * while it is null. An unsuccessful or empty response sets it to an empty list instead.
     */
    var items: ArrayList<WorkshopsModel.Data>? = null
    /**
     * Formats and parses whole days only, so every Date it produces is midnight in the default
     * time zone; this makes the range comparisons in filterAndUpdate day-based.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val courseViewModel: CourseListLandingViewModel by viewModels {
        CourseViewModelFactory(
            CourseRepository(
                CoroutineApi.invoke()
            )
        )
    }

    val adapter = AolCourseBaseAdapter()
    /**
     * The adapter receives this same list instance on each setData call; it is cleared and
     * refilled in place rather than replaced.
     */
    var courseList: ArrayList<AolCourseSectionModel.AolCourseSection> = ArrayList()
        private set
    private val myCourseViewModel: GetMyCourseDetailsViewModel by viewModels {
        MyCoursesViewModelFactory(
            GetMyCoursesRepository(
                com.milerex.tracker.android.utils.GetRetrofit.api()!!
            )
        )
    }
    /**
     * Passed to the adapter together with courseList on every setData call.
     */
    var eventSlug = ""
        private set
    private var sfid = ""
    /**
     * "ALL" applies no day-of-week narrowing; "WEEKENDS" and "WEEKDAYS" restrict each section in
     * filterAndUpdate.
     */
    private var key = "ALL"
    private var name = ""
    /**
     * "ALL" produces up to four overlapping sections; any other value produces a single section.
     */
    private var dateType = "ALL"
    private var placeName = prefs.city
    private var latitude = ""
    private var longitude = ""
    private var desc = ""
    private var filterSfid = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Gives the adapter the empty shared list before any fetch, so it has data to bind from
        // the start.
        courseList.clear()
        adapter.setData(courseList, eventSlug)

        // Registered on the activity's fragment manager with this fragment as lifecycle owner, so
        // a filter screen can post under the "filter" key. Missing bundle entries fall back to
        // "ALL" for key and date and to empty strings otherwise.
        activity?.supportFragmentManager?.let { fragmentManager ->
            fragmentManager.setFragmentResultListener("filter", this) { _, bundle ->
                view?.let {
                    _binding?.let {
                        visible(binding.recyclerViewInPerson)
                    }
                }
                filterSfid = bundle.getString("id") ?: ""
                name = bundle.getString("name") ?: ""
                key = bundle.getString("key") ?: "ALL"
                dateType = bundle.getString("date") ?: "ALL"
                placeName = bundle.getString("placename") ?: ""
                latitude = bundle.getString("latitude") ?: ""
                longitude = bundle.getString("longitude") ?: ""
                // Written to prefs before filtering because the location check reads prefs, and
                // the next workshop request sends these values as lat and lng; empty values switch
                // the location check off.
                prefs.latitude = latitude
                prefs.longitude = longitude
                filterAndUpdate()
            }
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInPersonCourseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onResume() {
        super.onResume()
    }
    /**
     * Attaches the shared adapter with a vertical list layout; does nothing when the view or
     * binding no longer exists.
     */
    private fun adapterOneAndTwoInit() {
        view?.let {
            _binding?.let {
                val recyclerView = binding.recyclerViewInPerson
                visible(recyclerView)
                recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                recyclerView.itemAnimator = DefaultItemAnimator()
                recyclerView.adapter = adapter
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle owner is available from here on, which the coroutines started by
        // getMyCourseTabDetails rely on.
        getMyCourseTabDetails()
    }

    /**
     * Rebuilds courseList from items in three stages: teacher and location filtering, date-range
     * sectioning, then removal of purchased workshops. It finishes by toggling the empty message
     * and passing the list to the adapter.
     */
    fun filterAndUpdate() {
        _binding ?: return
        courseList.clear()
        val currentItems = items ?: return

        // Formatting and then parsing strips the time of day, so today is midnight of the current
        // date and compares cleanly with parsed event dates.
        val today = dateFormat.parse(dateFormat.format(Date())) ?: return
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        // An empty or "ALL" teacher in prefs accepts every teacher; otherwise the names must
        // match, ignoring case. If either stored coordinate is empty, every location passes;
        // otherwise the event must lie within 100 km.
        val filteredDataList = currentItems.filter {
            val matchesTeacher = prefs.teacherName.isEmpty() ||
                prefs.teacherName.equals("ALL", ignoreCase = true) ||
                it.primaryTeacherName.equals(prefs.teacherName, ignoreCase = true)

            val matchesLocation = prefs.latitude.isEmpty() ||
                prefs.longitude.isEmpty() ||
                isWithinRadius(
                    it.eventGeoLat.toString(),
                    it.eventGeoLon.toString(),
                    prefs.latitude,
                    prefs.longitude
                )

            matchesTeacher && matchesLocation
        }

        // The ranges come back as yyyy-MM-dd strings and are parsed to midnight Dates. An event on
        // the last day of a range equals its end value and passes the inclusive check.
        val (startOfWeek, endOfWeek) = getCurrentWeekRange()
        val (startOfMonth, endOfMonth) = getCurrentMonthRange()
        val (startOfNextMonth, endOfNextMonth) = getNextMonthRange()

        val weekStart = dateFormat.parse(startOfWeek) ?: return
        val weekEnd = dateFormat.parse(endOfWeek) ?: return
        val monthStart = dateFormat.parse(startOfMonth) ?: return
        val monthEnd = dateFormat.parse(endOfMonth) ?: return
        val nextStart = dateFormat.parse(startOfNextMonth) ?: return
        val nextEnd = dateFormat.parse(endOfNextMonth) ?: return

        // A workshop can land in several sections. One starting later this week appears under this
        // week, this month (unless the month ends first) and upcoming. One starting today is left
        // out of upcoming, because that check requires a date strictly after today.
        if (dateType == "ALL") {
            // Helper function for date range inclusion
            fun inRange(item: WorkshopsModel.Data, start: Date, end: Date): Boolean {
                // Unparseable start dates are caught and treated as outside the range rather than
                // failing the whole filter.
                val date = runCatching { sdf.parse(item.eventStartDate) }.getOrNull() ?: return false
                return !date.before(start) && !date.after(end)
            }
            fun addFilteredSection(sectionName: String, dataList: List<WorkshopsModel.Data>) {
                // Calendar numbers days with SUNDAY as 1 and SATURDAY as 7, so weekends are 1 and
                // 7 and MONDAY..FRIDAY covers 2 through 6.
                val filteredByKey = when (key) {
                    "WEEKENDS" -> dataList.filter {
                        val date = runCatching { sdf.parse(it.eventStartDate) }.getOrNull() ?: return@filter false
                        val calendar = Calendar.getInstance()
                        calendar.time = date
                        val day = calendar.get(Calendar.DAY_OF_WEEK)
                        day == Calendar.SATURDAY || day == Calendar.SUNDAY
                    }
                    "WEEKDAYS" -> dataList.filter {
                        val date = runCatching { sdf.parse(it.eventStartDate) }.getOrNull() ?: return@filter false
                        val calendar = Calendar.getInstance()
                        calendar.time = date
                        val day = calendar.get(Calendar.DAY_OF_WEEK)
                        day in Calendar.MONDAY..Calendar.FRIDAY
                    }
                    else -> dataList
                }
                if (filteredByKey.isEmpty()) return
                // Merges locally stored purchase keys with keys built from the server's course
                // list and drops expired ones, so an expired purchase lets the workshop show
                // again. The keys are recomputed for every section.
                val purchasedKeys = (prefs.getPurchasedCourseLocalList() +
                    buildPurchasedKeysFromMyCourses(myCourseViewModel.courses.value))
                    .filter { !isPurchasedCourseExpired(it) }
                val notPurchased = filteredByKey.filterNot { item ->
                    isWorkshopAlreadyPurchased(item, purchasedKeys)
                }
                // A section is added only when something is left after removing purchased
                // workshops, so the adapter never receives an empty section.
                if (notPurchased.isNotEmpty()) courseList.add(AolCourseSectionModel.AolCourseSection(sectionName, notPurchased))
            }

            addFilteredSection(RemoteStringHelper.getString(requireContext(), "this_week", R.string.this_week), filteredDataList.filter { inRange(it, weekStart, weekEnd) })
            addFilteredSection(RemoteStringHelper.getString(requireContext(), "this_month", R.string.this_month), filteredDataList.filter { inRange(it, monthStart, monthEnd) })
            addFilteredSection(RemoteStringHelper.getString(requireContext(), "next_month", R.string.next_month), filteredDataList.filter { inRange(it, nextStart, nextEnd) })
            addFilteredSection(RemoteStringHelper.getString(requireContext(), "upcoming_events", R.string.upcoming_events), filteredDataList.filter {
                runCatching { sdf.parse(it.eventStartDate) }.getOrNull()?.after(today) == true
            })

            val sectionNames = setOf(
                RemoteStringHelper.getString(requireContext(), "this_week", R.string.this_week),
                RemoteStringHelper.getString(requireContext(), "this_month", R.string.this_month),
                RemoteStringHelper.getString(requireContext(), "next_month", R.string.next_month),
                RemoteStringHelper.getString(requireContext(), "upcoming_events", R.string.upcoming_events)
            )
            // any() over an empty courseList is false, so the empty message shows whenever no
            // section was added above.
            val isEmptySection = !courseList.any {
                it.section in sectionNames || filteredDataList.isNotEmpty()
            }
            if (isEmptySection) {
                view?.let {
                    _binding?.let {
                        gone(binding.recyclerViewInPerson)
                        visible(binding.txtEmptyInPersonData)
                    }
                }
            } else {
                view?.let {
                    _binding?.let {
                        visible(binding.recyclerViewInPerson)
                        gone(binding.txtEmptyInPersonData)
                    }
                }
            }
        } else {
            // Single section case
            val (label, start, end) = when (dateType) {
                "THIS_WEEK" -> Triple(dateType.replace("_", " "), weekStart, weekEnd)
                "THIS_MONTH" -> Triple(dateType.replace("_", " "), monthStart, monthEnd)
                "NEXT_MONTH" -> Triple(dateType.replace("_", " "), nextStart, nextEnd)
                else -> Triple(dateType.replace("_", " "), today, today)
            }

            val sectionList = filteredDataList.filter {
                val eventDate = runCatching { sdf.parse(it.eventStartDate) }.getOrNull() ?: return@filter false
                !(eventDate.before(start) || eventDate.after(end))
            }

            fun addFilteredSection(sectionName: String, dataList: List<WorkshopsModel.Data>) {
                val filtered = when (key) {
                    "WEEKENDS" -> dataList.filter {
                        val date = runCatching { sdf.parse(it.eventStartDate) }.getOrNull() ?: return@filter false
                        val calendar = Calendar.getInstance()
                        calendar.time = date
                        val day = calendar.get(Calendar.DAY_OF_WEEK)
                        day == Calendar.SATURDAY || day == Calendar.SUNDAY
                    }
                    "WEEKDAYS" -> dataList.filter {
                        val date = runCatching { sdf.parse(it.eventStartDate) }.getOrNull() ?: return@filter false
                        val calendar = Calendar.getInstance()
                        calendar.time = date
                        val day = calendar.get(Calendar.DAY_OF_WEEK)
                        day in Calendar.MONDAY..Calendar.FRIDAY
                    }
                    else -> dataList
                }
                if (filtered.isEmpty()) return

                val purchasedKeys = (prefs.getPurchasedCourseLocalList() +
                    buildPurchasedKeysFromMyCourses(myCourseViewModel.courses.value))
                    .filter { !isPurchasedCourseExpired(it) }

                val finalList = filtered.filterNot { item ->
                    isWorkshopAlreadyPurchased(item, purchasedKeys)
                }

                if (finalList.isNotEmpty()) courseList.add(
                    AolCourseSectionModel.AolCourseSection(
                        sectionName,
                        finalList
                    )
                )
            }

            addFilteredSection(label, sectionList)

            // Also shows the empty message when the teacher and location filters left nothing,
            // even before any section is considered.
            val isEmptySection = courseList.isEmpty() || filteredDataList.isEmpty()
            if (isEmptySection) {
                view?.let {
                    _binding?.let {
                        gone(binding.recyclerViewInPerson)
                        visible(binding.txtEmptyInPersonData)
                    }
                }
            } else {
                view?.let {
                    _binding?.let {
                        visible(binding.recyclerViewInPerson)
                        gone(binding.txtEmptyInPersonData)
                    }
                }
            }
        }

        // Always reached once the early returns are passed, so the adapter sees the refilled list
        // in both branches.
        adapter.setData(courseList, eventSlug)
    }

    /**
     * Sets the day of month to 1 for the start and to the month's actual maximum for the end. In a
     * 30-day month that gives day 1 through day 30; in a leap-year February, day 1 through day 29.
     */
    private fun getCurrentMonthRange(): Pair<String, String> {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val start = calendar.time
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        val end = calendar.time
        return Pair(dateFormat.format(start), dateFormat.format(end))
    }
    /**
     * previousOrSame and nextOrSame keep today when it already is Monday or Sunday. On a Wednesday
     * the range runs from two days earlier to four days later, Monday through Sunday.
     */
    private fun getCurrentWeekRange(): Pair<String, String> {
        val today = LocalDate.now()
        val monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val sunday = today.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        return Pair(monday.format(formatter), sunday.format(formatter))
    }

    /**
     * The month is advanced before the day is set to 1. Any clamping that add causes from a late
     * day, such as day 31 into a 30-day month, is then overwritten by day 1.
     */
    private fun getNextMonthRange(): Pair<String, String> {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, 1)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val start = calendar.time
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        val end = calendar.time
        return Pair(dateFormat.format(start), dateFormat.format(end))
    }


    /**
     * Starts three independent jobs: loading purchased courses, collecting them, and fetching
     * workshops. Whichever finishes last decides what is shown, because both the collector and the
     * workshop response call filterAndUpdate.
     */
    private fun getMyCourseTabDetails() {
        adapterOneAndTwoInit()
        viewLifecycleOwner.lifecycleScope.launch {
            // The user token is fetched on the IO dispatcher and then passed as the user id for
            // loading purchased courses.
            val userId = withContext(Dispatchers.IO) {
                UserTokenHelper.fetchUserToken()
            }
            myCourseViewModel.loadMyCourses(userId)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished handler when a newer list arrives. A non-empty
            // server list prunes the local purchase list, and filtering reruns only once workshops
            // have loaded.
            myCourseViewModel.courses.collectLatest { purchasedItems ->
                if (purchasedItems.isNotEmpty()) {
                    val purchasedIds = buildPurchasedKeysFromMyCourses(purchasedItems)
                    prefs.cleanupPurchasedLocalList(purchasedIds)
                }
                if (items != null) {
                    filterAndUpdate()
                }
            }
        }
        getSpecialMentionsDetails()
    }

    private fun getSpecialMentionsDetails() {
        // With no network it shows a failure toast and returns, so items stays null and
        // filterAndUpdate keeps returning early until a later fetch succeeds.
        if (!isNetworkAvailable(requireContext())) {
            activity?.let {
                toastFailed(it, RemoteStringHelper.getString(requireContext(), "noconnection", R.string.noconnection))
            }
            return
        }

        viewLifecycleOwner.lifecycleScope.launch {
            val userId = withContext(Dispatchers.IO) {
                UserTokenHelper.fetchUserToken()
            }
            // Requests the first page of 12 in-person workshops for the current content type, near
            // the stored coordinates, which may be empty strings.
            val params: HashMap<String, String> = HashMap()
            params["ctype"] = prefs.cType
            params["org"] = "AOL"
            params["page"] = "1"
            params["size"] = "12"
            params["mode"] = "In Person"
            params["lat"] = prefs.latitude
            params["lng"] = prefs.longitude
            params["UserId"] = userId
            // The progress overlay is hidden in both onResponse and onFailure.
            ProgressHUD.show(requireActivity())
            GetRetrofit.api()?.getWorkshops(params)?.enqueue(object : Callback<WorkshopsModel> {
                override fun onResponse(call: Call<WorkshopsModel>, response: Response<WorkshopsModel>) {
                    ProgressHUD.hide()
                    val model = response.body()

                    // Success needs both a 2xx status and at least one workshop; anything else
                    // clears the list and shows the empty message. The visibility set here can be
                    // reversed by filterAndUpdate when filtering leaves nothing.
                    if (response.isSuccessful && !model?.data.isNullOrEmpty()) {
                        items = model?.data ?: arrayListOf()
                        view?.let {
                            _binding?.let {
                                visible(binding.recyclerViewInPerson)
                                gone(binding.txtEmptyInPersonData)
                            }
                        }
                        filterAndUpdate()
                    } else {
                        // An empty list rather than null lets later filter results and purchase
                        // updates run filterAndUpdate and show an empty result.
                        items = arrayListOf()
                        courseList.clear()
                        adapter.setData(courseList, eventSlug)

                        view?.let {
                            _binding?.let {
                                gone(binding.recyclerViewInPerson)
                                visible(binding.txtEmptyInPersonData)
                            }
                        }
                    }
                }

                // On failure items and the shown list stay as they were; the empty message shows
                // when no sections are listed.
                override fun onFailure(call: Call<WorkshopsModel>, t: Throwable) {
                    ProgressHUD.hide()
                    L.print("Workshop fetch failed: ${t.message}")
                    if (courseList.isEmpty()) {
                        view?.let {
                            _binding?.let {
                                gone(binding.recyclerViewInPerson)
                                visible(binding.txtEmptyInPersonData)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Returns false when any coordinate is null, empty or not a number, so such workshops fail the
     * location check. Location.distanceBetween writes the distance in metres into results[0]. For
     * example, 85,000 m becomes 85.0 km, which is within the default 100 km, while 120,000 m
     * becomes 120.0 km and is rejected.
     */
    private fun isWithinRadius(
        eventLat: String?,
        eventLng: String?,
        userLat: String?,
        userLng: String?,
        radiusKm: Double = 100.0
    ): Boolean {
        if (eventLat.isNullOrEmpty() || eventLng.isNullOrEmpty() ||
            userLat.isNullOrEmpty() || userLng.isNullOrEmpty()
        ) {
            return false
        }

        val eventLatDouble = eventLat.toDoubleOrNull() ?: return false
        val eventLngDouble = eventLng.toDoubleOrNull() ?: return false
        val userLatDouble = userLat.toDoubleOrNull() ?: return false
        val userLngDouble = userLng.toDoubleOrNull() ?: return false

        val results = FloatArray(1)
        Location.distanceBetween(
            userLatDouble, userLngDouble,
            eventLatDouble, eventLngDouble,
            results
        )
        val distanceKm = results[0] / 1000.0
        return distanceKm <= radiusKm
    }

    companion object
}
