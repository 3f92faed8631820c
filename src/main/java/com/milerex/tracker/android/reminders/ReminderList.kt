/*
 * Shows the user's reminders in a list, keeps the device alarms in step with them, and lets the
 * user switch each reminder on or off or delete it. On start, if a network is available,
 * loadReminder fetches the list into cModel, schedules alarms for ids not yet in the stored
 * alarm-id set, and switches between the list and the empty-state views. The inner adapter renders
 * cModel's reminders. A checkbox tap calls addReminders and a confirmed long-press calls
 * DeleteReminders; both post JSON to the same endpoint and, when the server answers "Y", update
 * cModel, the alarms and the list. cModel is the shared state: every callback reads or replaces
 * it, and each position passed around indexes its reminders list.
 */
package com.milerex.tracker.android.reminders

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ReminderlistBinding
import com.milerex.tracker.android.utils.CommonTasks
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.CommonModel
import com.milerex.tracker.android.utils.Models.RemindersModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cancelAlarm
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReminderList : BaseActivity() {
    internal val reminderAdapter = ReminderAdapter()
    /**
     * Together with format24ss, this turns a stored time such as "14:30:00" into display text such
     * as "2:30:00 PM" in onBindViewHolder; the default locale decides the AM/PM marker.
     */
    internal var format12 = SimpleDateFormat("h:mm:ss aaa")
    internal var format24ss = SimpleDateFormat("HH:mm:ss")
    /**
     * Holds the current reminders response. loadReminder replaces it as a whole, the toggle and
     * delete callbacks edit it in place, and the adapter reads it on every count and bind.
     */
    lateinit var cModel: RemindersModel

    private lateinit var binding: ReminderlistBinding
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.reminderlist)

        binding = ReminderlistBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvAddEmptyreminder.text =
            RemoteStringHelper.getString(this, "str_Add_Reminder", R.string.str_Add_Reminder)
        binding.tvReminderMessage.text =
            RemoteStringHelper.getString(this, "str_reminder_message", R.string.str_reminder_message)
        binding.tvReminderAlert.text =
            RemoteStringHelper.getString(this, "str_reminder_alert", R.string.str_reminder_alert)

        binding.recylerView.setHasFixedSize(true)

        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        binding.recylerView.layoutManager = mLayoutManager

        // Assigned before the adapter is attached, because the adapter's count and binds read
        // cModel, and reading a lateinit property before its first assignment throws.
        cModel = RemindersModel()
        binding.recylerView.adapter = reminderAdapter

        // When offline nothing is fetched; only a toast appears and the list stays on the empty
        // model assigned above.
        if (isNetworkAvailable(this)) {
            loadReminder()
        } else {
            toast(this, RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))
        }

        binding.reminderAddTv.setOnClickListener { onAddReminderClick(it) }
        binding.tvAddEmptyreminder.setOnClickListener { onAddEmptyReminderClick(it) }
    }

    /**
     * Sends one reminder's new enabled flag to the server. On a "Y" answer it writes the flag into
     * cModel at postion and schedules or cancels that reminder's alarm. The checkbox handler has
     * already written the flag into the model, so every other outcome reverts it through
     * revertToggle. The body has the form
     * {"EnableReminders":[{"RepeatStatus","Time","EnableFlag"}],"UserId":token}.
     */
    private fun addReminders(
        repeatStatus: String,
        mTimeVal: String,
        enableFlag: String,
        postion: Int
    ) {
        ProgressHUD.show(this)

        val json = JSONObject()
        val jsonArray = JSONArray()
        val obj = JSONObject()
        obj.put("RepeatStatus", repeatStatus)
        obj.put("Time", mTimeVal)
        obj.put("EnableFlag", enableFlag)
        jsonArray.put(obj)
        json.put("EnableReminders", jsonArray)
        // The token is fetched off the main thread and added to the body before the call is made.
        // The coroutine belongs to the activity's lifecycle scope, so it is cancelled if the
        // activity is destroyed first.
        lifecycleScope.launch {
            val userToken = withContext(Dispatchers.IO) { UserTokenHelper.fetchUserToken() }

            json.put("UserId", userToken)
            val api = GetRetrofit.api()
            api?.AddBulkRemedersAPI(json.toString())?.enqueue(object : Callback<CommonModel> {
                override fun onFailure(call: Call<CommonModel>, t: Throwable) {
                    // A failed call hides the progress overlay and puts back the flag that the
                    // checkbox handler already wrote into the model.
                    ProgressHUD.hide()
                    revertToggle(enableFlag, postion)
                }

                override fun onResponse(
                    call: Call<CommonModel>,
                    response: Response<CommonModel>
                ) {
                    ProgressHUD.hide()
                    val rawResponse = response.raw()
                    val responseModel = response.body()
                    // Any outcome other than success restores the previous flag: an HTTP error, an
                    // empty body, or a success field other than "Y". For example, an uncheck
                    // (enableFlag "N") that the server rejects puts the flag back to "Y".
                    if (!rawResponse.isSuccessful || responseModel == null || responseModel.response.success != "Y") {
                        revertToggle(enableFlag, postion)
                    }
                    if (rawResponse.isSuccessful) {
                        if (responseModel != null) {
                            if (responseModel.response.success == "Y" && mTimeVal != null && repeatStatus != null) {
                                if (enableFlag == "Y") {
                                    cModel.response.reminders[postion].enableFlag = "Y"
                                    // A one-character repeatStatus, a single day code such as "3",
                                    // goes to setAlarmfortheday along with that code. Anything
                                    // longer goes to setAlarm, which takes no repeat value.
                                    if (cModel.response.reminders[postion].repeatStatus.length == 1) {
                                        CommonTasks.setAlarmfortheday(
                                            this@ReminderList,
                                            cModel.response.reminders[postion].id,
                                            cModel.response.reminders[postion].reminderTime,
                                            cModel.response.reminders[postion].repeatStatus,
                                            cModel.response.reminders[postion].title
                                        )
                                    } else {
                                        CommonTasks.setAlarm(
                                            this@ReminderList,
                                            cModel.response.reminders[postion].reminderTime,
                                            cModel.response.reminders[postion].id,
                                            cModel.response.reminders[postion].title
                                        )
                                    }
                                } else {
                                    cModel.response.reminders[postion].enableFlag = "N"
                                    cancelAlarm(this@ReminderList, cModel.response.reminders[postion].id)
                                }
                            }
                            // Runs after every successful HTTP reply that has a body, so the
                            // checkbox shows the flag whether it was kept or reverted.
                            reminderAdapter.notifyDataSetChanged()
                        }
                    }
                }
            })
        }
    }

    /**
     * Asks the server to delete one reminder, sending
     * {"DeleteReminders":[{"RepeatStatus","Time","Id"}],"UserId":token}. Only a "Y" answer changes
     * local state: the alarm for the reminder at postion is cancelled, its id leaves the stored
     * alarm-id set, and the item is removed from cModel. On failure only the progress overlay is
     * hidden, and the list stays as it was.
     */
    private fun DeleteReminders(
        repeatStatus: String,
        mTimeVal: String,
        selectId: String,
        postion: Int
    ) {
        ProgressHUD.show(this)
        val json = JSONObject()
        val jsonArray = JSONArray()
        val obj = JSONObject()
        obj.put("RepeatStatus", repeatStatus)
        obj.put("Time", mTimeVal)
        obj.put("Id", selectId)
        jsonArray.put(obj)
        json.put("DeleteReminders", jsonArray)
        lifecycleScope.launch {
            val userToken = withContext(Dispatchers.IO) { UserTokenHelper.fetchUserToken() }

            json.put("UserId", userToken)
            // Deletions are sent through the bulk reminders endpoint as well
            val api = GetRetrofit.api()
            api?.AddBulkRemedersAPI(json.toString())?.enqueue(object : Callback<CommonModel> {
                override fun onFailure(call: Call<CommonModel>, t: Throwable) {
                    ProgressHUD.hide()
                }

                override fun onResponse(
                    call: Call<CommonModel>,
                    response: Response<CommonModel>
                ) {
                    ProgressHUD.hide()
                    val rawResponse = response.raw()
                    val responseModel = response.body()
                    if (rawResponse.isSuccessful) {
                        if (responseModel != null) {
                            if (responseModel.response.success == "Y" && mTimeVal != null
                                && repeatStatus != null
                            ) {
                                // The alarm is cancelled and the id is dropped from prefs before
                                // removeAt, because both read the id through postion, which points
                                // at a different item once this one is removed.
                                cancelAlarm(
                                    this@ReminderList,
                                    this@ReminderList.cModel.response.reminders[postion].id
                                )
                                val ids = prefs.alarmIds
                                L.m("rem", "Before delete $ids")
                                // When there is no stored set, or the id is not in it, nothing is
                                // written back to prefs.
                                if (ids != null) {
                                    if (ids.contains(this@ReminderList.cModel.response.reminders[postion].id)) {
                                        ids.remove(this@ReminderList.cModel.response.reminders[postion].id)
                                        prefs.alarmIds = ids
                                    }
                                }
                                L.m("rem", "Before delete " + prefs.alarmIds)
                                this@ReminderList.cModel.response.reminders.removeAt(postion)
                            }
                            reminderAdapter.notifyDataSetChanged()
                        }
                    }
                }
            })
        }
    }

    /**
     * Undoes a toggle by writing the opposite of the requested flag: a failed request for "Y"
     * leaves "N", and a failed request for "N" leaves "Y". postion must still index the same
     * reminder in cModel.
     */
    private fun revertToggle(enableFlag: String, postion: Int) {
        cModel.response.reminders[postion].enableFlag = if (enableFlag == "Y") "N" else "Y"
        reminderAdapter.notifyDataSetChanged()
    }

    /**
     * Used once reminders exist: hides the empty-state block and shows the add button.
     */
    internal fun hideEmptyAlert() {
        binding.llytReminderempty.visibility = View.GONE
        binding.reminderAddTv.visibility = View.VISIBLE
    }

    /**
     * Fetches the reminders from the server, makes them the new cModel, then reconciles alarms
     * with the ids stored in prefs. cModel is reset first, so until the reply arrives the adapter
     * reads a fresh model. If reminders come back, new ids get alarms and the list appears. If
     * none come back, every stored alarm is cancelled and the stored set is emptied.
     */
    fun loadReminder() {
        ProgressHUD.show(this)

        cModel = RemindersModel()
        L.m("rem", "LoadReminder")
        val api = GetRetrofit.api()
        api?.GetRemindersAPI(prefs.userToken, "1", "20")
            ?.enqueue(object : Callback<RemindersModel> {
                override fun onFailure(call: Call<RemindersModel>, t: Throwable) {
                    ProgressHUD.hide()
                }

                override fun onResponse(
                    call: Call<RemindersModel>,
                    response: Response<RemindersModel>
                ) {
                    ProgressHUD.hide()
                    val rawResponse = response.raw()
                    val responsModel = response.body()
                    if (rawResponse.isSuccessful) {
                        if (responsModel != null) {
                            // The body replaces cModel even when its success field is not "Y".
                            this@ReminderList.cModel = responsModel
                            if (this@ReminderList.cModel.response.success == "Y") {
                                // The reply's toString form is kept in prefs as reminderStore.
                                prefs.reminderStore = responsModel.toString()
                                L.m("rem", "LoadReminder" + this@ReminderList.cModel)
                                if (this@ReminderList.cModel.response.reminders.size != 0) {
                                    var ids = prefs.alarmIds
                                    for (model in this@ReminderList.cModel.response.reminders) {
                                        // An alarm is set only for ids missing from the stored
                                        // set. Such an id is added to the set, and that set is
                                        // saved below. For example, with stored {a} and
                                        // reminders [a, b]: a is skipped and {a} stays; then b
                                        // gets an alarm and the stored set becomes {a, b}.
                                        if (ids == null || !ids.contains(model.id)) {
                                            // A copy, as the set read from prefs must not be changed in place.
                                            ids = HashSet(ids ?: emptySet<String>())
                                            ids.add(model.id)
                                            // Only enabled reminders get an alarm, but a new id
                                            // that is disabled is still recorded in the set, so a
                                            // later load skips it as well.
                                            if (model.enableFlag == "Y") {
                                                L.m(
                                                    "rem",
                                                    "Repeat Status " + model.repeatStatus.length
                                                )
                                                if (model.repeatStatus.length == 1) {
                                                    CommonTasks.setAlarmfortheday(
                                                        this@ReminderList,
                                                        model.id,
                                                        model.reminderTime,
                                                        model.repeatStatus,
                                                        model.title
                                                    )
                                                } else {
                                                    CommonTasks.setAlarm(
                                                        this@ReminderList,
                                                        model.reminderTime,
                                                        model.id,
                                                        model.title
                                                    )
                                                }
                                            }
                                        }
                                        // Saved on every pass of the loop. On a pass that skips an
                                        // id, the same set is written again unchanged.
                                        prefs.alarmIds = ids
                                    }
                                    hideEmptyAlert()
                                    reminderAdapter.notifyDataSetChanged()
                                } else {
                                    // An empty list means no alarm should remain: each stored id
                                    // is cancelled before the empty state is shown, and then the
                                    // set is cleared.
                                    val ids = prefs.alarmIds
                                    if (ids != null) {
                                        for (alarmId in ids) {
                                            cancelAlarm(this@ReminderList, alarmId)
                                        }
                                    }
                                    showEmptyAlert()
                                    prefs.alarmIds = HashSet<String>()
                                }
                            } else {
                                toast(
                                    this@ReminderList,
                                    RemoteStringHelper.getString(
                                        this@ReminderList,
                                        "something_went_wrong_try_again",
                                        R.string.something_went_wrong_try_again
                                    )
                                )
                            }
                        } else {
                            toast(
                                this@ReminderList,
                                RemoteStringHelper.getString(
                                    this@ReminderList,
                                    "something_went_wrong_try_again",
                                    R.string.something_went_wrong_try_again
                                )
                            )
                        }
                    }
                }
            })
    }

    /**
     * This and onAddReminderClick open the same creation screen with null extras and true as the
     * third argument.
     */
    fun onAddEmptyReminderClick(v: View) {
        gotoActivity(CreateRimders::class, null, true)
    }

    fun onAddReminderClick(v: View) {
        gotoActivity(CreateRimders::class, null, true)
    }

    /**
     * INVISIBLE, unlike the GONE used in hideEmptyAlert, keeps the add button's layout space while
     * it is hidden.
     */
    internal fun showEmptyAlert() {
        binding.llytReminderempty.visibility = View.VISIBLE
        binding.reminderAddTv.visibility = View.INVISIBLE
    }

    /**
     * Renders cModel.response.reminders and keeps no list of its own. Each count and bind reads
     * whatever cModel is at that moment, and changes only show after notifyDataSetChanged.
     */
    internal inner class ReminderAdapter : RecyclerView.Adapter<ReminderAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.reminder_list_item, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val arModel = cModel.response.reminders[position]

            // Codes "1" to "7" pick the every-Sunday to every-Saturday strings in that order. Any
            // other value, including multi-character ones, shows the every-day string.
            when (arModel.repeatStatus) {
                "1" -> holder.list_item_day.text =
                    RemoteStringHelper.getString(this@ReminderList, "str_every_sun", R.string.str_every_sun)

                "2" -> holder.list_item_day.text =
                    RemoteStringHelper.getString(this@ReminderList, "str_every_mon", R.string.str_every_mon)

                "3" -> holder.list_item_day.text =
                    RemoteStringHelper.getString(this@ReminderList, "str_every_tue", R.string.str_every_tue)

                "4" -> holder.list_item_day.text =
                    RemoteStringHelper.getString(this@ReminderList, "str_every_wed", R.string.str_every_wed)

                "5" -> holder.list_item_day.text =
                    RemoteStringHelper.getString(this@ReminderList, "str_every_thu", R.string.str_every_thu)

                "6" -> holder.list_item_day.text =
                    RemoteStringHelper.getString(this@ReminderList, "str_every_fri", R.string.str_every_fri)

                "7" -> holder.list_item_day.text =
                    RemoteStringHelper.getString(this@ReminderList, "str_every_sat", R.string.str_every_sat)

                else -> holder.list_item_day.text =
                    RemoteStringHelper.getString(this@ReminderList, "str_every_day", R.string.str_every_day)
            }

            holder.list_item_check_box.isChecked = arModel.enableFlag == "Y"
            // Converts the stored 24-hour time to 12-hour text; for example, "07:05:00" becomes
            // "7:05:00 AM" in an English locale. parse throws if the stored value does not match
            // HH:mm:ss.
            val finalTimeValue = format24ss.parse(arModel.reminderTime)
            val time = format12.format(finalTimeValue)
            holder.list_item_date_text.text = time

            // Listeners are set again on every bind, replacing those left on a recycled holder, so
            // a tap acts on the reminder and position being shown now.
            holder.list_item_check_box.setOnClickListener { v -> onCheckBoxClick(holder, arModel, position, v) }
            holder.itemView.setOnLongClickListener { v -> onItemLongClick(arModel, position, v) }
        }

        override fun getItemCount(): Int {
            return cModel.response.reminders.size
        }

        /**
         * By the time the click listener runs, the checkbox has already toggled, so isChecked is
         * the state the user wants. When online, the request starts and the model flag is set
         * right away, before any reply; addReminders later keeps or reverts it. When offline, the
         * checkbox is set back from the unchanged model flag.
         */
        fun onCheckBoxClick(holder: ViewHolder, model: RemindersModel.responseModel.ReminderModel, position: Int, v: View) {
            val isChecked = holder.list_item_check_box.isChecked

            if (isNetworkAvailable(this@ReminderList)) {
                if (isChecked) {
                    addReminders(model.repeatStatus, model.reminderTime, "Y", position)
                    model.enableFlag = "Y"
                } else {
                    addReminders(model.repeatStatus, model.reminderTime, "N", position)
                    model.enableFlag = "N"
                }
            } else {
                toast(this@ReminderList, RemoteStringHelper.getString(this@ReminderList, "noconnection", R.string.noconnection))
                holder.list_item_check_box.isChecked = model.enableFlag == "Y"
            }
        }

        /**
         * Asks for confirmation before deleting, using the localized OK string in upper case as
         * the positive label. Returning false tells Android the long click was not consumed.
         */
        fun onItemLongClick(model: RemindersModel.responseModel.ReminderModel, position: Int, view: View): Boolean {
            val builder = AlertDialog.Builder(this@ReminderList)
            builder.setTitle(RemoteStringHelper.getString(this@ReminderList, "str_alert", R.string.str_alert))
            builder.setMessage(RemoteStringHelper.getString(this@ReminderList, "str_delete_reminder", R.string.str_delete_reminder))
            val ok = RemoteStringHelper.getString(this@ReminderList, "ok", R.string.ok).uppercase(Locale.getDefault())
            builder.setPositiveButton(ok) { dialog, which -> onDeleteConfirmed(model, position, dialog, which) }
            builder.setNegativeButton(RemoteStringHelper.getString(this@ReminderList, "str_Cancel", R.string.str_Cancel)) { dialog, which ->
                onDeleteCancelled(dialog, which)
            }
            builder.create().show()
            return false
        }

        /**
         * The dialog is dismissed in both cases; when offline only a toast appears and the
         * reminder stays in the list.
         */
        fun onDeleteConfirmed(model: RemindersModel.responseModel.ReminderModel, position: Int, dialog: DialogInterface, which: Int) {
            if (isNetworkAvailable(this@ReminderList)) {
                DeleteReminders(model.repeatStatus, model.reminderTime, model.id, position)
            } else {
                toast(this@ReminderList, RemoteStringHelper.getString(this@ReminderList, "noconnection", R.string.noconnection))
            }
            dialog.dismiss()
        }

        fun onDeleteCancelled(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        /**
         * Looks up the three item views once per holder, so each bind can reuse them.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val list_item_day: TextView = v.findViewById<View>(R.id.listItem_day) as TextView
            val list_item_date_text: TextView = v.findViewById<View>(R.id.listItem_date_text) as TextView
            val list_item_check_box: CheckBox = v.findViewById<View>(R.id.listItem_checkBox) as CheckBox
        }
    }
}
