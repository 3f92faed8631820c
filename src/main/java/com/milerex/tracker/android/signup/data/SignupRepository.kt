/*
 * Declares the suspending signup operations (registering an account, then sending and verifying a
 * mobile OTP for a user id), each returning a Result that wraps its model type.
 */
package com.milerex.tracker.android.signup.data

import com.milerex.tracker.android.signup.model.RegisterResult
import com.milerex.tracker.android.signup.model.SendOtpResult
import com.milerex.tracker.android.signup.model.VerifyOtpResult

interface SignupRepository {
    suspend fun registerUser(
        name: String,
        email: String,
        password: String,
        googleId: String,
    ): Result<RegisterResult>

    suspend fun sendMobileOtp(
        userId: String,
        mobile: String,
    ): Result<SendOtpResult>

    /**
     * Takes the same userId and mobile as sendMobileOtp, plus the otp code to check.
     */
    suspend fun verifyMobileOtp(
        userId: String,
        mobile: String,
        otp: String,
    ): Result<VerifyOtpResult>
}
