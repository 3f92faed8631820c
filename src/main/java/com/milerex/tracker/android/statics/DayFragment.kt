/*
 * Shows a user's daily activity statistics: a horizontally scrolling bar chart of per-day counts,
 * a header naming the visible date range, and summary cards for longest session, average per day,
 * best day and up to three top days. loaddata fetches page 1 through Retrofit, caches the body in
 * prefs and hands it to loadStats, or falls back to the cached copy when offline. loadStats
 * derives display strings and the chart maximum, then refreshes the adapter and calls setOtherText
 * for the cards. Scrolling to the last bar calls getMoreTimeLine, which appends the next page into
 * the same dailyModel the adapter reads. A separate vertical-scroll listener tells the parent
 * StatsFragment whether the month label is on screen.
 */
package com.milerex.tracker.android.statics

import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.dashboard.StatsFragment
import com.milerex.tracker.android.databinding.StatsDailyFragmentBinding
import com.milerex.tracker.android.utils.CustomTypefaceSpan
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.DailyStatsModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs

import androidx.core.content.res.ResourcesCompat

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the only copy of the loaded stats (dailyModel) and the paging state; the adapter, both
 * scroll listeners and both network callbacks all read and write these same fields on the main
 * thread.
 */
class DayFragment : BaseFragment() {
    /**
     * Backing field for the view binding; non-null only between onCreateView and onDestroyView.
     */
    private var _binding: StatsDailyFragmentBinding? = null
    /**
     * Throws if read while the view does not exist, which is why asynchronous paths check _binding
     * before calling loadStats.
     */
    private val binding get() = _binding!!
    private var rootView: View? = null
    /**
     * Page number last requested; reset to 1 by loaddata and rolled back by getMoreTimeLine when a
     * request does not succeed.
     */
    var page = 1
    /**
     * Page size sent with every DailyStatsAPI request.
     */
    private var limit = 15
    /**
     * Server-reported total number of timeline entries; 0 means unknown and keeps the scroll
     * listener from paging.
     */
    private var totalCount = 0
    /**
     * Largest intCount across all loaded entries; bar heights are scaled against it.
     */
    var weekMax = 0
    /**
     * Last state pushed to the parent's changetoplayout, so the parent is called only when
     * visibility actually changes.
     */
    private var isTopLayoutDisable: Boolean = false
    /**
     * Replaced wholesale by loadStats; getMoreTimeLine appends to its timeline list instead of
     * replacing it.
     */
    private var dailyModel = DailyStatsModel()

    /**
     * Accumulates intCount of every loaded entry across pages; it is appended to, so callers clear
     * it before a fresh first page.
     */
    internal val max_list: ArrayList<Int> = ArrayList<Int>()

