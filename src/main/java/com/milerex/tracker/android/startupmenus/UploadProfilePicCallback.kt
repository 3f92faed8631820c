/*
 * Handles the server reply after the sign-up upload, hiding the progress indicator first. A
 * successful HTTP body is parsed as JSON whose response object carries a success flag. A flag
 * other than Y shows the server's Reason as a toast and keeps the user on this screen. A flag of Y
 * copies the user's details into prefs, logs a completed-registration event, starts
 * PurchaseValidationService and replaces this activity with FirstTimeQueries.
 */
package com.milerex.tracker.android.startupmenus

import android.content.Intent
import android.widget.Toast
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.PurchaseValidationService
import com.milerex.tracker.android.utils.logBranchEvent
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.print
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UploadProfilePicCallback(
    private val activity: IndianUserSignUpActivity,
) : Callback<ResponseBody> {

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

        try {
            ProgressHUD.hide()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {

        try {
            // This is wrapped on its own so that an error while hiding the indicator does not stop
            // the response from being processed.
            ProgressHUD.hide()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {

            // A non-2xx status falls through silently, with no toast and no navigation.
            if (response.isSuccessful) {

                JSONObject.NULL

                val result = JSONObject(response.body()!!.string())
                val `object` = result.getJSONObject("response")
                result.toString()
                // For example, a response object with success N and a Reason text shows that text
                // as a toast; only the exact string Y counts as success.
                if (`object`.getString("success") != "Y") {
                    val reason = `object`.getString("Reason")
                    L.m("Response ", reason)
                    Toast.makeText(activity.applicationContext, reason, Toast.LENGTH_SHORT)
                        .show()
                } else {
                    val detail = `object`.getJSONObject("Details")

                    // Each getString here throws JSONException if its key is missing, which skips
                    // the rest of the branch, including the navigation.
                    detail?.let {
                        prefs.emailId = (
                                detail.getString("Email")
                                )
                        prefs.userToken = (
                                detail.getString("UserId")
                                )
                        prefs.userFirstName = (
                                detail.getString("Name")
                                )
                        prefs.phraseToken = (
                                detail.getString("PhraseToken")
                                )
                        prefs.trialUserFlag = (
                                detail.getString("TrialUserFlag")
                                )
                    }

                    logBranchEvent(
                        activity,
                        BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION.getName()
                    )
                    activity.startService(
                        Intent(
                            activity,
                            PurchaseValidationService::class.java
                        )
                    )

                    // finish follows so that the back button cannot return to the sign-up screen.
                    activity.startActivity(
                        Intent(
                            activity.applicationContext,
                            FirstTimeQueries::class.java
                        )
                    )
                    activity.finish()
                }
            }
        } catch (e: JSONException) {
            e.print()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
