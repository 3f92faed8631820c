/*
 * Registers users and sends and verifies mobile OTPs for signup, with every method returning a
 * Result instead of throwing. Registration makes a blocking POST on the IO dispatcher and parses
 * the JSON reply by hand. The two OTP methods wrap callback-based Retrofit calls in cancellable
 * coroutines. Registration returns a UserId, and both OTP methods take a userId.
 */
package com.milerex.tracker.android.signup.data

import android.content.Context
import com.milerex.tracker.android.signup.model.RegisterResult
import com.milerex.tracker.android.signup.model.SendOtpResult
import com.milerex.tracker.android.signup.model.VerifyOtpResult
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.webservices.PostRetrofit
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The context is used only to pass to PostHelper for the registration request.
 */
class SignupRepositoryImpl(
    private val context: Context
) : SignupRepository {

    override suspend fun registerUser(
        name: String,
        email: String,
        password: String,
        googleId: String
    ): Result<RegisterResult> = withContext(Dispatchers.IO) {
        // runCatching turns network errors, malformed JSON, missing keys and the server rejection
        // thrown below into Result.failure.
        runCatching {
            val params = HashMap<String, String>()
            params["Name"] = name
            params["Email"] = email
            params["Password"] = password
            // An empty googleId leaves the GoogleId key out of the request entirely.
            if (googleId.isNotEmpty()) params["GoogleId"] = googleId

            // The call returns the response body directly, so it blocks; that is why this block
            // runs on Dispatchers.IO.
            val result = PostHelper().performPostCall(
                "https://api.meditation.example/v3/public/user/userregister",
                params,
                context
            )

            // getJSONObject and getString throw JSONException when a key is absent, and that
            // becomes a failed Result.
            val mainObj = JSONObject(result).getJSONObject("response")
            // Only the exact string "Y" counts as success; "y", "N" or anything else takes the
            // failure branch.
            if (mainObj.getString("success") == "Y") {
                val details = mainObj.getJSONObject("Details")
                RegisterResult(
                    email = details.getString("Email"),
                    userId = details.getString("UserId"),
                    name = details.getString("Name"),
                    phraseToken = details.getString("PhraseToken"),
                    trialUserFlag = details.getString("TrialUserFlag")
                )
            } else {
                // A blank Reason falls back to the generic message, while a missing Reason key
                // throws JSONException instead.
                val reason = mainObj.getString("Reason").ifBlank {
                    "Registration failed. Please try again."
                }
                // Thrown inside runCatching, so the caller gets Result.failure whose message is
                // the server's reason.
                throw Exception(reason)
            }
        }
    }

    override suspend fun sendMobileOtp(
        userId: String,
        mobile: String
    ): Result<SendOtpResult> = suspendCancellableCoroutine { continuation ->
        val params = HashMap<String, String>()
        params["UserId"] = userId
        params["MobileNumber"] = mobile

        // If api() returns null, the coroutine resumes at once with a failure and no request is
        // sent.
        val call = GetRetrofit.api()?.getOtp(PostRetrofit.fieldsWithParams(params))
        if (call == null) {
            continuation.resume(Result.failure(Exception("API unavailable")))
            return@suspendCancellableCoroutine
        }

        // Registered before enqueue, so cancelling the coroutine also cancels the HTTP call; a
        // resume after cancellation is dropped by the coroutine library.
        continuation.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback<Models.GetOtpModel> {
            override fun onResponse(
                call: Call<Models.GetOtpModel>,
                response: Response<Models.GetOtpModel>
            ) {
                val body = response.body()
                // A server rejection still yields Result.success. For example, HTTP 200 with
                // success "N" gives SendOtpResult(false, reason). Only HTTP errors or an empty
                // body become failures.
                if (response.isSuccessful && body != null) {
                    continuation.resume(
                        Result.success(
                            SendOtpResult(
                                success = body.response.success == "Y",
                                reason = body.response.reason
                            )
                        )
                    )
                } else {
                    // Non-2xx responses such as 500 end here with a fixed message, and the error
                    // body is not read.
                    continuation.resume(Result.failure(Exception("Failed to send OTP. Please try again.")))
                }
            }

            override fun onFailure(call: Call<Models.GetOtpModel>, t: Throwable) {
                // Network and conversion errors are passed through unchanged as the failure cause.
                continuation.resume(Result.failure(t))
            }
        })
    }

    override suspend fun verifyMobileOtp(
        userId: String,
        mobile: String,
        otp: String
    ): Result<VerifyOtpResult> = suspendCancellableCoroutine { continuation ->
        val params = HashMap<String, String>()
        params["UserId"] = userId
        params["MobileNumber"] = mobile
        params["OTP"] = otp

        // This follows the same flow as sendMobileOtp, with the OTP added to the fields.
        val call = GetRetrofit.api()?.verifyOtp(PostRetrofit.fieldsWithParams(params))
        if (call == null) {
            continuation.resume(Result.failure(Exception("API unavailable")))
            return@suspendCancellableCoroutine
        }

        continuation.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback<Models.ValidateOtpModel> {
            override fun onResponse(
                call: Call<Models.ValidateOtpModel>,
                response: Response<Models.ValidateOtpModel>
            ) {
                val body = response.body()
                // As with sending, success "N" from the server gives VerifyOtpResult(false,
                // reason) rather than a failure.
                if (response.isSuccessful && body != null) {
                    continuation.resume(
                        Result.success(
                            VerifyOtpResult(
                                success = body.response.success == "Y",
                                reason = body.response.reason
                            )
                        )
                    )
                } else {
                    continuation.resume(Result.failure(Exception("OTP verification failed. Please try again.")))
                }
            }

            override fun onFailure(call: Call<Models.ValidateOtpModel>, t: Throwable) {
                continuation.resume(Result.failure(t))
            }
        })
    }
}