    private val adapter = TimeLineAdapter()
    /**
     * True while a next-page request is in flight; blocks duplicate requests from repeated
     * onScrolled calls.
     */
    private var flagLoading = false
    /**
     * These formatters use the default locale, so day and month names follow the device language.
     * recvFormat parses the server's yyyy-MM-dd dates and the others produce the display pieces.
     */
    private val needdateFormat = SimpleDateFormat("dd")
    private val recvFormat = SimpleDateFormat("yyyy-MM-dd")
    private val needMonFormat = SimpleDateFormat("MMM")
    private val needYearFormat = SimpleDateFormat("yyyy")
    private val needdayFormat = SimpleDateFormat("EEE")
    /**
     * Assigned in onViewCreated before the scroll listener is attached, since that listener reads
     * it.
     */
    lateinit var linearLayoutManager: LinearLayoutManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = StatsDailyFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null // release
    }

    /**
     * Wires up the chart, starts the first load, and installs the vertical-scroll watcher. Any
     * exception here is only printed, leaving the view partly set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            L.m("res", "DayFragment")
            binding.recyclerView.setHasFixedSize(true)
            // Horizontal orientation, not reversed, so adapter position 0 is the leftmost bar.
            linearLayoutManager = LinearLayoutManager(getmActivity(), LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.layoutManager = linearLayoutManager
            binding.recyclerView.adapter = adapter
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // childCount is the number of bars currently laid out, so first visible
                    // position plus that count reaching itemCount means the last bar is on screen.
                    val visibleItemCount = linearLayoutManager.childCount
                    val totalItemCount = linearLayoutManager.itemCount
                    val pastVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
                    val timeList = dailyModel.response.timeline
                    // Show the date range of the currently visible bars
                    if (adapter != null && timeList.isNotEmpty()) {
                    val lastIndex = timeList.size - 1

                        // Clamping keeps indices valid even when findFirstVisibleItemPosition
                        // returns -1 or the window overruns the list. With 15 entries, first
                        // visible 3 and 6 visible, start is 3 and end is 8.
                        val startIndex = pastVisibleItem.coerceIn(0, lastIndex)
                        val endIndex = (pastVisibleItem + visibleItemCount - 1).coerceIn(0, lastIndex)

                        // This branch prints only the month of the last entry; otherwise each end
                        // of the range carries its own month. In both branches the higher index
                        // comes first in the label.
                        if (totalItemCount == (pastVisibleItem + visibleItemCount - 1)) {
                            binding.statsTvMonth.text = "${timeList[lastIndex].startDateFeed} - ${timeList[startIndex].startDateFeed} ${timeList[lastIndex].startMonth}"
                        } else {
                            binding.statsTvMonth.text = "${timeList[endIndex].startDateFeed} ${timeList[endIndex].startMonth} - ${timeList[startIndex].startDateFeed} ${timeList[startIndex].startMonth}"
                        }

                        binding.statsTvMonth.requestLayout()
                    }
                    // Load the next page when the end of the list is reached
                    if ((pastVisibleItem + visibleItemCount == totalItemCount && totalItemCount != 0) && totalCount != 0) {
                        // Paging needs all of the following: the last bar visible, a known nonzero
                        // server total, no request in flight, and fewer entries loaded than the
                        // total. With count 40 and limit 15, pages 2 and 3 bring 30 and then 40
                        // entries, after which 40 > 40 fails and paging stops.
                        if (!flagLoading) {
                            if (totalCount > dailyModel.response.timeline.size) {
                                flagLoading = true
                                page++
                                getMoreTimeLine()
                            }
                        }
                    }
                }
            })
            // Called after the adapter is attached, so the reset's notifyDataSetChanged and the
            // later loadStats refresh a bound RecyclerView.
            loaddata()
            // The rect is filled once here, but each getLocalVisibleRect call below overwrites it
            // with the label's visible part.
            val scrollBounds = Rect()
            binding.topNestedScroll.getHitRect(scrollBounds)
            // Toggle the parent's top layout in the light theme depending on whether the month label is visible
            binding.topNestedScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->

                val fragment: Fragment? = parentFragment
                val parentStatsFragment = fragment as StatsFragment?

                if (binding.statsTvMonth != null) {
                    // getLocalVisibleRect returns false once the month label is scrolled
                    // completely out of the visible area.
                    if (binding.statsTvMonth.getLocalVisibleRect(scrollBounds)
                    ) {
                        // Both the fully visible and the partly visible branches re-enable the top
                        // layout; only full disappearance disables it.
                        if (binding.statsTvMonth.getLocalVisibleRect(scrollBounds) && scrollBounds.height() >= binding.statsTvMonth.height
                        ) {
                            // The parent is notified only in the LIGHT theme, and only when the
                            // stored flag actually flips.
                            if (prefs.selectedTheme.equals("LIGHT", ignoreCase = true)) {
                                if (isTopLayoutDisable) {
                                    isTopLayoutDisable = false
                                    parentStatsFragment!!.changetoplayout(isTopLayoutDisable)
                                    L.m("View", "View APPEAR FUlly")
                                }
                            }
                        } else {
                            if (prefs.selectedTheme.equals("LIGHT", ignoreCase = true)) {
                                if (isTopLayoutDisable) {
                                    isTopLayoutDisable = false
                                    parentStatsFragment!!.changetoplayout(isTopLayoutDisable)
                                    L.m("View", "View APPEAR PARCIALY")
                                }
                            }
                        }
                    } else {
                        // Label is off screen: disable the parent's top layout once, then ignore
                        // further scroll events until the label reappears.
                        if (prefs.selectedTheme.equals("LIGHT", ignoreCase = true)) {
                            if (!isTopLayoutDisable) {
                                isTopLayoutDisable = true
                                parentStatsFragment!!.changetoplayout(isTopLayoutDisable)
                                L.m("View", "View DisApper")
                            }
                        }
                    }
                }

            })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Fills the summary cards from the first element of stats. A parse or conversion failure stops
     * the filling at that point, with the exception only printed.
     */
    fun setOtherText() {
        try {
            binding.tvLongestSession.text = RemoteStringHelper.getString(requireContext(), "longest_session", R.string.longest_session)
            binding.tvBestDay.text = RemoteStringHelper.getString(requireContext(), "best_day", R.string.best_day)
            binding.tvAveragePerDay.text = RemoteStringHelper.getString(requireContext(), "average_per_day", R.string.average_per_day)
            val stats = dailyModel.response.stats.firstOrNull()
            // No stats object: show zero values and hide the whole top-days section, then stop.
            if (stats == null) {
                binding.statsDailyAvg.text = "0"
                binding.statsDailySess.text = "0 ${RemoteStringHelper.getString(requireContext(), "str_Min", R.string.str_Min)}"
                binding.statsDlyBestday.text = ""
                binding.statsDlyBestmins.text = ""
                binding.topDay.visibility = View.GONE
                binding.topDlyParentholder.visibility = View.GONE
                return
            }

            val dateFormat = SimpleDateFormat("dd MMM yyyy")
            val dateDaysFormatter = SimpleDateFormat("dd")
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd")

            var date: Date
            val sessText = stats.longestSession

            // longestSession is a string; the plural unit is chosen when it is above 1. For
            // example, "1" gets the singular word and "12" the plural. A non-numeric value throws
            // into the catch below.
            if (!sessText.isBlank()) {
                binding.statsDailySess.text = if (sessText.toInt() > 1) "$sessText ${RemoteStringHelper.getString(requireContext(), "str_Mins", R.string.str_Mins)}" else "$sessText ${RemoteStringHelper.getString(requireContext(), "str_Min", R.string.str_Min)}"
            } else {
                binding.statsDailySess.text = "0 ${RemoteStringHelper.getString(requireContext(), "str_Min", R.string.str_Min)}"
            }

            binding.statsDailyAvg.text = stats.avgDay

            // The best-day label is set only when a date is present; otherwise it keeps whatever
            // text it already had. A yyyy-MM-dd value is redisplayed as day, short month name and
            // year.
            if (stats.bestDaySoFar.isNotEmpty()) {
                date = dateFormatter.parse(stats.bestDaySoFar)!!
                binding.statsDlyBestday.text = dateFormat.format(date)
            }

            // Always uses the plural minutes word, whatever the number.
            binding.statsDlyBestmins.text = "${stats.bestDayMinutes} ${RemoteStringHelper.getString(requireContext(), "str_Mins", R.string.str_Mins)}"

            // With no top days the section is hidden, and the method returns before the font is
            // loaded.
            if (stats.topDays.isEmpty()) {
                binding.topDay.visibility = View.GONE
                binding.topDlyParentholder.visibility = View.GONE
                return
            }

            binding.topDay.visibility = View.VISIBLE
            binding.topDlyParentholder.visibility = View.VISIBLE
            // The same typeface is applied to both the number and the unit of each top-day minutes
            // label below.
            val mTypeface = ResourcesCompat.getFont(requireContext(), R.font.museosans_500)!!

            // Only lists of one, two or three entries are laid out. The second and third row
            // holders are shown or hidden to match the count, and the heading switches between a
            // singular title and "your top N days".
            when (stats.topDays.size) {
                1 -> {
                    binding.topDay.text = RemoteStringHelper.getString(requireContext(), "str_top_day", R.string.str_top_day)
                    binding.twoTopDlyHolder.visibility = View.GONE
                    binding.threeTopDlyHolder.visibility = View.GONE
                    date = dateFormatter.parse(stats.topDays[0].date)!!
                    binding.oneDlydateTxt.text = dateFormat.format(date)
                    val finaltext = "${stats.topDays[0].totalMinutes} ${RemoteStringHelper.getString(requireContext(), "str_Mins", R.string.str_Mins)}"
                    val time = SpannableStringBuilder(finaltext)
                    // The spans cover the digits and the unit, skipping the space between them.
                    // For totalMinutes "45", the first span is 0..2 and the second starts at 3 and
                    // runs to the end of the text.
                    time.setSpan(CustomTypefaceSpan("", mTypeface), 0, stats.topDays[0].totalMinutes.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    time.setSpan(CustomTypefaceSpan("", mTypeface), stats.topDays[0].totalMinutes.length + 1, finaltext.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    binding.oneDlyminsTxt.text = time
                }

                // Two entries: rows one and two are filled in list order and row three stays
                // hidden.
                2 -> {
                    binding.topDay.text = "${RemoteStringHelper.getString(requireContext(), "str_your_top", R.string.str_your_top)} ${stats.topDays.size} ${RemoteStringHelper.getString(requireContext(), "str_days", R.string.str_days)}"
                    binding.twoTopDlyHolder.visibility = View.VISIBLE
                    binding.threeTopDlyHolder.visibility = View.GONE
                    date = dateFormatter.parse(stats.topDays[0].date)!!
                    binding.oneDlydateTxt.text = dateFormat.format(date)
                    var finaltext = "${stats.topDays[0].totalMinutes} ${RemoteStringHelper.getString(requireContext(), "str_Mins", R.string.str_Mins)}"
                    var time = SpannableStringBuilder(finaltext)
                    time.setSpan(CustomTypefaceSpan("", mTypeface), 0, stats.topDays[0].totalMinutes.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    time.setSpan(CustomTypefaceSpan("", mTypeface), stats.topDays[0].totalMinutes.length + 1, finaltext.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    binding.oneDlyminsTxt.text = time

                    date = dateFormatter.parse(stats.topDays[1].date)!!
                    binding.twoDlydateTxt.text = dateFormat.format(date)
                    finaltext = "${stats.topDays[1].totalMinutes} ${RemoteStringHelper.getString(requireContext(), "str_Mins", R.string.str_Mins)}"
                    time = SpannableStringBuilder(finaltext)
                    time.setSpan(CustomTypefaceSpan("", mTypeface), 0, stats.topDays[1].totalMinutes.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    time.setSpan(CustomTypefaceSpan("", mTypeface), stats.topDays[1].totalMinutes.length + 1, finaltext.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    binding.twoDlyminsTxt.text = time
                }

                // Three entries: all three rows are filled from topDays indices 0, 1 and 2.
                3 -> {
                    binding.topDay.text = "${RemoteStringHelper.getString(requireContext(), "str_your_top", R.string.str_your_top)} ${stats.topDays.size} ${RemoteStringHelper.getString(requireContext(), "str_days", R.string.str_days)}"
                    binding.twoTopDlyHolder.visibility = View.VISIBLE
                    binding.threeTopDlyHolder.visibility = View.VISIBLE
                    date = dateFormatter.parse(stats.topDays[0].date)!!
                    binding.oneDlydateTxt.text = dateFormat.format(date)
                    var finaltext = "${stats.topDays[0].totalMinutes} ${RemoteStringHelper.getString(requireContext(), "str_Mins", R.string.str_Mins)}"
                    var time = SpannableStringBuilder(finaltext)
                    time.setSpan(CustomTypefaceSpan("", mTypeface), 0, stats.topDays[0].totalMinutes.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    time.setSpan(CustomTypefaceSpan("", mTypeface), stats.topDays[0].totalMinutes.length + 1, finaltext.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    binding.oneDlyminsTxt.text = time

                    date = dateFormatter.parse(stats.topDays[1].date)!!
                    binding.twoDlydateTxt.text = dateFormat.format(date)
                    finaltext = "${stats.topDays[1].totalMinutes} ${RemoteStringHelper.getString(requireContext(), "str_Mins", R.string.str_Mins)}"
                    time = SpannableStringBuilder(finaltext)
                    time.setSpan(CustomTypefaceSpan("", mTypeface), 0, stats.topDays[1].totalMinutes.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    time.setSpan(CustomTypefaceSpan("", mTypeface), stats.topDays[1].totalMinutes.length + 1, finaltext.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    binding.twoDlyminsTxt.text = time

                    date = dateFormatter.parse(stats.topDays[2].date)!!
                    binding.threeDlydateTxt.text = dateFormat.format(date)
                    finaltext = "${stats.topDays[2].totalMinutes} ${RemoteStringHelper.getString(requireContext(), "str_Mins", R.string.str_Mins)}"
                    time = SpannableStringBuilder(finaltext)
                    time.setSpan(CustomTypefaceSpan("", mTypeface), 0, stats.topDays[2].totalMinutes.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    time.setSpan(CustomTypefaceSpan("", mTypeface), stats.topDays[2].totalMinutes.length + 1, finaltext.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    binding.threeDlyminsTxt.text = time
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Fetches page `page` (already incremented by the scroll listener) and appends it to the
     * loaded timeline. Every path that does not append clears flagLoading and steps page back,
     * never below 1, so the next scroll retries the same page.
     */
    private fun getMoreTimeLine() {

        if (isNetworkAvailable(getmActivity())) {
            val call = GetRetrofit.api()?.DailyStatsAPI(
                    prefs.userToken,
                    page.toString(),
                    limit.toString()
                )

            // enqueue delivers the callbacks on the main thread, where the adapter and its fields
            // are touched.
            call?.enqueue(object : Callback<DailyStatsModel> {
                override fun onResponse(call: Call<DailyStatsModel>, response: Response<DailyStatsModel>) {

                    // isAdded guards against a response that arrives after the fragment has left
                    // its activity; success is signalled by the body's success field being "Y".
                    if (response.isSuccessful && response.body() != null && isAdded && response.body()!!.response.success == "Y") {
                        // The new entries are added before their display fields are set. The loop
                        // below still reaches them, because the list holds the same objects.
                        dailyModel.response.timeline.addAll(response.body()!!.response.timeline)
                        flagLoading = false

                        // A non-numeric count keeps the previous total rather than resetting it to
                        // zero.
                        totalCount =
                            dailyModel.response.count.toIntOrNull() ?: totalCount
                            // Same derivation as loadStats: weekDate is day number plus short
                            // weekday, startDateFeed is the day number, then short month and
                            // four-digit year.
                            for (obj in response.body()!!.response.timeline) {
                                max_list.add(obj.intCount)
                                val date = recvFormat.parse(obj.startDate)
                                obj.weekDate = needdateFormat.format(date) + " " + needdayFormat.format(date)
                                obj.startDateFeed = needdateFormat.format(date).toString()
                                obj.startMonth = needMonFormat.format(date)
                                obj.weekYear = needYearFormat.format(date)
                            }

                            // The maximum is recomputed over all pages, so a taller new bar
                            // rescales the bars already shown.
                            weekMax = max_list.maxOrNull() ?: 0

                            flagLoading = false
                            totalCount = dailyModel.response.count.toIntOrNull() ?: totalCount
                            // A full refresh is needed because every bar's height may have changed
                            // with weekMax.
                            adapter.notifyDataSetChanged()
                    } else {
                        flagLoading = false
                        if (page > 1) page--
                    }

                }

                override fun onFailure(call: Call<DailyStatsModel>, t: Throwable) {
                    flagLoading = false
                    if (page > 1) page--
                }
            })
        } else {
            flagLoading = false
            if (page > 1) page--
        }
    }


    /**
     * Replaces the model, derives each entry's display strings, recomputes weekMax, redraws the
     * chart and the cards. It expects max_list to have been cleared by the caller, since this
     * method only appends. Exceptions, for example an unparsable startDate, are printed and leave
     * the work half done.
     */
    fun loadStats(model: DailyStatsModel) {
        try {
            dailyModel = model
            // count arrives as a string; toIntOrNull keeps the old total if it is not a number.
            totalCount = dailyModel.response.count.toIntOrNull() ?: totalCount
            for (obj in dailyModel.response.timeline) {
                // intCount feeds the maximum, while onBindViewHolder scales by count.
                max_list.add(obj.intCount)
                val date = recvFormat.parse(obj.startDate)
                obj.weekDate = needdateFormat.format(date) + " " + needdayFormat.format(date)
                obj.startDateFeed = needdateFormat.format(date).toString()
                obj.startMonth = needMonFormat.format(date)
                obj.weekYear = needYearFormat.format(date)
            }

            // weekMax is 0 when the timeline is empty, which makes every bar the minimum height.
            weekMax = max_list.maxOrNull() ?: 0
            L.m("res", "weekMax $weekMax");
            L.m("res", "over $dailyModel")
            adapter.notifyDataSetChanged()
            // setOtherText reads dailyModel, so it must run after the assignment above.
            setOtherText()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fresh load of page 1 when online, or display of the cached response when offline. It is
     * called once from onViewCreated and is public, so it can be called again to reload.
     */
    fun loaddata() {

        if (isNetworkAvailable(getmActivity())) {
            // Reset all paging and chart state first, so the empty chart is shown while the
            // request runs and stale entries cannot mix with the new page.
            page = 1
            dailyModel = DailyStatsModel()
            totalCount = 0
            flagLoading = false
            max_list.clear()
            weekMax = 0
            adapter.notifyDataSetChanged()

            // The progress HUD is hidden in both callbacks, whatever the result.
            ProgressHUD.show(getmActivity())
            val call = GetRetrofit.api()?.DailyStatsAPI(
                    prefs.userToken,
                    page.toString(),
                    limit.toString()
                )

            call?.enqueue(object : Callback<DailyStatsModel> {
                override fun onResponse(call: Call<DailyStatsModel>, response: Response<DailyStatsModel>) {
                    ProgressHUD.hide()
                    // An unsuccessful response, or one whose success field is not "Y", leaves the
                    // already cleared chart empty.
                    if (response.isSuccessful && response.body() != null && isAdded && response.body()!!.response.success == "Y") {
                        val res = response.body()!!
                        // Cache the response, then show it
                        lifecycleScope.launch {
                            // The cache write runs off the main thread, and runCatching keeps a
                            // failed write from stopping the display.
                            withContext(Dispatchers.IO) {
                                runCatching { prefs.dailyStats = res }
                            }
                            // The view may have been destroyed during the request or the cache
                            // write; binding would throw then.
                            if (_binding != null) loadStats(res)
                        }
                    }
                }

                override fun onFailure(call: Call<DailyStatsModel>, t: Throwable) {
                    ProgressHUD.hide()
                }
            })
        } else {
            // Offline: show the cached stats, if any
            lifecycleScope.launch {
                // A missing cache entry or a failed read gives null and ends the coroutine without
                // changing the screen.
                val cached = withContext(Dispatchers.IO) {
                    runCatching { prefs.dailyStats }.getOrNull()
                } ?: return@launch
                // loadStats appends to max_list, so it is cleared here to keep weekMax from
                // counting stale values.
                page = 1
                max_list.clear()
                if (_binding != null) loadStats(cached)
            }
        }
    }


    /**
     * Inner class so it can read dailyModel and weekMax directly; one bar per timeline entry, in
     * list order.
     */
    inner class TimeLineAdapter : RecyclerView.Adapter<TimeLineAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.timeline_row_bar_stats, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Reads the shared timeline directly, so any change to that list must be followed by a
            // notify call.
            val model = dailyModel.response.timeline[position]

            var Barhesight = 0F
            if (weekMax > 0) {
                // Height is a percentage of the largest count, so it ranges from 0 to 100. For
                // count 30 and weekMax 60 this gives 50.
                Barhesight = (model.count.toFloat() / weekMax) * 100F
            }
            L.m("res", "Barhesight $Barhesight")
            holder.month.text = model.weekDate
            L.m("res", "position " + model.weekDate)
            // count is a string; a non-numeric value throws here.
            if (model.count.toInt() > 0) {
                holder.count.text = model.count

                val density = resources.displayMetrics
                // Ten dp are added so the smallest nonzero bar stays visible: the 50 from the
                // example becomes a 60 dp tall, 18 dp wide bar.
                val px =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f * (Barhesight + 10), density).toInt()
                val px2 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, density).toInt()
                val layoutParams: LinearLayout.LayoutParams

                layoutParams = LinearLayout.LayoutParams(px2, px)
                holder.bar.layoutParams = layoutParams
                holder.bar.setBackgroundResource(R.drawable.new_stats_bar)

            } else {
                val layoutParams: LinearLayout.LayoutParams
                val density = resources.displayMetrics
                // Zero-count days get a fixed 10 dp stub with no label text and a plain
                // background.
                val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, density).toInt()
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, px
                )
                holder.count.text = ""
                holder.bar.layoutParams = layoutParams
                holder.bar.setBackgroundResource(R.drawable.white)
            }
        }

        /**
         * Reads the live list size, so appended pages appear after notifyDataSetChanged.
         */
        override fun getItemCount(): Int {
            return dailyModel.response.timeline.size
        }

        /**
         * Looks up the three row views once per holder, so binding does not search the layout
         * again.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val bar: TextView = v.findViewById(R.id.bar)
            val month: TextView = v.findViewById(R.id.month)
            val count: TextView = v.findViewById(R.id.count)
        }


    }
}
