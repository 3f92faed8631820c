/*
 * Retrofit callback for the OTP request that hides the progress indicator on every outcome. When a
 * response arrives, a successful call switches the sign-up screen from mobile-number entry to OTP
 * entry. An unsuccessful call shows a retry toast instead.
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

class OtpRequestCallback(private val activity: IndianUserSignUpActivity) : Callback<Models.GetOtpModel> {

    /**
     * A network failure only hides the progress indicator and shows no message to the user.
     */
    override fun onFailure(call: Call<Models.GetOtpModel>, t: Throwable) {
        ProgressHUD.hide()
    }

    override fun onResponse(call: Call<Models.GetOtpModel>, response: Response<Models.GetOtpModel>) {
        ProgressHUD.hide()
        try {
            // The view changes are posted to the UI thread because they touch the activity's
            // binding.
            activity.runOnUiThread { handleOtpResponse(response, activity) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        fun handleOtpResponse(response: Response<Models.GetOtpModel>, activity: IndianUserSignUpActivity) {

            if (response.isSuccessful) {
                gone(activity.binding.edtMobileNumber)
                visible(activity.binding.edtEnterOtp)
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
