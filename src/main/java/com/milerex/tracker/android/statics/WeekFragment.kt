/*
 * Shows a user's weekly statistics: a horizontal, paged bar chart with one bar per week, plus
 * summary fields for the best week, weekly average, places and up to three top weeks. loaddata
 * either fetches page 1 from the weekly stats API and caches it in prefs, or, with no network,
 * reads that cached model back. Both paths end in loadStats, which formats each week's dates,
 * derives weekMax, refreshes the adapter and fills the summary through setTimeArray. Scrolling to
 * the last bar calls getMoreTimeLine, which appends the next page to the same timeline list the
 * adapter reads. A second scroll listener tells the parent StatsFragment when the month header
 * leaves or re-enters view.
 */
package com.milerex.tracker.android.statics

import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.dashboard.StatsFragment
import com.milerex.tracker.android.databinding.StatsWeekFragmentBinding
import com.milerex.tracker.android.utils.CustomTypefaceSpan
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.WeeklyStatsModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs

import java.text.SimpleDateFormat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import androidx.core.content.res.ResourcesCompat

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Owns one WeeklyStatsModel whose timeline list is the adapter's data. Every load path replaces or
 * appends to that list and then calls notifyDataSetChanged.
 */
class WeekFragment : BaseFragment() {
    private var _binding: StatsWeekFragmentBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, so the asynchronous callbacks below check
     * _binding before they touch views.
     */
    private val binding get() = _binding!!
    /**
     * Largest intCount among all loaded weeks, or 0 when none are loaded. onBindViewHolder scales
     * each bar against it.
     */
    var weekMax = 0
    private var v: View? = null
    /**
     * Starts empty so getItemCount returns 0 before the first load.
     */
    private var weeklyModel = WeeklyStatsModel()
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * One-based page for the next API request. getMoreTimeLine raises it before the request and
     * lowers it again whenever that page is not appended.
     */
    var page = 1
    /**
     * Page size sent to the API as a string.
     */
    val limit = 15
    /**
     * Total number of weeks the server reports, parsed from response.count. If count fails to
     * parse, the previous value is kept, and 0 stops the scroll listener from requesting more
     * pages.
     */
    private var totalCount = 0
    /**
     * True while a next-page request is in flight, so repeated onScrolled events at the end of the
     * list start only one request.
     */
    private var flagLoading = false
    /**
     * Remembers which state was last sent to StatsFragment.changetoplayout, so the parent is
     * called only when that state changes.
     */
    private var isTopLayoutDisable = false
    /**
     * Holds one intCount per loaded week, across all pages, to derive weekMax. The online branch
     * of loaddata and loadStats clear it, and loadStats and getMoreTimeLine append to it.
     */
    internal val max_list = ArrayList<Int>()
    companion object {
        // The font is loaded once, on first use. The `!!` throws if ResourcesCompat returns null.
        private val MS500: Typeface by lazy {
            ResourcesCompat.getFont(App.APP_CONTEXT, com.milerex.tracker.android.R.font.museosans_500)!!
        }
    }
    /**
     * Inflates the view binding; onViewCreated then sets up the list, since it needs binding.root
     * to exist.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = StatsWeekFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here frees the view hierarchy; code that runs later must check
        // _binding first.
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Any exception during setup, including one from the initial loaddata call, is printed and
        // not rethrown, so the fragment stays up with whatever was set up before the failure.
        try {
            super.onViewCreated(view, savedInstanceState)
            // Fixed size lets the RecyclerView skip relayout of itself when its contents change.
            binding.recyclerView.setHasFixedSize(true)
            // Horizontal and not reversed, so position 0 is the leftmost bar.
            linearLayoutManager = LinearLayoutManager(App.APP_CONTEXT, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.layoutManager = linearLayoutManager
            binding.recyclerView.adapter = adapter
            // Runs on every scroll of the bar list: it relabels the month header from the visible
            // range and triggers the next page at the end.
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val visibleItemCount = linearLayoutManager.childCount
                    val totalItemCount = linearLayoutManager.itemCount
                    val firstVisibleItemPosition =
                        linearLayoutManager.findFirstVisibleItemPosition()
                    // The header label is built only once the timeline has entries, because it
                    // reads items by position.
                    if (adapter != null && weeklyModel.response.timeline.size > 0) {
                        // The label is the end month of the last visible week, " - ", the end
                        // month of the first visible week, and then the year of the last visible
                        // week. For example, with the first visible item at position 3 and five
                        // children, it reads positions 7, 3 and 7.
                        binding.statsTvMonth.text =
                            weeklyModel.response.timeline.get(firstVisibleItemPosition + visibleItemCount - 1).endMonth + " - " +
                                    weeklyModel.response.timeline.get(
                                        firstVisibleItemPosition
                                    ).endMonth + " " + weeklyModel.response.timeline.get(
                                firstVisibleItemPosition + visibleItemCount - 1
                            ).weekYear
                        binding.statsTvMonth.requestLayout()
                    }
                    // The end is reached when the first visible position plus the visible count
                    // equals the item count. For example, 10 + 5 == 15 with one page of 15 loaded.
                    if ((firstVisibleItemPosition + visibleItemCount == totalItemCount) && totalItemCount != 0) {
                        if (totalCount != 0) {
                            // More pages are requested only while the server total exceeds what is
                            // loaded. With totalCount 40 and 15 loaded this asks for page 2, and
                            // it stops once 40 or more weeks are present.
                            if (!flagLoading && totalCount > weeklyModel.response.timeline.size) {
                                flagLoading = true
                                page += 1
                                getMoreTimeLine()
                            }
                        }
                    }
                }
            })
            // Starts the first load after the adapter and listener are attached, so the data lands
            // in a ready list.
            loaddata()
            // getHitRect seeds the rectangle, but each getLocalVisibleRect call below overwrites
            // it with statsTvMonth's own visible part.
            val scrollBounds = Rect()
            binding.topNestedScroll.getHitRect(scrollBounds)
            // Compares how much of the month header is visible with its full height on each
            // vertical scroll. The parent's top layout is switched only in the LIGHT theme.
            binding.topNestedScroll
                .setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v,
                                                                                           scrollX,
                                                                                           scrollY,
                                                                                           oldScrollX,
                                                                                           oldScrollY ->
                    val statsFragment = parentFragment as StatsFragment?
                    if (binding.statsTvMonth != null) {
                        // False when no part of statsTvMonth is on screen; that case, in the outer
                        // else, asks the parent to switch its top layout on.
                        if (binding.statsTvMonth.getLocalVisibleRect(scrollBounds)) {

                            // A visible height at least the view's own height means the header is
                            // fully shown; a smaller one means it is partly shown. Both cases
                            // restore the parent's layout with false.
                            if (binding.statsTvMonth.getLocalVisibleRect(scrollBounds) && scrollBounds.height() >= binding.statsTvMonth.height
                            ) {

                                // The theme name is compared without case, so "light" and "LIGHT"
                                // both match.
                                if (prefs.selectedTheme.equals(
                                        "LIGHT",
                                        ignoreCase = true
                                    )
                                ) {
                                    // The parent is called only if the header had been reported as
                                    // hidden, so a header that stays visible does not call it
                                    // again.
                                    if (isTopLayoutDisable) {
                                        isTopLayoutDisable = false
                                        statsFragment!!.changetoplayout(
                                            false
                                        )
                                        L.m("View", "View APPEAR FUlly")
                                    }
                                }
                            } else {
                                if (prefs.selectedTheme.equals(
                                        "LIGHT",
                                        ignoreCase = true
                                    )
                                ) {
                                    if (isTopLayoutDisable) {
                                        isTopLayoutDisable = false
                                        statsFragment!!.changetoplayout(
                                            false
                                        )
                                        L.m(
                                            "View",
                                            "View APPEAR PARCIALY"
                                        )
                                    }
                                }
                            }
                        } else {

                            if (prefs.selectedTheme.equals(
                                    "LIGHT",
                                    ignoreCase = true
                                )
                            ) {
                                // Entered on each scroll event while the header is off screen, but
                                // the flag lets only the first of them call changetoplayout(true).
                                if (!isTopLayoutDisable) {
                                    isTopLayoutDisable = true
                                    statsFragment!!.changetoplayout(
                                        true
                                    )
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
     * Fetches the page held in page and appends its weeks to the current timeline. Each path that
     * does not append the page lowers page again and clears flagLoading, so the next scroll to the
     * end retries the same page.
     */
    private fun getMoreTimeLine() {
        if (isNetworkAvailable(App.APP_CONTEXT)) {

            val api = GetRetrofit.api()

            // Both the API object and the call may be null. In that case nothing is enqueued and
            // flagLoading stays true.
            val call: Call<WeeklyStatsModel>? =
                api?.WeeklyStatsAPI(prefs.userToken, page.toString(), limit.toString())


            call?.enqueue(object : Callback<WeeklyStatsModel> {
                // A transport failure undoes the page increment made by the scroll listener, but
                // never lowers page below 1.
                override fun onFailure(call: Call<WeeklyStatsModel>, t: Throwable) {
                    flagLoading = false
                    if (page > 1)
                        page--
                }

                override fun onResponse(
                    call: Call<WeeklyStatsModel>,
                    response: Response<WeeklyStatsModel>
                ) {
                    // Only a successful response with a body, while the fragment is added and
                    // success is "Y", appends data. Every other outcome leaves flagLoading true
                    // for the reset below.
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (isAdded) {
                                val model: WeeklyStatsModel = response.body()!!
                                if (model.response.success == "Y") {
                                    // Appends to the list the adapter already reads, so the
                                    // existing bars keep their positions and the new weeks follow.
                                    weeklyModel.response.timeline.addAll(model.response.timeline)
                                    flagLoading = false
                                    // Reads count from the model already held, not from the page
                                    // just received.
                                    totalCount =
                                        weeklyModel.response.count.toIntOrNull() ?: totalCount
                                    // The new weeks get the same date formatting that loadStats
                                    // applies. For example, a start day 04 and end day 10 in March
                                    // give weekDate "04 - 10" followed by a newline and "Mar".
                                    for (hour in model.response.timeline) {
                                        max_list.add(hour.intCount)
                                        val startdate = recvFormat.parse(hour.startDate)
                                        val enddate = recvFormat.parse(hour.endDate)
                                        hour.weekDate = needdateFormat.format(
                                            startdate
                                        ) + " - " + needdateFormat.format(enddate) + "\n" + needMonFormat.format(
                                            startdate
                                        )
                                        hour.weekYear = needYearFormat.format(enddate)
                                        hour.endMonth = needMonFormat.format(enddate)
                                    }
                                    // weekMax is taken over all pages, so a taller new week
                                    // rescales the bars already drawn once the adapter is
                                    // notified.
                                    weekMax = max_list.maxOrNull() ?: 0
                                    flagLoading = false
                                    totalCount =
                                        weeklyModel.response.count.toIntOrNull() ?: totalCount
                                    adapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                    // Still true only when the page was not appended; then the increment is rolled
                    // back so the page is requested again.
                    if (flagLoading) {
                        flagLoading = false
                        if (page > 1)
                            page--
                    }
                }
            })

        } else {
            // With no network, the increment is undone at once and no request is made.
            flagLoading = false
            if (page > 1)
                page--
        }
    }
    /**
     * Replaces the timeline with this model's first page and fills the display fields on each week
     * before the adapter is notified. It resets max_list before refilling it.
     */
    fun loadStats(model: WeeklyStatsModel) {
        // Replaces the model entirely, so the adapter's list becomes this model's timeline.
        weeklyModel = model
        max_list.clear()
        // An unparsable count keeps the earlier totalCount. loaddata resets it to 0 beforehand on
        // the online path.
        totalCount = weeklyModel.response.count.toIntOrNull() ?: totalCount
        for (hour in weeklyModel.response.timeline) {
            max_list.add(hour.intCount)
            // The server sends dates as yyyy-MM-dd. parse throws ParseException on any other
            // format, which aborts this method before the adapter is notified.
            val startdate = recvFormat.parse(hour.startDate)
            val enddate = recvFormat.parse(hour.endDate)
            hour.weekDate = needdateFormat.format(
                startdate
            ) + " - " + needdateFormat.format(enddate) + "\n" + needMonFormat.format(
                startdate
            )
            hour.weekYear = needYearFormat.format(enddate)
            hour.endMonth = needMonFormat.format(enddate)
        }
        // maxOrNull gives null for an empty timeline, so weekMax becomes 0 and every bar takes the
        // fixed zero-height style.
        weekMax = max_list.maxOrNull() ?: 0
        L.m("res", "weekMax $weekMax")
        L.m("res", "over $weeklyModel")
        adapter.notifyDataSetChanged()
        // Fills the summary views from the same model after the chart has been refreshed.
        setTimeArray()
    }

    /**
     * Reloads from scratch. Online it resets paging state and fetches page 1 behind a progress
     * HUD; offline it shows whatever model was last cached in prefs.weeklyStats.
     */
    fun loaddata() {
        if (isNetworkAvailable(App.APP_CONTEXT)) {
            // Resetting page, totalCount and flagLoading before the request keeps a late next-page
            // response from appending to the new first page's paging state.
            page = 1
            weeklyModel = WeeklyStatsModel()
            totalCount = 0
            flagLoading = false
            max_list.clear()
            weekMax = 0
            // Clears the bars at once so old data is not shown while the new request runs.
            adapter.notifyDataSetChanged()
            // Hidden in both onFailure and onResponse, so every completed request removes it.
            ProgressHUD.show(getmActivity())
            lifecycleScope.launch {
                // The token is read on the IO dispatcher, and the request is built once that read
                // returns.
                val usertk = withContext(Dispatchers.IO) {
                    prefs.userToken
                }
                val api = GetRetrofit.api()
                val call: Call<WeeklyStatsModel>? =
                    api?.WeeklyStatsAPI(usertk, page.toString(), limit.toString())

                call?.enqueue(object : Callback<WeeklyStatsModel> {
                    override fun onFailure(call: Call<WeeklyStatsModel>, t: Throwable) {
                        ProgressHUD.hide()
                    }

                    override fun onResponse(
                        call: Call<WeeklyStatsModel>,
                        response: Response<WeeklyStatsModel>
                    ) {
                        ProgressHUD.hide()
                        if (response.isSuccessful) {
                            val model = response.body()
                            // The body is used only when it is present, the fragment is still
                            // added and success is "Y". Otherwise the list stays empty after the
                            // reset above.
                            if (model != null && isAdded && model.response.success == "Y") {
                                lifecycleScope.launch {
                                    // Caches the model for the offline branch. A failure while
                                    // storing is swallowed by runCatching and does not stop the
                                    // display.
                                    withContext(Dispatchers.IO) {
                                        runCatching {
                                            prefs.weeklyStats = model
                                        }
                                    }               // off Main
                                    // UI access guarded by _binding because we're async
                                    if (_binding != null) {
                                        loadStats(model)
                                    }
                                }
                            }
                        }
                    }
                })
            }
        } else {
            // No HUD is shown here. If nothing is cached, or reading it fails, the list stays as
            // it was and no error appears.
            lifecycleScope.launch {
                val cached: WeeklyStatsModel? = withContext(Dispatchers.IO) {
                    // getOrNull turns any exception thrown while reading the cached model into
                    // null, which skips the display.
                    runCatching { prefs.weeklyStats }.getOrNull()   // read off Main
                }
                if (cached != null && _binding != null) {
                    loadStats(cached)
                }
            }
        }
    }

    /**
     * Draws one bar per week from weeklyModel.response.timeline and reads weekMax from the
     * fragment at bind time.
     */
    internal inner class TimeLineAdapter: RecyclerView.Adapter<TimeLineAdapter.ViewHolder>() {

        inner class ViewHolder(view: View): RecyclerView.ViewHolder(view) {

            val bar: TextView = itemView.findViewById(R.id.bar)
            val month: TextView = itemView.findViewById(R.id.month)
            val count: TextView = itemView.findViewById(R.id.count)

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

            val view = LayoutInflater.from(parent.context).inflate(R.layout.timeline_row_bar_stats, parent, false)
            // Each row is the timeline_row_bar_stats layout, and its views are looked up once per
            // holder.
            return ViewHolder(view!!)

        }

        /**
         * Sets the row's date label and sizes the bar by its count relative to weekMax.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            val day = weeklyModel.response.timeline[position]

            var barheight = 0f
            // Guards the division: with weekMax 0 the height stays 0 instead of becoming NaN or
            // infinite.
            if (weekMax > 0) {
                val count = day.count.toFloat()
                val maxheight = 100f
                // Scales to at most 100 dp. For example, count 30 with weekMax 60 gives 50.
                barheight = (count / weekMax) * maxheight
            }
            L.m("res", "Barhesight $barheight")
            holder.month.setText(day.weekDate)
            L.m("res", "position " + day.weekDate)

            // count is a string that is parsed here; a week with count 0 or less takes the
            // fixed-height, white style in the else branch.
            if (day.count.toInt() > 0) {
                holder.count.setText(day.count)
                // Adds a 10 dp base, so the example above becomes a 60 dp bar and the tallest week
                // becomes 110 dp.
                val density = (barheight + 10) * 1
                val heightPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    density,
                    resources.displayMetrics
                )
                val pixelheight = heightPx.toInt()
                // Non-zero bars are a fixed 18 dp wide; the dp values are converted to pixels with
                // the screen density.
                val widthPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    18f,
                    resources.displayMetrics
                )
                val pixelWidth = widthPx.toInt()
                val layoutParams = LinearLayout.LayoutParams(pixelWidth, pixelheight)
                holder.bar.layoutParams = layoutParams
                holder.bar.setBackgroundResource(R.drawable.new_stats_bar)
            } else {
                // A zero week keeps a 10 dp tall placeholder, the same base as a non-zero bar, so
                // the row heights line up.
                val density = 1 * 10f
                val heightPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    density,
                    resources.displayMetrics
                )
                val pixelheight = heightPx.toInt()
                val layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        pixelheight
                    )
                holder.count.setText("")
                holder.bar.layoutParams = layoutParams
                // Sets both the layout params and the background in each branch, so a recycled
                // holder does not keep the previous week's bar style.
                holder.bar.setBackgroundResource(R.drawable.white)
            }

        }

        /**
         * Reads the list size live, so appends and replacements show up after
         * notifyDataSetChanged.
         */
        override fun getItemCount() = weeklyModel.response.timeline.size
    }

    /**
     * Created with the fragment, before onViewCreated attaches it to the RecyclerView.
     */
    private val adapter = TimeLineAdapter()
    /**
     * Day of month only, used for the two ends of each week's range.
     */
    private val needdateFormat = SimpleDateFormat("dd")
    /**
     * The date format the API uses for startDate and endDate.
     */
    private val recvFormat = SimpleDateFormat("yyyy-MM-dd")
    private val needMonFormat = SimpleDateFormat("MMM")
    private val needYearFormat = SimpleDateFormat("yyyy")

    /**
     * Fills the best-week, average, places and top-weeks views from the first stat entry of
     * weeklyModel. It uses requireContext and requireActivity, so it must run while the fragment
     * is attached.
     */
    fun setTimeArray(){
        val f1 = SimpleDateFormat("yyyy-MM-dd")
        val needdateFormat = SimpleDateFormat("dd MMM yyyy")
        // Everything below depends on this one entry, reached through WeeklyStatsAccessor at index
        // 0.
        val day = WeeklyStatsAccessor.getStatAt(weeklyModel, 0)
        // An empty bestWeekStartDate skips the whole summary, so those views keep their previous
        // text.
        if (day.bestWeekStartDate.length != 0) {
            val startdate = f1.parse(day.bestWeekStartDate)
            val enddate = f1.parse(day.bestWeekEndDate)

            binding.tvAveragePerWeek.text = RemoteStringHelper.getString(requireContext(), "average_per_week", R.string.average_per_week)
            binding.tvPlacesThisWeek.text = RemoteStringHelper.getString(requireContext(), "places_this_week", R.string.places_this_week)
            // This local needdateFormat hides the field of the same name, so the summary dates
            // read like "04 Mar 2024 to 10 Mar 2024" rather than the day-only form.
            binding.statsWeekBestdate.text = needdateFormat.format(startdate) + " " +  requireActivity()
                .getString(R.string.str_to) + " " +needdateFormat.format(enddate)
            binding.wkAvg.text = day.avgDurationWeek + " " + RemoteStringHelper.getString(requireContext(), "str_mins_small", R.string.str_mins_small)
             binding.wkPlac.text = day.totalPlaces
            binding.topWeeks.setText(RemoteStringHelper.getString(requireContext(), "your_top_weeks", R.string.top_3_weeks))

            // No top weeks hides both the heading and the holder. Each case below hides the rows
            // it does not fill, and a list longer than three matches none of them, so only the
            // heading text is set.
            if (day.topWeeks.size == 0) {
                binding.topWeeks.setVisibility(View.GONE)
                binding.topWeeksParentholder.setVisibility(View.GONE)
            } else {
                binding.topWeeks.setVisibility(View.VISIBLE)

                // One week uses the singular heading and hides the second and third rows.
                if (day.topWeeks.size == 1) {
                    binding.topWeeks.setText(RemoteStringHelper.getString(requireContext(), "str_top_week", R.string.str_top_week))
                    binding.twoTopWeeksHolder.setVisibility(View.GONE)
                    binding.threeTopWeeksHolder.setVisibility(View.GONE)
                    val rawStartdate = f1.parse(day.topWeeks[0].startDate)
                    val rawEnddate = f1.parse(day.topWeeks[0].endDate)
                    binding.oneWeekdateTxt.text =
                        needdateFormat.format(rawStartdate) + " " + requireActivity().getString(R.string.str_to) + " " + needdateFormat.format(
                            rawEnddate
                        )
                    val raw: String =
                        day.topWeeks[0].count + " " + RemoteStringHelper.getString(requireContext(), "str_mins_small", R.string.str_mins_small)
                    // The value becomes "<count> <mins>". Both spans set MS500 and leave out the
                    // single space at index count.length. For example, "45 mins" gets spans [0,2)
                    // and [3,7).
                    val builder: SpannableStringBuilder = SpannableStringBuilder(raw);
                    builder.setSpan(
                        CustomTypefaceSpan("", MS500),
                        0,
                        day.topWeeks[0].count.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    );
                    // The second span starts after the space and runs to the end of raw, covering
                    // the unit text.
                    builder.setSpan(
                        CustomTypefaceSpan("", MS500),
                        day.topWeeks[0].count.length + 1,
                        raw.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    );
                    binding.oneWeekminsTxt.setText(builder)

                } else if (day.topWeeks.size == 2) {
                    // Two or three weeks build the heading as "<your top> N <weeks>", with N taken
                    // from the list size.
                    binding.topWeeks.setText(
                        RemoteStringHelper.getString(requireContext(), "str_your_top", R.string.str_your_top) + " " + day.topWeeks.size + " " + RemoteStringHelper.getString(requireContext(), "str_weeks", R.string.str_weeks)
                    )
                    // Only the third row is hidden; the first two rows are filled the same way as
                    // in the single-week case.
                    binding.threeTopWeeksHolder.setVisibility(View.GONE)
                    val rawStartdate = f1.parse(day.topWeeks[0].startDate)
                    val rawEnddate = f1.parse(day.topWeeks[0].endDate)
                    binding.oneWeekdateTxt.text =
                        needdateFormat.format(rawStartdate) + " " + requireActivity().getString(R.string.str_to) + " " + needdateFormat.format(
                            rawEnddate
                        )
                    val raw: String =
                        day.topWeeks[0].count + " " + RemoteStringHelper.getString(requireContext(), "str_mins_small", R.string.str_mins_small)
                    val builder: SpannableStringBuilder = SpannableStringBuilder(raw);
                    builder.setSpan(
                        CustomTypefaceSpan("", MS500),
                        0,
                        day.topWeeks[0].count.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    );
                    builder.setSpan(
                        CustomTypefaceSpan("", MS500),
                        day.topWeeks[0].count.length + 1,
                        raw.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    );
                    binding.oneWeekminsTxt.setText(builder)
                    // The second top week repeats the first one's date and minutes formatting in
                    // its own views.
                    val rawStartdate2 = f1.parse(day.topWeeks[1].startDate)
                    val rawEnddate2 = f1.parse(day.topWeeks[1].endDate)
                    binding.twoWeekdateTxt.text =
                        needdateFormat.format(rawStartdate2) + " " + requireActivity().getString(
                            R.string.str_to
                        ) + " " + needdateFormat.format(rawEnddate2)
                    val raw2: String =
                        day.topWeeks[1].count + " " + RemoteStringHelper.getString(requireContext(), "str_mins_small", R.string.str_mins_small)
                    val builder2: SpannableStringBuilder = SpannableStringBuilder(raw2);
                    builder2.setSpan(
                        CustomTypefaceSpan("", MS500),
                        0,
                        day.topWeeks[1].count.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    );
                    builder2.setSpan(
                        CustomTypefaceSpan("", MS500),
                        day.topWeeks[1].count.length + 1,
                        raw2.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    );
                    binding.twoWeekminsTxt.setText(builder2)


                } else if (day.topWeeks.size == 3) {
                    // Three weeks fill all three rows and hide none of them.
                    binding.topWeeks.setText(
                        RemoteStringHelper.getString(requireContext(), "str_your_top", R.string.str_your_top) + " " + day.topWeeks.size + " " + RemoteStringHelper.getString(requireContext(), "str_weeks", R.string.str_weeks)
                    )

                    val rawStartdate = f1.parse(day.topWeeks[0].startDate)
                    val rawEnddate = f1.parse(day.topWeeks[0].endDate)
                    binding.oneWeekdateTxt.text =
                        needdateFormat.format(rawStartdate) + " " + requireActivity().getString(R.string.str_to) + " " + needdateFormat.format(
                            rawEnddate
                        )
                    val raw: String =
                        day.topWeeks[0].count + " " + RemoteStringHelper.getString(requireContext(), "str_mins_small", R.string.str_mins_small)
                    val builder: SpannableStringBuilder = SpannableStringBuilder(raw);
                    builder.setSpan(
                        CustomTypefaceSpan("", MS500),
                        0,
                        day.topWeeks[0].count.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    );
                    builder.setSpan(
                        CustomTypefaceSpan("", MS500),
                        day.topWeeks[0].count.length + 1,
                        raw.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    );
                    binding.oneWeekminsTxt.setText(builder)
                    val rawStartdate2 = f1.parse(day.topWeeks[1].startDate)
                    val rawEnddate2 = f1.parse(day.topWeeks[1].endDate)
                    binding.twoWeekdateTxt.text =
                        needdateFormat.format(rawStartdate2) + " " + requireActivity().getString(
                            R.string.str_to
                        ) + " " + needdateFormat.format(rawEnddate2)
                    val raw2: String =
                        day.topWeeks[1].count + " " + RemoteStringHelper.getString(requireContext(), "str_mins_small", R.string.str_mins_small)
                    val builder2: SpannableStringBuilder = SpannableStringBuilder(raw2);
                    builder2.setSpan(
                        CustomTypefaceSpan("", MS500),
                        0,
                        day.topWeeks[1].count.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    );
                    builder2.setSpan(
                        CustomTypefaceSpan("", MS500),
                        day.topWeeks[1].count.length + 1,
                        raw2.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    );
                    binding.twoWeekminsTxt.setText(builder2)

                    // The third row follows the same pattern, again with spans placed by the
                    // length of the count string.
                    val rawStartdate3 = f1.parse(day.topWeeks[2].startDate)
                    val rawEnddate3 = f1.parse(day.topWeeks[2].endDate)
                    L.m("res", "" + day.topWeeks[2].count.length)
                    binding.threeWeekdateTxt.text =
                        needdateFormat.format(rawStartdate3) + " " + requireActivity().getString(
                            R.string.str_to
                        ) + " " + needdateFormat.format(rawEnddate3)
                    val raw3: String =
                        day.topWeeks[2].count + " " + RemoteStringHelper.getString(requireContext(), "str_mins_small", R.string.str_mins_small)
                    val builder3: SpannableStringBuilder = SpannableStringBuilder(raw3);
                    builder3.setSpan(
                        CustomTypefaceSpan("", MS500),
                        0,
                        day.topWeeks[2].count.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    );
                    builder3.setSpan(
                        CustomTypefaceSpan("", MS500),
                        day.topWeeks[2].count.length + 1,
                        raw3.length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    );
                    binding.threeWeekminsTxt.setText(builder3)


                }
            }



            // The best-week label is set on every run that passes the date check, whatever the
            // top-weeks count.
            binding.tvBestWeek.setText(RemoteStringHelper.getString(requireContext(), "your_best_week", R.string.your_best_week))

            // A blank total leaves statsWeekBestmins unchanged, while the best-week dates above
            // are still shown.
            if (!day.bestWeekTotalMinutes.isBlank()) {
                // The label depends on the value. A total of 1 takes str_Min, while any other
                // total such as "5" or "10" takes str_Mins.
                if (day.bestWeekTotalMinutes.trim().toIntOrNull() != 1) {
                    binding.statsWeekBestmins.text =
                        day.bestWeekTotalMinutes + " " +
                                RemoteStringHelper.getString(
                                    requireContext(),
                                    "str_Mins",
                                    R.string.str_Mins
                                )
                } else {
                    binding.statsWeekBestmins.text =
                        day.bestWeekTotalMinutes + " " + RemoteStringHelper.getString(requireContext(), "str_Min", R.string.str_Min)
                }
            }
        }


    }

}
