/*
 * Screen for creating or editing one reminder, with a name field, three wheels for the hour, a
 * five-minute step and AM/PM, and a single-choice list of repeat days. Wheel listeners keep
 * hrs_st, mins_st and type_st in step, and a tap on a row sets dayValue. On save those strings
 * become a 24-hour time in mTimeVal and are sent with the user token as a JSON body through
 * GetRetrofit. When the launching intent carries "ReminderId", its extras prefill the name, the
 * day row and the wheels, and the save becomes an update of that id. loadTime must fill days and
 * create the adapter before that prefill step reads them.
 */
package com.milerex.tracker.android.reminders

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ActivityAddReminderBinding
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.CommonModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.toast
import java.text.DateFormat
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

class AddReminderActivity : BaseActivity() {
    private lateinit var binding: ActivityAddReminderBinding
    /**
     * Each row is a map with "name" (the label), "sel" ("Y" marks the ticked row) and "Day" (the
     * day code). loadTime fills eight rows, with every-day first and Sunday last.
     */
    private val days = ArrayList<HashMap<String, String>>()
    private lateinit var adapter: DayAdapter
    /**
     * Sent as RepeatStatus. It is either one day code such as "3" or "1,2,3,4,5,6,7" for every
     * day. It stays null until a row is tapped or the edit extras set it, and save only proceeds
     * once it is non-null.
     */
    var dayValue: String? = null
        private set
    /**
     * Time in 24-hour "HH:mm:ss" form, produced on save from the wheel strings.
     */
    var mTimeVal: String? = null
        private set
    private lateinit var wheelLeft: NumberPicker
    private lateinit var wheelCenter: NumberPicker
    private lateinit var wheelRight: NumberPicker
    /**
     * The wheel selections as text. The defaults match position 0 on each wheel, since "1" and
     * "01" both parse with the "h" pattern.
     */
    private var hrs_st = "1"
    private var mins_st = "00"
    private var type_st = "AM"
    /**
     * sdf12 reads the wheel text and sdf24ss writes the stored form. Locale.US keeps the "AM"/"PM"
     * markers and digits fixed whatever the device language.
     */
    private val sdf12 = SimpleDateFormat("h:mm:ss aaa", Locale.US)
    private val sdf24ss = SimpleDateFormat("HH:mm:ss", Locale.US)
    private val hrs =
        listOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")
    private val mins =
        listOf("00", "05", "10", "15", "20", "25", "30", "35", "40", "45", "50", "55")
    private val type = listOf("AM", "PM")
    /**
     * Empty means a new reminder. An id taken from the intent makes addReminders send an update
     * instead of an add.
     */
    private var reminderId = ""
    private lateinit var remindername: String
    private lateinit var remindertime: String
    private lateinit var reminderday: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Any exception during setup is printed, and the setup steps after it are skipped.
        try {
            super.onCreate(savedInstanceState)
            enableEdgeToEdge()
            binding = ActivityAddReminderBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // Edge-to-edge drawing puts content under the system bars, so the root is padded by
            // the top and bottom bar insets, and its side padding is set to zero.
            ViewCompat.setOnApplyWindowInsetsListener(
                binding.parentLayout
            ) { v: View, insets: WindowInsetsCompat ->
                val systemBars =
                    insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(0, systemBars.top, 0, systemBars.bottom)
                insets
            }
            binding.tvAddReminder.text =
                RemoteStringHelper.getString(this, "str_Add_Reminder", R.string.str_Add_Reminder)
            binding.reminderName.hint =
                RemoteStringHelper.getString(this, "reminder_name", R.string.reminder_name)
            binding.imgClose.setOnClickListener { v: View? ->
                gotoActivity(
                    this@AddReminderActivity,
                    RemindersListActivity::class, null, true
                )
            }
            wheelLeft = findViewById<NumberPicker>(R.id.main_wheel_left)
            wheelLeft.setOnValueChangedListener { picker: NumberPicker?, oldVal: Int, newVal: Int ->
                hrs_st = hrs[newVal]
            }
            // The range 0..11 must match the 12 entries of hrs and hourLabels, because the listener
            // uses newVal directly as an index into hrs.
            wheelLeft.minValue = 0
            wheelLeft.maxValue = 11
            val hourLabels =
                arrayOf<String?>("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")
            wheelLeft.displayedValues = hourLabels
            setNumberPickerDividerColor(wheelLeft)
            wheelCenter = findViewById<NumberPicker>(R.id.main_wheel_center)
            // Position n maps to mins[n], so position 3 gives "15".
            wheelCenter.setOnValueChangedListener { picker: NumberPicker?, oldVal: Int, newVal: Int ->
                mins_st = mins[newVal]
            }
            wheelCenter.minValue = 0
            wheelCenter.maxValue = 11
            val minuteLabels =
                arrayOf<String?>("00", "05", "10", "15", "20", "25", "30", "35", "40", "45", "50", "55")
            wheelCenter.displayedValues = minuteLabels
            setNumberPickerDividerColor(wheelCenter)
            wheelRight = findViewById<NumberPicker>(R.id.main_wheel_right)
            wheelRight.setOnValueChangedListener { picker: NumberPicker?, oldVal: Int, newVal: Int ->
                type_st = type[newVal]
            }
            wheelRight.minValue = 0
            // Position 0 is AM and position 1 is PM, matching the order of type.
            wheelRight.maxValue = 1
            val amPmLabels = arrayOf<String?>("AM", "PM")
            wheelRight.displayedValues = amPmLabels
            setNumberPickerDividerColor(wheelRight)
            // Gives single-choice behaviour: every row is cleared, then the tapped row is marked.
            // The adapter sees the change because it holds the same map objects.
            binding.reminderList.onItemClickListener =
                AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                    val len = days.size
                    for (i in 0..<len) {
                        val item: HashMap<String, String> = days.get(i)
                        item["sel"] = "N"
                        days.set(i, item)
                    }
                    val `val` = days[position]["Day"]!!.toInt()
                    days[position].put("sel", "Y")
                    Date()
                    Calendar.getInstance()
                    adapter.notifyDataSetChanged()
                    // Weekday codes run from 1 to 7, and the every-day row carries "9", so any
                    // value above 7 expands to all seven codes. For example, row 0 yields
                    // "1,2,3,4,5,6,7" and the Tuesday row yields "3".
                    if (`val` > 7) {
                        dayValue = "1,2,3,4,5,6,7"
                    } else dayValue = `val`.toString()
                }
            binding.txtSaveReminders.text = RemoteStringHelper.getString(this, "str_save", R.string.str_save)
            binding.txtSaveReminders.setOnClickListener { v: View? ->
                L.print(":// txtSaveReminders clicked")
                // A day must be chosen first, then the network must be available. If either check
                // fails, a message is shown and nothing is sent.
                if (dayValue != null) {
                    if (isNetworkAvailable(this@AddReminderActivity)) {
                        // Example: wheels at 1, 05 and PM give "01:05:00 PM", which sdf12 parses
                        // and sdf24ss writes as "13:05:00". 12:00 AM becomes "00:00:00".
                        val time = "$hrs_st:$mins_st:00 $type_st"
                        var _24HourDt: Date? = null
                        try {
                            _24HourDt = sdf12.parse(time)
                            mTimeVal = sdf24ss.format(_24HourDt)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                        L.print(":// addReminders called")
                        addReminders(binding.reminderName.getText().toString())
                    } else toast(
                        this,
                        RemoteStringHelper.getString(this, "noconnection", R.string.noconnection)
                    )
                } else toast(
                    this@AddReminderActivity, RemoteStringHelper.getString(
                        this, "create_reminder_select_time_day", R.string.create_reminder_select_time_day
                    )
                )
            }
            // This must run before the edit-mode block below, which indexes days and calls
            // adapter, both of which are set up here.
            loadTime()
            if (intent.hasExtra("ReminderId")) {
                reminderId = intent.getStringExtra("ReminderId")!!
                remindertime = intent.getStringExtra("ReminderTime")!!
                reminderday = intent.getStringExtra("ReminderDay")!!
                remindername = intent.getStringExtra("ReminderName")!!
                binding.reminderName.setText(remindername)
                dayValue = reminderday
                // A multi-character value such as "1,2,3,4,5,6,7" ticks the every-day row. A
                // single code ticks its weekday row, so "4" ticks row 3.
                if (reminderday!!.length > 1) days[0].put("sel", "Y")
                // Sunday ("1") is the last row of the list; row 0 is "every day"
                else days[if (reminderday.toInt() == 1) 7 else reminderday.toInt() - 1].put("sel", "Y")
                val inFormat: DateFormat = SimpleDateFormat("HH:mm:ss", Locale.US)
                val outFormat = SimpleDateFormat("hh", Locale.US)
                val minuteFormat = SimpleDateFormat("mm", Locale.US)
                val amPmFormat = SimpleDateFormat("a", Locale.US)
                var date: Date? = null
                try {
                    // The stored time is 24-hour and is split into the wheels' 12-hour parts. For
                    // example, "13:05:00" becomes "01", "05" and "PM", which are wheel positions
                    // 0, 1 and 1. A value that fails to parse resets the strings to 1:00 AM.
                    date = inFormat.parse(remindertime)
                    outFormat.format(date)
                    minuteFormat.format(date)
                    amPmFormat.format(date)
                    hrs_st = outFormat.format(date)
                    mins_st = minuteFormat.format(date)
                    type_st = amPmFormat.format(date)
                } catch (e: ParseException) {
                    mins_st = "00"
                    hrs_st = "1"
                    type_st = "AM"
                }
                // indexOf returns -1 for text that is not in the lists, such as a minute of "07".
                // In that case the wheel keeps its current position, while the string keeps the
                // parsed value for the next save.
                hrs.indexOf(hrs_st).let { if (it >= 0) wheelLeft.value = it }
                mins.indexOf(mins_st).let { if (it >= 0) wheelCenter.value = it }
                type.indexOf(type_st).let { if (it >= 0) wheelRight.value = it }
                adapter.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Wraps the reminder's fields in a one-element array under either "AddReminders" or
     * "UpdateRemainders", adds "UserId", and posts the body. The result is handled in the
     * callbacks.
     */
    private fun addReminders(reminderName: String?) {
        try {
            L.print(":// addReminders started")
            ProgressHUD.show(this)
            val ob = JSONObject()
            val jArry = JSONArray()
            val jOb = JSONObject()
            jOb.put("RepeatStatus", dayValue)
            jOb.put("Title", reminderName)
            jOb.put("Time", mTimeVal)
            jOb.put("EnableFlag", "Y")
            L.print(":// addReminders ob$jOb")
            jArry.put(jOb)
            // "Id" is added after jOb was put into jArry. The array holds that same object, so the
            // id is still part of the request.
            if (reminderId.length > 0) {
                jOb.put("Id", reminderId)
                ob.put("UpdateRemainders", jArry)
            } else ob.put("AddReminders", jArry)
            // The token is fetched on the IO dispatcher, and UserId is added before ob is
            // serialised. The coroutine belongs to lifecycleScope, so it is cancelled if the
            // activity is destroyed first.
            lifecycleScope.launch {
                val userId = withContext(Dispatchers.IO) {
                    UserTokenHelper.fetchUserToken()
                }
                ob.put("UserId", userId)
                L.print(":// addReminders jArry $jArry")
                L.print(":// check reminder name $reminderName")
                L.print(":// check reminder obj $ob")
                GetRetrofit.api()?.AddBulkRemedersAPI(ob.toString())?.enqueue(object : Callback<CommonModel> {
                    override fun onResponse(call: Call<CommonModel>, response: Response<CommonModel>) {
                        // The HUD is hidden in both callbacks. An unsuccessful response, or a
                        // success flag other than "Y", leaves this screen open with a message.
                        ProgressHUD.hide()
                        if (response.isSuccessful) {
                            val responseBody: CommonModel? = response.body()

                            if (responseBody != null && responseBody.response.success == "Y") {
                                // The return to the list happens only when both the time and the
                                // day are set. Otherwise the success ends with no navigation and
                                // no message.
                                if (mTimeVal != null && dayValue != null) {
                                    gotoActivity(
                                        this@AddReminderActivity,
                                        RemindersListActivity::class, null, true
                                    )
                                }
                                return
                            }
                        }
                        toast(
                            this@AddReminderActivity,
                            RemoteStringHelper.getString(this@AddReminderActivity, "something_went_wrong_try_again", R.string.something_went_wrong_try_again)
                        )
                    }

                    // Transport errors, and errors while converting the body into CommonModel,
                    // arrive here and show the no-connection message.
                    override fun onFailure(call: Call<CommonModel>, t: Throwable) {
                        ProgressHUD.hide()
                        toast(
                            this@AddReminderActivity,
                            RemoteStringHelper.getString(this@AddReminderActivity, "noconnection", R.string.noconnection)
                        )
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the rows in display order: every day, Monday to Saturday, then Sunday, with "Day"
     * codes 9, 2 to 7, then 1, all unticked. Labels come from RemoteStringHelper with the bundled
     * strings as fallback. days is never cleared, so each call appends another eight rows.
     */
    private fun loadTime() {
        try {
            val everyDay = HashMap<String, String>()
            everyDay["name"] = RemoteStringHelper.getString(this, "str_every_day", R.string.str_every_day)
            everyDay["sel"] = "N"
            everyDay["Day"] = "9"
            days.add(everyDay)
            val monday = HashMap<String, String>()
            monday["name"] = RemoteStringHelper.getString(this, "str_every_mon", R.string.str_every_mon)
            monday["sel"] = "N"
            monday["Day"] = "2"
            days.add(monday)
            val tuesday = HashMap<String, String>()
            tuesday["name"] = RemoteStringHelper.getString(this, "str_every_tue", R.string.str_every_tue)
            tuesday["sel"] = "N"
            tuesday["Day"] = "3"
            days.add(tuesday)
            val wednesday = HashMap<String, String>()
            wednesday["name"] = RemoteStringHelper.getString(this, "str_every_wed", R.string.str_every_wed)
            wednesday["sel"] = "N"
            wednesday["Day"] = "4"
            days.add(wednesday)
            val thursday = HashMap<String, String>()
            thursday["name"] = RemoteStringHelper.getString(this, "str_every_thu", R.string.str_every_thu)
            thursday["sel"] = "N"
            thursday["Day"] = "5"
            days.add(thursday)
            val friday = HashMap<String, String>()
            friday["name"] = RemoteStringHelper.getString(this, "str_every_fri", R.string.str_every_fri)
            friday["sel"] = "N"
            friday["Day"] = "6"
            days.add(friday)
            val saturday = HashMap<String, String>()
            saturday["name"] = RemoteStringHelper.getString(this, "str_every_sat", R.string.str_every_sat)
            saturday["sel"] = "N"
            saturday["Day"] = "7"
            days.add(saturday)
            val sunday = HashMap<String, String>()
            sunday["name"] = RemoteStringHelper.getString(this, "str_every_sun", R.string.str_every_sun)
            sunday["sel"] = "N"
            sunday["Day"] = "1"
            days.add(sunday)
            adapter = DayAdapter(days)
            binding.reminderList.setAdapter(adapter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces a wheel's selection divider drawable through reflection. If the field is missing or
     * blocked, the exception is printed and the default divider stays.
     */
    @SuppressLint("SoonBlockedPrivateApi")
    private fun setNumberPickerDividerColor(numberPicker: NumberPicker?) {
        try {
            // The divider drawable is only reachable through the private field
            val declaredField = NumberPicker::class.java.getDeclaredField("mSelectionDivider")
            declaredField.setAccessible(true)
            declaredField.set(numberPicker, getDrawable(R.drawable.custom_reminder_divider))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The rows are copied at construction, so the row count is fixed to what days held then, which
     * is eight after loadTime. Changes inside the shared maps show after notifyDataSetChanged, but
     * rows added later would not.
     */
    inner class DayAdapter(private var dd: ArrayList<HashMap<String, String>>) : BaseAdapter() {
        private var days = ArrayList<HashMap<String, String>>()
        private val inflater: LayoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater

        init {
            days.addAll(dd)
        }

        override fun getCount(): Int {
            return days.size
        }

        override fun getItem(position: Int): Any {
            return days.get(position)
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            val holder: ViewHolder

            // Rows are recycled: a new one is inflated once and keeps its ViewHolder in tag, so
            // later binds skip findViewById.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.create_reminder_row, null)
                holder = ViewHolder()
                holder.list_item_date_text = convertView.findViewById<TextView>(R.id.name)
                holder.tick = convertView.findViewById<ImageView>(R.id.tick)
                convertView.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
            }

            holder.list_item_date_text.text = days[position]["name"]

            // INVISIBLE, unlike GONE, keeps the tick's space in the row layout.
            if (days[position]["sel"].toString() == "Y") holder.tick.visibility = View.VISIBLE
            else holder.tick.visibility = View.INVISIBLE

            return convertView
        }

        /**
         * Holds one row's label and tick views. It is stored in the row's tag.
         */
        inner class ViewHolder {
            internal lateinit var list_item_date_text: TextView
            internal lateinit var tick: ImageView
        }
    }
}
