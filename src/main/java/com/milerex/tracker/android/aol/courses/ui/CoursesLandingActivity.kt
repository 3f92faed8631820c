/*
 * Shows a course landing page for a course id taken either from a deep link's query parameters or
 * from intent extras, and saves that id to prefs before loading. onCreate asks the view model for
 * the landing data, and the LiveData observer fills the list, stores the domain and course type in
 * prefs and sends an analytics event. The activity registers itself as the view model's listener,
 * and those start, success and failure callbacks drive the progress overlay. The register button
 * opens the course list when a location is saved and the permission screen otherwise.
 */
package com.milerex.tracker.android.aol.courses.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.tracker.android.R
import com.milerex.tracker.android.aol.courses.adapter.CourseLandingAdapter
import com.milerex.tracker.android.aol.courses.listener.AolListener
import com.milerex.tracker.android.aol.courses.location.AolLocationPermissionActivity
import com.milerex.tracker.android.aol.courses.model.CourseLandingModel
import com.milerex.tracker.android.aol.courses.viewmodel.CourseLandingViewModel
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityCoursesLandingBinding
import com.milerex.tracker.android.stickers.WhatsAppBasedCode.BaseActivity
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CoursesLandingActivity : BaseActivity(), AolListener {

    private lateinit var binding: ActivityCoursesLandingBinding
    /**
     * Set only when the activity starts with a data URI, and then back navigation restarts Home
     * instead of returning to the previous screen.
     */
    private var isOpenedFromPush = false
    var sfId: String? = null
        private set
    private var title: String? = null
    private var desc: String? = null
    /**
     * Filled only from intent extras, so a deep-link launch passes an empty course type on to the
     * next screens.
     */
    private var masterCourseType: String = ""

    val viewModel: CourseLandingViewModel by lazy {
        ViewModelProvider(this)[CourseLandingViewModel::class.java]
    }
    private var courseLandingModel: CourseLandingModel = CourseLandingModel()

    /**
     * Shows the progress overlay, reads the user token off the main thread and sends it with the
     * course id to the view model. The results arrive through the courseLandingDataDetail observer
     * set up in onCreate.
     */
    private fun getCourseLanding(
    ) {
        ProgressHUD.show(this)

        // The coroutine suspends at the IO switch, so the view model request runs only after
        // onCreate returns, by which time the listener and observer are registered.
        lifecycleScope.launch {
            val token = withContext(Dispatchers.IO) {
                prefs.userToken
            }

            val dataToSend = HashMap<String, String>().apply {
                put("UserId", token)
                put("sfid", sfId ?: "")
            }

            viewModel.getCourseLanding(dataToSend)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        val appLinkData: Uri? = intent?.data
        if (appLinkData != null) {
            // A deep link with no id, title or desc query parameter gives empty strings rather
            // than null.
            sfId = intent.data?.getQueryParameter("id") ?: ""
            title = intent.data?.getQueryParameter("title") ?: ""
            desc = intent.data?.getQueryParameter("desc") ?: ""

            prefs.sfIdLanding = sfId ?: ""
            isOpenedFromPush = true

        } else {
            // Missing extras fall back to empty strings, so later code gets the same kind of
            // values from either launch path.
            sfId = if (sfId == null) intent.getStringExtra("sfid") ?: "" else sfId
            title = if (title == null) intent.getStringExtra("title") ?: "" else title
            desc = if (desc == null) intent.getStringExtra("desc") ?: "" else desc
            masterCourseType = intent.getStringExtra("masterCourseType") ?: ""

            prefs.sfIdLanding = sfId ?: ""
        }

        println(sfId)
        binding = ActivityCoursesLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Keep the content above the navigation bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { view, insets ->
            val sysBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, 0, 0, sysBars.bottom)
            insets
        }

        binding.imgClose.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        getCourseLanding()

        viewModel.listener = this
        viewModel.courseLandingDataDetail.observe(this) { value ->
            ProgressHUD.hide()
            println(value)
            this.courseLandingModel = value!!

            // For an eventSlug of "yoga" the event sent is "yoga_landing".
            val eventKey = courseLandingModel.response.eventSlug + "_landing"
            cioEvent(eventKey)

            // An empty domain keeps the one stored earlier, while the course type is overwritten
            // on every emission.
            if (!courseLandingModel.response.domainName.isNullOrEmpty()) {
                prefs.aolDomain = courseLandingModel.response.domainName
            }
            prefs.cType = courseLandingModel.response.ctype

            println(courseLandingModel.response.domainName)
            // The layout manager and adapter are rebuilt for every emission and replace whatever
            // list was shown before.
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setLayoutManager(
                LinearLayoutManager(
                    this,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            );
            println(courseLandingModel.response.items.size)
            binding.recyclerView.setAdapter(
                CourseLandingAdapter(
                    this@CoursesLandingActivity,
                    courseLandingModel.response.items
                )
            )
        }

        binding.tvRegister.setOnClickListener {

            // Until the first response arrives this reads the default model, so the event key
            // comes from its initial eventSlug.
            cioEvent(courseLandingModel.response.eventSlug + "_registernow")

            // A saved location counts only when latitude, longitude and city are all non-null and
            // non-empty. Otherwise the user goes to the location permission screen first, with the
            // same four values.
            if (prefs.latitude != null && prefs.latitude!!.isNotEmpty() && prefs.longitude != null && prefs.longitude!!.isNotEmpty() && prefs.city != null && prefs.city!!.isNotEmpty()) {
                gotoActivity(
                    CourseListingMainActivity::class,
                    mapOf(
                        "sfid" to sfId,
                        "title" to title,
                        "desc" to desc,
                        "masterCourseType" to masterCourseType
                    )
                )
            } else {
                gotoActivity(
                    AolLocationPermissionActivity::class,
                    mapOf(
                        "sfid" to sfId,
                        "title" to title,
                        "desc" to desc,
                        "masterCourseType" to masterCourseType
                    )
                )
            }
        }

    }

    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    /**
     * Hides the overlay and shows the internet error text, which is looked up by key with the
     * bundled string resource also supplied.
     */
    override fun onFailure() {
        ProgressHUD.hide()
        toast(this, RemoteStringHelper.getString(this@CoursesLandingActivity, "str_internet_error", R.string.str_internet_error))
    }

    override fun onBackPressedCompat() {
        // A deep-link launch replaces the whole task with a fresh Home, passing navigate_to set to
        // show_home, and then finishes this screen.
        if (isOpenedFromPush) {
            val intent = Intent(this@CoursesLandingActivity, Home::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("navigate_to", "show_home")
            }
            startActivity(intent)
            finish()
            return
        }
        performDefaultBack()
    }

    override fun selectInstructor(
        postition: Int,
        key: String?,
        name: String,
        id: String?
    ) {

    }



    companion object {
        // Entry point of CoursesMenuClickHandler: the same action as the register button.
        @JvmStatic
        fun onRegisterClick(activity: CoursesLandingActivity, view: android.view.View) {
            // callOnClick runs only the attached listener, without the click sound and
            // accessibility event that performClick would add.
            activity.binding.tvRegister.callOnClick()
        }
    }
}
