package com.milerex.tracker.android.dashboard

import android.app.Activity
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.milerex.tracker.android.R
import com.milerex.tracker.android.aol.courses.ui.CourseFilterDashboardClickDispatcher
import com.milerex.tracker.android.aol.courses.ui.CourseFragmentClickDispatcher
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.circle.board.BoardCreateClickListener
import com.milerex.tracker.android.circle.board.BoardCreateNavClickListener
import com.milerex.tracker.android.circle.ui.PopupCallback
import com.milerex.tracker.android.dashboard.adapter.ArticlesRecyclerAdapter
import com.milerex.tracker.android.dashboard.adapter.DailyYogaZoomLiveAdapter
import com.milerex.tracker.android.dashboard.adapter.ZoomLiveAdapter
import com.milerex.tracker.android.databinding.FragmentHomePageBinding
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.isNetworkAvailableLive
import com.milerex.tracker.android.utils.randomquotes
import com.milerex.tracker.android.utils.visible
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hosts the dashboard screen and also serves as the click callback for both live-session adapters
 * and the popup.
 */
class DashboardFragment() : BaseFragment() , ZoomLiveAdapter.OnButtonEventClickListener,
    DailyYogaZoomLiveAdapter.OnButtonEventClickListener, PopupCallback {

    /*-----Text Views---*/
    lateinit var txtQuickStart : TextView
    lateinit var txtSetTimer : TextView
    lateinit var txtGuidedMeditaions : TextView
    lateinit var txtSacredSounds : TextView

    /**
     * One receiver per fragment instance, registered under "RESET_VIEWS" each time the view is
     * created.
     */
    private val resetViewsReceiver : ResetViewsReceiver = ResetViewsReceiver()


    lateinit var imgAppHomeBg : ImageView

    lateinit var tv_quotes : TextView


    /*---Cards -  Cardview Layers--*/
    lateinit var cardViewPremium : CardView
    lateinit var cardViewConfirmation : CardView
    lateinit var cardCurrentMeditationCountLayer : LinearLayout


    /*------Root Images-----*/
    lateinit var imgDashboardBackground : ImageView

    /*------Root layouts----*/
    lateinit var layoutContainer : LinearLayout
    private lateinit var layoutMenu : RelativeLayout
    lateinit var llQuickStartLayer : LinearLayout
    lateinit var llSetTimerLayer : LinearLayout
    lateinit var llGuidedMeditationsLayer : LinearLayout
    lateinit var llSoundsLayer : LinearLayout



    lateinit var imgReminders : ImageView
    lateinit var imgSettings : ImageView
    lateinit var imgArticle : ImageView
    lateinit var imgCloseIcon : ImageView
    lateinit var imgSearch : AppCompatImageView
    lateinit var imgCircle : AppCompatImageView
    /**
     * Both onStart and onViewCreated return immediately while this is null.
     */
    private var _binding : FragmentHomePageBinding? =null
    lateinit var layNotificationCount : RelativeLayout
    lateinit var tvNotificationCount : AppCompatTextView
    lateinit var txtConfirmTitle : TextView
    lateinit var txtConfirmDes : TextView

    lateinit var tvBasicMode : AppCompatTextView
    lateinit var tvAdvancedMode : AppCompatTextView


    lateinit var articleListMap : HashMap<String,String>
    lateinit var challengeListMap : HashMap<String,String>


    lateinit var articleRecyclerAdapter: ArticlesRecyclerAdapter



    override fun onStart() {

        if(_binding==null){
            return
        }
        try {
            super.onStart()
            val networkAvailableLive = isNetworkAvailableLive(requireActivity())
            if (networkAvailableLive) {
                // The quote is shown only while the scrolling content is hidden.
                if(nested_scroll_view.visibility!= View.VISIBLE) {
                    tv_quotes.visible()
                }
                checkFromCache()
                // Returning here means the premium card and offline quick bar are changed only
                // when there is no network.
                return
            }
            else if (!networkAvailableLive){
                // Offline, the greeting is hidden and the stored first name fills both the name
                // and profile text.
                binding.txtGreetings.gone()
                binding.txtName.text = getPrefs().userFirstName
                binding.txtProfileText.visible()
                binding.txtProfileText.text = getPrefs().userFirstName
            } else {
                binding.txtGreetings.visible()
            }

            cardViewPremium.gone()

            offlineQuickBar()

        }catch (e:Exception){
            e.printStackTrace()
        }
    }





    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if(_binding==null){
            return
        }
        removeDashBoardJourneyResponse()

        try {

            layoutMenu = (views.findViewById<View>(R.id.layoutMenu)) as RelativeLayout
            nested_scroll_view = (views.findViewById<View>(R.id.rootNestedscroll)) as NestedScrollView
            imgAppHomeBg = (views.findViewById<View>(R.id.imgAppHomeBg)) as ImageView
            tv_quotes = (views.findViewById<View>(R.id.tv_quotes)) as TextView
            // A missing view fails here with IllegalArgumentException, and a plain cast of null
            // fails with NullPointerException; both are caught below, and every later assignment
            // in the block is skipped.
            layoutContainer = requireNotNull(views.findViewById<View>(R.id.layoutContainer)) as LinearLayout
            txtQuickStart = requireNotNull(views.findViewById<View>(R.id.txtQuickStart)) as TextView
            txtSetTimer = requireNotNull(views.findViewById<View>(R.id.txtSetTimer)) as TextView
            txtGuidedMeditaions =
                requireNotNull(views.findViewById<View>(R.id.txtGuidedMeditaions)) as TextView
            txtSacredSounds = requireNotNull(views.findViewById<View>(R.id.txtSacredSounds)) as TextView
            llQuickStartLayer = requireNotNull(views.findViewById<View>(R.id.llQuickStartLayer)) as LinearLayout
            llSetTimerLayer = requireNotNull(views.findViewById<View>(R.id.llSetTimerLayer)) as LinearLayout
            llGuidedMeditationsLayer =
                requireNotNull(views.findViewById<View>(R.id.llGuidedMeditationsLayer)) as LinearLayout
            llSoundsLayer = requireNotNull(views.findViewById<View>(R.id.llSoundsLayer)) as LinearLayout
            imgDashboardBackground =
                requireNotNull(views.findViewById<View>(R.id.imgDashboardBackground)) as ImageView

            cardViewPremium = (views.findViewById<View>(R.id.cardViewPremium)) as CardView
            cardViewConfirmation = (views.findViewById<View>(R.id.cardViewConfirmation)) as CardView


            imgReminders = (views.findViewById<View>(R.id.imgReminders)) as ImageView
            imgSettings = (views.findViewById(R.id.imgSettings)) as ImageView
            imgArticle = (views.findViewById(R.id.imgArticle)) as ImageView
            imgCloseIcon = (views.findViewById(R.id.imgCloseIcon)) as ImageView
            txtConfirmTitle = (views.findViewById(R.id.txtConfirmTitle)) as TextView
            txtConfirmDes = (views.findViewById(R.id.txtConfirmDes)) as TextView
            imgSearch=(views.findViewById(R.id.imgSearch)) as AppCompatImageView
            layNotificationCount=(views.findViewById(R.id.layNotificationCount)) as RelativeLayout
            imgCircle=(views.findViewById(R.id.imgCircle)) as AppCompatImageView
            tvNotificationCount=(views.findViewById(R.id.tvNotificationCount)) as AppCompatTextView
            tvBasicMode=(views.findViewById(R.id.tvBasicMode)) as AppCompatTextView
            tvAdvancedMode=(views.findViewById(R.id.tvAdvancedMode)) as AppCompatTextView
            swipeRefreshLayout = (views.findViewById(R.id.swipeRefresh)) as SwipeRefreshLayout



            // A new quote is picked each time the view is created.
            val randomQuote = requireContext().randomquotes()
            tv_quotes.text = randomQuote
            imgCircle.setOnClickListener(DashboardViewClickListener())
            imgSearch.setOnClickListener(DashboardFragmentClickListener(this))

            tvBasicMode.setOnClickListener(SignUpOrDashboardClickListener(this, 0))
            tvAdvancedMode.setOnClickListener(DashboardViewDispatcher(this, 0))
            swipeRefreshLayout.setOnRefreshListener(DashboardRefreshListener(this))
            layoutMenu.setOnClickListener(BoardCreateClickListener(this, 1))
            imgReminders.setOnClickListener(BoardCreateNavClickListener(this, 1))
            imgSettings.setOnClickListener(DashboardOrJourneyClickListener(this, 0))
            imgArticle.setOnClickListener(CourseFragmentClickDispatcher(this, 1))
            cardViewPremium.setOnClickListener(CourseFilterDashboardClickDispatcher(this, 1))
            val animFadein = AnimationUtils.loadAnimation(
                requireActivity(),
                R.anim.img_fadein
            )
            val filter = IntentFilter("RESET_VIEWS")
            // LocalBroadcastManager delivers only broadcasts sent inside this app process.
            LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(resetViewsReceiver, filter)

            animFadein.setAnimationListener(FadeInAnimationListener())
            // Only "QuickStart" and "SetTimer" trigger an action. "todaysuggest", any other value,
            // or a missing "open" key does nothing. A missing key gives null, and the null-safe
            // equals returns false.
            if (arguments != null) {
                val openfrom = requireArguments().getString("open")
                if (openfrom.equals("QuickStart"))
                    quickStart()
                else if (openfrom.equals("SetTimer"))
                    setTimer()
                else if (openfrom.equals("todaysuggest")) {
                }
            }

        }catch (e:Exception){
            e.printStackTrace()

        }
        val cal=Calendar.getInstance()
        cal.time.toString()
        cal.get(Calendar.DAY_OF_WEEK)

        val rectParent = Rect()
        nested_scroll_view.getHitRect(rectParent)
        nested_scroll_view.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener{
                override fun onScrollChange(v:NestedScrollView, scrollX:Int, scrollY:Int, oldScrollX:Int, oldScrollY:Int) {
                    // Scroll callbacks can arrive after the view or activity is gone, so they are
                    // ignored then.
                    if(_binding==null||!isAdded||activity==null)
                        return
                    val len: Int = nested_scroll_view.childCount
                    // NestedScrollView allows one direct child, so this loop runs once. That child
                    // must be a LinearLayout whose first child is a RelativeLayout, or the casts
                    // throw.
                    for (i in 0 until len) {
                        var firstRelayout =
                            (nested_scroll_view.getChildAt(i) as LinearLayout).getChildAt(0) as RelativeLayout
                        val stickyHeader_height = firstRelayout.measuredHeight
                        // The scrim fades in over the header height. With a 400px header, scrollY
                        // 100 gives 0.25, and 400 or more gives 1. An unmeasured header (height 0)
                        // gives 0 instead of dividing by zero.
                        binding.viewTopScrim.alpha = if (stickyHeader_height > 0) (scrollY.toFloat() / stickyHeader_height).coerceIn(0f, 1f) else 0f
                        // Leaves the whole callback if the activity detaches mid-loop.
                        val currentActivity: Activity = activity ?: return
                        val window: Window = currentActivity.window ?: return
                        // Once the header is scrolled past, the background image is fully hidden.
                        if (scrollY > firstRelayout.measuredHeight)
                        {
                            imgAppHomeBg.alpha = 0F
                            window?.statusBarColor = resources.getColor(R.color.sattva_blue_header)
                        } else {
                            window?.statusBarColor = resources.getColor(R.color.sattva_blue_header)
                            // The background fades out as the header scrolls. With a 400px header,
                            // scrollY 100 gives progres 25 and alpha 0.75.
                            var progres: Float =
                                (scrollY.toFloat() / firstRelayout.measuredHeight.toFloat()) * 100
                            imgAppHomeBg.alpha = progres
                            imgAppHomeBg.alpha = (1 - (progres / 100))
                        }
                    }
                }
            })


        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // not duplicated when it is recreated.
        tourViewModel.getTourCalendar().observe(viewLifecycleOwner, Observer(TourCalendarResultHandler(this, 0)))

        viewLifecycleOwner.lifecycleScope.launch {
            // The loader runs on the IO dispatcher and the coroutine is cancelled with the view. A
            // non-String or null result throws at the cast.
            tourViewModel.loadTourCalendar(withContext(Dispatchers.IO) { tourCalendarLoader() } as String)
        }

        // Also scoped to the view lifecycle, for the same reason as the tour calendar observer.
        circleViewModel.getKriyaCheckInLiveData().observe(viewLifecycleOwner, Observer(KriyaCheckInResultHandler(this, 0)))
        }

}
