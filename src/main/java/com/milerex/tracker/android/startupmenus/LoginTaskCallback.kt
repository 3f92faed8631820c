/*
 * Handles the login API reply. A network failure hides the HUD and toasts a no-connection string.
 * A 2xx reply whose success flag is exactly "Y" replaces the stored session fields in prefs, logs
 * a Branch LOGIN event, schedules reminders not seen before and finally calls
 * login.storePushToken. Any exception in onResponse is printed and dropped, which also skips every
 * later step.
 */
package com.milerex.tracker.android.startupmenus

import android.widget.Toast
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.CommonTasks
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.LoginModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.logBranchEvent
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginTaskCallback (private val mobileNumber: String,private val login: Login) : Callback<LoginModel> {
    override fun onFailure(call: Call<LoginModel>, t: Throwable) {
        ProgressHUD.hide()
        login.toast(RemoteStringHelper.getString(login, "noconnection", R.string.noconnection))
    }

    override fun onResponse(call: Call<LoginModel>, response: Response<LoginModel>) {
        try {
            L.print(":// login response $response")
            ProgressHUD.hide()
            if (response.raw().isSuccessful) {
                val body = response.body()!!
                // Unlike the OTP callbacks, this check is case-sensitive, so "y" counts as a
                // failure: the reason is shown and the method returns without touching prefs.
                if (body.response.success != "Y")
                {
                    Toast.makeText(login, body.response.reason, Toast.LENGTH_LONG).show()
                    return
                }
                // Both dashboard cache entries are emptied before the new user's data is written,
                // so no cached dashboard from an earlier session is kept.
                prefs.dashboardCacheVersionName = ""
                prefs.dashboardCacheData = ""
                prefs.userToken = body.response.details.userId
                prefs.authToken = body.response.details.authToken
                prefs.emailId = body.response.details.email
                prefs.userFirstName = body.response.details.name
                prefs.phraseToken = body.response.details.phraseToken
                prefs.trialUserFlag = body.response.details.trialUserFlag
                // The stored number is the one this callback was built with, not a value from the
                // reply.
                prefs.mobileNumber = mobileNumber
                logBranchEvent(login,
                        BRANCH_STANDARD_EVENT.LOGIN.getName()
                )
                // adding alarms
                if(body.response.details.reminders.size != 0)
                {
                    val alarmList= mutableListOf<LoginModel.ResponseModel.DetailsModel.RemindersModel>()
                    alarmList.addAll(body.response.details.reminders)
                    var alarmIds: MutableSet<String>? = prefs.alarmIds
                    // A reminder is handled only if its id is not in the stored set. After each
                    // handled reminder, its id is added to the ids kept in prefs.alarmIds.
                    for (i in 0 until alarmList.size) {
                        if (alarmIds == null || !alarmIds.contains(alarmList[i].id)) {
                            // A fresh copy is built and written back for each new id, so three
                            // unseen reminders add three ids to the stored set. A disabled
                            // reminder still has its id recorded, so it is skipped on later logins
                            // too.
                            alarmIds = HashSet(alarmIds ?: emptySet<String>())
                            alarmIds?.add(alarmList[i].id)
                            prefs.alarmIds = alarmIds
                            if (alarmList[i].enableFlag == "Y") {
                                // A repeatStatus of exactly one character goes to
                                // setAlarmfortheday along with the status. Any other length,
                                // including empty, goes to setAlarm without it. The two calls take
                                // the id and reminderTime in opposite order.
                                if (alarmList[i].repeatStatus.length == 1) {
                                    CommonTasks.setAlarmfortheday(
                                            login,
                                        alarmList[i].id,
                                        alarmList[i].reminderTime,
                                        alarmList[i].repeatStatus,
                                        alarmList[i].title
                                    )
                                } else {
                                    CommonTasks.setAlarm(
                                            login,
                                        alarmList[i].reminderTime,
                                        alarmList[i].id,
                                        alarmList[i].title
                                    )

                                }
                            }
                        }
                    }
                }


                login.storePushToken()
            }

        }catch (e:Exception){e.printStackTrace()}
    }

}
