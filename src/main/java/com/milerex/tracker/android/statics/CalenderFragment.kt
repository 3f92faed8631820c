/*
 * Shows one month of per-day activity stats in a grid, fetched from a remote stats endpoint and
 * handed to the grid adapter. onCreateView builds the grid around a single Calendar and loads the
 * starting month. The previous and next buttons move that Calendar and call refreshCalendar, which
 * redraws the days, cancels any pending load and starts a new one. loadFeed posts the request on
 * an IO thread, then parses the reply on the main thread into three day-keyed collections. Tapping
 * a day restarts the home screen with a yyyyMMdd filter for that day.
 */
package com.milerex.tracker.android.statics

import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.prefs

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

class CalenderFragment : BaseFragment() {

    /**
     * Parses each entry's Date field; requiredformat then reduces it to a two-digit day of month,
     * so a value like yyyy-MM-05 becomes the key 05.
     */
    var orginal: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        private set
    var requiredformat: SimpleDateFormat = SimpleDateFormat("dd")
        private set

    /**
     * Day keys in response order; mymins and dayStatus map the same keys to the Minutes and
     * KeyData strings. A repeated day is added to the list twice but overwrites its map entries.
     */
    lateinit var mydates: ArrayList<String>
        private set
    lateinit var mymins: HashMap<String, String>
        private set
    lateinit var dayStatus: HashMap<String, String>
        private set

    /**
     * Passed to the adapter at construction; the navigation buttons change it in place before
     * calling refreshCalendar.
     */
    private lateinit var month: Calendar
    lateinit var cal_adapter: CalendarAdapter
        private set
    private lateinit var title: TextView
    lateinit var pgrs_bar_calder: ProgressBar
        private set

    /**
     * Held so that a month change can cancel the running load before its result replaces the newer
     * month's data.
     */
    private var feedJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(
            com.milerex.tracker.android.R.layout.stats_calendar_fragment,
            container, false
        )
        pgrs_bar_calder = v.findViewById(R.id.pgrsBarCalder)

        month = Calendar.getInstance()
        mydates = arrayListOf()
        mymins = hashMapOf()
        dayStatus = hashMapOf()


        cal_adapter = CalendarAdapter(getmActivity(), month)

        val gridview = v.findViewById<GridView>(R.id.gridview)
        gridview.adapter = cal_adapter
        title = v.findViewById(R.id.title)
        v.findViewById<TextView>(R.id.tvNight).text = RemoteStringHelper.getString(requireContext(), "night", R.string.night)
        v.findViewById<TextView>(R.id.tvDayNight).text = RemoteStringHelper.getString(requireContext(), "day_amp_night", R.string.day_amp_night)
        title.text = DateFormat.format("MMMM yyyy", month)
        feedJob?.cancel()
        // On first load this is the Calendar's current day; after navigation it carries whatever
        // day of month the Calendar then holds.
        val date = DateFormat.format("yyyy-MM-dd", month).toString()
        loadFeed(date)



        v.findViewById<View>(R.id.previous).setOnClickListener {
            // In the first month, jump to the last month of the previous year on day 1; otherwise
            // step back one month, with day of month clamped to the new month's length.
            if (month.getActualMinimum(Calendar.MONTH) == month.get(Calendar.MONTH)) {
                month.set((month.get(Calendar.YEAR) - 1), month.getActualMaximum(Calendar.MONTH), 1)
            } else {
                month.add(Calendar.MONTH, -1)
            }
            refreshCalendar()
        }

        v.findViewById<View>(R.id.next).setOnClickListener {
            // Mirror of the previous button: from the last month, jump to the first month of the
            // next year on day 1.
            if (month.getActualMaximum(Calendar.MONTH) == month.get(Calendar.MONTH)) {
                month.set((month.get(Calendar.YEAR) + 1), month.getActualMinimum(Calendar.MONTH), 1)
            } else {
                month.add(Calendar.MONTH, 1)
            }
            refreshCalendar()
        }

        // Reads the day number from the tapped cell's date TextView; cells with empty text are
        // skipped.
        gridview.onItemClickListener = AdapterView.OnItemClickListener { _, p1, _, _ ->
            val date = p1.findViewById<TextView>(R.id.date)
            if (date != null) {
                var clickedDate = date.text.toString()
                if (clickedDate != "") {
                    // Pads a single digit so that 7 becomes 07, giving a filter such as yyyyMM07.
                    if (clickedDate.length == 1) {
                        clickedDate = "0" + clickedDate
                    }

                    val clickedMonth = DateFormat.format("yyyyMM", month).toString()
                    val DateFolter = clickedMonth + clickedDate
                    DebugLog.logMessage("res", "DateFolter :$DateFolter")
                    // These flags clear the existing task so Home starts fresh with the filter,
                    // and this activity is then finished.
                    val intent = Intent(getmActivity(), Home::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.putExtra("navigate_to", "show_me_feed")
                    intent.putExtra("DateFilter", DateFolter)
                    startActivity(intent)
                    getmActivity().finish()
                }
            }
        }

        return v
    }

    fun refreshCalendar() {
        cal_adapter.refreshDays()
        val date = DateFormat.format("yyyy-MM-dd", month).toString()
        feedJob?.cancel()
        loadFeed(date)
        title.text = DateFormat.format("MMMM yyyy", month)
    }

    private fun loadFeed(startDate: String) {
        // Cleared before the request, so the collections stay empty until the new reply is parsed.
        mydates.clear()
        mymins.clear()
        dayStatus.clear()

        pgrs_bar_calder.visibility = View.VISIBLE

        feedJob = lifecycleScope.launch {
            var res: String? = null
            var hasResponse = false

            // Any exception here leaves hasResponse false, so nothing is parsed and the adapter
            // keeps its previous items.
            withContext(Dispatchers.IO) {
                try {
                    val postVals = HashMap<String, String?>().apply {
                        this["UserId"] = prefs.userToken
                        this["StartDate"] = startDate
                    }
                    val postHelper = PostHelper()
                    val RequestURI = "https://api.meditation.example/v3/public/stats/getcalendarview"
                    res = postHelper.performPostCall(RequestURI, postVals, getmActivity())
                    hasResponse = res != null
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            pgrs_bar_calder.visibility = View.GONE

            // isAdded skips the update if the fragment was detached while the request ran.
            if (hasResponse && isAdded) {
                try {
                    val jsonObject = JSONObject(res).getJSONObject("response")
                    val success = jsonObject.getString("success")

                    // Days with empty Minutes are skipped. If success is not Y, the adapter still
                    // receives the cleared collections, which blanks the month.
                    if (success == "Y") {
                        val jsonresponse = jsonObject.getJSONArray("Timeline")
                        val len = jsonresponse.length()
                        for (i in 0 until len) {
                            val m = jsonresponse.getJSONObject(i).getString("Minutes")
                            if (m.isNotEmpty()) {
                                val date = orginal.parse(jsonresponse.getJSONObject(i).getString("Date"))
                                val formattedDate = requiredformat.format(date)
                                mydates.add(formattedDate)
                                val active = jsonresponse.getJSONObject(i).getString("Minutes")
                                mymins[formattedDate] = active
                                val keydata = jsonresponse.getJSONObject(i).getString("KeyData")
                                dayStatus[formattedDate] = keydata
                            }
                        }
                    }

                    cal_adapter.setItems(mydates, mymins, dayStatus)
                    cal_adapter.notifyDataSetChanged()
                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

            }
        }
    }
}
