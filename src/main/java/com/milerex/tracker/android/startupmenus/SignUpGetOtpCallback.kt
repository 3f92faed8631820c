/*
 * Handles the Retrofit reply to an OTP request for the sign-up screen, hiding the progress
 * indicator first in both outcomes. On a successful reply that carries a mobile number, it treats
 * the number as already registered and toasts the server's reason or a default message. Otherwise
 * it switches the form to OTP entry. A non-successful HTTP reply and a network failure both toast
 * a generic retry message on the UI thread.
 */
package com.milerex.tracker.android.startupmenus

import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.Models.GetOtpModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SignUpGetOtpCallback(private val up: SignUp) : Callback<GetOtpModel> {
    override fun onResponse(call: Call<GetOtpModel>, response: Response<GetOtpModel>) {

        ProgressHUD.hide()

        try {
            // Exceptions thrown inside handleOtpResponse are not caught here, since that code runs
            // later on the UI thread.
            up.runOnUiThread { handleOtpResponse(response, up) }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onFailure(call: Call<GetOtpModel>, t: Throwable) {
        ProgressHUD.hide()
        up.runOnUiThread {
            up.toast(RemoteStringHelper.getString(up, "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
        }
    }

    companion object {
        private fun handleOtpResponse(response: Response<GetOtpModel>, up: SignUp) {
            if (response.raw().isSuccessful){
                val res = response.body()
                // A non-empty mobileNumber means the number is taken; a null or empty one takes
                // the OTP-entry branch.
                if (res!!.response.mobileNumber != null && res.response.mobileNumber!!.isNotEmpty()) {
                    val message = if (res.response.reason != null) res.response.reason else "This number is already registerd."
                    up.toast(message!!)
                } else {
                    // Shows the OTP field, swaps the send control for verify, and clears the
                    // privacy text.
                    up.binding.llEmailOrPhone.visible()
                    up.binding.edtEnterOtp.visible()
                    up.binding.txtSendOtp.gone()
                    up.binding.txtVerifyOtp.visible()
                    up.binding.privacy.text = ""
                }
            } else {
                val text: String = RemoteStringHelper.getString(
                    up,
                    "something_went_wrong_try_again",
                    R.string.something_went_wrong_try_again
                )
                up.toast(text)
            }
        }
    }
}
