/*
 * Handles the reply to an OTP check. The HUD is hidden first, then the reply is handled on the UI
 * thread. A success flag of "Y" in any case starts login.loginTaskWithOtp, while other flags or a
 * non-2xx status show a toast, and a network failure only hides the HUD.
 */
package com.milerex.tracker.android.startupmenus

import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.Models.ValidateOtpModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.toast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VerifyOtpCallback(private val login: Login) : Callback<ValidateOtpModel> {
    companion object {
        fun dispatchResponse(response: Response<ValidateOtpModel>, login: Login) {
            if (response.raw().isSuccessful) {
                val body = response.body()!!
                if (body.response.success.equals("Y", true)) {
                    // The number is rebuilt from the input field with "+91" in front, so field
                    // text 12345 is sent as +9112345.
                    login.loginTaskWithOtp("+91" + login.edtMobileNumber.text)
                } else {
                    login.toast(body.response.reason ?: "Otp Not Matched")
                }
            } else {
                login.toast(
                    RemoteStringHelper.getString(
                        login,
                        "something_went_wrong_try_again",
                        R.string.something_went_wrong_try_again
                    )
                )
            }
        }
    }

    override fun onFailure(call: Call<ValidateOtpModel>, t: Throwable) {
        ProgressHUD.hide()
    }

    override fun onResponse(call: Call<ValidateOtpModel>, response: Response<ValidateOtpModel>) {

        ProgressHUD.hide()
        try {
            // Only the view work is posted to the UI thread; the HUD has already been hidden,
            // whatever the reply.
            login.runOnUiThread { dispatchResponse(response, login) }
        }catch(e:Exception){e.printStackTrace()}
    }

}
