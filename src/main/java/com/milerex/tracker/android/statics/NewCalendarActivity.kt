/*
 * Shows one month of per-day meditation data in a grid, with a list of time-of-day statistics
 * below it, both filled from one network call per displayed month. onCreate sets the header texts,
 * creates the month Calendar and CalendarAdapter, sizes the grid and calls loadFeed. The previous
 * and next buttons change month, then call refreshCalendar, which repeats the sizing and loading.
 * loadFeed posts on the IO dispatcher and parseResponse fills mydates, mymins, dayStatus and
 * timeStatus; back on the main thread these go to the RecyclerView and cal_adapter. Tapping a day,
 * or going back after opening from a push, starts Home with navigation extras.
 */
package com.milerex.tracker.android.statics

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.util.TypedValue
import android.view.View
import android.widget.AdapterView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityNewCalendarBinding
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.prefs
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class NewCalendarActivity : BaseActivity() {

    private lateinit var binding: ActivityNewCalendarBinding
    /**
     * Set only when the "IsOpenFromPush" extra equals "Y" in any case; back then starts Home in a
     * cleared task instead of only finishing.
     */
    private var isOpenFromPush = false
    /**
     * The displayed month; the navigation buttons change this instance, and it is the same object
     * handed to CalendarAdapter.
     */
    lateinit var month: Calendar
    internal lateinit var title: TextView
    var cal_adapter: CalendarAdapter? = null
        private set
    /**
     * Parses each Timeline "Date"; requiredformat then keeps only the two-digit day, so a date on
     * the 7th becomes the key "07" used by mydates, mymins and dayStatus.
     */
    private var orginal = SimpleDateFormat("yyyy-MM-dd")
    private var requiredformat = SimpleDateFormat("dd")
    /**
     * Day keys that have minutes in the loaded month; a new list is assigned at the start of every
     * load.
     */
    var mydates: ArrayList<String>? = null
        private set
    internal lateinit var pgrs_bar_calder: ProgressBar

    /**
     * The running load; loadFeed cancels it before starting another, so an older month's result is
     * not applied once the newer load has begun.
     */
    private var feedJob: Job? = null
    /**
     * Serialises the IO blocks so only one at a time resets and fills the shared collections and
     * uses the two SimpleDateFormat fields.
     */
    private val feedMutex = Mutex()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = ActivityNewCalendarBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Pads the root by the system bar heights, which are drawn over after enableEdgeToEdge.
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }

        binding.tvSu.text = RemoteStringHelper.getString(this@NewCalendarActivity, "su", R.string.su)
        binding.tvMo.text = RemoteStringHelper.getString(this@NewCalendarActivity, "mo", R.string.mo)
        binding.tvtu.text = RemoteStringHelper.getString(this@NewCalendarActivity, "tu", R.string.tu)
        binding.tvWe.text = RemoteStringHelper.getString(this@NewCalendarActivity, "we", R.string.we)
        binding.tvTh.text = RemoteStringHelper.getString(this@NewCalendarActivity, "th", R.string.th)
        binding.tvFr.text = RemoteStringHelper.getString(this@NewCalendarActivity, "fr", R.string.fr)
        binding.tvSa.text = RemoteStringHelper.getString(this@NewCalendarActivity, "sa", R.string.sa)
        binding.tvMinsMedi.text = RemoteStringHelper.getString(this@NewCalendarActivity, "minutes_meditated_on", R.string.minutes_meditated_on)
        binding.tvNight.text = RemoteStringHelper.getString(this@NewCalendarActivity, "night", R.string.night)
        binding.tvDayNight.text = RemoteStringHelper.getString(this@NewCalendarActivity, "day_amp_night", R.string.day_amp_night)

        cioEvent("calendar", true)
        if (intent.hasExtra("IsOpenFromPush")) {
            val intent = intent
            if (intent!!.getStringExtra("IsOpenFromPush").equals("Y", ignoreCase = true)) {
                isOpenFromPush = true
            }
        }

        binding.txtTitle.text = RemoteStringHelper.getString(this@NewCalendarActivity, "calendar", R.string.calendar)

        pgrs_bar_calder = findViewById(R.id.pgrs_bar_calder)
        // Starts at the current date, so the first StartDate sent is today's date, not the first
        // of the month.
        month = Calendar.getInstance()
        mydates = ArrayList<String>()
        // These lateinit maps must be assigned before anything reads them; loadFeed replaces them
        // again on each load.
        mymins = HashMap()
        dayStatus = HashMap()

        cal_adapter = CalendarAdapter(this, month)
        binding.gridview.adapter = cal_adapter

        title = findViewById(R.id.title) as TextView
        title.text = android.text.format.DateFormat.format("MMMM yyyy", month)
        val getBegindate = android.text.format.DateFormat.format("yyyy-MM-dd", month) as String

        calcWeekAndAdjustGridHeight(android.text.format.DateFormat.format("yyyy-MM", month) as String)

        loadFeed(getBegindate)

        binding.imgBack.setOnClickListener {
            if (isOpenFromPush) {
                val intent = Intent(this@NewCalendarActivity, Home::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("navigate_to", "show_home")
                startActivity(intent)
                finish()
            } else {
                finish()
            }
        }

        binding.previous.setOnClickListener(View.OnClickListener {
            // Holds the minimum month despite its name. From the first month the date becomes the
            // last month of the previous year on day 1; otherwise add keeps the day of month,
            // clamped to the shorter month.
            val mMaxMonth = month.getActualMinimum(Calendar.MONTH)

            if (month[Calendar.MONTH] == mMaxMonth) {
                // Indexed assignment on a Calendar calls set(year, month, date).
                month[month[Calendar.YEAR] - 1, month.getActualMaximum(Calendar.MONTH)] = 1
            } else {
                month.add(Calendar.MONTH, -1)
            }
            refreshCalendar()
        })

        binding.next.setOnClickListener(View.OnClickListener {
            // Mirror of the previous button: from the last month the date becomes the first month
            // of the next year, on day 1.
            val mMaxMonth = month.getActualMaximum(Calendar.MONTH)
            if (month[Calendar.MONTH] == mMaxMonth) {
                month[month[Calendar.YEAR] + 1, month.getActualMinimum(Calendar.MONTH)] = 1
            } else {
                month.add(Calendar.MONTH, 1)
            }
            refreshCalendar()
        })

        binding.gridview.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                val tv = view.findViewById<View>(R.id.date) as TextView
                val date = tv.text
                // Filler cells have empty text and are ignored.
                if (date == "") return
                // Pads single-digit days, so "7" becomes "07" and filterDate is the yyyyMM of
                // month followed by "07".
                val str = if (date.length == 1) "0$date" else "$date"
                val filterDate = "${android.text.format.DateFormat.format("yyyyMM", month) as String}$str"
                L.m("res", "DateFolter :$filterDate")
                val intent = Intent(this@NewCalendarActivity, Home::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra("navigate_to", "show_me_feed")
                intent.putExtra("DateFilter", filterDate)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Assigned on the first line of parseResponse, before anything that can throw, and read in
     * loadFeed only after parseResponse succeeded.
     */
    internal lateinit var timeStatus: ArrayList<HashMap<String, String>>
    internal lateinit var mymins: HashMap<String, String>
    internal lateinit var dayStatus: HashMap<String, String>

    private fun loadFeed(getBegindate: String) {
        feedJob?.cancel()
        feedJob = lifecycleScope.launch {
            pgrs_bar_calder.visibility = View.VISIBLE
            var parsedOk = false
            // parsedOk is written inside the IO block and read on the main thread after
            // withContext returns.
            val ok = withContext(Dispatchers.IO) {
                feedMutex.withLock {
                    // Fresh collections are assigned for each load, so days from the previous
                    // month do not carry over.
                    mydates = ArrayList<String>()
                    mymins = HashMap()
                    dayStatus = HashMap()
                    var okKey = false
                    try {
                        val everoneHashMap = HashMap<String, String>().apply {
                            this["UserId"] = prefs.userToken
                            this["StartDate"] = getBegindate
                        }
                        val obj = PostHelper()
                        val doResponse = obj.performPostCall("https://api.example/v3/public/stats/getcalendarview", everoneHashMap, App.APP_CONTEXT)
                        // ok is true only for a non-null response, and parsedOk only when parsing
                        // returned true; the views change only when both hold. Exceptions other
                        // than those caught in parseResponse end here and leave both false.
                        if (null != doResponse) {
                            parsedOk = parseResponse(doResponse)
                            okKey = true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    okKey
                }
            }
            pgrs_bar_calder.visibility = View.GONE
            if (ok && parsedOk) {
                // The statistics list is rebuilt only when there are entries; with none, the
                // RecyclerView keeps whatever adapter it had.
                if (timeStatus.size > 0) {
                    val i = TimeDetailAdapter(timeStatus, this@NewCalendarActivity, callbackListener)
                    binding.recyclerView.layoutManager = LinearLayoutManager(
                        this@NewCalendarActivity,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    binding.recyclerView.itemAnimator = DefaultItemAnimator()
                    binding.recyclerView.adapter = i
                    binding.recyclerView.isNestedScrollingEnabled = false
                    i.notifyDataSetChanged()
                }
                cal_adapter!!.setItems(mydates!!, mymins, dayStatus)
                cal_adapter!!.notifyDataSetChanged()
            }
        }
    }
    
    /**
     * Fills timeStatus and appends to the collections loadFeed reset. When "success" is not "Y",
     * it returns true with no entries, so the caller shows an empty month. Timeline entries with
     * empty "Minutes" and TimeArray entries with empty "TimeText" are skipped. Two entries for the
     * same day overwrite each other in the maps but are both appended to mydates. It returns false
     * on JSONException or ParseException; other exceptions reach the caller.
     */
    fun parseResponse(everOneRes: String): Boolean {
        try {
            timeStatus = ArrayList<HashMap<String, String>>()
            val everoneResp = JSONObject(everOneRes).getJSONObject("response")
            if (everoneResp.getString("success") == "Y") {
                val timeline = everoneResp.getJSONArray("Timeline")
                val timeArray = everoneResp.getJSONArray("TimeArray")
                for (i in 0 until timeline.length()) {
                    val timer = timeline.getJSONObject(i).getString("Minutes")
                    if (timer.length != 0) {
                        val whichDate = requiredformat.format(orginal.parse(timeline.getJSONObject(i).getString("Date")))
                        mydates!!.add(whichDate);
                        mymins.put(whichDate, timeline.getJSONObject(i).getString("Minutes"));
                        dayStatus.put(whichDate, timeline.getJSONObject(i).getString("KeyData"));
                    }
                }
                for (i in 0 until timeArray.length()) {
                    val timer = timeArray.getJSONObject(i).getString("TimeText")
                    if (timer.length != 0) {
                        val map = HashMap<String, String>()
                        map["TimeText"] = timeArray.getJSONObject(i).getString("TimeText")
                        map["Count"] = timeArray.getJSONObject(i).getString("Count")
                        map["ScopeTxt"] = timeArray.getJSONObject(i).getString("ScopeTxt")
                        map["OrderTxt"] = timeArray.getJSONObject(i).getString("OrderTxt")
                        map["Keyword"] = timeArray.getJSONObject(i).getString("Keyword")
                        map["Percentage"] = timeArray.getJSONObject(i).getString("Percentage")
                        timeStatus.add(map)
                    }
                }
            }
            return true
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * Order: the adapter rebuilds its days for the changed month, the grid is resized, the load
     * starts, and the title is updated.
     */
    fun refreshCalendar() {
        cal_adapter!!.refreshDays()
        var getBegindate = android.text.format.DateFormat.format("yyyy-MM-dd", month) as String

        calcWeekAndAdjustGridHeight(android.text.format.DateFormat.format("yyyy-MM", month) as String)

        loadFeed(getBegindate)
        title.text = android.text.format.DateFormat.format("MMMM yyyy", month)
    }

    /**
     * Parsing "yyyy-MM" gives day 1 of that month, and the largest WEEK_OF_MONTH, which follows
     * the locale's first day of the week, is the number of grid rows. Each row is 65 dp, so 5
     * weeks gives 325 dp; any count outside 4 to 6 leaves the height unchanged.
     */
    fun calcWeekAndAdjustGridHeight(caldate: String) {
        val cal = Calendar.getInstance()

        val sdf = SimpleDateFormat("yyyy-MM")

        val d: Date = sdf.parse(caldate)
        cal.setTime(d)
        val week = cal.getActualMaximum(Calendar.WEEK_OF_MONTH)
        val x = when (week) {
            4 -> 260
            5 -> 325
            6 -> 390
            else -> return
        }
        val params = binding.gridview.layoutParams
        params.height = getPixelsFromDPs(this@NewCalendarActivity, x)
        binding.gridview.layoutParams = params
    }

    /**
     * Converts dp to pixels with the display density, dropping the fraction; 325 dp at density 2.0
     * gives 650 px.
     */
    fun getPixelsFromDPs(activity: Activity, dps: Int): Int {
        val r = activity.resources
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dps.toFloat(),
            r.displayMetrics
        ).toInt()
    }

    /**
     * Handed to every TimeDetailAdapter that loadFeed creates.
     */
    val callbackListener: ICallBack = NewCalendarCallbackListener()

    /**
     * Same routing as imgBack: opened from a push returns to Home, otherwise the base class's
     * default back runs.
     */
    override fun onBackPressedCompat() {
        if (isOpenFromPush) {
            val intent = Intent(this@NewCalendarActivity, Home::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("navigate_to", "show_home")
            startActivity(intent)
            finish()
        } else {
            performDefaultBack()
        }
    }
}
