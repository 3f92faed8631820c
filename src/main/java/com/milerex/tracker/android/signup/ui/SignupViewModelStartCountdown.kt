package com.milerex.tracker.android.signup.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Emits every value from seconds down to 0 inclusive, one per second, so 3 emits 3, 2, 1, 0 over
 * about 3 s; a negative start emits nothing.
 */
internal suspend fun SignupViewModel.startCountdown(seconds: Int) {
        var remaining = seconds
        while (remaining >= 0) {
            // update retries with compareAndSet so concurrent state changes are not lost
            _state.update { it.copy(resendCountdown = remaining) }
            // No wait after 0 is published, so the loop ends as soon as the countdown shows zero.
            if (remaining > 0) {
                delay(1000)
            }
            remaining--
        }
    }
