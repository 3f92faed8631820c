/*
 * Holds one immutable snapshot of the signup and login screen: form input, provider lists, loading
 * and error flags, and flow markers. Validity checks are computed from the fields on every read
 * rather than stored, so each copied state reports validity for its own input.
 */
package com.milerex.tracker.android.signup.ui

import android.net.Uri
import com.milerex.tracker.android.onboarding.data.EmailRequiredPopupScreenData
import com.milerex.tracker.android.onboarding.data.SocialLoginData

data class SignupUiState(
    // Form Fields
    val email: String = "",
    val mobile: String = "",
    val name: String = "",
    val photoUri: Uri? = null,
    val isPhoneAvailable: Boolean = true,
    val selectedDialCode: String = "+91",
    val selectedCountryIso: String = "IN",
    val otherCountryMobileOtpAllowed: Boolean = false,
    val countryListUrl: String = "",
    val signupProviders: List<SocialLoginData> = emptyList(),
    val loginProviders: List<SocialLoginData> = emptyList(),
    val emailProviders: List<SocialLoginData> = emptyList(),
    val loginEmailProviders: List<SocialLoginData> = emptyList(),
    val mobileProviders: List<SocialLoginData> = emptyList(),
    val mobileLoginProviders: List<SocialLoginData> = emptyList(),
    val password: String = "",
    val otpValues: List<String> = List(6) { "" },

    // UI State
    val isLoading: Boolean = false,
    val isStringsLoading: Boolean = false,
    val isResendLoading: Boolean = false,
    val error: String? = null,
    val resendCountdown: Int = COUNTDOWN_SECONDS,
    val isExistingUser: Boolean? = null,

    // Flow
    val authMethod: String = "otp",
    val hasPassword: Boolean = false,
    val showInlinePassword: Boolean = false,
    val onboardToken: String = "",
    val forgotPasswordSent: Boolean = false,
    val forgotPasswordMessage: String = "",
    val isMobileLoginFlow: Boolean = false,
    val pendingFacebookParams: PendingFacebookParams? = null,
    val emailRequiredPopup: EmailRequiredPopupScreenData? = null,
    val emailRequiredInput: String = "",
    val emailRequiredInputError: String? = null,

    val destination: String = "",
    val authInput: String = "",
    val isPhoneMode: Boolean = true,
    val signupMethod: String = ""
) {
    // Phone mode checks only mobile and otherwise only email, so the unused field never blocks
    // progress.
    val isBlissAuthValid: Boolean
        get() = if (isPhoneMode) isMobileValid else isEmailValid

    // Empty slots vanish, so ["1","2","","4","5","6"] gives "12456", five characters; check
    // isOtpComplete first.
    val otpString: String
        get() = otpValues.joinToString("")

    val isEmailValid: Boolean
        get() = email.matches(Regex("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$"))

    // Counts characters only, without checking for digits or including the dial code.
    val isMobileValid: Boolean
        get() = mobile.length == 10

    val isNameValid: Boolean
        get() = name.isNotBlank()

    // True only when all six default slots are non-empty.
    val isOtpComplete: Boolean
        get() = otpValues.all { it.isNotEmpty() }

    val isPasswordValid: Boolean
        get() = password.isNotBlank()

    companion object {
        // Starting value of resendCountdown in a new state.
        const val COUNTDOWN_SECONDS = 60
    }
}
