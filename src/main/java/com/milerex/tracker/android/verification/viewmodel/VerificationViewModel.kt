/*
 * Drives an email verification flow: it loads screen content, validates the typed email, sends a
 * code, collects the code one digit at a time, verifies it and moves to a success or not-found
 * screen. All UI data lives in one immutable state that each step replaces through update with a
 * copied value. Analytics event names go out on a separate shared flow, and each screen's event is
 * held back by a latch after it first fires. The code length is read from whatever content is
 * current at each call, so the digit list follows the content loaded at that moment.
 */
package com.milerex.tracker.android.verification.viewmodel

import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milerex.tracker.android.App
import com.milerex.tracker.android.verification.model.UnlockedPracticeUiModel
import com.milerex.tracker.android.verification.model.VerifScreen
import com.milerex.tracker.android.verification.model.VerificationUiState
import com.milerex.tracker.android.verification.repository.VerificationContentRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VerificationViewModel : ViewModel() {

    private val _state = MutableStateFlow(VerificationUiState())
    val state: StateFlow<VerificationUiState> = _state.asStateFlow()

    /**
     * With zero replay, a name emitted while nobody collects is dropped; the single extra slot
     * lets tryEmit succeed without suspending while one earlier event is still waiting for a slow
     * collector.
     */
    private val _analyticsEvent = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val analyticsEvent: SharedFlow<String> = _analyticsEvent.asSharedFlow()

    private val repository = VerificationContentRepository()

    private fun emitEvent(eventName: String) {
        // An empty name is skipped, so content without an event name fires nothing.
        if (eventName.isNotEmpty()) _analyticsEvent.tryEmit(eventName)
    }

    // ── Analytics latches (one per screen) ────────────────────────────────────
    private var lockedEventFired = false
    /**
     * None of the latches is ever reset, not even by retryWithNewEmail, so each screen event fires
     * at most once per ViewModel instance.
     */
    private var otpEventFired = false
    private var successEventFired = false
    private var notFoundEventFired = false

    /** Loads the screen content and fires the locked-screen event once. */
    fun loadContent(musicId: String = "") {
        viewModelScope.launch {
            // With no stored token, an empty string is passed to the repository instead.
            val token = App.prefs?.userToken ?: ""
            repository.fetchContent(token, musicId).onSuccess { content ->
                _state.update { it.copy(content = content) }
                // The latch is set only on a successful fetch, so a failed load followed by a
                // later successful one still fires the event.
                if (!lockedEventFired) {
                    lockedEventFired = true
                    emitEvent(content.verifyEmail.eventName)
                }
            }
            // On failure the default content is kept
        }
    }

    /** Call when the user taps the CTA button on the verified screen. */
    fun onCtaClicked() = emitEvent(_state.value.content.verified.ctaEventName)

    fun onPracticeClicked(practice: UnlockedPracticeUiModel) = emitEvent(practice.eventName)

    fun onEmailChanged(value: String) {
        // Every keystroke revalidates the whole value and clears any shown error.
        _state.update {
            it.copy(
                email = value,
                isEmailValid = Patterns.EMAIL_ADDRESS.matcher(value).matches(),
                error = null
            )
        }
    }

    fun sendVerificationCode() {
        val email = _state.value.email
        // An invalid email or a request already in flight makes the call return silently; the
        // email is captured beforehand, so edits made during the request do not change what was
        // sent.
        if (!_state.value.isEmailValid || _state.value.isLoading) return
        // The length is captured before the request, so the new list uses the length as it was
        // when sending started.
        val otpLen = _state.value.content.checkEmail.otpLength
        _state.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            repository.sendVerificationEmail(email)
                .onSuccess {
                    _state.update {
                        it.copy(
                            isLoading = false,
                            screen = VerifScreen.Otp(email),
                            otp = List(otpLen) { "" }
                        )
                    }
                    if (!otpEventFired) {
                        otpEventFired = true
                        // The name is read from state after the update, so it comes from the
                        // content current at that point.
                        emitEvent(_state.value.content.checkEmail.eventName)
                    }
                }
                .onFailure { err ->
                    _state.update { it.copy(isLoading = false, error = err.message) }
                }
        }
    }

    /** Resends the verification code to the email of the OTP screen. */
    fun resendCode() {
        // Works only on the code screen and resends to the email held by that screen, not to the
        // current text field.
        val screen = _state.value.screen as? VerifScreen.Otp ?: return
        if (_state.value.isResendLoading || _state.value.isLoading) return
        // The digits are cleared before the result arrives, so they stay empty even if the resend
        // fails; a blank success message becomes null so nothing is shown.
        _state.update { it.copy(isResendLoading = true, otp = List(_state.value.content.checkEmail.otpLength) { "" }, error = null, resendSuccessMessage = null) }
        viewModelScope.launch {
            repository.sendVerificationEmail(screen.email)
                .onSuccess { msg ->
                    _state.update { it.copy(isResendLoading = false, resendSuccessMessage = msg.ifBlank { null }) }
                }
                .onFailure { err ->
                    _state.update { it.copy(isResendLoading = false, error = err.message) }
                }
        }
    }

    fun onOtpChanged(index: Int, digit: String) {
        val maxLen = _state.value.content.checkEmail.otpLength
        // Indexes outside 0 until the code length are ignored; with length 4, index 4 does
        // nothing.
        if (index !in 0 until maxLen) return
        // The digit is stored as given; with ["1","2","",""], index 2 and "7" give
        // ["1","2","7",""].
        val updated = _state.value.otp.toMutableList().also { it[index] = digit }
        _state.update { it.copy(otp = updated.toList(), error = null, resendSuccessMessage = null) }
    }

    fun verifyOtp() {
        if (!_state.value.isOtpComplete || _state.value.isLoading) return
        // For example, ["1","2","3","4"] joins to "1234".
        val otpString = _state.value.otp.joinToString("")
        // Falls back to the email field when the current screen is not the code screen.
        val userEmail = (_state.value.screen as? VerifScreen.Otp)?.email ?: _state.value.email
        _state.update { it.copy(isLoading = true, error = null, resendSuccessMessage = null) }
        viewModelScope.launch {
            repository.verifyOtp(userEmail, otpString)
                .onSuccess { response ->
                    when (response.status) {
                        "course_found" -> {
                            _state.update {
                                it.copy(
                                    isLoading = false,
                                    screen = VerifScreen.Success(response.verifiedEmail ?: userEmail)
                                )
                            }
                            if (!successEventFired) {
                                successEventFired = true
                                val event = _state.value.content.verified.eventName
                                emitEvent(event)
                            }
                        }
                        "course_not_found" -> {
                            _state.update {
                                // The not-found screen shows the email that was submitted.
                                it.copy(isLoading = false, screen = VerifScreen.NotFound(userEmail))
                            }
                            if (!notFoundEventFired) {
                                notFoundEventFired = true
                                val event = _state.value.content.courseNotFound.eventName
                                emitEvent(event)
                            }
                        }
                        else -> {
                            // Unexpected status — show generic error
                            _state.update {
                                // Any other status string keeps the current screen and shows this
                                // fixed message.
                                it.copy(
                                    isLoading = false,
                                    error = "Something went wrong. Please try again."
                                )
                            }
                        }
                    }
                }
                .onFailure { err ->
                    // Show the failure's message
                    _state.update { it.copy(isLoading = false, error = err.message) }
                }
        }
    }

    /** Resets to the email entry screen with a cleared OTP. */
    fun retryWithNewEmail() {
        val otpLen = _state.value.content.checkEmail.otpLength
        // The email field, its validity and the content are kept, so the entry screen reopens with
        // the previous address filled in.
        _state.update { it.copy(screen = VerifScreen.Locked, otp = List(otpLen) { "" }, error = null) }
    }
}
