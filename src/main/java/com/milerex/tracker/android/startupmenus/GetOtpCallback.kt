/*
 * Handles the reply to an OTP request. The HUD is hidden first, then the reply is handled on the
 * UI thread. A successful reply swaps the email-or-phone input and the send button for the OTP
 * field and the verify button, while any failure shows a toast.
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

class GetOtpCallback(private val login: Login) : Callback<GetOtpModel> {
    companion object {
        fun dispatchResponse(response: Response<GetOtpModel>, login: Login) {
            if (response.raw().isSuccessful) {
                val body = response.body()!!
                // The flag is compared ignoring case, so "y" counts as success, and a null reason
                // falls back to a fixed message.
                if (body.response.success.equals("Y", true)) {
                    login.llEmailOrPhone.gone()
                    login.edtEnterOtp.visible()
                    login.txtSendOtp.gone()
                    login.txtVerifyOtp.visible()
                } else {
                    login.toast(body.response.reason ?: "Otp Not Matched")
                }
            } else {
                // A non-2xx HTTP status reads the something_went_wrong_try_again string through
                // RemoteStringHelper, passing the bundled resource id as well.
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

    /**
     * A network failure only hides the HUD and shows no message.
     */
    override fun onFailure(call: Call<GetOtpModel>, t: Throwable) {
        ProgressHUD.hide()
    }

    override fun onResponse(call: Call<GetOtpModel>, response: Response<GetOtpModel>) {

        ProgressHUD.hide()
        try {
            login.runOnUiThread { dispatchResponse(response, login) }
        }catch(e:Exception){e.printStackTrace()}
    }

}
