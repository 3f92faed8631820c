/*
 * On a boot-completed broadcast, reads the reminder JSON cached in App.prefs and sets an alarm
 * again for each enabled reminder through CommonTasks. onReceive hands the work to
 * BroadcastAsync.run rather than running it inline. refreshReminderAlarms does the parsing and
 * scheduling. After the loop, every reminder Id seen is saved to prefs as alarmIds, and any
 * exception aborts the refresh before that write.
 */
package com.milerex.tracker.android.reciver_service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.milerex.tracker.android.App
import com.milerex.tracker.android.utils.CommonTasks
import com.milerex.tracker.android.utils.L
import org.json.JSONArray
import org.json.JSONObject

/**
 * Re-schedules the stored reminder alarms after the device has booted.
 */
class RefreshBootReciver : BroadcastReceiver() {

    private fun refreshReminderAlarms(context: Context?) {
        try {
            L.m("rem", "Boot Reciver call")
            // Both a null App.prefs and a blank reminderStore lead to the else branch, where
            // nothing is scheduled.
            if (App.prefs != null && !App.prefs?.reminderStore?.isBlank()!!) {
                val nullVal = JSONObject.NULL

                var reminderVals: JSONArray? = null
                App.prefs!!.let {
                    // Expects {"response":{"Reminders":[...]}}. A missing key or malformed JSON
                    // throws and is caught below, so no alarms are set and alarmIds keeps its old
                    // value.
                    reminderVals =
                        JSONObject(it.reminderStore).getJSONObject("response").getJSONArray("Reminders")
                }

                // A set, so repeated Ids are stored once; a reminder without an Id adds the empty
                // string.
                val allIds = HashSet<String>()

                for (index in 0 until reminderVals!!.length()) {
                    val value = reminderVals!!.getJSONObject(index)
                    val id = value.optString("Id", "")
                    allIds.add(id)
                    // Only EnableFlag Y schedules an alarm, but disabled reminders still
                    // contribute their Id to allIds.
                    if ((value.optString("EnableFlag", "") == "Y")) {
                        // a RepeatStatus of length 1 means a single selected day, so one alarm is set for that day
                        if ((value.optString("RepeatStatus", "").length == 1)) {
                            L.m(
                                "rem",
                                "set al @ Boot Reciver call for day" + value.optString("RepeatStatus", "")
                            )

                            // Arguments here go id, time, day, title, while setAlarm below takes
                            // time before id. A null context throws at the first enabled reminder,
                            // ending the loop before alarmIds is saved.
                            CommonTasks.setAlarmfortheday(
                                context!!,
                                value.optString("Id", ""),
                                value.optString("ReminderTime", ""),
                                value.optString("RepeatStatus", ""),
                                value.optString("Title", "")
                            )

                        } else {
                            L.m(
                                "rem",
                                "set al @ Boot Reciver call for ALL days at " + value.optString("ReminderTime", "")
                            )

                            // Any RepeatStatus whose length is not 1, including an empty one,
                            // takes this every-day path.
                            CommonTasks.setAlarm(
                                context!!,
                                value.optString("ReminderTime", ""),
                                value.optString("Id", ""),
                                value.optString("Title", "")
                            )
                        }

                    }
                }
                // allIds holds every reminder Id, enabled or not, from the loop above.
                App.prefs!!.alarmIds = allIds
            } else {
                L.m("rem", "Boot loader  call loadReminders is Blank ")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {

        // Other actions and a null intent are ignored.
        if (intent != null && Intent.ACTION_BOOT_COMPLETED == intent.action) {

            BroadcastAsync.run(
                this,
                "RefreshBootReciver",
                45_000L,
            ) {
                refreshReminderAlarms(context)
            }

        }
    }
}
