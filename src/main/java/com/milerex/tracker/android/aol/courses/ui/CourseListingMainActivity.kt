/*
 * Hosts a three-tab course listing (online, in person, my courses) and swaps a fragment into the
 * container for the chosen tab. onCreate reads the launch intent into fields and prefs first, then
 * wires listeners and builds the tabs, and finally loads landing course details. The details set
 * eventSlug, which prefixes the analytics events sent on tab taps. prefs.selectedTabPos is the
 * shared record of the active tab, read by onResume and by the filter button. After a payment, a
 * fragment result from the my-courses screen can trigger a one-time reminder bottom sheet.
 */
package com.milerex.tracker.android.aol.courses.ui

import android.app.ActivityOptions
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.aol.courses.adapter.AolCourseBaseAdapter
import com.milerex.tracker.android.aol.courses.adapter.TabAdapter
import com.milerex.tracker.android.aol.courses.model.AolCourseSectionModel
import com.milerex.tracker.android.aol.courses.model.TabItem
import com.milerex.tracker.android.aol.courses.model.WorkshopsModel
import com.milerex.tracker.android.aol.courses.ui.coursedetails.CourseGetDetailsRepository
import com.milerex.tracker.android.aol.courses.ui.coursedetails.CourseGetDetailsViewModel
import com.milerex.tracker.android.aol.courses.ui.coursedetails.CourseGetDetailsViewModelFactory
import com.milerex.tracker.android.aol.courses.ui.mycourse.MyCourseFragment
import com.milerex.tracker.android.aol.courses.ui.mycourse.getmycoursedetails.GetMyCourseDetailsViewModel
import com.milerex.tracker.android.aol.courses.ui.mycourse.getmycoursedetails.GetMyCoursesAdapter
import com.milerex.tracker.android.aol.courses.ui.mycourse.getmycoursedetails.GetMyCoursesRepository
import com.milerex.tracker.android.aol.courses.ui.mycourse.getmycoursedetails.MyCoursesViewModelFactory
import com.milerex.tracker.android.aol.courses.viewmodel.CoursesViewModel
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityCourseListingMainBinding
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.visible
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CourseListingMainActivity : BaseActivity() {
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    private lateinit var binding: ActivityCourseListingMainBinding

    /**
     * Tab index to open first: 0 online, 1 in person, 2 my courses. It is set by getdata and is
     * read by setupTabs, so getdata must run before setupTabs.
     */
    private var defaultTabIndex: Int = 0
    // Decide if we must show the bottom sheet after MyCourse list api call completes
    private var shouldShowReminderAfterMyCourseLoad: Boolean = false

    private lateinit var tabAdapter: TabAdapter

    private val viewModel: CoursesViewModel by  lazy { ViewModelProvider(this)[CoursesViewModel::class] }

    private var isPurchasedFlag: Boolean = false

    private var eventSlug: String = ""

    /**
     * After setupTabs runs, this holds exactly three items, and each item's index matches the
     * position passed to the tab click callback.
     */
    private val tabList = ArrayList<TabItem>()

    private val addedToCalendarCourses = mutableSetOf<String>()

    private var calendarPermissionLauncher: ActivityResultLauncher<Array<String>>? = null

    private var getMyCourseAdapter: GetMyCoursesAdapter? = null

    /**
     * viewModels builds this lazily on first access, using the repository-backed factory below.
     */
    private val myCourseViewModel: GetMyCourseDetailsViewModel by viewModels {
        createMyCourseViewModelFactory()
    }
    private lateinit var items: ArrayList<WorkshopsModel.Data>

    private val adapter = AolCourseBaseAdapter()

    private val courseList = ArrayList<AolCourseSectionModel.AolCourseSection>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        binding = ActivityCourseListingMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val hasForceMyCourseFlag = intent.getBooleanExtra("FORCE_MY_COURSE", false)
        val requestedTab = intent.getIntExtra("tabIndex", -1)


        // getdata fills defaultTabIndex and the my-course arguments that setupTabs uses. getSFID
        // fills sfid, which the reminder sheet sends on, so both must run before the tabs and
        // listeners that read them.
        getdata()
        getSFID()
        setupPaymentReminderListener()
        edgeToEdgeBehaviour()
        onBackButtonPressed()
        filterButtonClicked()
        setupTabs()
        getCourseDetails()
    }

    override fun onResume() {
        super.onResume()
        
        // Ensure filter state is synchronized with the active section
        val selectedPos = prefs.selectedTabPos
        // The tab may have changed while this activity was in the background, so visibility is
        // recomputed from prefs, not from defaultTabIndex.
        updateFilterVisibility(selectedPos)
    }

    /** Creates the factory for the MyCourse view model */
    private fun createMyCourseViewModelFactory(): ViewModelProvider.Factory = run {
        // The !! throws a NullPointerException if GetRetrofit.api() returns null. The view model
        // is only built on first access, so that is when the exception would appear.
        val repo = GetMyCoursesRepository(GetRetrofit.api()!!)
        MyCoursesViewModelFactory(repo)
    }

    private fun getCourseDetails() {
        // Both observers are registered before the load is launched, so the first loading state
        // and the result are both delivered to this activity.
        viewModelCourseDetails.isLoading.observe(this) { isLoading ->
            if (isLoading) ProgressHUD.show(this) else ProgressHUD.hide()
        }

        viewModelCourseDetails.courseDetails.observe(this) { details ->
            println("✅ Course details received: $details")
            // Until this observer runs, eventSlug is empty. A tab event sent before then gets a
            // name like "_online".
            eventSlug = details.eventSlug
            cioEvent("${eventSlug}_courseslisting",true)

            val sfIdLanding = prefs.sfIdLanding

            // The title and description are shown only when the activity was opened for a landing
            // course, meaning prefs.sfIdLanding is non-empty.
            if (sfIdLanding.isNotEmpty()) {
                binding.txtCoruseName.visible()
                binding.txtCourseDes.visible()
                binding.txtCoruseName.text = details.title
                binding.txtCourseDes.text = details.description
            }
        }

        // Load the course details using ViewModel + UserToken
        val courseId = prefs.sfIdLanding
        println(courseId.javaClass)
        lifecycleScope.launch {
            // The token is fetched on the IO dispatcher. The load call then runs back on the main
            // thread inside lifecycleScope, which is cancelled when the activity is destroyed.
            val userToken = withContext(Dispatchers.IO) { UserTokenHelper.fetchUserToken(Unit) }
            viewModelCourseDetails.loadCourseDetails(userToken, prefs.sfIdLanding,"Landing")
        }
    }

    private var desc: String = ""
    private fun edgeToEdgeBehaviour() {
        // The root view is padded by the system bar insets so content stays out from under the
        // status and navigation bars when drawing edge to edge. The insets are returned
        // unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    private fun getSFID() {
        sfid = getIntent().getStringExtra("sfid").orEmpty()
        println(sfid.javaClass)

    }

    private fun setupTabs() {
        // The list is cleared first so that calling setupTabs again does not leave more than three
        // tabs.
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


        // The chosen tab is stored in prefs, and the filter state is reset: filterApplied becomes
        // false and filterSfid, key and name return to their defaults. Because of this, a filter
        // picked on one tab never carries over to another.
        tabAdapter = TabAdapter(tabList) { position ->
            prefs.selectedTabPos = position
            prefs.filterApplied = false
            tabList.forEachIndexed { idx, item -> item.isSelected = idx == position }
            tabAdapter.notifyDataSetChanged()

            filterSfid=""
            key="ALL"
            name=""
            updateFilterVisibility(position)

            when (position) {
                0 -> {
                    cioEvent("${eventSlug}_online")
                    replaceFragment(OnlineCourseFragment())
                }

                1 -> {
                    cioEvent("${eventSlug}_inperson")
                    replaceFragment(InPersonCourseFragment())
                }

                2 -> {
                    cioEvent("${eventSlug}_mycourses")
                    // The my-courses fragment receives the title, sfid and masterCourseType extras
                    // that getdata read from the intent. If the extras were absent, these are
                    // empty strings.
                    replaceFragment(MyCourseFragment().apply {
                        arguments = Bundle().apply {
                            putString("selectedCourseTitle", selectedCourseTitle)
                            putString("selectedProductSfid", selectedProductSfid)
                            putString("selectedMasterCourseType", selectedMasterCourseType)
                        }
                    })
                }
            }
        }

        binding.recyclerViewTabs.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewTabs.adapter = tabAdapter
        
        // The first tab is opened after a 300 ms delay. The index is clamped into 0..2, so
        // tabIndex 5 becomes 2 and -1 becomes 0. The delay and the tab change both go through the
        // adapter's onTabSelected callback, which is skipped if that callback is null.
        binding.recyclerViewTabs.postDelayed({
            val selectedIdx = defaultTabIndex.coerceIn(0, tabList.lastIndex)
            updateFilterVisibility(selectedIdx)
            tabAdapter.onTabSelected?.invoke(selectedIdx)
           
        }, 300)
    }

    private fun updateFilterVisibility(selectedPos: Int) {
        // Hide filter layout on "My Course" tab (index 2), show on others
        binding.rlFilter.visibility = if (selectedPos == 2) android.view.View.GONE else android.view.View.VISIBLE
    }

    private fun replaceFragment(fragment: Fragment) {
        // The app bar is expanded without animation so the new tab's content starts from the top.
        binding.appBarCourseListing.setExpanded(true, false)

        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.fragmentContainer, fragment)
        // commitAllowingStateLoss lets the delayed first-tab commit go through even if the
        // activity state has already been saved. The cost is that this transaction may be lost if
        // the activity is recreated.
        transaction.commitAllowingStateLoss()

    }

    //  The BottomSheet is triggered via the Fragment Result API
    private fun setupPaymentReminderListener() {
        // The condition checks both the bundle flag OR the "REFRESH" string flag.
        shouldShowReminderAfterMyCourseLoad =
            intent.getBooleanExtra("FORCE_MY_COURSE", false) || intent.getStringExtra("REFRESH") == "REFRESH"

        // The listener is tied to this activity's lifecycle. It only fires while the activity is
        // at least started, and it is removed when the activity is destroyed.
        supportFragmentManager.setFragmentResultListener(
            "MY_COURSE_LOADED_AFTER_PAYMENT",
            this
        ) { _, _ ->
            if (shouldShowReminderAfterMyCourseLoad) {
                // The flag is cleared before the sheet is shown, so repeated results show it at
                // most once per onCreate. The flag is recomputed from the intent on each onCreate.
                shouldShowReminderAfterMyCourseLoad = false
                showCourseReminderBottomSheet()
            }
        }

    }


    private fun showCourseReminderBottomSheet() {
        // The data and EventSlug values come straight from the launch intent, and sfid comes from
        // getSFID. Missing extras are passed on as empty strings.
        val dataExtra = intent.getStringExtra("data").orEmpty()
        val slug = intent.getStringExtra("EventSlug").orEmpty()
        val dialog = CourseReminderBottomSheet().apply {
            arguments = Bundle().apply {
                putSerializable("data", dataExtra)
                putSerializable("EventSlug", slug)
                putSerializable("SFID", sfid)
            }
        }
        // dialog.tag is still null before the sheet is added, so the sheet is shown without a tag.
        dialog.show(supportFragmentManager, dialog.tag)
    }

    private var sfid = ""
    private var filterSfid = ""
    /**
     * "ALL" is the unfiltered default. Tab changes reset key to it.
     */
    private var key: String = "ALL"
    private var name: String = ""
    private var dateType: String = "ALL"
    private var selectedCourseTitle: String = ""
    private var selectedProductSfid: String = ""
    private var selectedMasterCourseType: String = ""
    /**
     * This is read once, when the activity object is constructed. It is not reassigned here, so
     * later changes to prefs.city are not seen.
     */
    private var placeName: String = prefs.city
    private var latitude: String = ""
    private var longitude: String = ""
    private var refresh:String=""
    private var data: String = ""
    private val viewModelCourseDetails: CourseGetDetailsViewModel by viewModels {
        createCourseDetailsViewModelFactory()
    }

    /**
     * FORCE_MY_COURSE overrides tabIndex. For example, FORCE_MY_COURSE=true with tabIndex=0 gives
     * 2, and a missing tabIndex with no force flag gives 0.
     */
    fun getdata() {
        val hasForceMyCourseFlag = intent.getBooleanExtra("FORCE_MY_COURSE", false)
        defaultTabIndex = if (hasForceMyCourseFlag) {
            2 // Force to "My Courses" (index 2)
        } else {
            intent.getIntExtra("tabIndex", 0) // 0=Online, 1=InPerson
        }

        // Sync prefs with the determined default index
        prefs.selectedTabPos = defaultTabIndex

        refresh = intent.getStringExtra("REFRESH").orEmpty()
        data = intent.getStringExtra("data").orEmpty()
         selectedCourseTitle = intent.getStringExtra("title").orEmpty()
         // Both selectedProductSfid and sfid are read from the same "sfid" extra.
         selectedProductSfid = intent.getStringExtra("sfid").orEmpty()
         selectedMasterCourseType = intent.getStringExtra("masterCourseType").orEmpty()

        val requestedTab=intent.getIntExtra("tabIndex", -1)
        val hasForceMyCourse = intent.getBooleanExtra("FORCE_MY_COURSE", false)
        val sfid  = intent.getStringExtra("sfid")
        val tabSelectedIndex: Int = intent.getIntExtra("tabIndex",-1)

    }

    /**
     * Called lazily, the first time getCourseDetails accesses viewModelCourseDetails.
     */
    private fun createCourseDetailsViewModelFactory(): ViewModelProvider.Factory {
        val repo = CourseGetDetailsRepository(GetRetrofit.api()!!)
        return CourseGetDetailsViewModelFactory(repo)
    }

    private fun onBackButtonPressed() {
        binding.imgBack.setOnClickListener {
            // When opened with REFRESH, back does not return to the previous screen. Instead it
            // opens Home with a fade and finishes every activity below this one in the same
            // affinity.
            if (refresh == "REFRESH") {

                val options = ActivityOptions.makeCustomAnimation(
                    this,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
                val intent = android.content.Intent(this, Home::class.java).apply {
                    putExtra("navigate_to", "show_home")
                }
                startActivity(intent, options.toBundle())
                // Clear the task back stack
                finishAffinity()
            } else {
                // Otherwise the normal back handling of the dispatcher runs, including any
                // registered callbacks.
                onBackPressedDispatcher.onBackPressed()
            }
        }

    }

    private fun filterButtonClicked() {
        binding.rlFilter.setOnClickListener {
            // Disable filter for "My Course" tab (index 2)
            val selectedTab = prefs.selectedTabPos
            // The filter view is already hidden on tab 2. This check also blocks a click if the
            // view is still visible, for example before onResume syncs it.
            if (selectedTab == 2) return@setOnClickListener
            // filterApplied is set as soon as the sheet opens, before any filter is chosen. A tab
            // change sets it back to false.
            prefs.filterApplied = true

            // Read which course type is active
            val type = prefs.cType

            // Use the default course filter sheet for all cases
            val sheet = CoursesFilterBottomSheet().apply {
                arguments = Bundle().apply {
                    // The sheet receives the current filter state. Latitude and longitude come
                    // from prefs, not from this activity's latitude and longitude fields.
                    putSerializable("dateType", dateType)
                    putSerializable("id", filterSfid)
                    putSerializable("latitude", prefs.latitude)
                    putSerializable("longitude", prefs.longitude)
                    putSerializable("placename", placeName)
                }
            }

            sheet.show(supportFragmentManager, sheet.tag)
        }
    }
}
