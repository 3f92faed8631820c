package com.milerex.tracker.android.signup.domain

import com.milerex.tracker.android.signup.data.SignupRepository
import com.milerex.tracker.android.signup.model.SendOtpResult
import javax.inject.Inject

/**
 * Sends an OTP to the given mobile number for the given user.
 */
class SendMobileOtpUseCase @Inject constructor(
    private val repository: SignupRepository
) {
    /**
     * Only delegates; any failure comes back inside Result rather than thrown.
     */
    suspend operator fun invoke(userId: String, mobile: String): Result<SendOtpResult> =
        repository.sendMobileOtp(userId, mobile)
}
