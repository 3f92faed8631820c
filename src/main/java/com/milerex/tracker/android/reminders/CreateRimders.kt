/*
 * Builds one reminder from three scroll wheels (hour 1–12, minute in five-minute steps, AM or PM)
 * and one repeat choice from a list, sends it to the server, and returns to ReminderList on
 * success. The wheel listeners keep hrs_st, mins_st and type_st current, and a list tap sets
 * dayValue. The create button turns the three wheel strings into a 24-hour mTimeVal and then calls
 * addReminders, which reads both dayValue and mTimeVal. The create button goes on only after a
 * repeat option has been tapped. Cancel and back both open ReminderList without sending anything.
 */
package com.milerex.tracker.android.reminders

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ActivityCreateReminderBinding
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models.CommonModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.toast
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreateRimders : BaseActivity() {
    /**
     * Time in 24-hour "HH:mm:ss" form. It is written only by the create button handler and read by
     * addReminders; outside code can read it but not set it.
     */
    var mTimeVal: String? = null
        private set
    /**
     * Current wheel selections as text. The starting values equal index 0 of hrs, mins and type,
     * so they match wheels that have not been moved.
     */
    private var hrs_st = "1"
    private var mins_st = "00"
    private var type_st = "AM"
    /**
     * Each wheel's value is an index into one of these lists, so their order must match the
     * displayed arrays set in onCreate.
     */
    private var hrs =
        listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")
    private var mins = listOf("00", "05", "10", "15", "20", "25", "30", "35", "40", "45", "50", "55")
    private var type = listOf("AM", "PM")

    private lateinit var wheelLeft: NumberPicker
    private lateinit var wheelCenter: NumberPicker
    private lateinit var wheelRight: NumberPicker
    /**
     * Repeat value sent as RepeatStatus: one day number as text, or "1,2,3,4,5,6,7" for every day.
     * It stays null until a list row is tapped, and while it is null the create button only shows
     * a hint.
     */
    var dayValue: String? = null
        private set
    private lateinit var adapter: DayAdapter
    /**
     * Row maps with keys "name" (label), "sel" ("Y" or "N") and "Day" (number as text). The
     * adapter holds these same map objects, so a change to "sel" here shows after
     * notifyDataSetChanged.
     */
    private var days = ArrayList<HashMap<String, String>>()
    private lateinit var binding: ActivityCreateReminderBinding
    /**
     * Locale.US lets the "AM"/"PM" text from the right wheel parse in any device language. For
     * example, "1:05:00 PM" parses to a time that format24ss prints as "13:05:00".
     */
    private val format12 = SimpleDateFormat("h:mm:ss aaa", Locale.US)
    private val format24ss = SimpleDateFormat("HH:mm:ss")

    /**
     * Sends one reminder shaped as
     * {"AddReminders":[{"RepeatStatus","Time","EnableFlag":"Y"}],"UserId"}. The progress HUD shown
     * here is hidden in both Retrofit callbacks.
     */
    private fun addReminders(){
        ProgressHUD.show(this)
        val jobBulkReminder = JSONObject()
        val reminderObj = JSONArray()
        val jobReminder = JSONObject()

        jobReminder.put("RepeatStatus", dayValue)
        jobReminder.put("Time", mTimeVal)
        jobReminder.put("EnableFlag", "Y")

        reminderObj.put(jobReminder)

        jobBulkReminder.put("AddReminders", reminderObj)

        lifecycleScope.launch {
            // The user token is fetched off the main thread and only then added as UserId. The
            // body is turned into a string after the id is in place.
            val uid = withContext(Dispatchers.IO) {
                UserTokenHelper.fetchUserToken()
            }
            jobBulkReminder.put("UserId", uid)
            val iOSAPIInterface =
                GetRetrofit.api()
            val call = iOSAPIInterface?.AddBulkRemedersAPI(jobBulkReminder.toString())
            call?.enqueue(object : Callback<CommonModel> {
                override fun onResponse(call: Call<CommonModel>, response: Response<CommonModel>) {
                    ProgressHUD.hide()
                    // Navigation happens only when the HTTP call succeeded, the body is present,
                    // its success flag is "Y" and both reminder values are set. Any other reply
                    // only hides the HUD.
                    if (response.raw().isSuccessful == true) {
                        val daysResp: CommonModel? = response.body() as CommonModel?

                        if (daysResp != null) {
                            if (daysResp.response.success == "Y") {
                                if (mTimeVal != null && dayValue != null) {
                                    gotoActivity(ReminderList::class, null, true)
                                }
                            }
                        }
                    }
                }

                // Called when the request could not complete: the HUD is hidden and the
                // no-connection message is shown.
                override fun onFailure(call: Call<CommonModel>, t: Throwable) {
                    ProgressHUD.hide()
                    toast(RemoteStringHelper.getString(this@CreateRimders, "noconnection", R.string.noconnection))
                }
            })
        }

    }

    /**
     * Swaps one picker's divider drawable through reflection. If the field is missing or access is
     * refused, the exception is printed and the picker keeps its own divider.
     */
    @SuppressLint("SoonBlockedPrivateApi")
    private fun setNumberPickerDividerColor(numList: NumberPicker) {
        try {
            // picker divider color, only reachable through the private field
            val pf = NumberPicker::class.java.getDeclaredField("mSelectionDivider")
            pf.isAccessible = true
            pf[numList] = getDrawable(R.drawable.custom_reminder_divider)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Back acts like the Cancel button and opens ReminderList without saving.
     */
    override fun onBackPressedCompat() {
        gotoActivity(ReminderList::class,null,true)
    }

     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         binding = ActivityCreateReminderBinding.inflate(layoutInflater)
          setContentView(binding.root)

         binding.tvSelectTime.text = RemoteStringHelper.getString(this, "select_time", R.string.select_time)
         binding.reminderCancel.text = RemoteStringHelper.getString(this, "str_Cancel", R.string.str_Cancel)
         binding.reminderAddTv.text = RemoteStringHelper.getString(this, "str_create", R.string.str_create)

         binding.reminderCancel.setOnClickListener {
             gotoActivity(ReminderList::class, null, true)
         }

         wheelLeft = findViewById(R.id.main_wheel_left)
         // newVal is a 0-based index because minValue is 0, so it maps straight into hrs; for
         // example, index 11 gives "12".
         wheelLeft.setOnValueChangedListener { _, _, newVal ->
             hrs_st = hrs.get(newVal)
         }

         // The labels need one entry per value from minValue to maxValue, here 12 entries for
         // indices 0 to 11.
         wheelLeft.setDisplayedValues(
            arrayOf(
                "1", "2", "3", "4", "5",
                "6", "7", "8", "9", "10", "11", "12"
            )
        )

         wheelLeft.minValue = 0
         wheelLeft.maxValue = hrs.size - 1
         setNumberPickerDividerColor(wheelLeft)

         wheelCenter = findViewById(R.id.main_wheel_center)
         wheelCenter.setOnValueChangedListener { _, _, newVal ->
             mins_st = mins.get(newVal)
         }

         wheelCenter.setDisplayedValues(
            arrayOf(
                "00", "05", "10", "15", "20", "25",
                "30", "35", "40", "45", "50", "55"
            )
        )


         wheelCenter.minValue = 0
         wheelCenter.maxValue = mins.size - 1
         setNumberPickerDividerColor(wheelCenter)

         wheelRight = findViewById(R.id.main_wheel_right)
         // Index 0 is "AM" and index 1 is "PM".
         wheelRight.setOnValueChangedListener { _, _, newVal ->
             type_st = type.get(newVal)
         }

         wheelRight.setDisplayedValues(arrayOf("AM", "PM"))
         wheelRight.minValue = 0
         wheelRight.maxValue = type.size - 1
         setNumberPickerDividerColor(wheelRight)

         // Single choice: every row is cleared before the tapped row is marked, then the list
         // redraws to move the tick.
         binding.reminderList.setOnItemClickListener { _, _, position, _ ->
             for (i in 0 until days.size) {
                 days[i]["sel"] = "N"
             }
             days[position]["sel"] = "Y"
             val currentTime = Date()
             val cal: Calendar = Calendar.getInstance()
             // Every row built in onCreate has a "Day" key, so this non-null assertion holds for
             // those rows.
             var nin = days[position]["Day"]!!
             val cc: Int = Integer.parseInt(nin)
             adapter.notifyDataSetChanged()

             // a "Day" above 7 stands for every day of the week
             if (cc > 7) {
                 // For example, the every-day row has Day "9" and gives "1,2,3,4,5,6,7", while the
                 // Monday row has "2" and gives "2".
                 dayValue = "1,2,3,4,5,6,7"
             } else {
                 dayValue = cc.toString()
             }
         }

         // A repeat option is required first, then a connection. The time always has parts,
         // because hrs_st, mins_st and type_st start as "1", "00" and "AM".
         binding.reminderAddTv.setOnClickListener {
             if (dayValue != null) {

                 if (isNetworkAvailable()) {
                     val val24: Date?


                     val timeValue = hrs_st + ":" +
                             mins_st + ":00 " +
                             type_st

                     try {
                         // For example, "12", "30" and "AM" form "12:30:00 AM", which becomes
                         // "00:30:00".
                         val24 = format12.parse(timeValue)
                         mTimeVal = format24ss.format(val24)


                     } catch (e: ParseException) {
                         e.printStackTrace()
                     }
                     addReminders()
                 } else {
                     toast(RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))
                 }
             } else {
                 toast(RemoteStringHelper.getString(this, "create_reminder_select_time_day", R.string.create_reminder_select_time_day))
             }
         }
         var hm = HashMap<String, String>()
         hm["name"] = RemoteStringHelper.getString(this, "str_every_day", R.string.str_every_day)
         hm["sel"] = "N"
         // Day numbers follow java.util.Calendar's DAY_OF_WEEK order, Sunday 1 through Saturday 7.
         // The every-day row uses 9, which only needs to be above 7 to take the all-days branch.
         hm["Day"] = "9"
         days.add(hm)

         var monday = HashMap<String, String>()
         monday["name"] = RemoteStringHelper.getString(this, "str_every_mon", R.string.str_every_mon)

         monday["sel"] = "N"
         monday["Day"] = "2"
         days.add(monday)

         var tuesday = HashMap<String, String>()
         tuesday["name"] = RemoteStringHelper.getString(this, "str_every_tue", R.string.str_every_tue)
         tuesday["sel"] = "N"
         tuesday["Day"] = "3"
         days.add(tuesday)

         var wednesday = HashMap<String, String>()
         wednesday["name"] = RemoteStringHelper.getString(this, "str_every_wed", R.string.str_every_wed)
         wednesday["sel"] = "N"
         wednesday["Day"] = "4"
         days.add(wednesday)

         var thursday = HashMap<String, String>()
         thursday["name"] = RemoteStringHelper.getString(this, "str_every_thu", R.string.str_every_thu)
         thursday["sel"] = "N"
         thursday["Day"] = "5"
         days.add(thursday)

         var friday = HashMap<String, String>()
         friday["name"] = RemoteStringHelper.getString(this, "str_every_fri", R.string.str_every_fri)
         friday["sel"] = "N"
         friday["Day"] = "6"
         days.add(friday)

         var saturday = HashMap<String, String>()
         saturday["name"] = RemoteStringHelper.getString(this, "str_every_sat", R.string.str_every_sat)
         saturday["sel"] = "N"
         saturday["Day"] = "7"
         days.add(saturday)

         var sunday = HashMap<String, String>()
         sunday["name"] = RemoteStringHelper.getString(this, "str_every_sun", R.string.str_every_sun)
         sunday["sel"] = "N"
         // Sunday is the last row but carries day number 1.
         sunday["Day"] = "1"
         days.add(sunday)

        // Built after the rows are filled, because the adapter copies the list's entries once, in
        // its constructor.
        adapter = DayAdapter(days)
        binding.reminderList.adapter = adapter

    }


    /**
     * Shows each repeat option as its label plus a tick that is visible only when "sel" is "Y".
     */
    inner class DayAdapter : BaseAdapter {
         private var dd: ArrayList<HashMap<String, String>>

         private val inflater: LayoutInflater
         /**
          * A separate list from the activity's, filled once with the same map objects. Rows added
          * to the activity's list later would not appear here, but "sel" changes do.
          */
         private var days = ArrayList<HashMap<String, String>>()

         constructor(dd: ArrayList<HashMap<String, String>>) : super() {

             this.dd = dd
             inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
             days.addAll(this.dd)
        }

         override fun getCount(): Int {
            return days.size
        }

         override fun getItem(position: Int): Any {

            return days[position]
        }

         override fun getItemId(position: Int): Long {

            return position.toLong()
        }

         /**
          * Reuses convertView and its ViewHolder tag when one is passed, so findViewById runs only
          * for newly inflated rows.
          */
         override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {

            val holder: ViewHolder
            var view = convertView
            if (view == null) {

               view = inflater.inflate(R.layout.create_reminder_row, null)
                holder = ViewHolder()
                holder.list_item_date_text = view!!.findViewById(R.id.name) as TextView
                holder.tick = view.findViewById(R.id.tick) as ImageView
                view.setTag(holder)


            } else {
                holder = view.getTag() as ViewHolder

            }


            holder.list_item_date_text!!.text = days[position]["name"]
            if (days[position]["sel"].toString() == "Y") {

               holder.tick!!.visibility = View.VISIBLE
            } else {

                // INVISIBLE rather than GONE keeps the tick's space, so the label does not shift
                // when the selection changes.
                holder.tick!!.visibility = View.INVISIBLE

            }


            return view
        }

         /**
          * Caches a row's label and tick views and is stored as that row view's tag.
          */
         inner class ViewHolder {
             internal var list_item_date_text: TextView? = null
             internal var tick: ImageView? = null
        }
    }


}
