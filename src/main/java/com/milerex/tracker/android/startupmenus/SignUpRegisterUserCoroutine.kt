/*
 * Posts the sign-up form fields to the registration endpoint and hands the server reply back
 * through the shared regResponse reference, not through the return value.
 */
package com.milerex.tracker.android.startupmenus

import android.util.Log
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.prefs
import kotlin.jvm.internal.Ref

class SignUpRegisterUserCoroutine(
    private val name: String?,
    private val email: String?,
    private val password: String?,
    private val signUp: SignUp,
    private val regResponse: Ref.ObjectRef<String?>
) {

    /**
     * The Int result is whatever the last Log.v call in either branch returns; callers must read
     * regResponse.element to get the reply.
     */
    suspend fun registerUser(): Int {
        return try {
            val hashMap = java.util.HashMap<String, String>()
            // A null name, email or password throws here, the catch logs it and regResponse keeps
            // its previous value.
            hashMap["Name"] = name!!
            hashMap["Email"] = email!!
            hashMap["Password"] = password!!
            // The mobile number is sent only when typed, prefixed with +91; OnboardToken and
            // GoogleId are likewise added only when non-empty.
            if (signUp.binding.edtMobileNumber.text.toString().isNotEmpty()) {
                hashMap["MobileNumber"] = "+91${signUp.binding.edtMobileNumber.text}"
            }

            if (prefs.onboardToken.isNotEmpty()) hashMap["OnboardToken"] = prefs.onboardToken
            if (signUp.GoogleId.isNotEmpty()) hashMap["GoogleId"] = signUp.GoogleId

            regResponse.element = PostHelper().performPostCall(
                "https://api.signup-service.example/v3/public/user/userregister",
                hashMap,
                signUp.applicationContext
            )

            Log.v("res", "regResponse ${regResponse.element}")

        } catch (ex: Exception) {
            ex.printStackTrace()
            Log.v("res", "Reg Error  ${ex.message}")
        }
    }

}
