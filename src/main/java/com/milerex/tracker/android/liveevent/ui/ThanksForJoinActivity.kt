/*
 * Shows a thank-you screen for a live event: it reads the event id from the launching intent,
 * fetches the user's token off the main thread and asks LiveEventViewModel for the thank-you
 * details. When the view model's LiveData delivers them, the observer chooses a layout by the
 * details' type, fills in texts and images, and wires the join button to the returned link. The
 * progress indicator is shown before the request and hidden when data arrives or when the listener
 * callbacks report success or failure. The back button opens Home as the only activity of a new
 * task.
 */
package com.milerex.tracker.android.liveevent.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.aol.courses.ui.CoursesLandingActivity
import com.milerex.tracker.android.aol.courses.ui.courselandinglist.CourseGridSpacingItemDecoration
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityThanksForJoinBinding
import com.milerex.tracker.android.liveevent.adapter.CoursesListAdapter
import com.milerex.tracker.android.liveevent.listener.LiveEventListener
import com.milerex.tracker.android.liveevent.model.ThanksJoinModel
import com.milerex.tracker.android.liveevent.viewmodel.LiveEventViewModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.SattvaWebView
import com.milerex.tracker.android.utils.canOpenUrl
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ThanksForJoinActivity : BaseActivity(), LiveEventListener {
    /**
     * Lazy, so the activity-scoped ViewModel is first obtained when onCreate calls getThanksJoin.
     */
    val viewModel by lazy { ViewModelProvider(this)[LiveEventViewModel::class.java] }
    /**
     * Replaced on each emission; the join button's listener reads it at click time, so a click
     * uses the latest data.
     */
    private var thanksJoinModel = ThanksJoinModel()
    /**
     * Empty when the intent has no "EventID" extra, and the request is still sent with that empty
     * id.
     */
    var eventID = ""
        private set
    lateinit var binding: ActivityThanksForJoinBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = ActivityThanksForJoinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Edge-to-edge draws behind the system bars, so the top and bottom padding keeps content
        // clear of them; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }

        eventID = intent.getStringExtra("EventID") ?: ""

        // The request runs in a coroutine, and LiveData hands its latest value to the observer
        // registered just below.
        getThanksJoin()

        viewModel.thanksJoinEventDataDetail.observe(this) {
            ProgressHUD.hide()
            // The non-null assertion throws if the view model ever posts null.
            thanksJoinModel = it!!

            binding.joinTitle.text = thanksJoinModel.response.details.title
            binding.joinDesc.text = thanksJoinModel.response.details.description

            // Types are matched exactly; any other value leaves the three sections as the layout
            // declares them, though title, description and button text are still set.
            if (thanksJoinModel.response.details.type == "BASIC") {
                binding.layCourse.gone()
                binding.btnJoinLay.visible()
                binding.couponDesc.gone()
                binding.imgType1.load(thanksJoinModel.response.details.image)
            } else if (thanksJoinModel.response.details.type == "ADVANCED") {
                binding.layCourse.visible()
                binding.btnJoinLay.gone()
                binding.couponDesc.gone()
                binding.imgType2.load(thanksJoinModel.response.details.image)

                binding.courseTitle.text = thanksJoinModel.response.details.Course.title
                binding.courseDesc.text = thanksJoinModel.response.details.Course.description

                binding.recyclerCourses.layoutManager = GridLayoutManager(this, 2)
                binding.recyclerCourses.addItemDecoration(CourseGridSpacingItemDecoration(2, 16, true))
                // Tapping a course opens CoursesLandingActivity with that course's sfid, title and
                // description.
                binding.recyclerCourses.adapter = CoursesListAdapter(thanksJoinModel.response.details.Course.items){
                    val intent = Intent(this, CoursesLandingActivity::class.java)
                    intent.putExtra("sfid",it.sfid)
                    intent.putExtra("title",it.title)
                    intent.putExtra("desc",it.description)
                    startActivity(intent)
                }
            } else if (thanksJoinModel.response.details.type == "COUPON") {
                binding.layCourse.gone()
                binding.btnJoinLay.visible()
                binding.couponDesc.visible()

                binding.couponDesc.text = thanksJoinModel.response.details.BottomDescription
                binding.imgType3.load(thanksJoinModel.response.details.image)
            }

            binding.btnJoin.text = thanksJoinModel.response.details.buttonText

            // A "deep_link" link goes to canOpenUrl, a "web" link to the in-app SattvaWebView
            // under "weburl", and any other link type to an ACTION_VIEW intent when the link is
            // not blank.
            binding.btnJoin.setOnClickListener {
               if (thanksJoinModel.response.details.linkType == "deep_link") {
                   this.canOpenUrl(thanksJoinModel.response.details.link)
               } else if(thanksJoinModel.response.details.linkType == "web") {
                   startActivity(
                       Intent(this, SattvaWebView::class.java)
                           .putExtra("weburl", thanksJoinModel.response.details.link)
                   )
               } else{
                   val link = thanksJoinModel.response.details.link
                   if (!link.isNullOrBlank()) {
                       try {
                           startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                       } catch (e: ActivityNotFoundException) {
                           e.printStackTrace()
                       }
                   }
               }
            }
        }

        binding.imgBack.setOnClickListener {
            val intent = Intent(this, Home::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // CLEAR_TASK only works together with NEW_TASK; together they remove this task's
            // activities so Home starts fresh.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("navigate_to", "show_home")
            startActivity(intent)
            finish()
        }

    }

    /**
     * Shows the progress indicator, then builds the request body from the user token and eventID.
     */
    private fun getThanksJoin() {
        ProgressHUD.show(this)
        lifecycleScope.launch {
            // The token fetch runs on the IO dispatcher; the coroutine resumes on the main thread
            // to build and send the request.
            val userToken = withContext(Dispatchers.IO) {
                UserTokenHelper.fetchUserToken()
            }

            val data = HashMap<String, String>()
            data["UserId"] = userToken
            data["EventId"] = eventID

            viewModel.thanksJoin(data)
        }
    }

    /**
     * Callbacks from LiveEventListener that show or hide the progress indicator as a request
     * starts and ends.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    override fun onFailure() {
        ProgressHUD.hide()
    }

}
