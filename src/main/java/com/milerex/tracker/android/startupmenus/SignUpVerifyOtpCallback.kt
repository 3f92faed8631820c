/*
 * Handles the reply to an OTP validation request on the sign-up screen. The progress indicator is
 * hidden whatever the outcome. A network failure does nothing more. Any response is then handled
 * on the UI thread: a verified OTP switches the form from the verification inputs to the profile
 * details, and anything else shows a toast.
 */
package com.milerex.tracker.android.startupmenus

import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.Models.ValidateOtpModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SignUpVerifyOtpCallback(private val signUp: SignUp) : Callback<ValidateOtpModel> {

    override fun onFailure(call: Call<ValidateOtpModel>, t: Throwable) {
        ProgressHUD.hide()
    }

    override fun onResponse(call: Call<ValidateOtpModel>, response: Response<ValidateOtpModel>) {
        ProgressHUD.hide()
        try {
            signUp.runOnUiThread {
                // A non-2xx HTTP status shows a remotely configurable message, with the bundled
                // string resource as fallback.
                if (response.isSuccessful) {
                    val model = response.body()!!
                    // The number is saved before the success flag is checked, so it is stored even
                    // when the OTP does not match.
                    prefs.mobileNumber = "+91${signUp.binding.edtMobileNumber.text}"
                    // Only "Y" in any letter case counts as verified. Any other value shows the
                    // server's reason, or "Otp Not Matched" when the reason is null.
                    if (model.response.success.equals("Y", ignoreCase = true)) {
                        // OTP verified: hide the verification inputs and show the profile details
                        signUp.binding.edtMobileNumber.gone()
                        signUp.binding.edtEnterOtp.gone()
                        signUp.binding.llOtpSection.gone()
                        signUp.binding.llPassSection.gone()
                        signUp.binding.txtVerifyOtp.gone()
                        signUp.binding.txtSignup.visible()
                        signUp.binding.layoutProfileDetail.visible()
                        signUp.binding.email.gone()
                        signUp.binding.view1.gone()
                        signUp.binding.privacy.text = ""
                    } else {
                        signUp.toast(model.response.reason ?: "Otp Not Matched")
                    }
                } else {
                    signUp.toast(
                        RemoteStringHelper.getString(
                            signUp,
                            "something_went_wrong_try_again",
                            R.string.something_went_wrong_try_again
                        )
                    )
                }
            }
        } catch (ex: Exception) {
            // Exceptions raised while scheduling or running the UI update are printed and then
            // dropped.
            ex.printStackTrace()
        }
    }

}
