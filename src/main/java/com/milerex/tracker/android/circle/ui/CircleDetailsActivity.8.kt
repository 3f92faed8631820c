package com.milerex.tracker.android.circle.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.circle.adapter.LiveEventDataAdapter1
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.model.CircleDetailsModel
import com.milerex.tracker.android.circle.model.CircleFeedModel
import com.milerex.tracker.android.databinding.ActivityCircleDetailsBinding
import com.milerex.tracker.android.liveevent.listener.EventListener
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.hidden
import com.milerex.tracker.android.utils.setSoftClickEffect
import com.milerex.tracker.android.utils.visible

/**
 * Screen for one circle. It receives the circle, event, edit/delete and popup callbacks itself,
 * and observeData builds the tab strip from the loaded model.
 */
class CircleDetailsActivity : BaseActivity(), CircleListener,
    EventListener, LiveEventDataAdapter1.EditDeleteListener, PopupCallback {
    lateinit var binding: ActivityCircleDetailsBinding
    private var isLoading = false
    /**
     * Feed page counter. Selecting the feed tab resets it to 1.
     */
    private var page = 0
    /**
     * Feed pagination flag, set to true on each feed tab selection. The bottom-of-scroll check
     * reads it before showing the load-more spinner.
     */
    private var hasMoreData = false
    /**
     * Cleared on every tab switch, so entries from one tab never mix with another's.
     */
    private val timeline = arrayListOf<CircleFeedModel.Response.TimelineModel>()
    private var setGoal: List<CircleDetailsModel.Response.Detail> = arrayListOf()
    private var nudge: List<CircleDetailsModel.Response.Detail> = arrayListOf()
    private var banner: List<CircleDetailsModel.Response.Detail> = arrayListOf()
    private var bannerAnnouncement: List<CircleDetailsModel.Response.Detail> = arrayListOf()
    private var detialEventName = ""
    /**
     * Decides the live-event section: 0 hides it, 1 shows it, 2 or more also show the page
     * indicator.
     */
    private var live_events_list_size = 0
    private var selectedTab: String? = null
    private var selectedTabEventName: String? = null
    private var zoomConnectDetail: CircleDetailsModel.Response.Detail? = null
    private var kriyaList: List<CircleDetailsModel.Response.Detail> = arrayListOf()
    private var model = CircleDetailsModel()
    private var zoomLiveArray: List<CircleDetailsModel.Response.Detail.Item> = arrayListOf()


    /**
     * Builds the horizontal tab strip from model.response.subdetail. If subdetail is null, no tabs
     * are shown and no tab content is loaded.
     */
    fun observeData() {
        model.response.subdetail?.let {
            // Shows the sections that belong to the selected tab and loads its content
            val tabsAdapter = CircleReportsTabItemAdapter(
                this@CircleDetailsActivity, it
            ) { item: CircleDetailsModel.Response.Detail.Item ->
                try {
                    item.title
                    item.key

                    selectedTab = item.key
                    selectedTabEventName = item.eventName

                    // Every tab starts with feedRecyclerView hidden. No branch in this click
                    // handler makes it visible again.
                    binding.feedRecyclerView.hidden()
                    // Keys are matched in lowercase, so "Feed" and "FEED" both select the feed
                    // branch. An unknown key only hides feedRecyclerView and records selectedTab.
                    when (item.key.lowercase()) {
                        "feed" -> {
                            if (kriyaList != null && kriyaList!!.isNotEmpty()) {
                                binding.rlCheckInKriya.visible()
                            } else {
                                binding.rlCheckInKriya.gone()
                            }
                            // Analytics name is detialEventName, an underscore, then the
                            // lowercased eventName. For example, "circle" and "Feed" give
                            // "circle_feed".
                            cioEvent("${detialEventName}_${item.eventName.lowercase()}", false)
                            item.eventName.lowercase()
                            item.eventName.lowercase()
                            // The adapter is rebuilt with selectedTab, so the live-event rows know
                            // which tab they are shown under. This activity fills all three
                            // listener parameters.
                            binding.recyclerLiveEvent.adapter = LiveEventDataAdapter1(
                                zoomLiveArray, this@CircleDetailsActivity,
                                this@CircleDetailsActivity, this@CircleDetailsActivity,
                                selectedTab
                            )
                            // Set-goal is shown only when setGoal has entries and is_admin equals
                            // "Y", ignoring case.
                            if (setGoal.isNullOrEmpty()
                                || !model.response.is_admin.equals("Y", true)) {
                                binding.rlSetGoal.gone()
                            } else {
                                binding.rlSetGoal.visible()
                            }

                            // Milestone is hidden on every tab handled here.
                            binding.rlMilestone.gone()
                            if (banner.isNullOrEmpty()) {
                                binding.rlBanner.gone()
                            } else {
                                binding.rlBanner.visible()
                            }

                            if (bannerAnnouncement.isNullOrEmpty()) {
                                binding.rlBannerAnnouncement.gone()
                            } else {
                                binding.rlBannerAnnouncement.visible()
                            }
                            if (nudge.isNullOrEmpty()) {
                                binding.rlnudge.gone()
                            } else {
                                binding.rlnudge.visible()
                            }
                            // These views are hidden on the feed tab, including ones the board tab
                            // may have shown.
                            binding.llEmptyBoard.gone()
                            binding.txtPostOnCircle.gone()
                            binding.cardZoom.gone()
                            if (zoomConnectDetail == null) {
                                binding.rlZoomConnect.gone()
                            } else {
                                binding.rlZoomConnect.visible()
                            }
                            // Zero live events hides both the section and its indicator. Only a
                            // count above 1 makes the indicator visible.
                            if (live_events_list_size == 0) {
                                binding.rlLiveEvent.gone()
                                binding.liveEventindicator.gone()
                            } else {
                                binding.rlLiveEvent.visible()
                                if (live_events_list_size <= 1) {
                                } else {
                                    binding.liveEventindicator.visible()
                                }
                            }
                            // Pagination is reset before the first getFeed below. Page restarts at
                            // 1, and hasMoreData starts true so the first scroll to the bottom may
                            // request more.
                            page = 1
                            isLoading = false
                            hasMoreData = true
                            timeline.clear()
                            binding.swipeRefresh.isEnabled = true
                            binding.upScrollingButton.setSoftClickEffect()
                            //Scrolling list
                            binding.upScrollingButton?.setOnClickListener {
                                binding.stickyScrollView.fullScroll(View.FOCUS_UP)
                            }

                            // A NestedScrollView holds a single scroll listener. Each tab replaces
                            // the previous one, which stops the old tab's paging from firing.
                            binding.stickyScrollView.setOnScrollChangeListener(
                                NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                                    val view =
                                        v.getChildAt(v.getChildCount() - 1) as View
                                    // Zero means the bottom of the last child lines up with the
                                    // bottom of the viewport. For example, child bottom 2400,
                                    // viewport height 800 and scrollY 1600 give 0. Only an exact
                                    // match triggers loading.
                                    val diff: Int = view.getBottom() - (v.height + scrollY)
                                    if (diff == 0) {
                                        // Without more data, both the button and the spinner are
                                        // hidden. With more data, the spinner is shown even if a
                                        // request is still running.
                                        if (hasMoreData) {
                                            binding.btnLoadMore.gone()
                                            binding.progressLoadMore.visible()
                                            // getFeed is called only while isLoading is false, so
                                            // repeated bottom hits during a load do not stack
                                            // requests.
                                            if (!isLoading) {
                                                getFeed()
                                            }
                                        } else {
                                            binding.btnLoadMore.gone()
                                            binding.progressLoadMore.gone()
                                        }
                                    }
                                })
                            getFeed()
                        }
                        "leaderboard" -> {
                            cioEvent("${detialEventName}_${item.eventName.lowercase()}", false)
                            binding.rlCheckInKriya.gone()
                            timeline.clear()
                            binding.upScrollingButton.gone()
                            binding.rlSetGoal.gone()
                            binding.rlnudge.gone()
                            binding.rlBanner.gone()
                            binding.txtPostOnCircle.gone()
                            binding.rlBannerAnnouncement.gone()
                            binding.llEmptyBoard.gone()
                            binding.rlLoadMore.gone()
                            binding.rlMilestone.gone()
                            binding.rlReminder.gone()
                            binding.rlLiveEvent.gone()
                            binding.cardHeader.gone()
                            binding.cardZoom.gone()
                            binding.rlZoomConnect.gone()
                            // Pull-to-refresh stays enabled only on the feed and leaderboard tabs.
                            // Every other tab turns it off.
                            binding.swipeRefresh.isEnabled = true
                            //Scrolling list
                            binding.stickyScrollView.setOnScrollChangeListener(
                                NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> })
                            getLeaderboard()
                        }
                        "rewards" -> {
                            binding.rlCheckInKriya.gone()
                            binding.upScrollingButton.gone()
                            cioEvent("${detialEventName}_${item.eventName.lowercase()}", false)
                            timeline.clear()
                            binding.rlSetGoal.gone()
                            binding.rlnudge.gone()
                            binding.rlBanner.gone()
                            binding.txtPostOnCircle.gone()
                            binding.rlLoadMore.gone()
                            binding.llEmptyBoard.gone()
                            binding.rlBannerAnnouncement.gone()
                            binding.rlMilestone.gone()
                            binding.rlReminder.gone()
                            binding.rlLiveEvent.gone()
                            binding.cardHeader.gone()
                            binding.cardZoom.gone()
                            binding.rlZoomConnect.gone()
                            binding.swipeRefresh.isEnabled = false
                            binding.stickyScrollView?.setOnScrollChangeListener(
                                NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> })
                            getRewards()
                        }
                        "board" -> {
                            binding.rlCheckInKriya.gone()
                            binding.upScrollingButton.gone()
                            cioEvent("${detialEventName}_${item.eventName.lowercase()}", false)
                            timeline.clear()
                            // Only circle admins (is_admin "Y", any case) get the post-on-circle
                            // entry on the board.
                            if (model.response.is_admin.equals("Y", true)) {
                                binding.txtPostOnCircle.visible()
                            } else {
                                binding.txtPostOnCircle.gone()
                            }
                            binding.cardZoom.visible()
                            binding.imgEmptyBoard.visible()
                            binding.llEmptyBoard.gone()
                            binding.rlSetGoal.gone()
                            binding.rlnudge.gone()
                            binding.rlBanner.gone()
                            binding.rlLoadMore.gone()
                            binding.rlBannerAnnouncement.gone()
                            binding.rlMilestone.gone()
                            binding.rlReminder.gone()
                            binding.rlZoomConnect.gone()
                            // This click is wired only when the board tab is selected.
                            binding.cardZoom.setOnClickListener {
                                try {
                                    // If zoomConnectDetail or its link is null, the click does
                                    // nothing. Otherwise the link is opened with ACTION_VIEW.
                                    zoomConnectDetail?.link?.let { link ->
                                        val intent = Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(link)
                                        )
                                        ContextCompat.startActivity(
                                            this@CircleDetailsActivity,
                                            intent,
                                            null
                                        )
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                            binding.recyclerLiveEvent.adapter = LiveEventDataAdapter1(
                                zoomLiveArray, this@CircleDetailsActivity,
                                this@CircleDetailsActivity, this@CircleDetailsActivity,
                                selectedTab
                            )

                            // Same live-event visibility rule as the feed tab. Zero hides the
                            // section and indicator, and more than 1 shows the indicator.
                            if (live_events_list_size == 0) {
                                binding.rlLiveEvent.gone()
                                binding.liveEventindicator.gone()
                            } else {
                                binding.rlLiveEvent.visible()
                                if (live_events_list_size <= 1) {
                                } else {
                                    binding.liveEventindicator.visible()
                                }
                            }
                            // The board tab always hides cardHeader, as do all other tabs here
                            // except feed and tour schedule.
                            binding.cardHeader.gone()
                            binding.swipeRefresh.isEnabled = false
                            //Scrolling list
                            binding.stickyScrollView.setOnScrollChangeListener(
                                NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> })
                            getBoard()
                        }
                        "event" -> {
                            binding.rlCheckInKriya.gone()
                            cioEvent("${detialEventName}_${item.eventName.lowercase()}", false)
                            binding.upScrollingButton.gone()
                            timeline.clear()
                            binding.rlSetGoal.gone()
                            binding.rlnudge.gone()
                            binding.rlBanner.gone()
                            binding.txtPostOnCircle.gone()
                            binding.rlLoadMore.gone()
                            binding.llEmptyBoard.gone()
                            binding.rlBannerAnnouncement.gone()
                            binding.rlMilestone.gone()
                            binding.rlReminder.gone()
                            binding.cardHeader.gone()
                            binding.rlZoomConnect.gone()
                            binding.swipeRefresh.isEnabled = false
                            //Scrolling list
                            binding.stickyScrollView.setOnScrollChangeListener(
                                NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> })
                            getGurudevEvent()
                        }
                        "gurudevfeed" -> {
                            binding.rlCheckInKriya.gone()
                            cioEvent("${detialEventName}_${item.eventName.lowercase()}", false)
                            timeline.clear()
                            binding.rlSetGoal.gone()
                            binding.rlnudge.gone()
                            binding.rlBanner.gone()
                            binding.rlBannerAnnouncement.gone()
                            binding.txtPostOnCircle.gone()
                            binding.rlLoadMore.gone()
                            binding.llEmptyBoard.gone()
                            binding.rlMilestone.gone()
                            binding.rlReminder.gone()
                            binding.rlLiveEvent.gone()
                            binding.cardHeader.gone()
                            binding.cardZoom.gone()
                            binding.rlZoomConnect.gone()
                            binding.swipeRefresh.isEnabled = false
                            binding.upScrollingButton.setSoftClickEffect()

                            //Scrolling list
                            binding.upScrollingButton?.setOnClickListener {
                                binding.stickyScrollView.fullScroll(View.FOCUS_UP)
                            }
                            binding.stickyScrollView?.setOnScrollChangeListener(
                                NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                                    val view = v.getChildAt(v.getChildCount() - 1) as View
                                    val diff: Int = view.getBottom() - (v.height + scrollY)
                                    // Unlike the feed, this paging ignores any more-data flag.
                                    // Each exact bottom hit calls getGurudevFeed again as long as
                                    // isLoading is false.
                                    if (diff == 0 && !isLoading) {
                                        getGurudevFeed()
                                    }
                                })
                            getGurudevFeed()
                        }
                        "gurudev-tour-schedule" -> {
                            binding.rlCheckInKriya.gone()
                            cioEvent("${detialEventName}_${item.eventName.lowercase()}", false)
                            timeline.clear()
                            binding.rlSetGoal.gone()
                            binding.rlnudge.gone()
                            binding.rlBanner.gone()
                            binding.rlLoadMore.gone()
                            binding.rlBannerAnnouncement.gone()
                            binding.txtPostOnCircle.gone()
                            binding.rlMilestone.gone()
                            binding.llEmptyBoard.gone()
                            binding.rlReminder.gone()
                            binding.cardZoom.gone()
                            binding.rlZoomConnect.gone()
                            binding.swipeRefresh.isEnabled = false
                            binding.upScrollingButton.setSoftClickEffect()

                            //Scrolling list
                            binding.upScrollingButton?.setOnClickListener {
                                binding.stickyScrollView.fullScroll(View.FOCUS_UP)
                            }
                            binding.stickyScrollView?.setOnScrollChangeListener(
                                NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                                    val view = v.getChildAt(v.getChildCount() - 1) as View
                                    val diff: Int = view.getBottom() - (v.height + scrollY)
                                    // Tour-schedule paging has the same rule: an exact bottom hit
                                    // while not loading calls getGurudevSchdule again.
                                    if (diff == 0 && !isLoading) {
                                        getGurudevSchdule()
                                    }
                                })
                            getGurudevSchdule()
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            // Tabs scroll horizontally in normal (not reversed) order.
            val linearLayoutManager = LinearLayoutManager(
                this@CircleDetailsActivity,
                RecyclerView.HORIZONTAL, false
            )
            binding.rvTabs.layoutManager = linearLayoutManager
            binding.rvTabs.adapter = tabsAdapter
        }
    }

}
