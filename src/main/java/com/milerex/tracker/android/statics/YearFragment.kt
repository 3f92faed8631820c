/*
 * Shows a user's yearly activity statistics: a horizontal bar timeline loaded page by page, an
 * overall-stats panel, streak cards, top guided and chant lists, friends, and feature-detail
 * bottom sheets. loaddata resets the paging state and fetches page one, and loadStats stores that
 * model, derives each bar's month and year labels and the tallest bar value, then rebuilds the
 * location and streak cards. Scrolling the timeline to its end calls getMoreTimeLine, which
 * appends further pages while the server's total exceeds what is loaded; flagLoading keeps a
 * second page request from starting while one is in flight. loadCustomData feeds loadCustomStats,
 * which rebuilds the custom streak cards and top lists, and deleting a streak removes it by index
 * and rebuilds the cards. The companion's selectedItem is set when a bottom sheet opens and read
 * by the RESET_VIEWS receiver, which fades the other menu items back in and then clears it.
 */
package com.milerex.tracker.android.statics

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.load
import coil.request.ImageRequest

import com.milerex.tracker.android.App
import com.milerex.tracker.android.App.Companion.APP_CONTEXT
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.dashboard.StatsFragment
import com.milerex.tracker.android.dashboard.network.HomepageRetroRequest
import com.milerex.tracker.android.dashboard.network.RetrofitBuilder
import com.milerex.tracker.android.databinding.StatsYearFragmentBinding
import com.milerex.tracker.android.shapes.PolygonImageView
import com.milerex.tracker.android.utils.DeviceId
import com.milerex.tracker.android.utils.GetLocationInterface
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.CommonModel
import com.milerex.tracker.android.utils.Models.MonthlyStatsCustomModel
import com.milerex.tracker.android.utils.Models.MonthlyStatsCustomModel.ResponseModel.StatsModel.TopChantsMusicModel
import com.milerex.tracker.android.utils.Models.MonthlyStatsCustomModel.ResponseModel.StatsModel.TopGuidedMusicModel
import com.milerex.tracker.android.utils.Models.MonthlyStatsModel
import com.milerex.tracker.android.utils.Models.MonthlyStatsModel.responseModel.TimelineModel
import com.milerex.tracker.android.utils.Models.TopMeditateModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.UpdateLocation
import com.milerex.tracker.android.utils.getDeviceOffset
import com.milerex.tracker.android.utils.getVersionCode
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.setSoftTouchButtonEffect

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The inner adapters read this fragment's fields directly (overallModel, weekMax, topGuidedList,
 * topChantList), so those fields must be updated before the matching adapter is notified.
 */
