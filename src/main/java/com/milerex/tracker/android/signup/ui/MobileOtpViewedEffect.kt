package com.milerex.tracker.android.signup.ui

import com.milerex.tracker.android.utils.cioEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Mobile-OTP screen lifecycle hook — fires the `otp_screen_viewed` CIO event.
 */
internal class MobileOtpViewedEffect : suspend (CoroutineScope) -> Unit {
    /**
     * The receiver scope is unused; the event sends the method "mobile" so it can be told apart
     * from email OTP views.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        cioEvent("otp_screen_viewed", true, mapOf("method" to "mobile"))
    }
}
