/*
 * Drives an email one-time-code screen. It keeps six digit slots, a resend countdown, loading
 * flags and messages in one state flow that the screen observes, and it sends a one-shot
 * navigation event when verification succeeds. A 60-second countdown starts at construction and
 * restarts after each accepted resend. resendOtp refuses to run until the countdown reaches zero.
 * Both network calls go through the repository in viewModelScope, clear old messages first, and
 * turn a "Y" success field or a thrown failure into state updates.
 */
package com.milerex.tracker.android.startupmenus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EmailOtpViewModel : ViewModel() {

    private val _state = MutableStateFlow(EmailOtpUiState())
    val state: StateFlow<EmailOtpUiState> = _state.asStateFlow()

    /**
     * With no replay, an event emitted while nothing collects is not kept; the one-slot buffer
     * lets tryEmit hand it to a slow collector without suspending.
     */
    private val _navEvent = MutableSharedFlow<EmailOtpNavEvent>(extraBufferCapacity = 1)
    val navEvent: SharedFlow<EmailOtpNavEvent> = _navEvent.asSharedFlow()

    private val repository = EmailOtpRepository()
    private var timerJob: Job? = null

    init {
        startCountdown()
    }

    private fun startCountdown() {
        // Cancelling first stops two loops from writing resendCountdown at once when a resend
        // restarts the timer.
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            // Writes 60, then one value per second; the delay is skipped after 0, so the job ends
            // about 60 seconds after it starts.
            for (seconds in 60 downTo 0) {
                _state.update { it.copy(resendCountdown = seconds) }
                if (seconds > 0) delay(1000L)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        timerJob?.cancel()
    }

    fun onOtpChanged(index: Int, digit: String) {
        // Indexes outside the six slots are ignored, and the digit is stored as given. Any edit
        // clears both the error and the success message.
        if (index !in 0..5) return
        val updated = _state.value.otpValues.toMutableList()
        updated[index] = digit
        _state.update { it.copy(otpValues = updated.toList(), error = null, resendSuccessMessage = null) }
    }

    fun resendOtp(email: String) {
        // Blocks a resend while either request is in flight and until the countdown has reached
        // zero.
        if (_state.value.isResendLoading || _state.value.isLoading) return
        if (_state.value.resendCountdown > 0) return

        _state.update {
            it.copy(
                isResendLoading = true,
                error = null,
                resendSuccessMessage = null,
                otpValues = List(6) { "" } // Reset OTP fields
            )
        }

        viewModelScope.launch {
            val result = repository.resendEmailOtp(email)
            result
                .onSuccess { response ->
                    val errorMessage = if (response.response.success != "Y") {
                        response.response.reason.ifBlank { "Failed to resend OTP." }
                    } else null
                    val successMessage = if (response.response.success == "Y") {
                        response.response.reason.ifBlank { "OTP sent successfully." }
                    } else null
                    _state.update {
                        it.copy(
                            isResendLoading = false,
                            error = errorMessage,
                            resendSuccessMessage = successMessage
                        )
                    }
                    // Restart countdown on success
                    if (response.response.success == "Y") {
                        // Only an accepted resend restarts the wait; a refusal or failure leaves
                        // the countdown at zero so the user can retry at once.
                        startCountdown()
                    }
                }
                .onFailure { throwable ->
                    _state.update {
                        it.copy(
                            isResendLoading = false,
                            error = throwable.message ?: "Failed to resend OTP."
                        )
                    }
                }
        }
    }

    fun verifyOtp(email: String) {
        // Skips when the state reports the code as incomplete or a verification is already
        // running.
        if (!_state.value.isOtpComplete || _state.value.isLoading) return

        _state.update { it.copy(isLoading = true, error = null, resendSuccessMessage = null) }
        viewModelScope.launch {
            val otp = _state.value.otpString
            val result = repository.verifyEmailOtp(email, otp)
            result
                .onSuccess { response ->
                    _state.update { it.copy(isLoading = false) }
                    // isLoading is already cleared here, so on success the screen is idle while
                    // the navigation event goes out.
                    if (response.response.success == "Y") {
                        _navEvent.tryEmit(EmailOtpNavEvent.NavigateToHome)
                    } else {
                        _state.update {
                            it.copy(
                                error = response.response.reason.ifBlank {
                                    "Verification failed. Please try again."
                                }
                            )
                        }
                    }
                }
                .onFailure { throwable ->
                    _state.update {
                        it.copy(
                            isLoading = false,
                            error = throwable.message ?: "Verification failed."
                        )
                    }
                }
        }
    }
}
