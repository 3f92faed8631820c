/*
 * Posts a sign-up request with name, email and password, plus the mobile number, onboard token and
 * Google id when present. The raw reply is passed back through a Ref holder, and
 * registerUserRequest turns that into a String result.
 */
package com.milerex.tracker.android.startupmenus

import android.util.Log
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.prefs
import kotlin.jvm.internal.Ref

suspend fun SignUp.registerUser(
    name: String?,
    email: String?,
    password: String?,
    regResponse: Ref.ObjectRef<String>
): Int {
    // In either branch the Int result is the return value of the last Log.v call, not a status
    // from the server.
    return try {
        val urlPost: String = "https://api.example/v3/public/user/userregister"

        val nameValuePairs: HashMap<String, String> = HashMap()
        // A null argument throws here, and the catch swallows it. The post is then not sent and
        // regResponse keeps its prior value.
        nameValuePairs["Name"] = name!!
        nameValuePairs["Email"] = email!!
        nameValuePairs["Password"] = password!!
        if(binding.edtMobileNumber.text.toString().isNotEmpty())
        // A fixed +91 is put before the typed digits, e.g. 9876543210 is sent as +919876543210.
        nameValuePairs["MobileNumber"] = "+91"+binding.edtMobileNumber.text
        if (prefs.onboardToken.isNotEmpty()) {
            nameValuePairs["OnboardToken"] = prefs.onboardToken
        }
        if (GoogleId.isNotEmpty()) {
            nameValuePairs["GoogleId"] = GoogleId
        }
        regResponse.element = PostHelper().performPostCall(urlPost, nameValuePairs, applicationContext)
        Log.v("res", "regResponse "+regResponse.element)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        Log.v("res", "Reg Error  "+e.message)
    }
}

/** The registration post in the form SignUp calls it: returns the raw response ("" when none came). */
suspend fun registerUserRequest(name: String?, email: String?, password: String?, signUp: SignUp): String {
    val regResponse = Ref.ObjectRef<String>()
    regResponse.element = ""
    signUp.registerUser(name, email, password, regResponse)
    return regResponse.element
}
