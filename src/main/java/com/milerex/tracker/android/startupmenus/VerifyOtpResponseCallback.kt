/*
 * Handles the reply to the OTP request from the sign-up screen. Both outcomes hide the progress
 * HUD first. A reply with a 2xx status swaps the mobile-number field for the OTP field. Any other
 * status shows a retry toast. A transport failure only hides the HUD and gives the user no
 * message.
 */
package com.milerex.tracker.android.startupmenus

import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class VerifyOtpResponseCallback(
    private val activity: IndianUserSignUpActivity,
) : Callback<Models.ValidateOtpModel> {

    override fun onFailure(call: Call<Models.ValidateOtpModel>, t: Throwable) {
        ProgressHUD.hide()
    }

    override fun onResponse(
        call: Call<Models.ValidateOtpModel>,
        response: Response<Models.ValidateOtpModel>
    ) {
        ProgressHUD.hide()

        try {
            // runOnUiThread runs the block at once when already on the UI thread and posts it
            // otherwise. The catch therefore sees errors from handleResponse only in the first
            // case.
            activity.runOnUiThread {
                handleResponse(response, activity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private fun handleResponse(
            response: Response<Models.ValidateOtpModel>,
            activity: IndianUserSignUpActivity
        ) {
            // Only the HTTP status is checked and the body is never read. A 400, for example,
            // falls through to the toast.
            if (response.raw().isSuccessful) {
                activity.binding.edtMobileNumber.gone()
                activity.binding.edtEnterOtp.visible()
            } else {
                toast(
                    activity,
                    RemoteStringHelper.getString(
                        activity,
                        "something_went_wrong_try_again",
                        R.string.something_went_wrong_try_again
                    )
                )
            }
        }
    }
}