class YearFragment : BaseFragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView; every callback that can arrive late checks
     * it for null before touching views.
     */
    var _binding: StatsYearFragmentBinding? = null

    /**
     * Throws once the view is destroyed, which is why network callbacks and listeners test
     * _binding == null first.
     */
    val binding get() = _binding!!
    private var v: View? = null
    /**
     * Largest intCount among all timeline entries loaded so far, and the divisor for bar heights;
     * 0 means no positive value is known yet, and then bars fall back to their minimum height.
     */
    var weekMax = 0
    /**
     * One-based page index sent to MonthlyStatsAPI; it is incremented before a next-page request
     * and decremented again on any failure so the same page is retried.
     */
    var page = 1
    /**
     * Page size, sent as a string together with page.
     */
    var limit = 15
    /**
     * Total number of timeline entries reported by the server's count field; while it is 0,
     * scrolling never triggers paging.
     */
    private var totalCount = 0
    /**
     * Replaced wholesale by loadStats and appended to by getMoreTimeLine; TimeLineAdapter and the
     * scroll listener read its timeline list.
     */
    private var overallModel = MonthlyStatsModel()
    /**
     * Latest custom-stats result; setStrak, getTopMeditation, loadCustomStats and DeleteStreaktask
     * all read stats[0], so it must hold at least one stats entry when they run.
     */
    private var customModel = MonthlyStatsCustomModel()
    /**
     * Count of every loaded bar across all pages, kept so weekMax is the maximum over the whole
     * timeline and not just the newest page; loaddata clears it.
     */
    internal var max_list = ArrayList<Int>()
    private val timelineAdapter = TimeLineAdapter()
    /**
     * Parses each timeline startDate written in year-month-day form; needMonFormat then gives the
     * short month name for the bar label and needYearFormat the four-digit year for the header.
     * All three use the default locale.
     */
    private var recvFormat = SimpleDateFormat("yyyy-MM-dd")
    private var needMonFormat = SimpleDateFormat("MMM")
    private var needYearFormat = SimpleDateFormat("yyyy")
    private var topMeditateModel = TopMeditateModel()
    private var top_page: Int = 1
    private var top_limit: Int = 15
    /**
     * Filled in onAttach only when the host implements the interface; every use is a safe call, so
     * with a null listener the bottom sheet is simply not shown.
     */
    var mListener: OnDashboardInteractionListener? = null

    /**
     * Assigned in getTopMeditation just before GuidedAdapter is created, because the adapter reads
     * it on every bind.
     */
    private lateinit var topGuidedList: ArrayList<TopGuidedMusicModel>

    /**
     * Assigned in getTopMeditation just before ChantAdapter is created; reading it before that
     * throws an uninitialized-property error.
     */
    private lateinit var topChantList: ArrayList<TopChantsMusicModel>

    /**
     * Created in onViewCreated; the scroll listener reads child count, item count and first
     * visible position from it.
     */
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * True from the moment a next-page request is started until its callback runs, so repeated
     * onScrolled calls at the end of the list do not bump page more than once.
     */
    private var flagLoading = false
    lateinit var historyArray: JSONArray
    /**
     * Selects which response shape loadSelectedFeatureDetails parses: MINUTES, STREAK, SESSION,
     * PLACE or SURPRISE. Any other value clears the list and shows no sheet.
     */
    var SELECTED_FEATURE: String = ""
    /**
     * Rows handed to the bottom sheet; the same list instance is cleared and refilled on every
     * feature-details load.
     */
    private val hashmapList: ArrayList<HashMap<String, String>> = ArrayList()
    private lateinit var guidedAdapter: GuidedAdapter
    private lateinit var chantAdapter: ChantAdapter
    /**
     * Keeps the UpdateLocation instance referenced while a location lookup is running.
     */
    private var myLocation: UpdateLocation? = null
    /**
     * Records whether the parent's top layout has been switched because layoutContainer scrolled
     * out of view, so changetoplayout is called only when that state changes rather than on every
     * scroll event.
     */
    private var isTopLayoutDisable = false
    /**
     * Looked up in onViewCreated; its visibility inside the scroll view decides the parent's
     * top-layout state.
     */
    private lateinit var layoutContainer: LinearLayout
    /**
     * If the host does not implement OnDashboardInteractionListener, the thrown exception is
     * caught and printed right away, so attaching continues with mListener left null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            if (context is OnDashboardInteractionListener) {
                mListener =
                    context
            } else {
                throw RuntimeException(
                    "${requireContext()} must implement OnDashboardInteractionListener"
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container; the fragment manager adds the returned root
        // itself.
        _binding = StatsYearFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Removes the RESET_VIEWS receiver that onStart registers.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(getmActivity()).unregisterReceiver(resetViewsReceiver)
    }

    /**
     * Dropping the binding lets the view hierarchy be collected; any later callback then sees null
     * and returns.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Sets up the horizontal timeline list, its paging scroll listener and the outer scroll
     * listener, then starts the first data load. The whole body is wrapped so a setup exception is
     * printed instead of crashing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (_binding == null) return
        try {
            super.onViewCreated(view, savedInstanceState)

            // Bars change content but not the list's own size, so the recycler can skip relayout
            // when items change.
            binding.recyclerView.setHasFixedSize(true)
            // Horizontal so each timeline entry becomes a vertical bar laid out side by side.
            linearLayoutManager = LinearLayoutManager(
                APP_CONTEXT,
                LinearLayoutManager.HORIZONTAL, false
            )
            binding.recyclerView.layoutManager = linearLayoutManager
            binding.recyclerView.adapter = timelineAdapter
            layoutContainer = view.findViewById(R.id.layoutContainer)

            // Applies the shared press effect to the round menu's items.
            binding.includeRoundMenu.rlProfile.setSoftTouchButtonEffect()
            binding.includeRoundMenu.rlSurprise.setSoftTouchButtonEffect()
            binding.includeRoundMenu.rlTotalMins.setSoftTouchButtonEffect()
            binding.includeRoundMenu.rlPlaces.setSoftTouchButtonEffect()
            binding.includeRoundMenu.rlSessions.setSoftTouchButtonEffect()
            binding.includeRoundMenu.rlStreak.setSoftTouchButtonEffect()
            try {
                // Does two jobs per scroll: relabels the year header from the visible bars, and
                // starts loading the next page when the last item comes into view.
                binding.recyclerView.addOnScrollListener(object :
                    RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        if (_binding == null) return
                        try {
                            super.onScrolled(recyclerView, dx, dy)
                            // Number of bar views currently attached, roughly the visible bars.
                            val visibleItemCount: Int = linearLayoutManager.getChildCount()
                            val itemCount: Int = linearLayoutManager.getItemCount()
                            var pastVisibleItems: Int =
                                linearLayoutManager.findFirstVisibleItemPosition()
                            // Skipped while the timeline is empty, because the header lookup below
                            // indexes into it.
                            if ((timelineAdapter != null) && (overallModel.response
                                    .timeline.size > 0)
                            ) {
                                // Index of the last visible bar; for example, a first visible
                                // index of 3 with 5 visible gives 7.
                                var pastvisibleitemth: Int = pastVisibleItems + visibleItemCount - 1
                                // findFirstVisibleItemPosition returns -1 when nothing is laid
                                // out, so both indices are clamped to 0 before they are used as
                                // list indices.
                                if (pastvisibleitemth < 0) pastvisibleitemth = 0
                                if (pastVisibleItems < 0) pastVisibleItems = 0
                                if ((overallModel.response.timeline
                                        .get(pastVisibleItems).weekYear == (overallModel.response
                                        .timeline.get(pastvisibleitemth).weekYear))
                                ) {
                                    // first and last visible bars share the year: show it once
                                    binding.statsTvMonth.text = (overallModel.response
                                        .timeline.get(pastVisibleItems).weekYear)
                                } else {
                                    // otherwise show the range of years
                                    binding.statsTvMonth.text = (overallModel.response
                                        .timeline.get(pastvisibleitemth).weekYear
                                            + " - "
                                            + overallModel.response
                                        .timeline.get(pastVisibleItems).weekYear
                                            )
                                }
                                // Requests remeasurement because the header switches between a
                                // single year and a longer range text.
                                binding.statsTvMonth.requestLayout()
                            }
                            // The end is reached when first visible plus visible count equals the
                            // adapter total; for example, 10 + 5 == 15 for a 15-item list.
                            if (pastVisibleItems + visibleItemCount == itemCount) { //End has been reached
                                // Pages only when items exist, the server total is known, no
                                // request is running, and more entries exist server-side; for
                                // example, a total of 40 with 15 loaded fetches page 2.
                                if (itemCount != 0 && totalCount != 0 && !flagLoading && totalCount > overallModel.response
                                        .timeline.size
                                ) {
                                    // The flag is set before page is incremented and the request
                                    // is sent, so the next scroll callbacks see it and do nothing
                                    // until the response resets it.
                                    flagLoading = true
                                    page++
                                    getMoreTimeLine()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs after the recycler and its listener are set up, so the adapter is attached when
            // results arrive.
            loaddata()


            // Rectangle reused on every scroll event; getLocalVisibleRect overwrites it with the
            // visible part of layoutContainer.
            var scrollBounds = Rect()
            binding.topNestedScroll.getHitRect(scrollBounds)

            // Only in the LIGHT theme: when layoutContainer leaves the visible area, the parent
            // StatsFragment is told changetoplayout(true), and when any part of it returns,
            // changetoplayout(false). isTopLayoutDisable ensures one call per transition.
            binding.topNestedScroll.setOnScrollChangeListener(object :
                NestedScrollView.OnScrollChangeListener {
                override fun onScrollChange(
                    nestedScrollView: NestedScrollView, scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    if (_binding == null) return
                    val childCount = binding.topNestedScroll.childCount
                    for (index in 0 until childCount) {
                        val viewGroup: View
                        viewGroup =
                            (binding.topNestedScroll.getChildAt(index) as LinearLayout).getChildAt(0)
                        val childLayout: LinearLayout = viewGroup as LinearLayout
                        getActivity()!!.getWindow()
                        if (scrollY > childLayout.getMeasuredHeight()) {
                        }
                    }
                    // The parent must be a StatsFragment; the non-null assertions in the branches
                    // below throw otherwise.
                    val statsFragment = parentFragment as StatsFragment?
                    if (layoutContainer.getLocalVisibleRect(scrollBounds)) {
                        // Fully and partly visible lead to the same action; the two branches
                        // differ only in the log text.
                        if (layoutContainer.getLocalVisibleRect(scrollBounds)
                            &&
                            (scrollBounds.height() >= layoutContainer.height)
                        ) {
                            if (prefs.selectedTheme.equals("LIGHT") && isTopLayoutDisable) {
                                isTopLayoutDisable = false
                                statsFragment!!.changetoplayout(false)
                                L.m("View", "View APPEAR FUlly")
                            }
                        } else {

                            if (prefs.selectedTheme.equals("LIGHT") && isTopLayoutDisable) {
                                isTopLayoutDisable = false
                                statsFragment!!.changetoplayout(false)
                                L.m("View", "View APPEAR PARCIALY")
                            }

                        }
                    } else {
                        // Runs once on the switch to hidden; later scroll events while still
                        // hidden are skipped by the flag check.
                        if (prefs.selectedTheme.equals("LIGHT") && !isTopLayoutDisable) {
                            isTopLayoutDisable = true

                            statsFragment!!.changetoplayout(true)

                            L.m("View", "View DisApper")
                        }
                    }
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches the current page and appends it to overallModel. After a good response it relabels
     * the new entries, recomputes weekMax across everything loaded and refreshes the bars. Every
     * other outcome resets flagLoading and rolls page back by one, keeping it at least 1.
     */
    private fun getMoreTimeLine() {
        // Offline: nothing is sent, and the state is restored so a later scroll retries the same
        // page.
        if (isNetworkAvailable(APP_CONTEXT)) {
            val api = GetRetrofit.api()
            if (api != null) {
                // Uses the same endpoint and token as loaddata, differing only in the page value.
                val call: Call<MonthlyStatsModel?>? = api.MonthlyStatsAPI(
                    prefs.userToken,
                    page.toString(),
                    limit.toString()
                )
                if (call != null) {
                    call.enqueue(object : Callback<MonthlyStatsModel?> {
                        override fun onResponse(
                            call: Call<MonthlyStatsModel?>,
                            response: Response<MonthlyStatsModel?>
                        ) {
                            // Only a successful HTTP status with a body whose success field is "Y"
                            // counts as loaded.
                            if (response.isSuccessful) {
                                response.body()?.let { stat ->
                                    if (stat.response.success.equals("Y")) {
                                        // New entries are added after the existing ones, so
                                        // indices already shown stay the same and the new bars
                                        // appear at the end.
                                        overallModel.response
                                            .timeline.addAll(
                                                stat.response.timeline
                                            )
                                        flagLoading = false
                                        // Taken from the stored model's count, which came from the
                                        // first page; a value that is not a number keeps the
                                        // previous total.
                                        totalCount =
                                            overallModel.response.count.toIntOrNull() ?: totalCount
                                        // Only the new page's entries need labels, since earlier
                                        // entries were labelled when they arrived.
                                        for (resp in stat.response.timeline) {
                                            max_list.add(resp.intCount)
                                            val startDate = recvFormat.parse(resp.startDate)
                                            resp.weekDate = needMonFormat.format(startDate)
                                            resp.weekYear = needYearFormat.format(startDate)
                                        }
                                        // Because the maximum spans all pages, a larger value on a
                                        // later page shrinks earlier bars on the next bind; for
                                        // example, with a max of 30 then a 60 arriving, a 30-count
                                        // bar drops from 100 to 50 before its fixed offset.
                                        weekMax = max_list.maxOrNull() ?: 0
                                        flagLoading = false
                                        totalCount =
                                            overallModel.response.count.toIntOrNull() ?: totalCount
                                        // A full refresh is needed, not a range insert, because
                                        // weekMax may have changed every bar's height.
                                        timelineAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                            // The flag is still true here only if the success path above was not
                            // taken (unsuccessful status, null body, or a success value other than
                            // "Y"), so the page is rolled back for a retry.
                            if (flagLoading) {
                                flagLoading = false
                                if (page > 1) page--
                            }
                        }

                        // Network error or cancellation: same rollback as an unsuccessful
                        // response.
                        override fun onFailure(call: Call<MonthlyStatsModel?>, t: Throwable) {
                            flagLoading = false
                            if (page > 1) page--
                        }
                    })
                }
            }
        } else {
            // No connection: restores the state so paging can trigger again later.
            flagLoading = false
            if (page > 1) page--
        }
    }

    /**
     * On a RESET_VIEWS broadcast, fades the round-menu items back from 40% to full alpha, skipping
     * the item that matches selectedItem. It then clears selectedItem, so a repeated broadcast
     * matches no branch and animates nothing.
     */
    private val resetViewsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (_binding == null) return
            L.print(":// resetViewsReceiver called")
            // Reset the views here
            if (selectedItem.equals("SESSION")) {
                // One animation object is shared by the five views so they fade together;
                // fillAfter keeps them at full alpha once it ends.
                val anim = AlphaAnimation(
                    (0.4).toFloat(),
                    1.0.toFloat()
                ) // alpha from 0.4 to 1.0
                binding.includeRoundMenu.rlTotalMins.startAnimation(anim)
                binding.includeRoundMenu.rlStreak.startAnimation(anim)
                binding.includeRoundMenu.rlPlaces.startAnimation(anim)
                binding.includeRoundMenu.rlHelp.startAnimation(anim)
                binding.includeRoundMenu.rlSurprise.startAnimation(anim)
                anim.duration = 300
                anim.fillAfter = true
            } else if (selectedItem.equals("MINUTES")) {
                val anim = AlphaAnimation(
                    (0.4).toFloat(),
                    1.0.toFloat()
                ) // alpha from 0.4 to 1.0
                binding.includeRoundMenu.rlSessions.startAnimation(anim)
                binding.includeRoundMenu.rlStreak.startAnimation(anim)
                binding.includeRoundMenu.rlPlaces.startAnimation(anim)
                binding.includeRoundMenu.rlHelp.startAnimation(anim)
                binding.includeRoundMenu.rlSurprise.startAnimation(anim)
                anim.duration = 300
                anim.fillAfter = true

            } else if (selectedItem.equals("STREAK")) {
                val anim = AlphaAnimation(
                    (0.4).toFloat(),
                    1.0.toFloat()
                ) // alpha from 0.4 to 1.0
                binding.includeRoundMenu.rlSessions.startAnimation(anim)
                binding.includeRoundMenu.rlTotalMins.startAnimation(anim)
                binding.includeRoundMenu.rlPlaces.startAnimation(anim)
                binding.includeRoundMenu.rlHelp.startAnimation(anim)
                binding.includeRoundMenu.rlSurprise.startAnimation(anim)
                anim.duration = 300
                anim.fillAfter = true

            } else if (selectedItem.equals("PLACE")) {
                val anim = AlphaAnimation(
                    (0.4).toFloat(),
                    1.0.toFloat()
                ) // alpha from 0.4 to 1.0
                binding.includeRoundMenu.rlSessions.startAnimation(anim)
                binding.includeRoundMenu.rlTotalMins.startAnimation(anim)
                binding.includeRoundMenu.rlStreak.startAnimation(anim)
                binding.includeRoundMenu.rlHelp.startAnimation(anim)
                binding.includeRoundMenu.rlSurprise.startAnimation(anim)
                anim.duration = 300
                anim.fillAfter = true
            } else if (selectedItem.equals("SURPRISE")) {
                val anim = AlphaAnimation(
                    (0.4).toFloat(),
                    1.0.toFloat()
                ) // alpha from 0.4 to 1.0
                binding.includeRoundMenu.rlSessions.startAnimation(anim)
                binding.includeRoundMenu.rlTotalMins.startAnimation(anim)
                binding.includeRoundMenu.rlStreak.startAnimation(anim)
                binding.includeRoundMenu.rlPlaces.startAnimation(anim)
                binding.includeRoundMenu.rlHelp.startAnimation(anim)
                anim.duration = 300
                anim.fillAfter = true
            }

            // Cleared unconditionally, including when no branch matched.
            selectedItem = ""
        }
    }

    /**
     * Registered on the activity's local broadcast manager, so only broadcasts sent in-process
     * through that manager with the RESET_VIEWS action arrive.
     */
    override fun onStart() {
        super.onStart()
        val intentFilter = IntentFilter("RESET_VIEWS")
        LocalBroadcastManager.getInstance(getmActivity()).registerReceiver(resetViewsReceiver, intentFilter)
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when StatsActivity.isNeedRefresh has been set; loaddata clears it so later
        // resumes do not refetch.
        if (StatsActivity.isNeedRefresh) {
            loaddata()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Resets all paging state and empties the timeline at once, shows the progress HUD, then
     * requests page one. When offline it only shows a toast and leaves the current data and the
     * refresh flag untouched.
     */
    fun loaddata() {
        if (isNetworkAvailable(
                APP_CONTEXT
            )
        ) {
            // Cleared as soon as the load starts, so the refresh is not repeated even if this
            // request then fails.
            StatsActivity.isNeedRefresh = false
            page = 1
            // A fresh empty model makes the adapter report zero items at the notify below, so old
            // bars disappear while the request runs.
            overallModel = MonthlyStatsModel()
            // Zero total blocks the scroll listener from paging until the first response sets the
            // real count.
            totalCount = 0
            flagLoading = false
            max_list.clear()
            weekMax = 0
            timelineAdapter.notifyDataSetChanged()
            // Hidden in both callbacks below; if no API or call object is available, no callback
            // runs to hide it.
            ProgressHUD.show(getmActivity())
            /**
             * Monthly stats Request
             */
            lifecycleScope.launch {
                // The stored token is read on the IO dispatcher; the request itself is enqueued
                // afterwards on the launching coroutine's dispatcher.
                val token = withContext(Dispatchers.IO) {
                    prefs.userToken
                }
                val api = GetRetrofit.api()
                if (api != null) {
                    val call: Call<MonthlyStatsModel?>? = api.MonthlyStatsAPI(
                        token,
                        page.toString(),
                        limit.toString()
                    )
                    if (call != null) {
                        call.enqueue(object : Callback<MonthlyStatsModel?> {
                            override fun onResponse(
                                call: Call<MonthlyStatsModel?>,
                                response: Response<MonthlyStatsModel?>
                            ) {
                                // Hidden before the result is checked, so every response closes
                                // the HUD.
                                ProgressHUD.hide()
                                if (response.isSuccessful) {
                                    response.body()?.let {
                                        if (it.response.success.equals("Y")) {
                                            // Any other success value leaves the timeline empty
                                            // from the reset above.
                                            loadStats(it)
                                        }
                                    }
                                }
                            }

                            override fun onFailure(call: Call<MonthlyStatsModel?>, t: Throwable) {
                                ProgressHUD.hide()
                            }
                        })
                    }
                }
            }


        } else toast(
            this@YearFragment,
            RemoteStringHelper.getString(
                requireContext(),
                "noconnection",
                R.string.noconnection
            )
        )
    }


    /**
     * Stores the first-page model, labels its entries, sets totalCount and weekMax, refreshes the
     * bars, then fills the overall panel from stats[0]. It depends on loaddata having cleared
     * max_list, and it needs stats to be non-empty.
     */
    fun loadStats(overallModel: MonthlyStatsModel) {

        if (_binding == null) return
        // Assigned before setLocationView runs, because that method reads the field and not the
        // parameter.
        this.overallModel = overallModel

        // A count that is not a number keeps the previous total, which after loaddata is 0 and so
        // disables paging.
        totalCount = overallModel.response.count.toIntOrNull() ?: totalCount
        for (resp in overallModel.response.timeline) {
            max_list.add(resp.intCount)
            // A startDate that does not match year-month-day throws a ParseException here.
            val startDate = recvFormat.parse(resp.startDate)
            resp.weekDate = needMonFormat.format(startDate)
            resp.weekYear = needYearFormat.format(startDate)
        }
        // With an empty timeline maxOrNull gives null and weekMax becomes 0.
        weekMax = max_list.maxOrNull() ?: 0
        L.m("res", "weekMax " + weekMax)
        L.m("res", "over $overallModel")
        timelineAdapter.notifyDataSetChanged()

        // Rebuilds the location and overall-streak cards from the new model.
        setLocationView()
        binding.includeOverallStats.tvTotalSessions.text =
            RemoteStringHelper.getString(
                requireContext(),
                "Total_Sessions",
                R.string.Total_Sessions
            )
        binding.includeOverallStats.tvLongestSession.text =
            RemoteStringHelper.getString(
                requireContext(),
                "longest_session",
                R.string.longest_session
            )
        binding.includeOverallStats.tvTotalMins.text =
            RemoteStringHelper.getString(
                requireContext(),
                "str_total_mins",
                R.string.str_total_mins
            )
        binding.includeOverallStats.tvAverageSOM.text =
            RemoteStringHelper.getString(
                requireContext(),
                "str_average_state_of_mind",
                R.string.str_average_state_of_mind
            )
        binding.includeOverallStats.tvAverageMinsPerDay.text =
            RemoteStringHelper.getString(
                requireContext(),
                "str_avg_mins_per_day",
                R.string.str_avg_mins_per_day
            )
        binding.includeOverallStats.topGuidedTitle.text =
            RemoteStringHelper.getString(
                requireContext(),
                "str_top_3_guided_meditations",
                R.string.str_top_3_guided_meditations
            )
        binding.includeOverallStats.topGuidedTitle2.text =
            RemoteStringHelper.getString(
                requireContext(),
                "str_top_3_guided_meditations",
                R.string.str_top_3_guided_meditations
            )
        // All four figures come from the first stats entry as strings and are shown unformatted.
        binding.includeOverallStats.ovTotalMins.text =
            overallModel.response.stats.get(0).totalTime
        binding.includeOverallStats.ovTotalSession.text =
            overallModel.response.stats.get(0).totalSessions
        binding.includeOverallStats.ovAvgMinsDay.text =
            overallModel.response.stats.get(0).averageSession
        // This field shows the longest value followed by the localized minutes word.
        binding.includeOverallStats.ovPlaces.text =
            overallModel.response.stats.get(0).longest + " " + RemoteStringHelper.getString(
                requireContext(),
                "str_mins",
                R.string.str_mins
            )

        // Image loads are queued asynchronously and draw into their target view when they finish;
        // the two emoji requests do not wait on each other.
        Coil.imageLoader(binding.includeOverallStats.beforeMindStateVal.context)
            .enqueue(
                ImageRequest.Builder(binding.includeOverallStats.beforeMindStateVal.context)
                    .data(overallModel.response.stats.get(0).beforeEmojiImage)
                    .target(binding.includeOverallStats.beforeMindStateVal)
                    .build()
            )

        Coil.imageLoader(binding.includeOverallStats.afterMindStateVal.context)
            .enqueue(
                ImageRequest.Builder(binding.includeOverallStats.afterMindStateVal.context)
                    .data(overallModel.response.stats.get(0).afterEmojiImage)
                    .target(binding.includeOverallStats.afterMindStateVal)
                    .build()
            )


    }

    /**
     * Posts a map of app, device, location and preference values through HomepageRetroRequest; the
     * response body is not read, and both callbacks only hide the HUD.
     */
    fun loadUserStats() {
        if (_binding == null) return
        L.m("res", "LoadHomeScreen")
        ProgressHUD.show(activity)
        val request = RetrofitBuilder.buildService(HomepageRetroRequest::class.java)
        val hashMap = HashMap<String, String>()
        // The subscription state is sent as "Y" or "N".
        val subscribedFlag = if (prefs.purchaseFlag) "Y" else "N"
        L.m("Select language", prefs.sattvaLanguage.toString())
        hashMap["InnerVersionFlag"] = "Y"
        hashMap["AppVersion"] = "9.9.6"
        hashMap["Latitude"] = prefs.latitude
        hashMap["DeviceId"] = DeviceId()
        hashMap["UserId"] = prefs.userToken
        hashMap["Platform"] = "Android"
        // The non-null assertion throws if no language is stored; the same applies to phraseToken
        // below.
        hashMap["Language"] = prefs.sattvaLanguage!!
        hashMap["Longitude"] = prefs.longitude
        hashMap["OSVersion"] = Build.VERSION.SDK_INT.toString()
        // The device offset from getDeviceOffset is sent as a string.
        hashMap["DeviceOffset"] = getDeviceOffset().toString()
        hashMap["OrderChangeFlag"] = "Y"
        hashMap["SubscribedFlag"] = subscribedFlag
        hashMap["UpdatedDashboard"] = "Y"
        hashMap["AdvertiserId"] = App.GOOGLE_ADID
        hashMap["AppVersionCode"] = getVersionCode(App.APP_CONTEXT)
        hashMap["PushToken"] = prefs.FCMPushToken
        hashMap["PhraseToken"] = prefs.phraseToken!!
        // The request runs asynchronously and its callbacks arrive after this method returns.
        request.getUsersStats(hashMap).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                ProgressHUD.hide()
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                ProgressHUD.hide()
            }
        })
    }

    /**
     * Fills the two top-content lists from customModel.stats[0]. An empty guided list hides its
     * title and recycler; otherwise a vertical list and a new adapter are attached. The chants
     * part follows the same pattern, and the early return there does not affect the guided
     * section.
     */
    private fun getTopMeditation() {
        if (_binding == null) return
        binding.includeOverallStats.titleGuidedMedtitation.text =
            RemoteStringHelper.getString(
                requireContext(),
                "top_guided_meditations",
                R.string.top_guided_meditations
            )
        // Sets only GONE; nothing in this method makes these views visible again.
        if (customModel.response.stats[0].topGuidedMusic.size == 0) {
            binding.includeOverallStats.titleGuidedMedtitation.visibility = View.GONE
            binding.includeOverallStats.topRecyclerGuided.visibility = View.GONE
        } else {

            binding.includeOverallStats.topRecyclerGuided.setHasFixedSize(true)
            val guidedLayoutManager = LinearLayoutManager(getmActivity(), LinearLayoutManager.VERTICAL, false)
            binding.includeOverallStats.topRecyclerGuided.layoutManager = guidedLayoutManager

            // The cast needs the runtime list to be an ArrayList, or a ClassCastException is
            // thrown and caught by loadCustomStats.
            topGuidedList =
                customModel.response.stats[0].topGuidedMusic as ArrayList<TopGuidedMusicModel>

            // A new adapter is created on each call, reading the list just assigned.
            guidedAdapter = GuidedAdapter()
            binding.includeOverallStats.topRecyclerGuided.adapter = guidedAdapter
        }

        if (customModel.response.stats[0].topChantsMusic.size == 0) {
            binding.includeOverallStats.titleChantsMedtitation.visibility = View.GONE
            binding.includeOverallStats.topRecyclerSounds.visibility = View.GONE
            return
        }
        binding.includeOverallStats.topRecyclerSounds.setHasFixedSize(true)
        val chantLayoutManager = LinearLayoutManager(getmActivity(), LinearLayoutManager.VERTICAL, false)
        binding.includeOverallStats.topRecyclerSounds.setLayoutManager(chantLayoutManager)
        topChantList =
            customModel.response.stats[0].topChantsMusic as ArrayList<TopChantsMusicModel>

        chantAdapter = ChantAdapter()
        binding.includeOverallStats.topRecyclerSounds.adapter = chantAdapter
    }

    /**
     * Fetches custom stats with fixed arguments "1", "20" and "Y", and passes a successful result
     * to loadCustomStats. A failure is ignored, and being offline shows a toast.
     */
    fun loadCustomData() {
        if (isNetworkAvailable(APP_CONTEXT)) {
            // The model is replaced with an empty one before the request, so until the response
            // arrives it holds no stats entries.
            customModel = MonthlyStatsCustomModel()
            val api = GetRetrofit.api()
            if (api != null) {

                val call: Call<MonthlyStatsCustomModel?>? = api.MonthlyStatsCustomAPI(
                    prefs.userToken,
                    "1",
                    "20",
                    "Y"
                )
                if (call != null) {
                    call.enqueue(object : Callback<MonthlyStatsCustomModel?> {
                        override fun onResponse(
                            call: Call<MonthlyStatsCustomModel?>,
                            response: Response<MonthlyStatsCustomModel?>
                        ) {
                            if (response.isSuccessful) {
                                response.body()?.let {
                                    if (it.response.success.equals("Y")) {
                                        // Runs on the fragment's lifecycle scope, which uses the
                                        // main dispatcher and is cancelled when the fragment is
                                        // destroyed.
                                        lifecycleScope.launch {
                                            loadCustomStats(
                                                it
                                            )
                                        }
                                    }

                                }
                            }
                        }

                        override fun onFailure(call: Call<MonthlyStatsCustomModel?>, t: Throwable) {
                        }
                    })
                }
            }
        } else {
            toast(
                this,
                RemoteStringHelper.getString(
                    requireContext(),
                    "noconnection",
                    R.string.noconnection
                )
            )

        }
    }

    /**
     * Stores the custom stats, rebuilds the custom streak cards and top lists, then fills up to
     * three friend slots. Any exception, such as an empty stats list, is caught and printed,
     * leaving whatever was bound before it.
     */
    @SuppressLint("SetTextI18n")
    fun loadCustomStats(customStats: MonthlyStatsCustomModel) {

        if (_binding == null) return
        try {
            // Stored first, because setStrak and getTopMeditation read the field and not the
            // parameter.
            customModel = customStats
            setStrak()
            getTopMeditation()
            binding.includeOverallStats.tvUMMW.setText(
                RemoteStringHelper.getString(
                    requireContext(),
                    "",
                    R.string.you_meditate_most_with
                )
            )
            // No friends: the whole section is hidden and nothing after it runs.
            if (customModel.response.stats[0].mediateWithFriends.size == 0) {
                binding.includeOverallStats.ovTopFriendsParent.visibility = View.GONE
                return
            } else {
                binding.includeOverallStats.ovTopFriendsParent.visibility = View.VISIBLE
                // A single friend goes into the second slot, not the first.
                if (customModel.response.stats[0].mediateWithFriends.size == 1) {
                    binding.includeOverallStats.ovTopTwoFriendsIcon.load(customModel.response.stats[0].mediateWithFriends[0].profileImage)
                    binding.includeOverallStats.ovTopTwoFriendsName.setText(customModel.response.stats[0].mediateWithFriends[0].name)
                    binding.includeOverallStats.ovTopTwoFriendsDays.setText("${customModel.response.stats[0].mediateWithFriends[0].count} " + RemoteStringHelper.getString(
                        requireContext(),
                        "str_count_times",
                        R.string.str_count_times
                    ))
                } else if (customModel.response.stats[0].mediateWithFriends.size == 2) {
                    binding.includeOverallStats.ovTopOneFriendsIcon.load(customModel.response.stats[0].mediateWithFriends[0].profileImage)
                    binding.includeOverallStats.ovTopOneFriendsName.setText(customModel.response.stats[0].mediateWithFriends[0].name)
                    binding.includeOverallStats.ovTopOneFriendsDays.setText("${customModel.response.stats[0].mediateWithFriends[0].count} " + RemoteStringHelper.getString(
                        requireContext(),
                        "str_count_times",
                        R.string.str_count_times
                    ))

                    binding.includeOverallStats.ovTopTwoFriendsIcon.load(customModel.response.stats[0].mediateWithFriends[1].profileImage)
                    binding.includeOverallStats.ovTopTwoFriendsName.setText(customModel.response.stats[0].mediateWithFriends[1].name)
                    binding.includeOverallStats.ovTopTwoFriendsDays.setText("${customModel.response.stats[0].mediateWithFriends[1].count} " + RemoteStringHelper.getString(
                        requireContext(),
                        "str_count_times",
                        R.string.str_count_times
                    ))


                } else if (customModel.response.stats[0].mediateWithFriends.size == 3) {
                    binding.includeOverallStats.ovTopOneFriendsIcon.load(customModel.response.stats[0].mediateWithFriends[0].profileImage)
                    binding.includeOverallStats.ovTopOneFriendsName.setText(customModel.response.stats[0].mediateWithFriends[0].name)
                    binding.includeOverallStats.ovTopOneFriendsDays.setText("${customModel.response.stats[0].mediateWithFriends[0].count} " + RemoteStringHelper.getString(
                        requireContext(),
                        "str_count_times",
                        R.string.str_count_times
                    ))

                    binding.includeOverallStats.ovTopTwoFriendsIcon.load(customModel.response.stats[0].mediateWithFriends[1].profileImage)
                    binding.includeOverallStats.ovTopTwoFriendsName.setText(customModel.response.stats[0].mediateWithFriends[1].name)
                    binding.includeOverallStats.ovTopTwoFriendsDays.setText("${customModel.response.stats[0].mediateWithFriends[1].count} " + RemoteStringHelper.getString(
                        requireContext(),
                        "str_count_times",
                        R.string.str_count_times
                    ))

                    binding.includeOverallStats.ovTopThreeFriendsIcon.load(customModel.response.stats[0].mediateWithFriends[2].profileImage)
                    binding.includeOverallStats.ovTopThreeFriendsName.setText(customModel.response.stats[0].mediateWithFriends[2].name)
                    binding.includeOverallStats.ovTopThreeFriendsDays.setText("${customModel.response.stats[0].mediateWithFriends[2].count} " + RemoteStringHelper.getString(
                        requireContext(),
                        "str_count_times",
                        R.string.str_count_times
                    ))
                } else {

                    binding.includeOverallStats.ovTopOneFriendsIcon.load(customModel.response.stats[0].mediateWithFriends[0].profileImage)
                    binding.includeOverallStats.ovTopOneFriendsName.setText(customModel.response.stats[0].mediateWithFriends[0].name)
                    binding.includeOverallStats.ovTopOneFriendsDays.setText("${customModel.response.stats[0].mediateWithFriends[0].count} " + RemoteStringHelper.getString(
                        requireContext(),
                        "str_count_times",
                        R.string.str_count_times
                    ))

                    binding.includeOverallStats.ovTopTwoFriendsIcon.load(customModel.response.stats[0].mediateWithFriends[1].profileImage)
                    binding.includeOverallStats.ovTopTwoFriendsName.setText(customModel.response.stats[0].mediateWithFriends[1].name)
                    binding.includeOverallStats.ovTopTwoFriendsDays.setText("${customModel.response.stats[0].mediateWithFriends[1].count} " + RemoteStringHelper.getString(
                        requireContext(),
                        "str_count_times",
                        R.string.str_count_times
                    ))
                    binding.includeOverallStats.ovTopThreeFriendsIcon.load(customModel.response.stats[0].mediateWithFriends[2].profileImage)
                    binding.includeOverallStats.ovTopThreeFriendsName.setText(customModel.response.stats[0].mediateWithFriends[2].name)
                    binding.includeOverallStats.ovTopThreeFriendsDays.setText("${customModel.response.stats[0].mediateWithFriends[2].count} " + RemoteStringHelper.getString(
                        requireContext(),
                        "str_count_times",
                        R.string.str_count_times
                    ))


                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks the base class to make sure location permission is enabled; on success it looks up the
     * position and opens the map, while a cancel is only logged.
     */
    private fun locationRequest() {
        try {
            updatedenableLocationPermission(object : BaseActivity.CallBack {
                override fun onCancel() {
                    L.m("loc", "location onCancel")
                }

                override fun onDone() {
                    L.m("loc", "location sucess")
                    L.m("spl", "Loac Permission enabled")
                    setCurrentLocation()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the location container and adds two cards: the locations card, whose tap leads to the
     * map or the subscription screen, and the overall streak card filled from
     * overallModel.stats[0]. Clearing first stops repeated loadStats calls from stacking duplicate
     * cards.
     */
    @SuppressLint("MissingInflatedId")
    private fun setLocationView() {
        if (_binding == null) return

        binding.includeOverallStats.otherOvAdditionsForLocation.removeAllViews()
        // The inflater comes from the application context, so views inflated here do not use the
        // activity's theme.
        val inflater = APP_CONTEXT.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        //-----Locations View
        val v = inflater.inflate(R.layout.stats_meditated_from, null)
        val viewLocs = v.findViewById<TextView>(R.id.view_locs)
        val txtLocDes = v.findViewById<TextView>(R.id.txt_loc_des)
        val locationTxt = v.findViewById<TextView>(R.id.location_txt)
        val rlMapLayer = v.findViewById<RelativeLayout>(R.id.rlMapLayer)
        viewLocs.visibility = View.VISIBLE
        txtLocDes.text = RemoteStringHelper.getString(
            requireContext(),
            "see_all_the_places_you_ve_used_sattva_on_a_map",
            R.string.see_all_the_places_you_ve_used_sattva_on_a_map
        )
        locationTxt.text = RemoteStringHelper.getString(
            requireContext(),
            "locations",
            R.string.locations
        )
        viewLocs.text = RemoteStringHelper.getString(
            requireContext(),
            "view",
            R.string.view
        )
        // Subscribers go straight to the location flow. Other users are sent to the subscription
        // screen only when neither trialUserFlag nor statsDisableFlag is "N"; for example, trial
        // "Y" with disable "Y" opens the subscription screen, while trial "N" opens the location
        // flow.
        rlMapLayer.setOnClickListener {
            if (prefs.purchaseFlag) {
                try {
                    locationRequest()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (!prefs.trialUserFlag.equals("N") && !prefs.statsDisableFlag.equals("N")) {
                // users without trial and stats access are sent to the subscription screen
                val intent = Intent(getActivity(), SubscriptionActivity::class.java)
                intent.putExtra("navigate_to", "show_Stats")
                startActivity(intent)
            } else {
                locationRequest()
            }
        }
        binding.includeOverallStats.otherOvAdditionsForLocation.addView(v)

        //-----Current Streak
        val w = inflater.inflate(R.layout.stats_ov_streaks, null)
        val streak_name = w.findViewById<TextView>(R.id.streak_name)
        val txtCurrent = w.findViewById<TextView>(R.id.txt_current)
        val streaktype_current = w.findViewById<TextView>(R.id.streaktype_current)
        val ov_currentdays = w.findViewById<TextView>(R.id.ov_currentdays)
        val txtBest = w.findViewById<TextView>(R.id.txt_best)
        val ov_bestdays = w.findViewById<TextView>(R.id.ov_bestdays)
        val streaktype_best = w.findViewById<TextView>(R.id.streaktype_best)
        val streak_icon_trophy = w.findViewById<ImageView>(R.id.streak_icon1)
        val streak_icon = w.findViewById<ImageView>(R.id.streak_icon)
        txtBest.text = RemoteStringHelper.getString(
            requireContext(),
            "str_best",
            R.string.str_best
        )

        // DARK uses white text and LIGHT black; any other theme value keeps the colors set in the
        // layout.
        if (prefs.selectedTheme.equals("DARK")) {
            streak_name.setTextColor(Color.parseColor("#FFFFFF"))
            txtCurrent.setTextColor(Color.parseColor("#FFFFFF"))
            streaktype_current.setTextColor(Color.parseColor("#FFFFFF"))
            ov_currentdays.setTextColor(Color.parseColor("#FFFFFF"))
            txtBest.setTextColor(Color.parseColor("#FFFFFF"))
            ov_bestdays.setTextColor(Color.parseColor("#FFFFFF"))
            streaktype_best.setTextColor(Color.parseColor("#FFFFFF"))
        } else if (prefs.selectedTheme.equals("LIGHT")) {
            streak_name.setTextColor(Color.parseColor("#000000"))
            txtCurrent.setTextColor(Color.parseColor("#000000"))
            streaktype_current.setTextColor(Color.parseColor("#000000"))
            ov_currentdays.setTextColor(Color.parseColor("#000000"))
            txtBest.setTextColor(Color.parseColor("#000000"))
            ov_bestdays.setTextColor(Color.parseColor("#000000"))
            streaktype_best.setTextColor(Color.parseColor("#000000"))
        }

        // An empty or "0" streak leaves the layout's default text in place.
        if ((overallModel.response.stats.get(0).currentStreak).isNotEmpty() && (overallModel.response.stats.get(0)
                .currentStreak) != "0"
        ) {
            ov_currentdays.text =
                overallModel.response.stats.get(0).currentStreak
        }
        if ((overallModel.response.stats.get(0)
                .bestStreak).isNotEmpty() && (overallModel.response.stats.get(0)
                .bestStreak) != "0"
        ) {
            ov_bestdays.text =
                overallModel.response.stats.get(0).bestStreak
        }
        // The card is added before its labels are filled in; the labels still show because they
        // are the same view objects.
        binding.includeOverallStats.otherOvAdditionsForLocation.addView(w)

        streak_name.text = RemoteStringHelper.getString(
            requireContext(),
            "streak",
            R.string.streak
        )

        txtCurrent.text = RemoteStringHelper.getString(
            requireContext(),
            "str_current",
            R.string.str_current
        )
        streaktype_best.text = RemoteStringHelper.getString(
            requireContext(),
            "str_days",
            R.string.str_days
        )
        streaktype_current.text = RemoteStringHelper.getString(
            requireContext(),
            "str_days",
            R.string.str_days
        )
        // The overall streak card shows the trophy image and hides the per-streak icon.
        streak_icon_trophy.visibility = View.VISIBLE
        streak_icon.visibility = View.GONE

    }

    /**
     * Rebuilds the custom-streaks container: one card per entry in customStreak, then an
     * add-streak card last. It is called from loadCustomStats and again after a delete, and clears
     * the container first so cards are never duplicated.
     */
    private fun setStrak() {
        if (_binding == null) return

        binding.includeOverallStats.otherOvAdditions.removeAllViews()
        val inflater = APP_CONTEXT.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val noofstreaks: Int =
            customModel.response.stats[0].customStreak.size
        // With no custom streaks the loop is skipped and only the add card is shown.
        for (i in 0 until noofstreaks) {
            val w = inflater.inflate(R.layout.stats_ov_streaks, null)
            val streak_name = w.findViewById<TextView>(R.id.streak_name)
            val txtCurrent = w.findViewById<TextView>(R.id.txt_current)
            val streaktype_current = w.findViewById<TextView>(R.id.streaktype_current)
            val ov_currentdays = w.findViewById<TextView>(R.id.ov_currentdays)
            val txtBest = w.findViewById<TextView>(R.id.txt_best)
            val ov_bestdays = w.findViewById<TextView>(R.id.ov_bestdays)
            val streaktype_best = w.findViewById<TextView>(R.id.streaktype_best)
            val delete_streak = w.findViewById<ImageView>(R.id.delete_streak)
            txtBest.text = RemoteStringHelper.getString(
                requireContext(),
                "str_best",
                R.string.str_best
            )

            if (prefs.selectedTheme.equals("DARK")) {
                streak_name.setTextColor(Color.parseColor("#FFFFFF"))
                txtCurrent.setTextColor(Color.parseColor("#FFFFFF"))
                streaktype_current.setTextColor(Color.parseColor("#FFFFFF"))
                ov_currentdays.setTextColor(Color.parseColor("#FFFFFF"))
                txtBest.setTextColor(Color.parseColor("#FFFFFF"))
                ov_bestdays.setTextColor(Color.parseColor("#FFFFFF"))
                streaktype_best.setTextColor(Color.parseColor("#FFFFFF"))
            } else if (prefs.selectedTheme.equals("LIGHT")) {
                streak_name.setTextColor(Color.parseColor("#000000"))
                txtCurrent.setTextColor(Color.parseColor("#000000"))
                streaktype_current.setTextColor(Color.parseColor("#000000"))
                ov_currentdays.setTextColor(Color.parseColor("#000000"))
                txtBest.setTextColor(Color.parseColor("#000000"))
                ov_bestdays.setTextColor(Color.parseColor("#000000"))
                streaktype_best.setTextColor(Color.parseColor("#000000"))
            }
            streak_name.text =
                customModel.response.stats[0]
                    .customStreak[i].name

            // the tag keeps the streak index for the delete action
            delete_streak.visibility = View.VISIBLE
            // The tag holds this card's index in customStreak, and the delete handler passes it to
            // DeleteStreaktask. Since the cards are rebuilt after every removal, tags always match
            // current positions.
            delete_streak.tag = i.toString()

            txtCurrent.text = RemoteStringHelper.getString(
                requireContext(),
                "str_current",
                R.string.str_current
            )
            txtBest.text = RemoteStringHelper.getString(
                requireContext(),
                "str_best",
                R.string.str_best
            )

            // The unit is chosen by streakType: EVERYWEEK gives week/weeks, EVERYDAY gives
            // day/days, and any other type gives month/months. The singular is used only when the
            // value is exactly "1", so "1" gives week and "2" gives weeks.
            if (customModel.response.stats[0]
                    .customStreak[i].streakType
                    .equals("EVERYWEEK")
            ) {
                if (customModel.response.stats[0]
                        .customStreak[i].currentStreak.isNotEmpty()
                ) {
                    if (customModel.response
                            .stats[0].customStreak[i].currentStreak
                            .toString().equals("1")
                    ) streaktype_current.text =
                        RemoteStringHelper.getString(
                            requireContext(),
                            "str_week",
                            R.string.str_week
                        ) else streaktype_current.text = RemoteStringHelper.getString(
                        requireContext(),
                        "str_weeks",
                        R.string.str_weeks
                    )
                }
                if (customModel.response.stats[0]
                        .customStreak[i].bestStreak.isNotEmpty()
                ) {
                    if (customModel.response.stats[0]
                            .customStreak[i].bestStreak.toString()
                            .equals("1")
                    ) streaktype_best.text =
                        RemoteStringHelper.getString(
                            requireContext(),
                            "str_week",
                            R.string.str_week
                        ) else streaktype_best.text = RemoteStringHelper.getString(
                        requireContext(),
                        "str_weeks",
                        R.string.str_weeks
                    )
                }
            } else if (customModel.response.stats[0]
                    .customStreak[i].streakType
                    .equals("EVERYDAY")
            ) {
                if (customModel.response
                        .stats[0].customStreak[i].currentStreak
                        .isNotEmpty()
                ) {
                    if (customModel.response.stats[0]
                            .customStreak[i].currentStreak.toString()
                            .equals("1")
                    ) streaktype_current.text =
                        RemoteStringHelper.getString(
                            requireContext(),
                            "str_day",
                            R.string.str_day
                        ) else streaktype_current.text = RemoteStringHelper.getString(
                        requireContext(),
                        "str_days",
                        R.string.str_days
                    )
                }
                if (customModel.response.stats[0]
                        .customStreak[i].bestStreak.isNotEmpty()
                ) {
                    if (customModel.response.stats[0]
                            .customStreak[i].bestStreak.toString()
                            .equals("1")
                    ) streaktype_best.text =
                        RemoteStringHelper.getString(
                            requireContext(),
                            "str_day",
                            R.string.str_day
                        ) else streaktype_best.text = RemoteStringHelper.getString(
                        requireContext(),
                        "str_days",
                        R.string.str_days
                    )
                }
            } else {
                if (customModel.response
                        .stats[0].customStreak[i].currentStreak
                        .isNotEmpty()
                ) {
                    if (customModel.response.stats[0]
                            .customStreak[i].currentStreak.toString()
                            .equals("1")
                    ) streaktype_current.text =
                        RemoteStringHelper.getString(
                            requireContext(),
                            "str_month",
                            R.string.str_month
                        ) else streaktype_current.text = RemoteStringHelper.getString(
                        requireContext(),
                        "str_months",
                        R.string.str_months
                    )
                }
                if (customModel.response.stats[0]
                        .customStreak[i].bestStreak.isNotEmpty()
                ) {
                    if (customModel.response.stats[0]
                            .customStreak[i].bestStreak.toString()
                            .equals("1")
                    ) streaktype_best.text =
                        RemoteStringHelper.getString(
                            requireContext(),
                            "str_month",
                            R.string.str_month
                        ) else streaktype_best.text = RemoteStringHelper.getString(
                        requireContext(),
                        "str_months",
                        R.string.str_months
                    )
                }
            }

            // Reads the tag when tapped; offline it only shows a toast and keeps the card.
            delete_streak.setOnClickListener {
                if (isNetworkAvailable(APP_CONTEXT)) {
                    DeleteStreaktask(delete_streak.tag.toString())
                } else {
                    Toast.makeText(
                        APP_CONTEXT,
                        RemoteStringHelper.getString(
                            requireContext(),
                            "noconnection",
                            R.string.noconnection
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // The layout's streak_icon must be a PolygonImageView, or this cast throws.
            val streak_icon = w.findViewById<View>(R.id.streak_icon) as PolygonImageView
            val image = customModel.response.stats[0]
                .customStreak[i].image
            // Without an image URL the icon keeps the layout's default picture.
            if (!image.isNullOrEmpty()) {
                Coil.imageLoader(streak_icon.context)
                    .enqueue(
                        ImageRequest.Builder(streak_icon.context).data(image)
                            .target(streak_icon).build()
                    )
            }
            // Empty or "0" counts keep the layout's default text, the same rule as the overall
            // streak card.
            if ((customModel.response.stats[0]
                    .customStreak[i].currentStreak).isNotEmpty() && (customModel.response.stats[0]
                    .customStreak[i].currentStreak) != "0"
            ) {
                ov_currentdays.text =
                    customModel.response.stats[0]
                        .customStreak[i].currentStreak
            }
            if ((customModel.response.stats[0]
                    .customStreak[i].bestStreak).isNotEmpty() && (customModel.response.stats[0]
                    .customStreak[i].bestStreak) != "0"
            ) {
                ov_bestdays.text =
                    customModel.response.stats[0]
                        .customStreak[i].bestStreak
            }
            binding.includeOverallStats.otherOvAdditions.addView(w)
            L.m("res", "header View $i")
        }
        // Add-streak card built from the same streak layout, with the trophy image swapped for the
        // add icon.
        val w = inflater.inflate(R.layout.stats_ov_streaks, null)
        val streak_name = w.findViewById<TextView>(R.id.streak_name)
        val txtCurrent = w.findViewById<TextView>(R.id.txt_current)
        val streaktype_current = w.findViewById<TextView>(R.id.streaktype_current)
        val ov_currentdays = w.findViewById<TextView>(R.id.ov_currentdays)
        val txtBest = w.findViewById<TextView>(R.id.txt_best)
        val ov_bestdays = w.findViewById<TextView>(R.id.ov_bestdays)
        val streaktype_best = w.findViewById<TextView>(R.id.streaktype_best)
        val streak_icon_trophy = w.findViewById<ImageView>(R.id.streak_icon1)
        val streak_icon = w.findViewById<ImageView>(R.id.streak_icon)
        txtBest.text = RemoteStringHelper.getString(
            requireContext(),
            "str_best",
            R.string.str_best
        )

        if (prefs.selectedTheme.equals("DARK")) {
            streak_name.setTextColor(Color.parseColor("#FFFFFF"))
            txtCurrent.setTextColor(Color.parseColor("#FFFFFF"))
            streaktype_current.setTextColor(Color.parseColor("#FFFFFF"))
            ov_currentdays.setTextColor(Color.parseColor("#FFFFFF"))
            txtBest.setTextColor(Color.parseColor("#FFFFFF"))
            ov_bestdays.setTextColor(Color.parseColor("#FFFFFF"))
            streaktype_best.setTextColor(Color.parseColor("#FFFFFF"))
        } else if (prefs.selectedTheme.equals("LIGHT")) {
            streak_name.setTextColor(Color.parseColor("#000000"))
            txtCurrent.setTextColor(Color.parseColor("#000000"))
            streaktype_current.setTextColor(Color.parseColor("#000000"))
            ov_currentdays.setTextColor(Color.parseColor("#000000"))
            txtBest.setTextColor(Color.parseColor("#000000"))
            ov_bestdays.setTextColor(Color.parseColor("#000000"))
            streaktype_best.setTextColor(Color.parseColor("#000000"))
        }
        // Shows the add icon slot and hides the polygon icon used by real streaks.
        streak_icon_trophy.visibility = View.VISIBLE
        streak_icon.visibility = View.GONE
        streak_icon_trophy.setImageResource(R.drawable.add_streak)
        streak_name.text = RemoteStringHelper.getString(
            requireContext(),
            "str_add_custom_streak",
            R.string.str_add_custom_streak
        )

        txtCurrent.text = RemoteStringHelper.getString(
            requireContext(),
            "str_current",
            R.string.str_current
        )
        txtBest.text = RemoteStringHelper.getString(
            requireContext(),
            "str_best",
            R.string.str_best
        )
        streaktype_best.text = RemoteStringHelper.getString(
            requireContext(),
            "str_days",
            R.string.str_days
        )
        streaktype_current.text = RemoteStringHelper.getString(
            requireContext(),
            "str_days",
            R.string.str_days
        )

        // Set OnClickListener
        streak_icon_trophy.setOnClickListener {
            // Uses the same gating as the locations card: subscribers and users with either flag
            // at "N" go to streak creation, and everyone else goes to the subscription screen.
            if (prefs.purchaseFlag) {
                startActivity(Intent(getActivity(), SelectSongsToCreateStreak::class.java))
            } else if (!prefs.trialUserFlag.equals("N") && !prefs.statsDisableFlag.equals("N")) {
                val intent = Intent(getActivity(), SubscriptionActivity::class.java)
                intent.putExtra("navigate_to", "show_Stats")
                startActivity(intent)
            } else {
                startActivity(Intent(getActivity(), SelectSongsToCreateStreak::class.java))
            }
        }
        // Always added last, so it follows every custom streak card.
        binding.includeOverallStats.otherOvAdditions.addView(w)
    }

    /**
     * Delete Streak Task
     */
    fun DeleteStreaktask(id: String) {
        // Sends the streakId found at the given index, and on a "Y" response removes that same
        // index and rebuilds the cards. id must be a decimal index within customStreak, otherwise
        // parseInt or the list access throws.
        ProgressHUD.show(getmActivity())


        val api = GetRetrofit.api()
        if (api != null) {
            val call: Call<CommonModel?>? = api.DeleteCustomStreakAPI(
                prefs.userToken,
                customModel.response.stats[0]
                    .customStreak[Integer.parseInt(id)].streakId
            )
            if (call != null) {
                call.enqueue(object : Callback<CommonModel?> {
                    override fun onResponse(
                        call: Call<CommonModel?>,
                        response: Response<CommonModel?>
                    ) {
                        // Hidden before the result is checked, so both success and rejection close
                        // the HUD.
                        ProgressHUD.hide()
                        L.m("res", "Delete Streak response $response")
                        if (response.isSuccessful) {
                            response.body()?.let {
                                if (it.response.success.equals("Y")) {
                                    // Removing locally, instead of refetching, keeps the list in
                                    // step with the server without another request.
                                    customModel.response.stats[0].customStreak
                                        .removeAt(Integer.parseInt(id))
                                    setStrak()

                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<CommonModel?>, t: Throwable) {
                        ProgressHUD.hide()
                    }
                })
            }
        }

    }

    /**
     * Binds topGuidedList rows; only the first row shows the section header, and rows below
     * alternate between no background and the theme's highlight color.
     */
    inner class GuidedAdapter() : RecyclerView.Adapter<GuidedAdapter.ViewHolder?>() {
        /**
         * Receives the resolved list_row_highlighter attribute; its data field is used as the
         * highlight color.
         */
        private val value = TypedValue()


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v: View = LayoutInflater.from(parent.context).inflate(R.layout.item_top_meditation, parent, false)
            // Resolved whenever a holder is created, which always happens before that holder is
            // bound, so value is filled by the first bind that uses it.
            context!!.getTheme().resolveAttribute(R.attr.list_row_highlighter, value, true)
            return ViewHolder(v)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = topGuidedList[position]

            holder.tv_title.text = RemoteStringHelper.getString(
                requireContext(),
                "guided_meditation",
                R.string.guided_meditation
            )
            // Every row shares one layout; only position 0 shows its title block.
            holder.lay_title.visibility = if (position > 0) View.GONE else View.VISIBLE
            holder.tvCount.text =
                RemoteStringHelper.getString(
                    requireContext(),
                    "count",
                    R.string.count
                )
            holder.tv_med_title.text = model.name
            holder.tv_med_count.text = model.count
            holder.tv_med_mins.text = model.duration
            // Effectively striping by parity: position 0 and even positions clear the background,
            // odd positions get the highlight; for example, positions 0 to 4 give none, highlight,
            // none, highlight, none. Every branch sets a background, so recycled rows never keep
            // an old one.
            if (position == 0) {
                holder.lay_fields.setBackgroundResource(0)
            } else if (position == 1) {
                holder.lay_fields.setBackgroundColor(value.data)
            } else if (position > 1) {
                if (position % 2 == 0) holder.lay_fields.setBackgroundResource(0) else holder.lay_fields.setBackgroundColor(
                    value.data
                )
            }
        }

        override fun getItemCount(): Int {
            return topGuidedList.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var lay_title: LinearLayout
            var tv_title: TextView
            var lay_fields: LinearLayout
            var tv_med_title: TextView
            var tvCount: TextView
            var tv_med_count: TextView
            var tv_med_mins: TextView

            init {
                lay_title = v.findViewById(R.id.lay_title)
                tv_title = v.findViewById(R.id.tv_title)
                lay_fields = v.findViewById(R.id.lay_fields)
                tv_med_title = v.findViewById(R.id.tv_med_title)
                tvCount = v.findViewById(R.id.tv_count)
                tv_med_count = v.findViewById(R.id.tv_med_count)
                tv_med_mins = v.findViewById(R.id.tv_med_mins)
            }
        }
    }

    /**
     * Same layout, header and striping rules as GuidedAdapter, bound to topChantList.
     */
    inner class ChantAdapter() : RecyclerView.Adapter<ChantAdapter.ViewHolder?>() {
        private val value = TypedValue()


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v: View = LayoutInflater.from(parent.context).inflate(R.layout.item_top_meditation, parent, false)
            context!!.getTheme().resolveAttribute(R.attr.list_row_highlighter, value, true)
            return ViewHolder(v)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = topChantList[position]

            // The header string is chosen by localCurrencyType: "USD" gets the
            // top_sacred_sounds_us text, any other value the general one.
            if (prefs.localCurrencyType.equals("USD")) holder.tv_title.text = RemoteStringHelper.getString(
                requireContext(),
                "top_sacred_sounds_us",
                R.string.top_sacred_sounds_us
            ) else holder.tv_title.text = RemoteStringHelper.getString(
                requireContext(),
                "top_sacred_sounds",
                R.string.top_sacred_sounds
            )
            holder.lay_title.visibility = if (position > 0) View.GONE else View.VISIBLE
            holder.tvCount.text = RemoteStringHelper.getString(
                requireContext(),
                "count",
                R.string.count
            )
            holder.tv_med_title.text = model.name
            holder.tv_med_count.text = model.count
            holder.tv_med_mins.text = model.duration
            if (position == 0) {
                holder.lay_fields.setBackgroundResource(0)
            } else if (position == 1) {
                holder.lay_fields.setBackgroundColor(value.data)
            } else if (position > 1) {
                if (position % 2 == 0) holder.lay_fields.setBackgroundResource(0) else holder.lay_fields.setBackgroundColor(
                    value.data
                )
            }
        }

        override fun getItemCount(): Int {
            return topChantList.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var lay_title: LinearLayout
            var tv_title: TextView
            var lay_fields: LinearLayout
            var tv_med_title: TextView
            var tvCount: TextView
            var tv_med_count: TextView
            var tv_med_mins: TextView

            init {
                lay_title = v.findViewById(R.id.lay_title)
                tv_title = v.findViewById(R.id.tv_title)
                lay_fields = v.findViewById(R.id.lay_fields)
                tv_med_title = v.findViewById(R.id.tv_med_title)
                tvCount = v.findViewById(R.id.tv_count)
                tv_med_count = v.findViewById(R.id.tv_med_count)
                tv_med_mins = v.findViewById(R.id.tv_med_mins)
            }
        }
    }

    /**
     * Draws one bar per timeline entry, with height scaled against weekMax and the short month
     * name below it.
     */
    inner class TimeLineAdapter() : RecyclerView.Adapter<TimeLineAdapter.ViewHolder?>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v: View = LayoutInflater.from(parent.context).inflate(R.layout.timeline_row_bar_stats, parent, false)
            return ViewHolder(v)
        }

        @SuppressLint("ResourceType")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Reads the fragment's current model on each bind, so replacing or appending to it
            // takes effect after a notify.
            val model: TimelineModel = overallModel.response.timeline[position]

            var h = 0f
            if (weekMax > 0) {
                // Percentage of the tallest bar; for example, a count of 15 with weekMax 60 gives
                // 25. The count string must be numeric, and with weekMax 0 the height stays 0.
                h = (model.count.toFloat() / weekMax) * 100
            }
            L.m("res", "Barhesight $h")
            holder.month.text = model.weekDate
            L.m("res", "position " + model.weekDate)

            // Bars with a positive count show their number and get a scaled 18 dp-wide bar; the
            // rest get an empty label and a flat 10 dp white strip. Both branches set layout
            // params, text and background, so recycled holders carry nothing over.
            if (Integer.parseInt(model.count) > 0) {
                holder.count.text = model.count
                // Adds 10 dp so the smallest non-zero bar stays visible; the tallest bar is 110
                // dp, and the 25% example above gives 35 dp.
                var dpHeight = (h + 10) * 1
                val barHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    dpHeight.toFloat(),
                    getResources().getDisplayMetrics()
                ).toInt()
                var dpWidth = 18f
                val barWidth = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    dpWidth.toFloat(),
                    getResources().getDisplayMetrics()
                ).toInt()
                val lp = LinearLayout.LayoutParams(barWidth, barHeight)
                holder.bar.setLayoutParams(lp)
                holder.bar.setBackgroundResource(R.drawable.new_stats_bar)
            } else {
                // Fixed 10 dp height for zero or negative counts.
                val barHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    (1 * 10).toFloat(),
                    getResources().getDisplayMetrics()
                ).toInt()
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    barHeight
                )
                holder.count.text = ""
                holder.bar.setLayoutParams(lp)
                holder.bar.setBackgroundResource(R.drawable.white)
            }
        }

        override fun getItemCount(): Int {
            // Follows the live model, so it reads 0 right after loaddata resets it.
            return overallModel.response.timeline.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var bar: TextView
            var month: TextView
            var count: TextView

            init {
                bar = v.findViewById(R.id.bar)
                month = v.findViewById(R.id.month)
                count = v.findViewById(R.id.count)
            }
        }
    }

    /**
     * Must be implemented by the host activity to receive feature-detail rows and the feature key
     * as resId.
     */
    public interface OnDashboardInteractionListener {
        fun showBottomSheet(
            hashmap: ArrayList<HashMap<String, String>>,
            resId: String?
        )

        fun showUnlockMessage(
            hashmap: ArrayList<HashMap<String, String>>,
            resId: String?
        )

    }

    /**
     * Returns the live list, not a copy; the next details load clears and refills the same
     * instance.
     */
    fun getHashmapList(): ArrayList<HashMap<String, String>> {
        return hashmapList
    }

    /**
     * Selected Feature Click Request
     */
    internal fun loadSelectedFeatureDetails() {
        // Loads feature details on IO, then, on a "Y" response, rebuilds hashmapList from its
        // Items array for the SELECTED_FEATURE key and hands it to the host's bottom sheet. The
        // HUD is hidden before parsing, and any JSON error is caught and printed.
        ProgressHUD.show(getmActivity())

        lifecycleScope.launch {
            var res: String? = null
            withContext(Dispatchers.IO) {
                // The raw response string is produced by loadFeatureDetails and is null when
                // nothing came back.
                res = loadFeatureDetails()
            }
            try {
                ProgressHUD.hide()
                // A null result returns after the HUD is hidden and leaves the previous rows in
                // place.
                val res = res ?: return@launch
                // Cleared before parsing; a key missing partway through leaves the rows parsed so
                // far and no sheet is shown.
                getHashmapList().clear()
                val responseObj = JSONObject(res)
                val responseObject = responseObj.getJSONObject("response")
                // getJSONObject throws instead of returning null when "response" is missing, so
                // that case goes to the catch.
                if (responseObject != null && responseObject.getString("success") == "Y") {
                    if (SELECTED_FEATURE == "MINUTES") {
                        val respArray = responseObject.getJSONArray("Items")

                        for (i in 0 until respArray.length()) {
                            val hashMap = HashMap<String, String>()
                            // Only the first row carries the subscription title and description,
                            // so the sheet reads them from index 0.
                            if (i == 0) {
                                hashMap["SubscriptionTitle"] =
                                    responseObject.getString("SubscriptionTitle")
                                hashMap["SubscriptionDesc"] =
                                    responseObject.getString("SubscriptionDesc")
                            }
                            hashMap["Title"] = respArray.getJSONObject(i).getString("Title")
                            // get(...).toString() accepts both numeric and string JSON values and
                            // stores them as text.
                            hashMap["Count"] = respArray.getJSONObject(i).get("Count").toString()
                            hashMap["TotalTime"] =
                                respArray.getJSONObject(i).get("TotalTime").toString()

                            hashmapList.add(hashMap)

                        }
                        // Setting this before showing the sheet lets the RESET_VIEWS receiver
                        // later skip this menu item when fading the others back.
                        selectedItem = SELECTED_FEATURE
                        mListener?.showBottomSheet(
                            getHashmapList(),
                            selectedItem
                        )

                    } else if (SELECTED_FEATURE == "STREAK") {
                        val respArray = responseObject.getJSONArray("Items")


                        for (i in 0 until respArray.length()) {
                            val hashMap = HashMap<String, String>()
                            if (i == 0) {
                                hashMap["SubscriptionTitle"] =
                                    responseObject.getString("SubscriptionTitle")
                                hashMap["SubscriptionDesc"] =
                                    responseObject.getString("SubscriptionDesc")
                            }
                            hashMap["Title"] = respArray.getJSONObject(i).getString("Title")
                            hashMap["Count"] = respArray.getJSONObject(i).get("Count").toString()
                            // Streak rows also carry their best and current values.
                            hashMap["Best"] = respArray.getJSONObject(i).get("Best").toString()
                            hashMap["Current"] =
                                respArray.getJSONObject(i).get("Current").toString()
                            L.print(":// streak " + respArray.getJSONObject(i).get("Count"))

                            hashmapList.add(hashMap)

                        }

                        selectedItem = SELECTED_FEATURE
                        mListener?.showBottomSheet(
                            getHashmapList(),
                            selectedItem
                        )

                    } else if (SELECTED_FEATURE == "SESSION") {
                        val respArray = responseObject.getJSONArray("Items")

                        //loop for array
                        for (i in 0 until respArray.length()) {
                            val hashMap = HashMap<String, String>()

                            if (i == 0) {
                                hashMap["SubscriptionTitle"] =
                                    responseObject.getString("SubscriptionTitle")
                                hashMap["SubscriptionDesc"] =
                                    responseObject.getString("SubscriptionDesc")
                            }
                            hashMap["Title"] = respArray.getJSONObject(i).getString("Title")
                            hashMap["Count"] = respArray.getJSONObject(i).get("Count").toString()
                            L.print(":// count " + respArray.getJSONObject(i).get("Count"))
                            hashmapList.add(hashMap)

                        }

                        selectedItem = SELECTED_FEATURE
                        mListener?.showBottomSheet(
                            getHashmapList(),
                            selectedItem
                        )

                    } else if (SELECTED_FEATURE == "PLACE") {
                        val respArray = responseObject.getJSONArray("Items")

                        //loop for array
                        for (i in 0 until respArray.length()) {
                            val hashMap = HashMap<String, String>()

                            if (i == 0) {
                                hashMap["SubscriptionTitle"] =
                                    responseObject.getString("SubscriptionTitle")
                                hashMap["SubscriptionDesc"] =
                                    responseObject.getString("SubscriptionDesc")
                            }
                            hashMap["Title"] = respArray.getJSONObject(i).getString("Title")
                            hashMap["Count"] = respArray.getJSONObject(i).get("Count").toString()
                            L.print(":// places " + respArray.getJSONObject(i).get("Count"))

                            hashmapList.add(hashMap)

                        }
                        selectedItem = SELECTED_FEATURE
                        mListener?.showBottomSheet(
                            getHashmapList(),
                            selectedItem
                        )

                    } else if (SELECTED_FEATURE == "SURPRISE") {
                        val respArray = responseObject.getJSONArray("Items")
                        var hashMap = HashMap<String, String>()
                        // The surprise title and description are also kept in companion fields,
                        // outside the row list.
                        surpriseSubscriptionTitle =
                            responseObject.getString("SubscriptionTitle")
                        surpriseSubscriptionDesc = responseObject.getString("SubscriptionDesc")

                        //loop for array
                        for (i in 0 until respArray.length()) {
                            hashMap = HashMap<String, String>()

                            if (i == 0) {
                                hashMap["SubscriptionTitle"] =
                                    responseObject.getString("SubscriptionTitle")
                                hashMap["SubscriptionDesc"] =
                                    responseObject.getString("SubscriptionDesc")
                            }
                            hashMap["Title"] = respArray.getJSONObject(i).getString("Title")
                            hashMap["Count"] = respArray.getJSONObject(i).get("Count").toString()
                            // HighlightArray is stored as its JSON text, to be parsed again by
                            // whoever reads the row.
                            hashMap["HighlightArray"] =
                                respArray.getJSONObject(i).get("HighlightArray").toString()
                            hashMap["ProfileImage"] =
                                respArray.getJSONObject(i).get("ProfileImage").toString()

                            L.print(":// places " + respArray.getJSONObject(i).get("Count"))

                            hashmapList.add(hashMap)

                        }
                        selectedItem = SELECTED_FEATURE
                        mListener?.showBottomSheet(
                            getHashmapList(),
                            selectedItem
                        )

                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

    }

    /**
     * Fields here are shared by every instance; selectedItem links loadSelectedFeatureDetails to
     * the RESET_VIEWS receiver.
     */
    companion object {
        private const val REQUEST_CODE = 1337
        var seeAllFlag: Boolean = false


        var selectedItem: String = ""
        var message: String = ""
        var surpriseSubscriptionTitle: String = ""
        var surpriseSubscriptionDesc: String = ""

    }

    /**
     * Starts a one-off lookup through UpdateLocation. A result stores latitude and longitude in
     * prefs as strings, refreshes the city name on IO and opens MapsActivityCluster, even when the
     * location is null. A false return from getLocation leads to checking whether the GPS provider
     * is on.
     */
    fun setCurrentLocation() {

        L.m("loc", "setCurrentLocation")
        L.m("spl", "setCurrentLocation")
        val result = object : GetLocationInterface {
            override fun onlocationResult(loc: Location?) {
                try {
                    L.m(
                        "spl",
                        "onlocationResult-year $loc : "
                    )
                    L.m(
                        "loc",
                        "onlocationResult-year $loc : "
                    )

                    if (loc != null) {
                        L.print(":// location received latitude-year " + loc.latitude)
                        L.print(":// location received longitude-year " + loc.longitude)
                        // Stored as strings; loadUserStats later sends these same preference
                        // values.
                        prefs.latitude = loc.latitude.toString()
                        prefs.longitude = loc.longitude.toString()
                        // updateCityName runs on the IO dispatcher inside the fragment's lifecycle
                        // scope, so it is cancelled if the fragment is destroyed first.
                        lifecycleScope.launch(Dispatchers.IO) {
                            updateCityName()
                        }
                    }
                    // Started whether or not a location arrived.
                    val intent = Intent(APP_CONTEXT, MapsActivityCluster::class.java)
                    startActivity(intent)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        L.m("spl", "UpdateLocation servic call ---- ")
        L.m("loc", "UpdateLocation call")
        myLocation =
            UpdateLocation()
        L.m("spl", "UpdateLocation obj ---- $myLocation")
        // A false return means the call did not start a lookup with this callback, so the GPS
        // provider is checked instead.
        if (!myLocation!!.getLocation(APP_CONTEXT, result)) {
            L.m(
                "loc",
                "UpdateLocation - getLocation - finished  with no res" + prefs.latitude + " " + prefs.longitude
            )
            val lm: LocationManager =
                getmActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // With GPS off, a dialog that cannot be cancelled offers only a button that opens
                // the system location settings.
                val dialog = AlertDialog.Builder(getmActivity())
                dialog.setMessage(
                    RemoteStringHelper.getString(
                        requireContext(),
                        "str_gps_disabled",
                        R.string.str_gps_disabled
                    )
                )
                    .setCancelable(false)
                    .setPositiveButton(
                        RemoteStringHelper.getString(
                            requireContext(),
                            "str_yes",
                            R.string.str_yes
                        )
                    ) { _, _ ->
                        startActivity(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
                    }
                val alert = dialog.create()
                alert.show()
            } else {
                // GPS is on but no lookup started: this is only logged, and nothing is shown to
                // the user.
                L.m(
                    "spl",
                    "Your GPS seems to be disabled. Please enble & Retry"
                )
            }
        }
    }
}
