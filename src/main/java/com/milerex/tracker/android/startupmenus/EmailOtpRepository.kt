/*
 * Wraps the two email OTP network calls so that callers get a Kotlin Result and never an
 * exception. Each suspend function calls the shared CoroutineApi instance. A successful response
 * with a body becomes a success, while a missing body, a non-success status or any thrown error
 * becomes a failure.
 */
package com.milerex.tracker.android.startupmenus

import com.milerex.tracker.android.retrofit.CoroutineApi
import com.milerex.tracker.android.startupmenus.model.EmailOtpResendResponse
import com.milerex.tracker.android.startupmenus.model.EmailOtpVerifyResponse

class EmailOtpRepository {

    private val api = CoroutineApi()

    suspend fun resendEmailOtp(email: String): Result<EmailOtpResendResponse> {
        return try {
            // The otp argument is sent as an empty string, so callers supply only the email.
            val response = api.resendEmailOtp(email = email, otp = "")
            if (response.isSuccessful) {
                response.body()?.let { body ->
                    Result.success(body)
                } ?: run {
                    Result.failure(Exception("Unable to resend OTP."))
                }
            } else {
                // A non-success status produces a fixed message, and the response's error body is
                // not read.
                Result.failure(Exception("Failed to resend OTP. Please try again."))
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun verifyEmailOtp(email: String, otp: String): Result<EmailOtpVerifyResponse> {
        return try {
            val response = api.verifyEmailOtp(email = email, otp = otp)
            if (response.isSuccessful) {
                response.body()?.let { body ->
                    Result.success(body)
                } ?: run {
                    Result.failure(Exception("Unable to process request."))
                }
            } else {
                Result.failure(Exception("Verification failed. Please try again."))
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
