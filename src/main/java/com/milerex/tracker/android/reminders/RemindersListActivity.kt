/*
 * Shows the user's reminders, lets them switch each one on or off, and creates a new one from a
 * day list and three time wheels. loadReminder fetches the list from the server, caches it as JSON
 * in prefs, schedules local alarms for enabled reminders whose ids are not yet recorded, and hands
 * the model to RemindersAdapter. Toggles come back through callbackListener into the five-argument
 * addReminders, which posts the change and then sets or cancels the alarm. The save button
 * combines the selected day row (dayValue) and the wheel strings into a 24-hour time (mTimeVal),
 * posts it through the one-argument addReminders, then opens this screen again. cModel, the
 * adapters and the days list are shared state that the network callbacks read and change when they
 * return.
 */
package com.milerex.tracker.android.reminders

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityRemindersListBinding
import com.milerex.tracker.android.reciver_service.AlarmReceiver
import com.milerex.tracker.android.reminders.adapter.RemindersAdapter
import com.milerex.tracker.android.utils.CommonTasks
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.toast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Takes an optional string extra "IsOpenFromPush"; only the exact value "true" makes back
 * navigation go to Home instead of the previous screen.
 */
class RemindersListActivity : BaseActivity() {
    private lateinit var binding : ActivityRemindersListBinding
    /**
     * Set to an empty model at the start of each loadReminder and replaced by the server body on
     * success; row indexes from the toggle callback point into its reminders list, so it must
     * still be the model the adapter was built from.
     */
    lateinit var cModel: Models.RemindersModel
    private lateinit var adapter : DayAdapter
    lateinit var reminderAdapter : RemindersAdapter
    private var isOpenFromPush = false
    /**
     * Null until a day row is tapped; after that it holds either a single weekday digit such as
     * "2" or the full list "1,2,3,4,5,6,7". Save refuses to send while it is null.
     */
    var dayValue : String? = null
    /**
     * The three wheel strings start at the labels for wheel index 0, because the value listeners
     * only fire on a change; an untouched wheel must already match what it shows.
     */
    private var mins_st: String = "00"
    private var hrs_st: String = "1"
    private var type_st: String = "AM"
    /**
     * The 24-hour "HH:mm:ss" time sent as Time when a new reminder is saved; only the save button
     * sets it.
     */
    var mTimeVal : String? = null
    /**
     * Rows for the day list, each a map with "name" (label), "sel" ("Y" or "N") and "Day" (the
     * number that becomes dayValue); DayAdapter reads the same map objects.
     */
    private val days = ArrayList<HashMap<String, String>>()
    /**
     * Both formats use Locale.US, so the "AM"/"PM" labels from the right wheel parse whatever the
     * device language is.
     */
    private val format12 = SimpleDateFormat("h:mm:ss aaa", Locale.US)
    private val format24ss = SimpleDateFormat("HH:mm:ss", Locale.US)
    /**
     * Label lists indexed by the wheel value in the change listeners; their order must match the
     * displayed arrays set in onCreate.
     */
    private val hrs = listOf("1", "2","3","4","5","6","7","8","9","10","11","12")
    private val mins = listOf("00", "05", "10", "15", "20", "25", "30", "35", "40", "45", "50", "55")
    private val type = listOf("AM", "PM")
    /**
     * Registered as a field initializer, so it exists before the activity starts, as
     * registerForActivityResult requires; the result from the settings screen is ignored.
     */
    private val alarmPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }

    /**
     * Passed to RemindersAdapter; only the two-string itemClick does anything, and the map-based
     * one is empty.
     */
    val callbackListener = object : ICallBack {
        override fun itemClick(details: HashMap<String, String>, type: String) {

        }

        // rowIndex is the row index into cModel.response.reminders and newEnableFlag is the new enable flag; a
        // non-numeric rowIndex throws.
        override fun itemClick(rowIndex: String, newEnableFlag: String) {

            // Repeat status, time and title are taken from the existing row, so the request
            // resends them unchanged and only the enable flag is new; the same index is passed on
            // so the response can update or revert that row.
            val selectedModel = cModel.response.reminders[rowIndex.toInt()]
            addReminders(selectedModel.repeatStatus,selectedModel.reminderTime,newEnableFlag,rowIndex.toInt(),selectedModel.title)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // The whole setup runs inside one try, so an exception prints its trace and leaves
            // every later step of onCreate undone.
            super.onCreate(savedInstanceState)
            enableEdgeToEdge()
            binding=ActivityRemindersListBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // Edge-to-edge drawing puts content under the system bars; padding the root by the bar
            // heights keeps it clear of them, and returning the insets unconsumed lets child views
            // see them too.
            ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(0, systemBars.top, 0, systemBars.bottom)
                insets
            }
            // Asked on every creation; the check inside does nothing when exact alarms are already
            // allowed or the platform is older than Android 12.
            alarmPermission()
            if(intent.hasExtra("IsOpenFromPush")){
                if(intent.getStringExtra("IsOpenFromPush").equals("true")){
                    isOpenFromPush = true
                }
            }
            binding.tvReminders.setText(RemoteStringHelper.getString(this,"reminders",R.string.reminders))
            binding.txtSaveReminders.setText(RemoteStringHelper.getString(this,"str_save",R.string.str_save))
            binding.tvReminderMessage.setText(RemoteStringHelper.getString(this,"str_reminder_message",R.string.str_reminder_message))
            binding.reminderName.setHint(RemoteStringHelper.getString(this,"reminder_name",R.string.reminder_name))

            // This lambda reads the class-level hrs list, since the local array of the same name
            // is declared only further down; both hold the same twelve labels, so wheel value 0
            // maps to "1" and 11 to "12".
            binding.mainWheelLeft.setOnValueChangedListener { _, _, newVal ->
                hrs_st = hrs[newVal]
            }
            binding.mainWheelLeft.setMinValue(0)
            binding.mainWheelLeft.setMaxValue(11)
            val hrs = arrayOf("1","2","3","4","5","6","7","8","9","10","11","12")
            binding.mainWheelLeft.setDisplayedValues(hrs)
            setNumberPickerDividerColor(binding.mainWheelLeft)
            // Index 0 to 11 maps to five-minute steps, so value 6 gives mins_st "30".
            binding.mainWheelCenter.setOnValueChangedListener { _, _, newVal ->
                mins_st = mins[newVal]
            }
            binding.mainWheelCenter.setMinValue(0)
            binding.mainWheelCenter.setMaxValue(11)
            val mins = arrayOf("00", "05", "10", "15", "20", "25", "30", "35", "40", "45", "50", "55")
            binding.mainWheelCenter.setDisplayedValues(mins)
            setNumberPickerDividerColor((binding.mainWheelCenter))
            // Value 0 gives "AM" and value 1 gives "PM".
            binding.mainWheelRight.setOnValueChangedListener { _, _, newVal ->
                type_st = type[newVal]
            }
            binding.mainWheelRight.setMinValue(0)
            binding.mainWheelRight.setMaxValue(1)
            val type = arrayOf("AM", "PM")
            binding.mainWheelRight.setDisplayedValues(type )
            setNumberPickerDividerColor((binding.mainWheelRight))

            // When opened from a push, back replaces the whole task with Home and passes
            // navigate_to = show_home; otherwise the usual back handling runs. onBackPressedCompat
            // makes the same choice for the system back action.
            binding.imgBack.setOnClickListener {
                if (isOpenFromPush){
                    val intent : Intent = Intent(this, Home::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("navigate_to", "show_home")
                    startActivity(intent)
                    finish()
                }else{
                    performDefaultBack()
                }
            }
            binding.txtAddReminders.setText(RemoteStringHelper.getString(this,"str_Add_Reminder",R.string.str_Add_Reminder))
            // This screen is finished before the add screen shows, so it is not left on the back
            // stack behind it.
            binding.txtAddReminders.setOnClickListener {
                startActivity(Intent(this,AddReminderActivity::class.java))
                finish()
            }
            // Without a connection the list is never requested and the layouts keep their
            // defaults; the day list and wheels are still set up below.
            if (isNetworkAvailable(this@RemindersListActivity)){
                loadReminder()
            }else{
                toast(this@RemindersListActivity,RemoteStringHelper.getString(this,"noconnection",R.string.noconnection))
            }
            // Single selection: every row is cleared, the tapped one is marked, and the list is
            // redrawn. Because the maps are shared, DayAdapter sees the change. Example: tapping
            // the every-day row (Day "9") sets dayValue to "1,2,3,4,5,6,7", and tapping Monday
            // (Day "2") sets "2".
            binding.reminderList.setOnItemClickListener { _, _, position, _ ->
                for (i in 0 until days.size) {
                    days[i]["sel"] = "N"
                }
                days[position]["sel"] = "Y"
                val currentDate = Date()
                val calendar = Calendar.getInstance()
                val day = days[position]["Day"]!!.toInt()
                adapter.notifyDataSetChanged()
                // Day values above 7 stand for every day of the week
                if (day > 7) {
                    dayValue = "1,2,3,4,5,6,7"
                } else {
                    dayValue = day.toString()
                }
            }
            binding.txtSaveReminders.setOnClickListener {
                if (dayValue != null){
                    if (isNetworkAvailable(this@RemindersListActivity)){
                        // Example: wheels on 7, 30 and PM give "7:30:00 PM", which format12 parses
                        // and format24ss writes as "19:30:00"; 12:00 AM becomes "00:00:00". If
                        // parsing fails, mTimeVal keeps whatever it held before.
                        var tieme = "$hrs_st:$mins_st:00 $type_st"
                        try {
                            val _24HourDt: Date? = format12.parse(tieme)
                            mTimeVal = format24ss.format(_24HourDt)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                        // The typed name is sent as the title exactly as entered, whether empty or
                        // not.
                        addReminders(binding.reminderName.text.toString())
                    }else{
                        toast(this@RemindersListActivity,RemoteStringHelper.getString(this,"noconnection",R.string.noconnection))
                    }
                }else{
                    toast(this@RemindersListActivity,RemoteStringHelper.getString(this,"create_reminder_select_time_day",R.string.create_reminder_select_time_day))
                }
            }
            // Runs after the click listener is set; the listener can only fire once this has
            // filled days and attached the adapter.
            loadTime()

        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * The system back path; it makes the same Home-or-default choice as the back image in
     * onCreate.
     */
    override fun onBackPressedCompat() {
        if (isOpenFromPush){
            val intent : Intent = Intent(this, Home::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("navigate_to", "show_home")
            startActivity(intent)
            finish()
        }else{
            performDefaultBack()
        }
    }


    /**
     * Opens the system page where the user grants this package exact-alarm access; the user's
     * choice is not read back here, and any exception is only printed.
     */
    private fun alarmPermission() {
        try{
            val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager

            // On Android 12+ ask the user to allow exact alarms
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                    val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                    intent.data = Uri.fromParts("package", packageName, null)
                    alarmPermissionLauncher.launch(intent)
                }
            }
        }
        catch (e:Exception){
            e.printStackTrace()
        }

    }

    // Tints the picker's selection divider through its private field
    @SuppressLint("SoonBlockedPrivateApi")
    private fun setNumberPickerDividerColor(numberPicker: NumberPicker){
        try {
            // If the lookup or write of mSelectionDivider throws, the catch leaves the stock
            // divider in place.
            val pf = NumberPicker::class.java.getDeclaredField("mSelectionDivider")
            pf.isAccessible = true
            pf[numberPicker] = getDrawable(R.drawable.custom_reminder_divider)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Builds the eight day rows in display order: every day first, then Monday to Saturday, then
     * Sunday. Day numbers run from Sunday = 1 to Saturday = 7, 9 marks the every-day row, and no
     * row starts selected.
     */
    private fun loadTime() {
        try {
            var sel =HashMap<String,String>()
            sel["name"] = RemoteStringHelper.getString(this,"str_every_day",R.string.str_every_day)
            sel["sel"] = "N"
            sel["Day"] = "9"
            days.add(sel)
            var monday =HashMap<String,String>()
            monday["name"] = RemoteStringHelper.getString(this,"str_every_mon",R.string.str_every_mon)
            monday["sel"] = "N"
            monday["Day"] = "2"
            days.add(monday)
            var tuesday =HashMap<String,String>()
            tuesday["name"] = RemoteStringHelper.getString(this,"str_every_tue",R.string.str_every_tue)
            tuesday["sel"] = "N"
            tuesday["Day"] = "3"
            days.add(tuesday)
            var wednesday =HashMap<String,String>()
            wednesday["name"] = RemoteStringHelper.getString(this,"str_every_wed",R.string.str_every_wed)
            wednesday["sel"] = "N"
            wednesday["Day"] = "4"
            days.add(wednesday)
            var thursday =HashMap<String,String>()
            thursday["name"] = RemoteStringHelper.getString(this,"str_every_thu",R.string.str_every_thu)
            thursday["sel"] = "N"
            thursday["Day"] = "5"
            days.add(thursday)
            var friday =HashMap<String,String>()
            friday["name"] = RemoteStringHelper.getString(this,"str_every_fri",R.string.str_every_fri)
            friday["sel"] = "N"
            friday["Day"] = "6"
            days.add(friday)
            var saturday =HashMap<String,String>()
            saturday["name"] = RemoteStringHelper.getString(this,"str_every_sat",R.string.str_every_sat)
            saturday["sel"] = "N"
            saturday["Day"] = "7"
            days.add(saturday)
            var sunday =HashMap<String,String>()
            sunday["name"] = RemoteStringHelper.getString(this,"str_every_sun",R.string.str_every_sun)
            sunday["sel"] = "N"
            sunday["Day"] = "1"
            days.add(sunday)
            // The adapter copies this list but keeps the same map objects, which is why selection
            // changes made on days show up in it.
            adapter = DayAdapter(days)
            binding.reminderList.adapter = adapter

        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Builds a PendingIntent for AlarmReceiver with the reminder id as request code;
     * AlarmManager.cancel only removes an alarm whose PendingIntent matches this one, meaning the
     * same request code and an equal intent. A non-numeric id throws NumberFormatException.
     */
    fun cancelAlarm(alarmID: String){
        L.m("rem","cancel this alamr "+alarmID)
        val intent = Intent(this, AlarmReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(this, alarmID.toInt(), intent, PendingIntent.FLAG_IMMUTABLE)
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
    }
    /**
     * Sends one reminder's current fields with a changed enable flag as EnableReminders, using the
     * user token from prefs. It then schedules or cancels that reminder's local alarm to match the
     * server's answer. position indexes cModel.response.reminders, and both callbacks hide the
     * progress HUD shown here.
     */
    private fun addReminders(
        repeatStatus: String?,
        timeValue: String?,
        enableFlag: String?,
        position: Int,
        remindertTitle: String?
    ) {
        try {
            ProgressHUD.show(this)
            val param = JSONObject()
            val reminders = JSONArray()
            val obj = JSONObject()
            obj.put("RepeatStatus", repeatStatus)
            obj.put("Time", timeValue)
            obj.put("Title", remindertTitle)
            obj.put("EnableFlag", enableFlag)
            reminders.put(obj)
            param.put("EnableReminders", reminders)
            param.put("UserId", getPrefs().userToken)

            var calllog = GetRetrofit.api()?.AddBulkRemedersAPI(param.toString())
            calllog?.enqueue(object : Callback<Models.CommonModel> {
                override fun onResponse(
                    call: Call<Models.CommonModel>, response: Response<Models.CommonModel>
                ) {
                    ProgressHUD.hide()
                    // The adapter wrote the new flag into the model before the request; a refused
                    // change puts the old one back, so the redraw below shows it.
                    if (!response.isSuccessful || !response.body()?.response?.success.equals("Y")) {
                        cModel.response.reminders[position].enableFlag = if (enableFlag.equals("Y")) "N" else "Y"
                    }
                    if (response.isSuccessful) {
                        val commonModel = response.body()
                        if (commonModel != null) {
                            if (commonModel.response?.success.equals("Y") && timeValue != null && repeatStatus != null) {
                                // Accepted enable: a repeatStatus of one character is a single
                                // weekday such as "5" and goes to setAlarmfortheday, while a list
                                // like "1,2,3,4,5,6,7" goes to setAlarm. An accepted disable
                                // cancels the alarm under the reminder's id.
                                if (enableFlag.equals("Y")){
                                    cModel.response.reminders[position].enableFlag = "Y"
                                    if(cModel.response.reminders[position].repeatStatus?.length == 1) {
                                        CommonTasks.setAlarmfortheday(
                                            this@RemindersListActivity,
                                            cModel.response.reminders[position].id,
                                            cModel.response.reminders[position].reminderTime,
                                            cModel.response.reminders[position].repeatStatus!!,
                                            cModel.response.reminders[position].title
                                        )
                                    }else{
                                        CommonTasks.setAlarm(
                                            this@RemindersListActivity,
                                            cModel.response.reminders[position].reminderTime,
                                            cModel.response.reminders[position].id,
                                            cModel.response.reminders[position].title
                                        )
                                    }
                                }else{
                                    cModel.response.reminders[position].enableFlag = "N"
                                    cancelAlarm(cModel.response.reminders[position].id)
                                }
                            }
                            // The row is redrawn even when success is not "Y", so the switch falls
                            // back to the flag put back above.
                            reminderAdapter.notifyDataSetChanged()
                        }
                    } else {
                        reminderAdapter.notifyDataSetChanged()
                    }
                }
                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                    ProgressHUD.hide()
                    // A failed request leaves the server unchanged, so the flag the adapter
                    // already flipped is put back and the row is redrawn.
                    cModel.response.reminders[position].enableFlag = if (enableFlag.equals("Y")) "N" else "Y"
                    reminderAdapter.notifyDataSetChanged()
                }
            })

        }catch (e :Exception){
            e.printStackTrace()
        }
    }

    /**
     * Fetches the reminders with the user token and the fixed arguments "1" and "20", caches the
     * result, schedules alarms and fills the list, or shows the empty-state layout. Every failure
     * path hides the HUD and shows the same retry toast.
     */
    fun loadReminder() {
        ProgressHUD.show(this)
        cModel = Models.RemindersModel()
        L.m("rem","LoadReminder")
        var resultcall = GetRetrofit.api()?.GetRemindersAPI(getPrefs().userToken, "1", "20")
        resultcall?.enqueue(object : Callback<Models.RemindersModel> {
            override fun onResponse(call: Call<Models.RemindersModel>, response: Response<Models.RemindersModel>) {

                ProgressHUD.hide()
                if (response.isSuccessful) {
                    val model = response.body()
                    if (model != null){
                        cModel = model
                        if (cModel.response.success.equals("Y")){
                            // The whole model is cached in prefs as JSON each time the server
                            // answers with success.
                            getPrefs().reminderStore = Gson().toJson(cModel)
                            L.m("rem","LoadReminder $cModel")

                            if (cModel.response.reminders.isNotEmpty()){
                                binding.layoutAddReminder.visibility  = View.GONE
                                binding.recylerView.visibility  = View.VISIBLE
                                binding.txtAddReminders.visibility = View.VISIBLE
                                // Ids already in the set are skipped, so reopening this screen
                                // does not register the same alarm again. Only enabled reminders
                                // are added; the set is emptied only when the server returns no
                                // reminders.
                                // A copy: the set prefs returns must not be changed in place, or
                                // the write below sees an equal set and keeps the old one on disk.
                                val storedIds = HashSet(getPrefs().alarmIds ?: emptySet<String>())
                                // Example: with stored ids {"4"} and enabled reminders "4" and
                                // "7", only "7" is scheduled and {"4","7"} is written back.
                                for (res in  cModel.response.reminders){
                                    if (storedIds.contains(res.id)) continue
                                    if (res.enableFlag.equals(("Y"))) {
                                        storedIds.add(res.id)
                                        val alarmRepeatStatus = res.repeatStatus
                                        // The same single-day versus repeating split as in the
                                        // toggle path; a null or empty repeatStatus goes to
                                        // setAlarm.
                                        if (!alarmRepeatStatus.isNullOrEmpty() && alarmRepeatStatus.length == 1) {
                                            CommonTasks.setAlarmfortheday(
                                                applicationContext,
                                                res.id,
                                                res.reminderTime,
                                                alarmRepeatStatus,
                                                res.title
                                            )
                                        } else {
                                            CommonTasks.setAlarm(
                                                applicationContext,
                                                res.reminderTime,
                                                res.id,
                                                res.title
                                            )
                                        }
                                    }
                                }
                                getPrefs().alarmIds = storedIds


                                // A new adapter is built on each successful load, so
                                // reminderAdapter points at the current cModel before any toggle
                                // can reach the callbacks.
                                reminderAdapter = RemindersAdapter(cModel,this@RemindersListActivity,callbackListener)
                                binding.recylerView.setLayoutManager(LinearLayoutManager(this@RemindersListActivity, LinearLayoutManager.VERTICAL, false))
                                binding.recylerView.adapter = reminderAdapter
                                reminderAdapter.notifyDataSetChanged()
                            }else{
                                // With no reminders left on the server, every alarm id recorded in
                                // prefs is cancelled and the record is emptied; the empty-state
                                // layout then replaces the list.
                                val storedIds = getPrefs().alarmIds
                                storedIds?.forEach { id ->
                                    cancelAlarm(id)
                                }
                                getPrefs().alarmIds = HashSet()
                                binding.layoutAddReminder.visibility  = View.VISIBLE
                                binding.recylerView.visibility  = View.GONE
                                binding.txtAddReminders.visibility = View.GONE
                            }
                        }else{
                            toast(this@RemindersListActivity,RemoteStringHelper.getString(this@RemindersListActivity,"something_went_wrong_try_again",R.string.something_went_wrong_try_again))
                        }
                    }else{
                        toast(this@RemindersListActivity,RemoteStringHelper.getString(this@RemindersListActivity,"something_went_wrong_try_again",R.string.something_went_wrong_try_again))
                    }
                }else{
                    toast(this@RemindersListActivity,RemoteStringHelper.getString(this@RemindersListActivity,"something_went_wrong_try_again",R.string.something_went_wrong_try_again))
                }
            }
            override fun onFailure(call: Call<Models.RemindersModel>, t: Throwable) {
                ProgressHUD.hide()
                t.message
                toast(this@RemindersListActivity,RemoteStringHelper.getString(this@RemindersListActivity,"something_went_wrong_try_again",R.string.something_went_wrong_try_again))
            }
        })
    }


    /**
     * Posts a new enabled reminder built from dayValue, mTimeVal and the typed name as
     * AddReminders. The user id is fetched on the IO dispatcher inside lifecycleScope, so the
     * Retrofit call is queued only after it returns, and the coroutine is cancelled with the
     * activity.
     */
    private fun addReminders(reminderName:String) {
        ProgressHUD.show(this)
        val param = JSONObject()
        val reminders = JSONArray()
        val reminder = JSONObject()
        reminder.put("RepeatStatus", dayValue)
        reminder.put("Time", mTimeVal)
        reminder.put("Title", reminderName)
        reminder.put("EnableFlag", "Y")
        reminders.put(reminder)
        param.put("AddReminders", reminders)
        lifecycleScope.launch {
            val uid = withContext(Dispatchers.IO) {
                UserTokenHelper.fetchUserToken()
            }
            param.put("UserId",uid)
            var calllog = GetRetrofit.api()?.AddBulkRemedersAPI(param.toString())
            calllog?.enqueue(object : Callback<Models.CommonModel> {
                override fun onResponse(
                    call: Call<Models.CommonModel>, response: Response<Models.CommonModel>
                ) {
                    ProgressHUD.hide()
                    val commonModel = response.body()
                    // Any answer that is not a success shows the retry toast; a success moves on
                    // only when both the time and the day are set.
                    if (!response.isSuccessful || commonModel == null || !commonModel.response?.success.equals("Y")) {
                        toast(this@RemindersListActivity,RemoteStringHelper.getString(this@RemindersListActivity,"something_went_wrong_try_again",R.string.something_went_wrong_try_again))
                    }
                    if (response.isSuccessful) {
                        if (commonModel == null) return
                        if (commonModel.response?.success.equals("Y") && mTimeVal != null && dayValue != null) {
                            // Opens this screen anew; its onCreate reloads the list, and
                            // loadReminder then schedules the new reminder's alarm.
                            gotoActivity(this@RemindersListActivity, RemindersListActivity::class, null, true)
                        }
                    }
                }

                // A network failure shows the no-connection message, and the form keeps its
                // entries.
                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                    ProgressHUD.hide()
                    toast(this@RemindersListActivity,RemoteStringHelper.getString(this@RemindersListActivity,"noconnection",R.string.noconnection))
                }
            })
        }
    }

    /**
     * List adapter for the day rows; it renders "name" and shows the tick only where "sel" is "Y".
     */
    inner class DayAdapter(private val dd: java.util.ArrayList<HashMap<String, String>>) : BaseAdapter() {
        private val days = ArrayList<HashMap<String, String>>()
        private val inflater: LayoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        /**
         * Holds a row's views so a recycled row skips the findViewById lookups.
         */
        inner class ViewHolder {
            internal var list_item_date_text: TextView? = null
            internal var tick: ImageView? = null
        }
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

        /**
         * Reuses convertView when the list offers one and takes its holder from the tag set at
         * inflation; otherwise a fresh row is inflated and tagged.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
            var holder: ViewHolder
            var convertView = convertView
            if (convertView == null) {
                holder = ViewHolder()
                convertView = inflater.inflate(R.layout.create_reminder_row, null)
                holder.list_item_date_text = convertView
                    .findViewById<View>(R.id.name) as TextView
                holder.tick = convertView.findViewById<View>(R.id.tick) as ImageView
                convertView.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
            }
            holder.list_item_date_text!!.setText(days[position]["name"])
            if (days[position]["sel"].toString() == "Y") {
                holder.tick!!.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the tick's space, so rows do not shift when the
                // selection moves.
                holder.tick!!.visibility = View.INVISIBLE
            }

            return convertView
        }
    }

}
