package com.milerex.tracker.android.signup.domain

import com.milerex.tracker.android.signup.data.SignupRepository
import com.milerex.tracker.android.signup.model.VerifyOtpResult
import javax.inject.Inject

/**
 * Verifies the OTP entered by the user to confirm their mobile number.
 */
class VerifyMobileOtpUseCase @Inject constructor(
    private val repository: SignupRepository
) {
    /**
     * The same userId and mobile as the preceding send call are expected; failures are returned in
     * Result.
     */
    suspend operator fun invoke(
        userId: String,
        mobile: String,
        otp: String
    ): Result<VerifyOtpResult> =
        repository.verifyMobileOtp(userId, mobile, otp)
}
