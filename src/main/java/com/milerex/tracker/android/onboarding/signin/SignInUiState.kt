package com.milerex.tracker.android.onboarding.signin

/**
 * Texts and option flags of the sign-in screen. The Apple option is off unless set.
 */
data class SignInUiState(
    val title: String = "",
    val emailLabel: String = "",
    val phoneLabel: String = "",
    val appleLabel: String = "",
    val googleLabel: String = "",
    val facebookLabel: String = "",
    val termsSentence: String = "",
    val termsLinkLabel: String = "",
    val privacyLinkLabel: String = "",
    val alreadyHaveAccount: String = "",
    val loginLabel: String = "",
    val backContentDescription: String = "",
    val isPhoneOptionVisible: Boolean = true,
    val isAppleOptionVisible: Boolean = false
)
