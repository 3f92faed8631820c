/*
 * Shows the online courses as a sectioned list, loaded from the workshops API and filtered by
 * teacher, date range, weekday or weekend, and the user's purchases. On view creation it starts
 * two jobs: one loads the user's courses and re-filters whenever they change, and one fetches the
 * workshop list into items. filterAndUpdate then rebuilds courseList from items into dated
 * sections and pushes it to the adapter. Filter choices arrive as a fragment result and are saved
 * in prefs, and onResume uses those prefs to fetch the workshops again.
 */
package com.milerex.tracker.android.aol.courses.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.aol.courses.adapter.AolCourseBaseAdapter
import com.milerex.tracker.android.aol.courses.model.AolCourseSectionModel.AolCourseSection
import com.milerex.tracker.android.aol.courses.model.WorkshopsModel
import com.milerex.tracker.android.aol.courses.ui.coursedetails.CourseGetDetailsRepository
import com.milerex.tracker.android.aol.courses.ui.coursedetails.CourseGetDetailsViewModel
import com.milerex.tracker.android.aol.courses.ui.coursedetails.CourseGetDetailsViewModelFactory
import com.milerex.tracker.android.aol.courses.ui.mycourse.getmycoursedetails.GetMyCourseDetailsViewModel
import com.milerex.tracker.android.aol.courses.ui.mycourse.getmycoursedetails.GetMyCoursesRepository
import com.milerex.tracker.android.aol.courses.ui.mycourse.getmycoursedetails.MyCoursesViewModelFactory
import com.milerex.tracker.android.databinding.FragmentOnlineCourseBinding
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.buildPurchasedKeysFromMyCourses
import com.milerex.tracker.android.utils.cioEvent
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
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OnlineCourseFragment : Fragment() {

    /**
     * One adapter lives for the whole fragment, and each filterAndUpdate run hands it the rebuilt
     * courseList.
     */
    private val adapter = AolCourseBaseAdapter()

    /**
     * This is the same list instance each time: filterAndUpdate clears it and refills it, and it
     * is then passed to the adapter again.
     */
    private val courseList = ArrayList<AolCourseSection>()

    private var eventSlug: String = ""
    /**
     * Stays null until the first workshop response arrives, so filterAndUpdate does nothing before
     * then; an unsuccessful or empty response sets it to an empty list.
     */
    private var items: ArrayList<WorkshopsModel.Data>? = null
    private var isPurchasedFlag: Boolean = false
    private var filterSfid: String = ""
    /**
     * "WEEKENDS" and "WEEKDAYS" narrow each section by start day, and any other value keeps all
     * items.
     */
    private var key: String = "ALL"
    /**
     * "ALL" builds four sections; THIS_WEEK, THIS_MONTH and NEXT_MONTH build one section for that
     * range, and any other value builds one section for today only.
     */
    private var dateType: String = "ALL"


    /**
     * Shared pattern used to cut today down to midnight and to turn the range strings back into
     * Dates.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private var _binding: FragmentOnlineCourseBinding? = null
    /**
     * Throws outside the window between onCreateView and onDestroyView, which is why callbacks
     * check _binding before they use it.
     */
    private val binding get() = _binding!!
    /**
     * The factory lambda runs only when the view model is first accessed; GetRetrofit.api()
     * returning null then throws.
     */
    private val myCourseViewModel: GetMyCourseDetailsViewModel by viewModels(factoryProducer = {
        val api = GetRetrofit.api()
        val repository = GetMyCoursesRepository(api!!)
        MyCoursesViewModelFactory(repository)
    })
    private val viewModelCourseDetails: CourseGetDetailsViewModel by viewModels(
        factoryProducer = {
            val repository = CourseGetDetailsRepository(GetRetrofit.api()!!)
            CourseGetDetailsViewModelFactory(repository)
        })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event name is built from eventSlug as it stands during creation.
        cioEvent("${eventSlug}_online")
        adapter.setData(courseList,eventSlug)
        key = prefs.filterKey
        dateType = prefs.filterDateType

        // The listener is registered on the activity's fragment manager but bound to this
        // fragment's lifecycle, so it can fire while this fragment has no view; hence the view and
        // binding check.
        activity?.supportFragmentManager?.setFragmentResultListener("filter", this) { _, bundle ->
            if (view!=null && _binding!=null){
                binding.recylerView.visible()
            }
            filterSfid = bundle.getString("id") ?: ""
            name = bundle.getString("name") ?: ""
            key = bundle.getString("key") ?: "ALL"
            dateType = bundle.getString("date") ?: "ALL"
            placeName = bundle.getString("placename") ?: ""
            latitude = bundle.getString("latitude") ?: ""
            longitude = bundle.getString("longitude") ?: ""
            // These values are saved so that onResume and later workshop fetches use them, and
            // filterApplied tells onResume to fetch again.
            prefs.latitude = latitude
            prefs.longitude = longitude
            prefs.filterApplied = true
            prefs.filterKey = key
            prefs.filterDateType = dateType

            // Re-filters the cached items at once, before any new network fetch.
            filterAndUpdate()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnlineCourseBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept; later callbacks see null and skip
        // UI work.
        _binding = null
    }


    override fun onResume() {
        super.onResume()
        // Only acts when tab 0 is selected; clearing the flag afterwards means one applied filter
        // causes one fetch.
        if (prefs.filterApplied) {
            if (prefs.selectedTabPos==0) {
                key = prefs.filterKey
                dateType = prefs.filterDateType
                getSpecialMentionsDetails()
                prefs.filterApplied = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets up the list and starts both the purchased-courses load and the workshop fetch.
        getMyCourseTabDetails()

    }


    private fun getMyCourseTabDetails() {
        adapterOneAndTwoInit()
        // The token is fetched on the IO dispatcher, and loadMyCourses then runs back on the
        // lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch {
            myCourseViewModel.loadMyCourses(withContext(Dispatchers.IO) {
                UserTokenHelper.fetchUserToken()
            })
       }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels handling of an older emission when a newer one arrives, and
            // each emission updates purchase state.
            myCourseViewModel.courses.collectLatest { courses ->
                if (courses.isNotEmpty()) {
                    val purchasedKeys = buildPurchasedKeysFromMyCourses(courses)
                    // Local purchase records are trimmed to those the API still reports; this only
                    // happens when the list is non-empty, so an empty first emission leaves them
                    // alone.
                    prefs.cleanupPurchasedLocalList(purchasedKeys)
                }
                // Re-filters so workshops the user has bought disappear; skipped before the first
                // workshop response.
                if (items != null) {
                    filterAndUpdate()
                }
            }
        }
        getSpecialMentionsDetails()
    }

    private fun adapterOneAndTwoInit() {
        // The check guards calls made while the fragment has no view.
        if (view!=null && _binding!=null){
            binding.apply {
                binding.recylerView.visible()
                recylerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                recylerView.itemAnimator = DefaultItemAnimator()
                recylerView.adapter = adapter
            }
        }
    }


    private fun getSpecialMentionsDetails() {
        // With no network it shows a toast and returns before showing the progress HUD, so nothing
        // is left to hide.
        if (!requireContext().isNetworkAvailable()) {
            activity?.toastFailed(
                RemoteStringHelper.getString(
                    requireContext(),
                    "noconnection",
                    R.string.noconnection
                )
            )
            return
        }
        var cityTown = ""

        val map = HashMap<String, String>()

        // Query parameters for the first page of 12 online AOL workshops near the coordinates
        // saved in prefs.
        map["ctype"] = prefs.cType
        map["org"] = "AOL"
        map["page"] = "1"
        map["size"] = "12"
        map["mode"] = "Online"
        map["lat"] = prefs.latitude
        map["lng"] = prefs.longitude
        cityTown = prefs.latitude
        cityTown = prefs.longitude

        // Each path below ends by hiding this HUD: cancellation, a response, or a failure.
        ProgressHUD.show(requireActivity())
        viewLifecycleOwner.lifecycleScope.launch {
            map["UserId"] = try {
                withContext(Dispatchers.IO) {
                    UserTokenHelper.fetchUserToken()
                }
            } catch (e: CancellationException) {
                // Hides the HUD on cancellation, for example when the view is destroyed during the
                // token fetch, then rethrows so the coroutine still cancels.
                ProgressHUD.hide()
                throw e
            }
            // The response can arrive after the view is gone, so the UI steps check _binding and
            // filterAndUpdate returns early when it is null.
            com.milerex.tracker.android.aol.api.GetRetrofit.api()?.getWorkshops(map)?.enqueue(object : Callback<WorkshopsModel> {
                override fun onResponse(
                    call: Call<WorkshopsModel>,
                    response: Response<WorkshopsModel>
                ) {
                    ProgressHUD.hide()

                    // A successful response with an empty or missing data list takes the else
                    // branch and shows the empty state.
                    if (response.isSuccessful && response.body()?.data?.isNotEmpty() == true) {
                        items = response.body()?.data ?: ArrayList()

                        if (view!=null && _binding!=null){
                            binding.apply {
                                binding.recylerView.visible()
                                binding.txtEmptyOnline.gone()
                            }
                        }
                        filterAndUpdate()

                    } else {
                        // Sets items to an empty list instead of null, so later filter runs still
                        // go through and produce no sections.
                        items = ArrayList()
                        courseList.clear()
                        adapter.setData(courseList,eventSlug)
                        if (view!=null && _binding!=null){
                            binding.apply {
                                binding.recylerView.gone()
                                binding.txtEmptyOnline.visible()
                            }
                        }
                    }
                }

                // On failure, items and the shown list stay as they were; only a log line records
                // the error.
                override fun onFailure(call: Call<WorkshopsModel>, t: Throwable) {
                    ProgressHUD.hide()
                    L.print("Workshop fetch failed: ${t.message}")
                }
            })
        }
    }


    private var name: String = ""
    private var placeName: String = prefs.city

    private var latitude: String = ""
    private var longitude: String = ""


    private fun filterAndUpdate() {
        // Returns before clearing, so the adapter keeps its last data while there is no view.
        if (_binding == null) return
        courseList.clear()

        val rawList = items ?: return
        // Formatting and then parsing drops the time of day, leaving today at midnight for the
        // date comparisons.
        val today = dateFormat.parse(dateFormat.format(Date())) ?: return

        val dateSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        val filtered = rawList

            .filter {
                // The teacher check passes when no teacher is stored, when "ALL" is stored (any
                // case), or on a case-insensitive name match.
                val teacherMatch = prefs.teacherName.isEmpty()
                        || prefs.teacherName.equals("ALL", ignoreCase = true)
                        || it.primaryTeacherName.equals(prefs.teacherName, ignoreCase = true)
                // The location check passes when either stored coordinate is empty; otherwise
                // isWithinRadius decides.
                val locationMatch = prefs.latitude.isEmpty() || prefs.longitude.isEmpty() ||
                        isWithinRadius(prefs.latitude, prefs.longitude,prefs.latitude,prefs.longitude)

                teacherMatch && locationMatch
            }



        // The ranges come as yyyy-MM-dd strings and are parsed back to midnight Dates. Event dates
        // parse to midnight as well, so both ends of each range are inclusive.
        val (weekStart, weekEnd) = getCurrentWeekRange()
        val (monthStart, monthEnd) = getCurrentMonthRange()
        val (nextStart, nextEnd) = getNextMonthRange()

        val weekStartDate = dateFormat.parse(weekStart) ?: return
        val weekEndDate = dateFormat.parse(weekEnd) ?: return
        val monthStartDate = dateFormat.parse(monthStart) ?: return
        val monthEndDate = dateFormat.parse(monthEnd) ?: return
        val nextStartDate = dateFormat.parse(nextStart) ?: return
        val nextEndDate = dateFormat.parse(nextEnd) ?: return

        // A date that does not parse yields null, and the item is left out of every date section.
        val getEventDate = { data: WorkshopsModel.Data ->
            runCatching { dateSimpleDateFormat.parse(data.eventStartDate) }.getOrNull()
        }



        // Sections can overlap. An event later this week can appear under this week, under this
        // month when the month matches, and under upcoming.
        if (dateType=="ALL"){
            val weekLabel = RemoteStringHelper.getString(requireContext(), "this_week", R.string.this_week)
            val weekList = filtered.filter {
                val d = getEventDate(it)
                d != null && d >= weekStartDate && d <= weekEndDate
            }
            filterAndUpdateAddFilteredSection(this,dateSimpleDateFormat,weekLabel,weekList)


            val monthLabel = RemoteStringHelper.getString(requireContext(), "this_month", R.string.this_month)
            val monthList = filtered.filter {
                val d = getEventDate(it)
                d != null && d >= monthStartDate && d <= monthEndDate
            }
            filterAndUpdateAddFilteredSection(this,dateSimpleDateFormat,monthLabel,monthList)

            val nextMonthLabel = RemoteStringHelper.getString(requireContext(), "next_month", R.string.next_month)
            val nextMonthList = filtered.filter {
                val d = getEventDate(it)
                d != null && d >= nextStartDate && d <= nextEndDate
            }
            filterAndUpdateAddFilteredSection(this,dateSimpleDateFormat,nextMonthLabel,nextMonthList)

            val upcoming = RemoteStringHelper.getString(requireContext(), "upcoming_events", R.string.upcoming_events)
            val upcomingList = filtered.filter {
                val d = getEventDate(it)
                // after() is strict, so events starting today are left out of the upcoming
                // section.
                d != null && d.after(today)
            }
            filterAndUpdateAddFilteredSection(this,dateSimpleDateFormat,upcoming,upcomingList)

            // Final check
            val sectionKeys = setOf(
                RemoteStringHelper.getString(requireContext(), "this_week", R.string.this_week),
                RemoteStringHelper.getString(requireContext(), "this_month", R.string.this_month),
                RemoteStringHelper.getString(requireContext(), "next_month", R.string.next_month),
                RemoteStringHelper.getString(requireContext(), "upcoming_events", R.string.upcoming_events)
            )
            // any() on an empty courseList is false, so the empty text shows exactly when no
            // section survived the key and purchase filters.
            val hasVisibleData = courseList
                .any { it.section in sectionKeys || filtered.isNotEmpty() }
            if (!hasVisibleData) {
                binding.recylerView.gone()
                binding.txtEmptyOnline.visible()
            } else {
                binding.recylerView.visible()
                binding.txtEmptyOnline.gone()
            }
        }
        else {

            // The title is built from the type, e.g. "THIS_WEEK" becomes "THIS WEEK".
            val sectionTitle = dateType.replace("_", " ")


            val dateRange = when (dateType) {
                "THIS_WEEK" -> Pair(weekStartDate,weekEndDate)
                "THIS_MONTH" -> Pair(monthStartDate,monthEndDate)
                "NEXT_MONTH" -> Pair(nextStartDate, nextEndDate)
                else -> Pair(today,today)
            }

            val (filterStart, filterEnd) = dateRange
            val groupedList = filtered.filter {
                val d = getEventDate(it)
                d != null && d >= filterStart && d <= filterEnd
            }
            filterAndUpdateAddFilteredSection(this,dateSimpleDateFormat,sectionTitle,groupedList)


            // Any section requires a non-empty filtered list, so this comes down to courseList
            // being non-empty.
            val hasVisibleData = courseList.isNotEmpty() && filtered.isNotEmpty()
            if (!hasVisibleData) {
                binding.recylerView.gone()
                binding.txtEmptyOnline.visible()
            } else {
                binding.recylerView.visible()
                binding.txtEmptyOnline.gone()
            }
        }



        // Runs in both branches, so the adapter always gets the rebuilt sections.
        adapter.setData(courseList,eventSlug)
    }

    /**
     * The section's items first go through the weekday or weekend key; purchased items are then
     * removed, and the section is added only if something is left.
     */
    private fun filterAndUpdateAddFilteredSection(
        onlineCourseFragment: OnlineCourseFragment,
        dateSimpleDateFormat: SimpleDateFormat,
        label: String,
        dataList: List<WorkshopsModel.Data>
    ) {
        val filteredList = onlineCourseFragment.filterAndUpdateFilterByKey(
            onlineCourseFragment,
            dateSimpleDateFormat,
            dataList
        )
        if (filteredList.isNotEmpty()) {
            val purchasedLocal = prefs.getPurchasedCourseLocalList()
            // Merges purchase keys saved locally with those taken from the latest courses value,
            // then drops expired ones so expired purchases are shown again.
            val purchasedFromApi = buildPurchasedKeysFromMyCourses(onlineCourseFragment.myCourseViewModel.courses.value)
            val allPurchasedKeys = (purchasedLocal + purchasedFromApi)
                .filter { !isPurchasedCourseExpired(it) }
            val finalList = filteredList.filterNot { isWorkshopAlreadyPurchased(it, allPurchasedKeys) }
            if (finalList.isNotEmpty()) {
                onlineCourseFragment.courseList.add(AolCourseSection(label, finalList))
            }
        }
    }

    private fun filterAndUpdateFilterByKey(
        findCourseFragment: OnlineCourseFragment,
        dateSimpleDateFormat: SimpleDateFormat,
        mainItems: List<WorkshopsModel.Data>
    ):List<WorkshopsModel.Data> {
        // Reads the fragment's current key, so a filter result that arrives later affects only
        // later runs.
        val key = findCourseFragment.key
        return when (key) {
            "WEEKENDS" -> {
                val list = ArrayList<WorkshopsModel.Data>()
                for (i in mainItems) {
                    // Each date is read in the default time zone, matching how it was parsed.
                    val cal = Calendar.getInstance()
                    val date = runCatching {
                        dateSimpleDateFormat.parse(i.eventStartDate)
                    }.getOrNull() ?: continue
                    cal.time = date
                    val day = cal.get(Calendar.DAY_OF_WEEK)
                    if (day == Calendar.SUNDAY || day == Calendar.SATURDAY) {
                        list.add(i)
                    }
                }
                list
            }

            "WEEKDAYS" -> {
                val list = ArrayList<WorkshopsModel.Data>()
                for (i in mainItems) {
                    val cal = Calendar.getInstance()
                    val date = runCatching {
                        dateSimpleDateFormat.parse(i.eventStartDate)
                    }.getOrNull() ?: continue
                    cal.time = date
                    val day = cal.get(Calendar.DAY_OF_WEEK)
                    // Calendar.MONDAY through Calendar.FRIDAY is the range 2..6, so Saturday (7)
                    // and Sunday (1) fall outside it.
                    if (day in Calendar.MONDAY..Calendar.FRIDAY) {
                        list.add(i)
                    }
                }
                list
            }

            else -> mainItems
        }
    }




    private fun getCurrentWeekRange(): Pair<String, String> {
        val today = LocalDate.now()
        // On a Wednesday this gives the Monday two days back and the Sunday four days ahead; on a
        // Sunday both ends are in the same week, ending today.
        val monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val sunday = today.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        return Pair(monday.format(formatter), sunday.format(formatter))
    }

    private fun getCurrentMonthRange(): Pair<String, String> {
        val calendar = Calendar.getInstance()
        // The Calendar keeps the current time of day, but formatting to yyyy-MM-dd drops it.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val startOfMonth = calendar.time
        // getActualMaximum gives the real length of the month, e.g. 28, 29, 30 or 31.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        val endOfMonth = calendar.time
        return Pair(dateFormat.format(startOfMonth), dateFormat.format(endOfMonth))
    }

    private fun getNextMonthRange(): Pair<String, String> {
        val calendar = Calendar.getInstance()
        // The month is added before the day is set to 1. On the 31st before a 30-day month, add
        // clamps the day to the 30th, and the next step then moves it to day 1.
        calendar.add(Calendar.MONTH, 1)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val startOfNextMonth = calendar.time
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        val endOfNextMonth = calendar.time
        return Pair(dateFormat.format(startOfNextMonth), dateFormat.format(endOfNextMonth))
    }


    private fun isWithinRadius(
        eventLat: String?,
        eventLng: String?,
        userLat: String,
        userLng: String,
        radiusKm: Double = 100.0
    ): Boolean {
        // A missing event coordinate, or any value that does not parse as a number, counts as out
        // of range.
        if (eventLat.isNullOrEmpty() || eventLng.isNullOrEmpty()) return false

        val userLatDouble = userLat.toDoubleOrNull() ?: return false
        val userLngDouble = userLng.toDoubleOrNull() ?: return false
        val eventLatDouble = eventLat.toDoubleOrNull() ?: return false
        val eventLngDouble = eventLng.toDoubleOrNull() ?: return false

        val result = FloatArray(1)
        // distanceBetween writes the distance in metres into result[0].
        android.location.Location.distanceBetween(
            userLatDouble, userLngDouble,
            eventLatDouble, eventLngDouble,
            result
        )

        // For example, 150000 m gives 150 km, which is over the default 100 km, so the check is
        // false.
        val distanceKm = result[0] / 1000.0
        return distanceKm <= radiusKm
    }

}
