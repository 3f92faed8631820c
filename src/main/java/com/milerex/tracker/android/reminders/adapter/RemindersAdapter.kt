/*
 * Shows the reminders held in cModel as RecyclerView rows, each with a repeat-day label, an enable
 * switch and a 12-hour time, and handles the actions on each row. Toggling the switch writes the
 * new flag into the row's model and passes the position and "Y" or "N" to the ICallBack. Tapping a
 * row opens AddReminderActivity with that reminder's fields. Delete asks for confirmation first,
 * then sends a network request; if it succeeds, the local alarm is cancelled, its id is dropped
 * from prefs.alarmIds and the row is removed from cModel. The only state shared across rows is the
 * last swiped-open row, used so that at most one row stays open.
 */
package com.milerex.tracker.android.reminders.adapter

import android.app.Activity
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.aitsuki.swipe.SwipeItemLayout
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.reciver_service.AlarmReceiver
import com.milerex.tracker.android.reminders.AddReminderActivity
import com.milerex.tracker.android.reminders.RemindersListActivity
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * cModel is the live data source: getItemCount reads it directly, and DeleteReminders removes
 * entries from it.
 */
class RemindersAdapter(
    val cModel: Models.RemindersModel,
    val activity: Activity,
    private val callback: ICallBack
) : RecyclerView.Adapter<RemindersViewHolder>() {

    /**
     * Formats times in 12-hour form with seconds, e.g. "14:05:00" becomes "2:05:00 PM" in an
     * English locale.
     */
    private var format12 = SimpleDateFormat("h:mm:ss aaa")

    /**
     * Parses the stored reminderTime, which is expected in 24-hour form with seconds.
     */
    private var format24ss = SimpleDateFormat("HH:mm:ss")

    /** The row last swiped open, across all rows. */
    private var previousSwipeItemLayout: SwipeItemLayout? = null

    /**
     * All binding runs inside one try, so any exception, such as a parse failure in the first time
     * conversion, leaves the row partly bound and only prints a stack trace.
     */
    override fun onBindViewHolder(holder: RemindersViewHolder, position: Int) {
        try {
            val model = cModel.response.reminders[position]
            // "1" to "7" map Sunday to Saturday; any other value, including null, shows the
            // every-day label.
            when (model.repeatStatus) {
                "1" -> holder.txtRepeatFreq.text = RemoteStringHelper.getString(activity,"str_every_sun", R.string.str_every_sun)
                "2" -> holder.txtRepeatFreq.text = RemoteStringHelper.getString(activity,"str_every_mon", R.string.str_every_mon)
                "3" -> holder.txtRepeatFreq.text = RemoteStringHelper.getString(activity,"str_every_tue", R.string.str_every_tue)
                "4" -> holder.txtRepeatFreq.text = RemoteStringHelper.getString(activity,"str_every_wed", R.string.str_every_wed)
                "5" -> holder.txtRepeatFreq.text = RemoteStringHelper.getString(activity,"str_every_thu", R.string.str_every_thu)
                "6" -> holder.txtRepeatFreq.text = RemoteStringHelper.getString(activity,"str_every_fri", R.string.str_every_fri)
                "7" -> holder.txtRepeatFreq.text = RemoteStringHelper.getString(activity,"str_every_sat", R.string.str_every_sat)
                else -> holder.txtRepeatFreq.text = RemoteStringHelper.getString(activity,"str_every_day", R.string.str_every_day)
            }
            // Only an exact "Y" counts as enabled; any other value shows the switch off.
            holder.switchEnableAlarm.isChecked = model.enableFlag == "Y"
            // Listeners are set again on every bind so that they capture the current model and
            // position. DeleteReminders finds its row again by id rather than trusting this
            // position.
            holder.switchEnableAlarm.setOnClickListener { view -> onAlarmSwitchClick(this@RemindersAdapter, holder, model, position, view) }
            holder.lay_delete.setOnClickListener { view -> showDeleteConfirm(this@RemindersAdapter, model, position, view) }
            holder.lay_remain_item.setOnClickListener { view -> openEditReminder(this@RemindersAdapter, model, view) }
            L.print(":// reminders time " + model.reminderTime)
            holder.txtTime.text = format12.format(format24ss.parse(model.reminderTime))
            format12.format(format24ss.parse(model.reminderTime))
            val _24HourSDF: DateFormat = SimpleDateFormat("HH:mm:ss")
            // This gives the text that is finally shown: a two-digit hour without seconds, e.g.
            // "14:05:00" becomes "02:05 PM".
            val _12HourSDF: DateFormat = SimpleDateFormat("hh:mm a")
            try {
                val _24HourDt = _24HourSDF.parse(model.reminderTime)
                _12HourSDF.format(_24HourDt)
                holder.txtTime.text = _12HourSDF.format(_24HourDt)
            } catch (e: ParseException) {
                holder.txtTime.text = format12.format(format24ss.parse(model.reminderTime))
                e.printStackTrace()
            }
            L.print(":// reminder title " + model.title)
            // Titles are hidden in every row.
            holder.txtTitle.visibility = View.GONE
            // Close the previously opened row when another row is swiped open; the listener is
            // added once per row view.
            if (!holder.swipeListenerAdded) {
            // The flag is set on the holder, so a recycled view that is bound again does not get a
            // second listener. The listener only touches the adapter field, so it stays valid
            // across rebinds.
            holder.swipeListenerAdded = true
            holder.swipe_layout.addSwipeListener(object : SwipeItemLayout.SwipeListener {
                override fun onSwipeOpen(swipeItemLayout: SwipeItemLayout) {
                    // If a different row is still open, it is closed first. Example: row A is open
                    // and row B is swiped open, so A closes and B becomes the remembered row.
                    if (previousSwipeItemLayout != null && swipeItemLayout !== previousSwipeItemLayout) {
                        if (previousSwipeItemLayout!!.isOpen) {
                            previousSwipeItemLayout!!.close()
                            previousSwipeItemLayout = null
                        }
                    }
                    previousSwipeItemLayout = swipeItemLayout
                }

                // Closing by hand does not clear the remembered row; the isOpen check above covers
                // a row that is already closed.
                override fun onSwipeClose(swipeItemLayout: SwipeItemLayout) {}
            })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemindersViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_reminders_row_item, parent, false)
        return RemindersViewHolder(view)
    }

    /**
     * Builds {"DeleteReminders":[{"RepeatStatus","Time","Id"}],"UserId":...}; with org.json,
     * putting a null value leaves that key out of the body.
     */
    private fun DeleteReminders(repeatStatus: String?, id: String?, timeVal: String?, position: Int) {
        val userData = JSONObject()
        val array = JSONArray()
        val `object` = JSONObject()
        `object`.put("RepeatStatus", repeatStatus)
        `object`.put("Time", timeVal)
        `object`.put("Id", id)
        array.put(`object`)
        userData.put("DeleteReminders", array)
        // Nothing is sent if the activity is not a LifecycleOwner. The coroutine is tied to the
        // activity's lifecycle.
        val owner = activity as? LifecycleOwner ?: return
        owner.lifecycleScope.launch {
            // The token is read on the IO dispatcher; the request is then built and enqueued back
            // on the launching context.
            val userId = withContext(Dispatchers.IO) { UserTokenHelper.fetchUserToken() }
            userData.put("UserId", userId)
            // A null api or call ends the delete with no message.
            val api = GetRetrofit.api() ?: return@launch
            val call = api.AddBulkRemedersAPI(userData.toString()) ?: return@launch
            call.enqueue(object : Callback<Models.CommonModel?> {
                override fun onResponse(call: Call<Models.CommonModel?>, response: Response<Models.CommonModel?>) {
                    // Retrofit on Android delivers these callbacks on the main thread, so cModel
                    // and the views can be changed here.
                    if (response.raw().isSuccessful) {
                        val commonModel = response.body()
                        if (commonModel != null) {
                            if (commonModel.response.success == "Y") {
                                // The row is looked up by id now, as an earlier delete may have
                                // moved it since the dialog was confirmed.
                                val index = cModel.response.reminders.indexOfFirst { it.id == id }
                                // If the time or repeat status was null, or the row is already
                                // gone, nothing is removed locally even when the server reports
                                // success.
                                if (timeVal != null && repeatStatus != null && index >= 0) {
                                    // The alarm is cancelled and its id dropped from the stored
                                    // alarm ids before the row is removed, because the id is read
                                    // from the list at this index.
                                    cancelAlarm(cModel.response.reminders[index].id!!)
                                    // The stored id list is edited and then assigned back, so the
                                    // prefs setter can persist the change.
                                    val currentArray = prefs.alarmIds
                                    L.m("rem", "Before delete $currentArray")
                                    if (currentArray != null && currentArray.contains(cModel.response.reminders[index].id)) {
                                        currentArray.remove(cModel.response.reminders[index].id)
                                        prefs.alarmIds = currentArray
                                    }
                                    L.m("rem", "Before delete " + prefs.alarmIds)
                                    cModel.response.reminders.removeAt(index)
                                }
                            }
                            // This runs whether or not the server reported success. An empty list
                            // makes the list activity reload from the server; otherwise every row
                            // is rebound.
                            if (cModel.response.reminders.size == 0) {
                                if (activity is RemindersListActivity) {
                                    (activity as RemindersListActivity).loadReminder()
                                }
                            } else {
                                notifyDataSetChanged()
                            }
                        }
                    }
                }

                // On failure nothing happens: no message is shown and the list stays unchanged.
                override fun onFailure(call: Call<Models.CommonModel?>, t: Throwable) {}
            })
        }
    }

    /**
     * The count is read live, so removals in DeleteReminders take effect on the next layout.
     */
    override fun getItemCount(): Int {
        return cModel.response.reminders.size
    }

    /**
     * Companion functions take the adapter explicitly because they have no instance of their own.
     */
    companion object {
        private fun dismissDialog(dialog: DialogInterface, id: Int) {
            dialog.dismiss()
        }

        /**
         * Deletes only when a network is available, otherwise it shows a toast; the dialog is
         * dismissed in both cases.
         */
        private fun confirmDelete(adapter: RemindersAdapter, cModel: Models.RemindersModel.responseModel.ReminderModel, position: Int, dialog: DialogInterface, id: Int) {
            if (isNetworkAvailable(adapter.activity)) adapter.DeleteReminders(cModel.repeatStatus, cModel.id, cModel.reminderTime, position) else toast(adapter.activity, RemoteStringHelper.getString(adapter.activity, "noconnection", R.string.noconnection))
            dialog.dismiss()
        }

        private fun showDeleteConfirm(adapter: RemindersAdapter, model: Models.RemindersModel.responseModel.ReminderModel, pos: Int, view: View) {
            val builder = AlertDialog.Builder(adapter.activity)
            builder.setTitle(RemoteStringHelper.getString(adapter.activity,"str_alert", R.string.str_alert))
            builder.setMessage(RemoteStringHelper.getString(adapter.activity,"str_delete_reminder",R.string.str_delete_reminder))
            // The OK label is uppercased in the default locale.
            builder.setPositiveButton(RemoteStringHelper.getString(adapter.activity,"ok",R.string.ok).uppercase(Locale.getDefault())) { dialog, which -> confirmDelete(adapter, model, pos, dialog, which) }
            builder.setNegativeButton(RemoteStringHelper.getString(adapter.activity,"str_Cancel",R.string.str_Cancel)) { dialog, which -> dismissDialog(dialog, which) }
            val alert = builder.create()
            alert.show()
        }

        /**
         * By the time this runs, the switch already shows its new state.
         */
        private fun onAlarmSwitchClick(adapter: RemindersAdapter, holder: RemindersViewHolder, model: Models.RemindersModel.responseModel.ReminderModel, position: Int, view: View) {
            if (isNetworkAvailable(adapter.activity)) {
                if (holder.switchEnableAlarm.isChecked) {
                    model.enableFlag = "Y"
                    adapter.callback.itemClick(position.toString(), "Y")
                } else {
                    model.enableFlag = "N"
                    adapter.callback.itemClick(position.toString(), "N")
                }
            } else {
                // When offline, the switch is reset from the model, which still holds the old
                // flag, so the toggle is undone.
                toast(adapter.activity, RemoteStringHelper.getString(adapter.activity, "noconnection", R.string.noconnection))
                holder.switchEnableAlarm.isChecked = model.enableFlag == "Y"
            }
        }

        /**
         * Passes the id, title, time and repeat status to the editor, then finishes the hosting
         * activity so it does not stay behind the editor on the back stack.
         */
        private fun openEditReminder(adapter: RemindersAdapter, model: Models.RemindersModel.responseModel.ReminderModel, view: View) {
            val intent = Intent(adapter.activity, AddReminderActivity::class.java)
            intent.putExtra("ReminderId", model.id)
            intent.putExtra("ReminderName", model.title)
            intent.putExtra("ReminderTime", model.reminderTime)
            intent.putExtra("ReminderDay", model.repeatStatus)
            adapter.activity.startActivity(intent)
            adapter.activity.finish()
        }
    }

    /**
     * Matches the alarm by the id used as the PendingIntent request code together with an equal
     * AlarmReceiver intent. A non-numeric id makes toInt throw, and the cancel only takes effect
     * if the alarm was scheduled with the same request code and an equivalent intent.
     */
    fun cancelAlarm(alarmID: String) {
        L.m("rem", "cancel this alamr $alarmID")
        val intent = Intent(activity, AlarmReceiver::class.java)
        val alarmIntent = PendingIntent.getBroadcast(activity, alarmID.toInt(), intent, PendingIntent.FLAG_IMMUTABLE)
        val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(alarmIntent)
    }
}
