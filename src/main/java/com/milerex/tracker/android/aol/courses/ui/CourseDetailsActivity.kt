/*
 * Shows one course's details on a screen filled from two requests that both use the sfid read from
 * the launching intent, so getData runs before either starts. getSpecialMentionsDetails calls the
 * workshop-details endpoint on the IO dispatcher, fills the header, timings and contact views, and
 * keeps the response body as JSON in workshopDetails. getCourseDetails observes
 * CourseGetDetailsViewModel for the description and the discount flag, then asks it to load with a
 * freshly fetched user token. The sign-up button hands the stored JSON, the purchase and discount
 * flags and the slug to CoursePaymentDetailsActivity, and refuses with a toast until the workshop
 * details have arrived.
 */
package com.milerex.tracker.android.aol.courses.ui

import android.graphics.Color
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.aol.api.GetRetrofit as AolGetRetrofit
import com.milerex.tracker.android.aol.courses.adapter.CourseDetailsTimingListAdapter
import com.milerex.tracker.android.aol.courses.ui.coursedetails.CourseGetDetailsRepository
import com.milerex.tracker.android.aol.courses.ui.coursedetails.CourseGetDetailsViewModel
import com.milerex.tracker.android.aol.courses.ui.coursedetails.CourseGetDetailsViewModelFactory
import com.milerex.tracker.android.aol.courses.viewmodel.CoursesViewModel
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ActivityWorkshopsDetailsBinding
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.formatDate
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.toastFailed
import com.milerex.tracker.android.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CourseDetailsActivity : BaseActivity() {
    private lateinit var binding: ActivityWorkshopsDetailsBinding
    /**
     * Course id from the intent; getData turns a missing extra into an empty string, so later
     * reads are never null in practice.
     */
    private var sfid: String? = null
    /**
     * Filled from the workshop response through setPurchased and forwarded to the payment screen.
     */
    private var isPurchased: Boolean = false
    /**
     * Gson JSON of the whole workshop response body; it stays null until a successful, non-empty
     * response, and the sign-up click checks it as its readiness gate.
     */
    private var workshopDetails: String? = null
    private var EventSlug: String = ""

    private val viewModel: CoursesViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[CoursesViewModel::class.java]
    }

    val gson = Gson()
    /**
     * Built lazily on first access through the companion factory, so the API client and repository
     * are created only once the activity touches this property.
     */
    private val viewModelCourseDetails: CourseGetDetailsViewModel by viewModels {
        createCourseDetailsViewModelFactory()
    }
    /**
     * Copied from each course-details emission; it stays empty if the user taps sign-up before
     * that data arrives.
     */
    private var shouldShowDiscountUI: String = ""
    val outlineColorList = listOf(
        "#6E3ADF",
        "#3A8ADF",
        "#DFAB3A",
        "#39AC2C",
        "#D741A3",
        "#AABD2C",
        "#25ABAD",
        "#39AC2C"
    )
    private val bgColorList = listOf(
        "#F2EEFF",
        "#EEF5FF",
        "#FFF4E0",
        "#EEFFF9",
        "#FAEBF1",
        "#FBFFE3",
        "#E6F8FF",
        "#FFF5EE"
    )
    /**
     * Each entry is the matching outlineColorList hue with a leading 33 alpha byte, giving a
     * translucent variant.
     */
    private val shodowColorList = listOf(
        "#336E3ADF",
        "#333A8ADF",
        "#33DFAB3A",
        "#3339AC2C",
        "#33D741A3",
        "#33AABD2C",
        "#3325ABAD",
        "#3339AC2C"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityWorkshopsDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pads only top and bottom by the system-bar insets so content clears the status and
        // navigation bars under edge-to-edge, and returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }
        // Must come first because both requests below read sfid, which is only set here.
        getData()
        setAction()
        getSpecialMentionsDetails()
        getCourseDetails()

    }

    private fun setAction() {
        binding.txtSignup.setOnClickListener {
            if (workshopDetails == null) {
                toastFailed(
                    this,
                    RemoteStringHelper.getString(
                        this,
                        "str_failed_msg",
                        R.string.str_failed_msg
                    ),
                )
                return@setOnClickListener
            }
            // Analytics name joins slug and id, e.g. slug "x" and sfid "a1" give
            // "x_a1_detail_register".
            val eventName = "${EventSlug}_${sfid}_detail_register"
            cioEvent(eventName)
            gotoActivity(
                CoursePaymentDetailsActivity::class,
                mapOf(
                    "sfid" to sfid,
                    "data" to workshopDetails!!,
                    "showDiscount" to shouldShowDiscountUI,
                    "isPurchased" to isPurchased,
                    "EventSlug" to EventSlug
                )
            )

        }

        binding.imgBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    private fun getCourseDetails() {
        // The observer is registered before the load starts, and it writes both the visible
        // description and the discount flag later passed to the payment screen.
        viewModelCourseDetails.courseDetails.observe(this) { response ->
            binding.txtCourseDes.text = response.description
            shouldShowDiscountUI = response.shouldShowDiscountUI
        }
        lifecycleScope.launch {
            // The token lookup runs off the main thread; the load call itself is made back on the
            // main dispatcher.
            val token = withContext(Dispatchers.IO) {
                UserTokenHelper.fetchUserToken()
            }
            viewModelCourseDetails.loadCourseDetails(
                token,
                sfid ?: "",
                "Details"
            )
        }
    }

    private fun getData() {
        // Both extras fall back to empty strings, so the analytics name below still forms, e.g. "_
        // _detail" pieces become "__detail" when both are absent.
        sfid = intent.getStringExtra("sfid") ?: ""
        EventSlug = intent.getStringExtra("EventSlug") ?: ""
        val eventName = "${EventSlug}_${sfid}_detail"
        cioEvent(eventName)
    }

    private fun getSpecialMentionsDetails() {
        // Without a connection this returns before showing the progress HUD, leaving
        // workshopDetails null so sign-up keeps showing the failure toast; the course-details load
        // in onCreate still runs.
        if (!isNetworkAvailable(this@CourseDetailsActivity)) {
            toastFailed(
                this@CourseDetailsActivity,
                RemoteStringHelper.getString(
                    this@CourseDetailsActivity,
                    "noconnection",
                    R.string.noconnection
                ),
            )
            return
        }

        val hashMap = HashMap<String, String>()
        // The endpoint takes the course id under the key "id".
        hashMap["id"] = sfid ?: ""
        ProgressHUD.show(this)
        lifecycleScope.launch {
            try {
                // The blocking execute runs on IO; a null API, null call or unsuccessful response
                // all collapse to a null result instead of throwing.
                val result = withContext(Dispatchers.IO) {
                    val api = AolGetRetrofit.api()
                    val call = api?.getWorkshopsDetails(hashMap)
                    val response = call?.execute()
                    if (response?.isSuccessful == true) {
                        val body = response.body()
                        val json = gson.toJson(body)
                        Pair(body, json)
                    } else {
                        null
                    }
                }
                // Hidden before the early returns so the HUD is dismissed on every path that does
                // not throw; the catch block covers the throwing ones.
                ProgressHUD.hide()
                if (result == null) return@launch
                val (body, json) = result
                if (body == null) return@launch
                // Set only after a non-null body, so sign-up becomes available exactly when the
                // screen has been filled.
                workshopDetails = json
                visible(binding.txtCourseDes)
                visible(binding.txtCoruseName)
                binding.txtCoruseName.text = body.data.title
                setPurchased(body.data.isPurchased)
                val datePart = getEventDate(body.data.eventStartDate, body.data.eventEndDate)
                binding.txtDate.text = datePart
                binding.txtInitial.text = body.data.primaryTeacherName

                val drawable =
                    ContextCompat.getDrawable(this@CourseDetailsActivity, R.drawable.image_holder)
                if (drawable != null) {
                    // Only the first outline colour is used to tint the placeholder image.
                    drawable.setTint(Color.parseColor(outlineColorList[0]))
                    binding.imgThumpNail.setImageDrawable(drawable)
                }
                binding.txtInstructorName.text = body.data.primaryTeacherName

                // The list is wired up only when timings exist; otherwise the RecyclerView keeps
                // no adapter and shows nothing.
                if (!body.data.timings.isNullOrEmpty()) {
                    // Nested scrolling is turned off so the list scrolls with its parent rather
                    // than on its own.
                    val adapter = CourseDetailsTimingListAdapter(this@CourseDetailsActivity)
                    binding.recylerViewTimings.layoutManager = LinearLayoutManager(
                        this@CourseDetailsActivity,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    binding.recylerViewTimings.itemAnimator = DefaultItemAnimator()
                    binding.recylerViewTimings.adapter = adapter
                    binding.recylerViewTimings.isNestedScrollingEnabled = false
                    adapter.setData(body.data.timings)
                }
                // The comparison ignores case, so "online" or "ONLINE" get the online icon and
                // every other mode gets the in-person icon.
                binding.imgOnlinePerson.setImageResource(
                    if (body.data.mode.equals(
                            "Online",
                            true
                        )
                    ) R.drawable.ic_active_online else R.drawable.ic_active_person
                )

                binding.txtMode.text = body.data.mode
                // First non-empty contact value wins
                val phone = listOf(
                    body.data.phone1,
                    body.data.primaryTeacherPhone,
                    body.data.primaryTeacherMobilePhone,
                    body.data.organizerPhone,
                    body.data.organizerMobilePhone,
                    body.data.centerPhone1
                ).firstOrNull { !it.isNullOrEmpty() } ?: ""

                // Same rule as the phone list, tried in the order listed.
                val email = listOf(
                    body.data.email,
                    body.data.primaryTeacherEmail,
                    body.data.organizerEmail,
                    body.data.centerEmail
                ).firstOrNull { !it.isNullOrEmpty() } ?: ""

                if (phone.isBlank()) {
                }
                if (email.isBlank()) {
                }
                // An empty result is shown as " - " so the field never looks blank.
                binding.txtPhoneNo.text = if (phone.isEmpty()) " - " else phone
                binding.txtEmail.text = if (email.isEmpty()) " - " else email

            } catch (e: Exception) {
                e.printStackTrace()
                ProgressHUD.hide()
            }
        }
    }

    companion object {

        /**
         * Uses the general GetRetrofit client, not the course-specific one used for the workshop
         * request, to back the repository behind the details view model.
         */
        private fun createCourseDetailsViewModelFactory(): ViewModelProvider.Factory {
            val api = GetRetrofit.api()!!
            val repository = CourseGetDetailsRepository(api)
            return CourseGetDetailsViewModelFactory(repository)
        }

    }

    /**
     * Start is reformatted from yyyy-MM-dd to "MMM dd" and end to "dd" only, then joined with a
     * hyphen, so the month appears once, taken from the start date.
     */
    fun getEventDate(eventStartDate: String, eventEndDate: String): String {
        val startDate = formatDate(eventStartDate, "yyyy-MM-dd", "MMM dd")
        val endDate = formatDate(eventEndDate, "yyyy-MM-dd", "dd")
        return "$startDate-$endDate"
    }

    /**
     * Returns the id taken from the intent, or null if asked before onCreate ran getData.
     */
    fun getSfid(): String? {
        return sfid
    }

    /**
     * Only records the flag; no view is updated here.
     */
    fun setPurchased(value: Boolean) {
        isPurchased = value
    }
}
