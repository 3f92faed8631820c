/*
 * Handles the server's reply to a login made with a mobile number. A reply whose success field is
 * exactly "Y" clears the dashboard cache, stores the account details and mobileNumber in prefs,
 * logs a login event, schedules reminders whose ids are new and then calls login.storePushToken.
 * Any other success value shows the server's reason in a toast. A network failure hides the
 * progress indicator and shows a no-connection message. Exceptions inside onResponse are printed
 * and swallowed.
 */
package com.milerex.tracker.android.startupmenus

import android.widget.Toast

import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.CommonTasks
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.logBranchEvent
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast

import io.branch.referral.util.BRANCH_STANDARD_EVENT

import java.util.ArrayList
import java.util.HashSet

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class LoginOtpCallback(private val mobileNumber: String, private val login: Login) : Callback<Models.LoginModel> {
    override fun onResponse(call: Call<Models.LoginModel>, response: Response<Models.LoginModel>) {
        try {
            DebugLog.print(":// login response $response")
            // The progress indicator is hidden first, so it disappears on every response,
            // including unsuccessful HTTP codes, which otherwise lead to nothing here.
            ProgressHUD.hide()

            if (response.isSuccessful) {
                // A null body throws here, and the catch at the end of the method absorbs it, so
                // neither branch below runs.
                val mResponse = response.body()!!

                if (mResponse.response.success == "Y") {
                    System.out.javaClass
                    prefs.dashboardCacheVersionName = ""
                    prefs.dashboardCacheData = ""

                    // userToken is filled from details.userId, not from a separate token field.
                    prefs.userToken = mResponse.response.details.userId
                    prefs.authToken = mResponse.response.details.authToken
                    prefs.emailId = mResponse.response.details.email
                    prefs.userFirstName = mResponse.response.details.name
                    prefs.phraseToken = mResponse.response.details.phraseToken
                    prefs.trialUserFlag = mResponse.response.details.trialUserFlag
                    prefs.mobileNumber = mobileNumber

                    logBranchEvent(login, (BRANCH_STANDARD_EVENT.LOGIN.getName()))

                    // An empty reminders list skips scheduling entirely, but storePushToken still
                    // runs.
                    if (mResponse.response.details.reminders.size != 0) {
                        val models = ArrayList<Models.LoginModel.ResponseModel.DetailsModel.RemindersModel>()
                        models.addAll(mResponse.response.details.reminders)
                        // alarmIds may be null when no reminder has been stored yet, and the loop
                        // treats that as an empty set.
                        var ids: MutableSet<String>? = prefs.alarmIds
                        val alaramCount = models.size
                        for (i in 0 until alaramCount) {
                            // Schedule only reminders whose id is not yet known
                            if (ids == null || !ids.contains(models[i].id)) {
                                // This id is added to a copy of the stored set, so
                                // prefs.alarmIds keeps every reminder id seen so far.
                                ids = HashSet(ids ?: HashSet())
                                ids.add(models[i].id)
                                prefs.alarmIds = ids

                                // Disabled reminders are still recorded in alarmIds, so the same
                                // id is skipped on any later login even if it has been enabled by
                                // then.
                                if (models[i].enableFlag == "Y") {
                                    // A one-character repeatStatus is passed to setAlarmfortheday.
                                    // Any other length, including empty, goes to setAlarm, which
                                    // does not receive repeatStatus.
                                    if (models[i].repeatStatus.length == 1) {
                                        CommonTasks.setAlarmfortheday(login, models[i].id, models[i].reminderTime, models[i].repeatStatus, models[i].title)
                                    } else {
                                        CommonTasks.setAlarm(login, (models[i].reminderTime), models[i].id, models[i].title)
                                    }
                                }
                            }
                        }
                    }

                    login.storePushToken()
                } else {
                    mResponse.response.success
                    System.out.javaClass
                    // Any success value other than exactly "Y", including a lowercase "y", ends up
                    // here.
                    Toast.makeText(login, mResponse.response.reason, Toast.LENGTH_LONG).show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFailure(call: Call<Models.LoginModel>, t: Throwable) {
        t.message
        System.out.javaClass
        ProgressHUD.hide()
        login.toast (RemoteStringHelper.getString(login, "noconnection", R.string.noconnection))
    }
}
