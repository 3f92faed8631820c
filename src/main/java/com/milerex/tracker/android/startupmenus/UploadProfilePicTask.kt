/*
 * Registers a user with a profile image in one multipart request. execute first gets a token from
 * the activity on the IO dispatcher. It then wraps that token and the device, preference and app
 * values as form parts. These go beside the caller's name, email, password and image part. The
 * call is enqueued with an UploadProfilePicCallback bound to the same activity, which handles the
 * result.
 */
package com.milerex.tracker.android.startupmenus

import com.milerex.tracker.android.App
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.getAndroidID
import com.milerex.tracker.android.utils.deviceOffset
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.getVersionCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal class UploadProfilePicTask(
    private val name: RequestBody,
    private val email: RequestBody,
    private val password: RequestBody,
    private val activity: IndianUserSignUpActivity,
    private val body: MultipartBody.Part,
) {
    suspend fun execute() {
        // execute suspends here, so the request is built only after the token is known.
        val userToken = withContext(Dispatchers.IO) {
            activity.fetchPhraseToken()
        }

        // With no Retrofit service, execute returns without sending anything and without notifying
        // the activity.
        val api = GetRetrofit.api() ?: return

        // Every extra value is sent as a plain form part. deviceOffset is turned into text before
        // wrapping.
        val call = api.registerWithImage(
            name = name,
            email = email,
            password = password,
            googleId = activity.getGoogleId().toRequestBody(MultipartBody.FORM),
            platform = "Android".toRequestBody(MultipartBody.FORM),
            appVersion = "9.9.6".toRequestBody(MultipartBody.FORM),
            deviceId = getAndroidID(activity).toRequestBody(MultipartBody.FORM),
            language = prefs.sattvaLanguage.toRequestBody(MultipartBody.FORM),
            offset = deviceOffset.toString().toRequestBody(MultipartBody.FORM),
            tokenOffset = userToken.toRequestBody(MultipartBody.FORM),
            channelId = prefs.channelId.toRequestBody(MultipartBody.FORM),
            AdId = App.GOOGLE_ADID.toRequestBody(MultipartBody.FORM),
            AppVersionCode = getVersionCode(App.APP_CONTEXT).toRequestBody(MultipartBody.FORM),
            PushToken = prefs.FCMPushToken.toRequestBody(MultipartBody.FORM),
            ProfileImage = body
        )

        // enqueue is asynchronous, so execute returns before the upload finishes. A null call
        // sends nothing.
        call?.enqueue(UploadProfilePicCallback(activity))
    }
}
