/*
 * Shows a course page title and description above a two-column grid of course items, all supplied
 * by the view model, and opens a course screen when an item is tapped. onCreate registers the back
 * handler, inflates the layout, marks the screen as push-opened when launched by a VIEW intent
 * carrying data, pads the root view by the system bar insets, and subscribes to details, items and
 * error messages. A deep link with host coursedetail passes its courseId to the view model.
 * onStart sends users to the lite dashboard unless the advanced preference is "Y".
 */
package com.milerex.tracker.android.aol.courses.ui.courselandinglist

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.aol.courses.ui.CoursesLandingActivity
import com.milerex.tracker.android.aol.courses.ui.courselandinglist.model.CourseDetails
import com.milerex.tracker.android.aol.courses.ui.courselandinglist.model.CourseItem
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityCourseListLandingBinding
import com.milerex.tracker.android.litehome.LiteDashboardActivity
import com.milerex.tracker.android.retrofit.CoroutineApi
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.prefs

class CourseListLandingActivity : AppCompatActivity() {

    private lateinit var binding : ActivityCourseListLandingBinding

    /**
     * Set only in onCreate, but read by the back callback when back is pressed, so registering
     * that callback earlier still sees the final value.
     */
    private var isOpenedFromPush = false

    /**
     * The factory lambda runs only when the view model is first created for this activity,
     * building its repository on a new CoroutineApi.
     */
    private val courseViewModel: CourseListLandingViewModel by viewModels {
        createViewModelFactory()
    }

    private fun createViewModelFactory(): CourseViewModelFactory {
        val apiService = CoroutineApi()
        val repository = CourseRepository(apiService)
        return CourseViewModelFactory(repository)
    }

    /**
     * Because edge-to-edge is enabled, the root is padded by the status and navigation bar sizes;
     * the insets are returned unconsumed so child views still receive them.
     */
    private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(
            WindowInsetsCompat.Type.systemBars()
        )
        view.setPadding(
            systemBars.left,
            systemBars.top,
            systemBars.right,
            systemBars.bottom
        )
        return insets
    }

    /**
     * Other hosts, and a URI without a courseId parameter, are ignored; a URI with host
     * coursedetail and courseId=42 sets the id to "42".
     */
    private fun handleDeepLink(uri: Uri) {
        if (uri.host == "coursedetail") {
            uri.getQueryParameter("courseId")?.let { id ->
                courseViewModel.setCourseId(id)
            }
        }
    }

    /**
     * Sends the on-screen back button through the dispatcher, so it follows the same push-aware
     * path as the system back gesture.
     */
    private fun onBackClicked(){
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * A null value leaves the current title and description unchanged.
     */
    fun bindCourseDetails(details: CourseDetails?) {
        details?.let {
            binding.title.text = it.title
            binding.desc.text = it.description
        }
    }

    /**
     * A new adapter is attached on every emission of the item list.
     */
    private fun bindCourseAdapter(recyclerView: RecyclerView, items: List<CourseItem>) {
        val itemCount: Int =items.size
        recyclerView.adapter = CourseAdapter(items) { clickedItem ->
            openCoursesLanding(clickedItem)
        }
    }

    private fun openCoursesLanding(clickedItem: CourseItem) {
        cioEvent("courses_landing_" + clickedItem.eventSlug)
        val intent = Intent(this, CoursesLandingActivity::class.java).apply {
            putExtra("sfid", clickedItem.sfid)
            putExtra("title", clickedItem.title)
            // The description comes from the page details, not the tapped item, and is empty if
            // the details have not arrived.
            putExtra("desc", courseViewModel.coursePageDetails.value?.description ?: "")
            putExtra("masterCourseType", clickedItem.ctype ?: "")
        }
        startActivity(intent)
    }

    private fun showErrorToast(message: String?) {
        // Skips null and blank values, including the null that each load posts before fetching.
        if (!message.isNullOrBlank()) {
            Log.e("CourseList", "Error: $message")
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * When push-opened, back starts Home in a fresh cleared task and finishes this screen.
     * Otherwise the callback disables itself so the dispatcher falls through to the default back
     * action, then re-enables; calling onBackPressed while still enabled would re-enter this
     * callback.
     */
    private fun handleBackPress() {
        onBackPressedDispatcher.addCallback(this) {
            if (isOpenedFromPush) {
                val intent = Intent(this@CourseListLandingActivity, Home::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or
                            Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("navigate_to", "show_home")
                }
                startActivity(intent)
                finish()
            } else {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        handleBackPress()

        binding = ActivityCourseListLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        cioEvent("courses_landing", true)

        intent?.let { intent ->
            if (intent.action != null && intent.data != null) {
                val action = intent.action
                if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    isOpenedFromPush = true
                }
            }
        }
        val rootLayout: View = findViewById(R.id.main)
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout) { view, insets ->
            applyWindowInsets(view, insets)
        }

        binding.imgBack.setOnClickListener{
            onBackClicked()
        }

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        recyclerView.addItemDecoration(CourseGridSpacingItemDecoration(2, 16, true))

        intent?.data?.let {
            handleDeepLink(it)
        }

        // These observers follow the activity lifecycle, so they stop receiving values once it is
        // destroyed.
        courseViewModel.coursePageDetails.observe(this) { details ->
            bindCourseDetails(details)
        }

        courseViewModel.courseItems.observe(this) { items ->
            bindCourseAdapter(recyclerView, items)
        }

        courseViewModel.errorMessage.observe(this) { message ->
            showErrorToast(message)
        }
    }

    override fun onStart() {
        super.onStart()

        // onStart runs each time the screen becomes visible, so the check repeats on return; any
        // value other than "Y", ignoring case, clears the task and finishes this screen.
        if (!prefs.isAdvanced.equals("Y", ignoreCase = true)) {
            val intent = Intent(this, LiteDashboardActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(intent)
            finish()
        }
    }

}
